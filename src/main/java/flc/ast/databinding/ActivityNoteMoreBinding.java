/*
 * Abstract binding that holds a layout's ImageView, StkRecycleView and TextView as non-null public
 * final fields, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityNoteMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView rvNote;

    @NonNull
    public final TextView tvEmpty;

    public ActivityNoteMoreBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , StkRecycleView rvNote
        , TextView tvEmpty
    ) {
        // A local field count of 0 means ViewDataBinding registers no observable fields for this
        // layout.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rvNote = rvNote;
        this.tvEmpty = tvEmpty;
    }
}
