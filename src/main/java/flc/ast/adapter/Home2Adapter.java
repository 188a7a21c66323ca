/*
 * Adapter for BookBean rows that registers a StkSingleSpanProvider(162) and a MultiItemProvider(1)
 * in its constructor.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.model.BookBean;

import app.adapter.MultiItemProvider;

public class Home2Adapter extends StkProviderMultiAdapter<BookBean> {
    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider(162));
        addItemProvider(new MultiItemProvider(1));
    }
}
