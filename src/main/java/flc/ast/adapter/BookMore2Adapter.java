/*
 * Multi-type adapter for StkResourceBean rows whose providers are a StkSingleSpanProvider(144) and
 * a MultiItemProvider built with 0, both registered once in the constructor.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

import app.adapter.MultiItemProvider;

public class BookMore2Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public BookMore2Adapter() {
        addItemProvider(new StkSingleSpanProvider(144));
        addItemProvider(new MultiItemProvider(0));
    }
}
