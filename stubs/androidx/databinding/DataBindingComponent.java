/*
 * Stand-in for androidx.databinding.DataBindingComponent (the data binding runtime is not served by
 * any registry): a small working replacement, an empty marker interface.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
