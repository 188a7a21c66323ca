/*
 * Adapter for BookBean rows that registers a StkSingleSpanProvider(162) and a MultiItemProvider(1)
 * in its constructor. It also exposes DEFAULT_TYPE as 0.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.model.BookBean;

import app.adapter.MultiItemProvider;

public class Home2Adapter extends StkProviderMultiAdapter<BookBean> {
    public static final int
    DEFAULT_TYPE = 0;
    public Home2Adapter() {
        addItemProvider(new StkSingleSpanProvider(162));
        addItemProvider(new MultiItemProvider(1));
    }
}
