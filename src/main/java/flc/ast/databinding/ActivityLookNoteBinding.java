/*
 * Abstract binding that holds one ImageView and three TextViews of a layout as non-null public
 * final fields, set once in the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLookNoteBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    public ActivityLookNoteBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivImage
        , TextView tvContent
        , TextView tvTime
        , TextView tvTitle
    ) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields to watch.
        super((Object) bindingComponent, root, 0);
        this.ivImage = ivImage;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }
}
