/*
 * Stand-in for the maker's SDK class stark.common.basic.adaptermutil.StkProviderMultiAdapter (not
 * served by any registry): a small working replacement. No ad rows are inserted here, so every item
 * uses the view type of the provider added last.
 */
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.provider.BaseItemProvider;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private int mLastItemType;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    public void addItemProvider(BaseItemProvider<T> provider) {
        super.addItemProvider(provider);
        mLastItemType = provider.getItemViewType();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return mLastItemType;
    }
}
