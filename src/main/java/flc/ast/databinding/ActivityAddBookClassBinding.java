/*
 * Abstract binding for the add-class layout: the name field, the back and save icons, the picture
 * and the delete and title texts, kept as non-null public final fields in the order of their view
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

import stark.common.basic.view.RoundImageView;

public abstract class ActivityAddBookClassBinding extends ViewDataBinding {

    @NonNull
    public final EditText etClassName;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSave;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvTitle;

    public ActivityAddBookClassBinding(DataBindingComponent bindingComponent, View root
        , EditText etClassName
        , ImageView ivBack
        , ImageView ivSave
        , RoundImageView ivImage
        , TextView tvDelete
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, root, 0);
        this.etClassName = etClassName;
        this.ivBack = ivBack;
        this.ivSave = ivSave;
        this.ivImage = ivImage;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
    }
}
