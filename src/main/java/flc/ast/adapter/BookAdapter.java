/*
 * Multi-type list adapter for StkResourceBean rows, built from a StkSingleSpanProvider(156) and a
 * BookProvider that receives this adapter and the argument 1.
 */
package flc.ast.adapter;

import provider.BookProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class BookAdapter extends StkProviderMultiAdapter<StkResourceBean> {
    public boolean hasLoaded = false;

    public BookAdapter() {
        addItemProvider(new StkSingleSpanProvider(156));
        addItemProvider(new BookProvider(this, 1));
    }
}
