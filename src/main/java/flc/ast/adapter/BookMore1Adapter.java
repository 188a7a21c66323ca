/*
 * Multi-type adapter for StkResourceBean rows that registers a StkSingleSpanProvider(165) and a
 * BookProvider given this adapter and 2. The public hasLoaded flag starts false.
 */
package flc.ast.adapter;

import provider.BookProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResourceBean;

public class BookMore1Adapter extends StkProviderMultiAdapter<StkResourceBean> {

    public static final  int
    DEFAULT_TYPE = 0; 
    public boolean hasLoaded = false;

    public BookMore1Adapter() {
        addItemProvider(new StkSingleSpanProvider(165));
        addItemProvider(new BookProvider(this, 2));
    }

}
