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
    public final ImageView imageView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final StkRecycleView firstRecycleView;

    @NonNull
    public final StkRecycleView secondRecycleView;

    @NonNull
    public final TextView titleView;

    public ActivityBookMore2Binding(DataBindingComponent bindingComponent, View root
        , ImageView imageView
        , SmartRefreshLayout refreshLayout
        , StkRecycleView firstRecycleView
        , StkRecycleView secondRecycleView
        , TextView titleView
    ) {
        super((Object) bindingComponent, root, 0);
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
        this.firstRecycleView = firstRecycleView;
        this.secondRecycleView = secondRecycleView;
        this.titleView = titleView;
    }
}
