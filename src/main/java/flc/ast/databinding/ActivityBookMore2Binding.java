/*
 * Abstract binding for the more-books layout: the back icon, the refresh layout, the two lists and
 * the title, kept as non-null public final fields in the order of their view ids, assigned once in
 * the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityBookMore2Binding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView rvMore1;

    @NonNull
    public final StkRecycleView rvMore2;

    @NonNull
    public final TextView tvTitle;

    public ActivityBookMore2Binding(DataBindingComponent bindingComponent, View root
        , ImageView ivBack
        , SmartRefreshLayout refreshLayout
        , StkRecycleView rvMore1
        , StkRecycleView rvMore2
        , TextView tvTitle
    ) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvMore1 = rvMore1;
        this.rvMore2 = rvMore2;
        this.tvTitle = tvTitle;
    }
}
