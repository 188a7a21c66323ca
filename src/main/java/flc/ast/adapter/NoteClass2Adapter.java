/*
 * Adapter for DetailItem rows that registers a StkSingleSpanProvider(162) and a
 * MultiItemProvider(4). Apart from that argument it matches NoteAdapter.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.adapter.MultiItemProvider;

import app.model.DetailItem;

public class NoteClass2Adapter extends StkProviderMultiAdapter<DetailItem> {


    public NoteClass2Adapter() {
        addItemProvider(new StkSingleSpanProvider(162));
        addItemProvider(new MultiItemProvider(4));
    }
}
