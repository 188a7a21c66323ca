/*
 * Abstract binding that keeps a layout's ImageView, StkRecycleView and TextView as non-null public
 * final fields, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBookMoreBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView titleView;

    public ActivityBookMoreBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , StkRecycleView recycleView
        , TextView titleView
    ) {
        // The trailing 0 is the local field count passed to ViewDataBinding, so no observable
        // fields are tracked and onFieldChange has nothing to handle.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.recycleView = recycleView;
        this.titleView = titleView;
    }
}
