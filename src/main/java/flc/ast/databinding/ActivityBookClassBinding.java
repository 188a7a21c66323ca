/*
 * Abstract binding for the book-class layout: the back and edit icons, the add-book button, the
 * book grid and the title, kept as non-null public final fields in the order of their view ids,
 * assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBookClassBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView tvEdit;

    @NonNull
    public final StkLinearLayout flAddBook;

    @NonNull
    public final StkRecycleView rvBook;

    @NonNull
    public final TextView tvTitle;

    public ActivityBookClassBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , ImageView tvEdit
        , StkLinearLayout flAddBook
        , StkRecycleView rvBook
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvEdit = tvEdit;
        this.flAddBook = flAddBook;
        this.rvBook = rvBook;
        this.tvTitle = tvTitle;
    }
}
