/*
 * Adapter for DetailItem rows that registers a StkSingleSpanProvider(162) and a
 * MultiItemProvider(3). It differs from NoteClass2Adapter only in that provider argument.
 */
package flc.ast.adapter;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.adapter.MultiItemProvider;

import app.model.DetailItem;

public class NoteAdapter extends StkProviderMultiAdapter<DetailItem> {


    public NoteAdapter() {
        addItemProvider(new StkSingleSpanProvider(162));
        addItemProvider(new MultiItemProvider(3));
    }
}
