/*
 * Grid adapter for BookBean items: each book shows its cover (the class picture when it has none)
 * and title. On a class page (isClassPage) the item with an empty id is the add tile.
 */
package flc.ast.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.model.BookBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.R;

public class HomeAdapter extends BaseQuickAdapter<BookBean, BaseViewHolder> {
    public boolean isClassPage = false;

    public HomeAdapter() {
        super(R.layout.item_home);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookBean item) {
        if (isClassPage && TextUtils.isEmpty(item.id)) {
            holder.setImageResource(R.id.iv_item_home, R.drawable.ic_add);
            holder.setText(R.id.tv_item_home, R.string.add_book);
        } else if (TextUtils.isEmpty(item.imageUrl)) {
            holder.setImageResource(R.id.iv_item_home, R.drawable.bgt8);
            holder.setText(R.id.tv_item_home, item.title);
        } else {
            Glide.with(getContext()).load(item.imageUrl).into((ImageView) holder.getView(R.id.iv_item_home));
            holder.setText(R.id.tv_item_home, item.title);
        }
    }
}
