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
    public final EditText editText;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView textView;

    public ActivitySearchBookBinding(DataBindingComponent bindingComponent, View root
        , EditText editText
        , ImageView firstImage
        , ImageView secondImage
        , StkRecycleView recycleView
        , TextView textView
    ) {
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.recycleView = recycleView;
        this.textView = textView;
    }
}
