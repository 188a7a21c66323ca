/*
 * Adapter for TextItem rows. Its constructor registers a StkSingleSpanProvider(70) and a
 * MultiItemProvider(5), and it keeps no other state.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.adapter.MultiItemProvider;

import app.model.TextItem;

public class NoteClassAdapter extends StkProviderMultiAdapter<TextItem> {


    public NoteClassAdapter() {
        addItemProvider(new StkSingleSpanProvider(70));
        addItemProvider(new MultiItemProvider(5));
    }
}
