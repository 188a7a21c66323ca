/*
 * Concrete binding for ActivityNoteMoreBinding with no variables. Under the instance lock,
 * invalidateAll sets mDirtyFlags to 1 and asks for a rebind, and executeBindings resets it to 0
 * without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityNoteMoreBindingImpl extends ActivityNoteMoreBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three view ids paired with indices 1 to 3; nothing here reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_note_more_back, 1);
        sViewsWithIds.put(R.id.rv_note_more, 2);
        sViewsWithIds.put(R.id.tv_note_more_empty, 3);
    }

    /**
     * Each view type occurs once, so the fields follow the argument types directly.
     */
    public ActivityNoteMoreBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRecycleView rvNote, TextView tvEmpty) {
        super(bindingComponent, root, ivBack, rvNote, tvEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Always returns true; there are no variables.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is all a rebind does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
