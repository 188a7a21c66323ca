/*
 * Binding for the home layout: the three page tabs. The layout has no variables, so there is never
 * anything to rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the home layout's three tab views, set once by the constructor, and answers every binding
 * hook with a constant or an empty body, because no variable or observable field is bound.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTabShelf;

    @NonNull
    public final TextView tvTabLibrary;

    @NonNull
    public final TextView tvTabNotes;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root, TextView tvTabShelf, TextView tvTabLibrary, TextView tvTabNotes) {
        // The 0 is the count of observed local fields, so onFieldChange is never given an id to
        // handle.
        super((Object) bindingComponent, root, 0);
        this.tvTabShelf = tvTabShelf;
        this.tvTabLibrary = tvTabLibrary;
        this.tvTabNotes = tvTabNotes;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
