/*
 * Abstract binding for the book-search layout: the search field, the search and back icons, the
 * result list and the empty text, kept as non-null public final fields in the order of their view
 * ids, assigned once in the constructor.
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

public abstract class ActivitySearchBookBinding extends ViewDataBinding {

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView rvSearch;

    @NonNull
    public final TextView tvEmpty;

    public ActivitySearchBookBinding(DataBindingComponent bindingComponent, View root
        , EditText etSearch
        , ImageView ivSearch
        , ImageView ivBack
        , StkRecycleView rvSearch
        , TextView tvEmpty
    ) {
        super((Object) bindingComponent, root, 0);
        this.etSearch = etSearch;
        this.ivSearch = ivSearch;
        this.ivBack = ivBack;
        this.rvSearch = rvSearch;
        this.tvEmpty = tvEmpty;
    }
}
