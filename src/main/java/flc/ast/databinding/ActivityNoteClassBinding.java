/*
 * Abstract binding that keeps two ImageViews, an StkRecycleView and a TextView of a layout as
 * non-null public final fields, assigned once in the constructor in the order they are passed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNoteClassBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final StkRecycleView rvNote;

    @NonNull
    public final TextView tvTitle;

    public ActivityNoteClassBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , ImageView ivEdit
        , StkRecycleView rvNote
        , TextView tvTitle
    ) {
        // The 0 is the local field count given to ViewDataBinding, so this binding observes no
        // fields and always reports no field changes.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivEdit = ivEdit;
        this.rvNote = rvNote;
        this.tvTitle = tvTitle;
    }
}
