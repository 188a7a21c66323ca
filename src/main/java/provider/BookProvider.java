/*
 * Item provider of online book rows (StkResourceBean): the cover, the name and, while the owning
 * adapter's hasLoaded is set, the description. The role tells which adapter owns it: 1 BookAdapter,
 * 2 BookMore1Adapter.
 */
package provider;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;
import flc.ast.adapter.BookAdapter;
import flc.ast.adapter.BookMore1Adapter;

import stark.common.bean.StkResourceBean;

/**
 * Binds one online book row. Glide loads the cover from the thumbnail URL into the image, and the
 * name and description are set. The description is shown only while the owning adapter's hasLoaded
 * is true, and the flag is read on each bind.
 */
public final class BookProvider extends BaseItemProvider<StkResourceBean> {
    private final BaseProviderMultiAdapter<StkResourceBean> adapter;
    private final int role;

    public BookProvider(BaseProviderMultiAdapter<StkResourceBean> adapter, int role) {
        this.adapter = adapter;
        this.role = role;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_book;
    }

    @Override
    public void convert(BaseViewHolder holder, StkResourceBean item) {
        Glide.with(getContext()).load(item.getThumbnail_url()).into((ImageView) holder.getView(R.id.iv_item_book));
        holder.setText(R.id.tv_item_book_name, item.getName());
        holder.setText(R.id.tv_item_book_desc, item.getDesc());
        // Any role other than 1 casts to BookMore1Adapter, so the adapter passed in must match its
        // role or this throws ClassCastException; a change of the flag shows only on rows bound
        // after it.
        boolean showDesc = role == 1 ? ((BookAdapter) adapter).hasLoaded : ((BookMore1Adapter) adapter).hasLoaded;
        holder.getView(R.id.tv_item_book_desc).setVisibility(showDesc ? View.VISIBLE : View.GONE);
    }
}
