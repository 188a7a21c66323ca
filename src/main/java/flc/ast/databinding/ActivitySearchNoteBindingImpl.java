/*
 * Data-binding implementation for the search-note layout. The static table maps each view id to
 * its binding index, and the constructor hands the already-located views to
 * ActivitySearchNoteBinding. No variable or observable field is bound, so dirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * while holding a lock on this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchNoteBindingImpl extends ActivitySearchNoteBinding  {

    // view id -> binding index
    public static final SparseIntArray viewIdIndex;
    /**
     * Non-zero while a rebind is pending. It is only read or written inside synchronized(this)
     * blocks, so all three methods see the same value.
     */
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_search_note_back, 1);
        viewIdIndex.put(R.id.et_search_note, 2);
        viewIdIndex.put(R.id.iv_search_note, 3);
        viewIdIndex.put(R.id.rv_search_note, 4);
        viewIdIndex.put(R.id.tv_search_note_empty, 5);
    }

    public ActivitySearchNoteBindingImpl(DataBindingComponent bindingComponent, View root, EditText etSearch,
            ImageView ivSearch, ImageView ivBack, StkRecycleView rvSearch, TextView tvEmpty) {
        super(bindingComponent, root, etSearch, ivSearch, ivBack, rvSearch, tvEmpty);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // Called outside the lock and after the flag is set, so the scheduled pass already finds
        // pending work.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
