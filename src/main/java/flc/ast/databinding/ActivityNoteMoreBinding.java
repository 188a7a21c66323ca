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
    public final ImageView imageView;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView titleView;

    public ActivityNoteMoreBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , StkRecycleView recycleView
        , TextView titleView
    ) {
        // A local field count of 0 means ViewDataBinding registers no observable fields for this
        // layout.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.recycleView = recycleView;
        this.titleView = titleView;
    }
}
