/*
 * Data-binding implementation for the note fragment's layout. It hands NoteFragment the search
 * field, four icons, an empty-state container, the class and note lists and an add-note text view.
 * The static table maps nine view ids to binding indexes 1 to 9. Only dirtyFlags changes:
 * invalidateAll sets it to 0x1 and executeBindings resets it to zero, both while holding this.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class FragmentNoteBindingImpl extends FragmentNoteBinding  {

    // view id -> binding index
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        // Ids tv_add_note, iv_note_search, iv_add_class, iv_class_more and iv_add_note are also
        // the ones NoteFragment.onClickCallback branches on.
        viewIdIndex.put(R.id.tv_add_note, 1);
        viewIdIndex.put(R.id.et_note_search, 2);
        viewIdIndex.put(R.id.iv_note_search, 3);
        viewIdIndex.put(R.id.rv_class, 4);
        viewIdIndex.put(R.id.iv_add_class, 5);
        viewIdIndex.put(R.id.iv_class_more, 6);
        viewIdIndex.put(R.id.rv_note, 7);
        viewIdIndex.put(R.id.ll_note_empty, 8);
        viewIdIndex.put(R.id.iv_add_note, 9);
    }

    public FragmentNoteBindingImpl(DataBindingComponent bindingComponent, View root, EditText etSearch,
            ImageView ivAddClass, ImageView ivAddNote, ImageView ivClassMore, ImageView ivSearch,
            StkLinearLayout llEmpty, StkRecycleView rvClass, StkRecycleView rvNote, TextView tvAddNote) {
        super(bindingComponent, root, etSearch, ivAddClass, ivAddNote, ivClassMore, ivSearch, llEmpty, rvClass,
                rvNote, tvAddNote);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
