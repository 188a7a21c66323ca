/*
 * Adapter for ImageItem rows. Its constructor registers a StkSingleSpanProvider(124) and a
 * MultiItemProvider(2), and the class keeps no state of its own.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.adapter.MultiItemProvider;

import app.model.ImageItem;

public class HomeClassAdapter extends StkProviderMultiAdapter<ImageItem> {

    public HomeClassAdapter() {
        addItemProvider(new StkSingleSpanProvider(124));
        addItemProvider(new MultiItemProvider(2));
    }
}
