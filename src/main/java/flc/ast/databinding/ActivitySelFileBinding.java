/*
 * Abstract binding for the file-selection layout: the back icon, the file list and the title, kept
 * as non-null public final fields in the order of their view ids, assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelFileBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkRecycleView rvSel;

    @NonNull
    public final TextView tvTitle;

    public ActivitySelFileBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , StkRecycleView rvSel
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.rvSel = rvSel;
        this.tvTitle = tvTitle;
    }
}
