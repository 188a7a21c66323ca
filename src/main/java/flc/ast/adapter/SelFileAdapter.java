/*
 * Adapter whose items are File objects, shown through a StkSingleSpanProvider(65) and a
 * MultiItemProvider(6) registered in the constructor.
 */
package flc.ast.adapter;

import java.io.File;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

import app.adapter.MultiItemProvider;

public class SelFileAdapter extends StkProviderMultiAdapter<File> {

    public SelFileAdapter() {
        addItemProvider(new StkSingleSpanProvider(65));
        addItemProvider(new MultiItemProvider(6));
    }
}
