/*
 * Abstract binding for the book fragment's layout: the two more-icons, the banner and the two book
 * grids, kept as non-null public final fields in the order of their view ids, assigned once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentBookBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBook1More;

    @NonNull
    public final ImageView ivBook2More;

    @NonNull
    public final Banner banner;

    @NonNull
    public final StkRecycleView rvBook1;

    @NonNull
    public final StkRecycleView rvBook2;

    public FragmentBookBinding(DataBindingComponent bindingComponent, View root
        , ImageView ivBook1More
        , ImageView ivBook2More
        , Banner banner
        , StkRecycleView rvBook1
        , StkRecycleView rvBook2
    ) {
        super((Object) bindingComponent, root, 0);
        this.ivBook1More = ivBook1More;
        this.ivBook2More = ivBook2More;
        this.banner = banner;
        this.rvBook1 = rvBook1;
        this.rvBook2 = rvBook2;
    }
}
