/*
 * Data-binding implementation for a layout with no variables, forwarding two EditTexts, two
 * ImageViews and three TextViews to ActivityAddNoteBinding. Its only state is mDirtyFlags:
 * invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero. Each access holds the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven view ids, each paired with an index from 1 to 7, used by no code shown here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_note_back, 1);
        sViewsWithIds.put(R.id.tv_add_note_title, 2);
        sViewsWithIds.put(R.id.tv_save, 3);
        sViewsWithIds.put(R.id.iv_add_note_image, 4);
        sViewsWithIds.put(R.id.et_note_title, 5);
        sViewsWithIds.put(R.id.tv_class, 6);
        sViewsWithIds.put(R.id.et_note_desc, 7);
    }

    /**
     * Several parameters share a type, so the order must stay aligned with the superclass or the
     * fields would hold the wrong views.
     */
    public ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, EditText etDesc,
            EditText etTitle, ImageView ivBack, ImageView ivImage, TextView tvSave,
            TextView tvClass, TextView tvTitle) {
        super(bindingComponent, root, etDesc, etTitle, ivBack, ivImage, tvSave, tvClass,
                tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Returns true for any id and value, because there is nothing to bind.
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
     * It resets the flag only, so hasPendingBindings turns false without any view changing.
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
