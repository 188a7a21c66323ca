/*
 * Binding for the shelf page's layout: the search field and icon, the add-class entry and the
 * class grid. The layout has no variables, so there is never anything to rebind.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final TextView tvAddClass;

    @NonNull
    public final StkRecycleView rvClass;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root, EditText etSearch, ImageView ivSearch, TextView tvAddClass, StkRecycleView rvClass) {
        super((Object) bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.tvAddClass = tvAddClass;
        this.rvClass = rvClass;
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
