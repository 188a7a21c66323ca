/*
 * Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkSingleSpanProvider (not
 * served by any registry): a small working replacement. The SDK's ad row becomes a plain, never used
 * row provider with a fixed negative view type.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class StkSingleSpanProvider<T> extends BaseItemProvider<T> {
    public static final int ITEM_VIEW_TYPE = -100;
    private final int mWidth;

    public StkSingleSpanProvider(int width) {
        this.mWidth = width;
    }

    @Override
    public int getItemViewType() {
        return ITEM_VIEW_TYPE;
    }

    @Override
    public int getLayoutId() {
        return android.R.layout.simple_list_item_1;
    }

    @Override
    public void convert(BaseViewHolder helper, T item) {
    }
}
