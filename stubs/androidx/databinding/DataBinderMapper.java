/*
 * Stand-in for androidx.databinding.DataBinderMapper (the data binding runtime is not served by any
 * registry): a small working replacement; the app's generated DataBinderMapperImpl extends it.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
