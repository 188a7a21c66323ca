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
    public final ImageView imageView;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    public ActivityLookNoteBinding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , TextView firstText
        , TextView secondText
        , TextView thirdText
    ) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields to watch.
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
