/*
 * Abstract binding for the add-book layout: the book title field, the back, save and file icons
 * and the file, path and title texts, kept as non-null public final fields in the order of their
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

public abstract class ActivityAddBookBinding extends ViewDataBinding {

    @NonNull
    public final EditText etName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final ImageView ivFile;

    @NonNull
    public final TextView tvFile;

    @NonNull
    public final TextView tvPath;

    @NonNull
    public final TextView tvTitle;

    public ActivityAddBookBinding(DataBindingComponent bindingComponent, View root
        , EditText etName
        , ImageView ivBack
        , ImageView ivSave
        , ImageView ivFile
        , TextView tvFile
        , TextView tvPath
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, root, 0);
        this.etName = etName;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivFile = ivFile;
        this.tvFile = tvFile;
        this.tvPath = tvPath;
        this.tvTitle = tvTitle;
    }
}
