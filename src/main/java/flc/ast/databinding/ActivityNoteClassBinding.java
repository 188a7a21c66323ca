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
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView titleView;

    public ActivityNoteClassBinding(DataBindingComponent bindingComponent, View root
        , ImageView firstImage
        , ImageView secondImage
        , StkRecycleView recycleView
        , TextView titleView
    ) {
        // The 0 is the local field count given to ViewDataBinding, so this binding observes no
        // fields and always reports no field changes.
        super((Object) bindingComponent, root, 0);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recycleView = recycleView;
        this.titleView = titleView;
    }
}
