/*
 * Stand-in for the maker's SDK class com.stark.more.MoreItemAdapter (not served by any registry):
 * a small working replacement, one text row per MoreItem.
 */
package com.stark.more;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.entity.MoreItem;

public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {
    public MoreItemAdapter() {
        super(android.R.layout.simple_list_item_1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreItem item) {
        holder.setText(android.R.id.text1, item.getTitle());
    }
}
