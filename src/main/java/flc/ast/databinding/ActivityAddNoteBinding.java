/*
 * Abstract binding for the add-note layout: the text and title fields, the back icon, the picture
 * and the save, class and title texts, kept as non-null public final fields in the order of their
 * view ids, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {

    @NonNull
    public final EditText etDesc;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvClass;

    @NonNull
    public final TextView tvTitle;

    public ActivityAddNoteBinding(DataBindingComponent bindingComponent, View root
        , EditText etDesc
        , EditText etTitle
        , ImageView ivBack
        , ImageView ivImage
        , TextView tvSave
        , TextView tvClass
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, root, 0);
        this.etDesc = etDesc;
        this.etTitle = etTitle;
        this.ivBack = ivBack;
        this.ivImage = ivImage;
        this.tvSave = tvSave;
        this.tvClass = tvClass;
        this.tvTitle = tvTitle;
    }
}
