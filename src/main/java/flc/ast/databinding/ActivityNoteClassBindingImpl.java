/*
 * Concrete binding for ActivityNoteClassBinding with no variables. It keeps one dirty flag under
 * the instance lock: invalidateAll raises it and requests a rebind, hasPendingBindings reads it,
 * and executeBindings lowers it without touching any view.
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

public class ActivityNoteClassBindingImpl extends ActivityNoteClassBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four view ids paired with indices 1 to 4; no code shown reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_note_class_back, 1);
        sViewsWithIds.put(R.id.tv_note_class_title, 2);
        sViewsWithIds.put(R.id.iv_note_class_edit, 3);
        sViewsWithIds.put(R.id.rv_note_class, 4);
    }

    /**
     * The two ImageViews share a type, so swapping them would compile yet assign each to the
     * other's field.
     */
    public ActivityNoteClassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivEdit, StkRecycleView rvNote, TextView tvTitle) {
        super(bindingComponent, root, ivBack, ivEdit, rvNote, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Always true and stores nothing, because the layout has no variables.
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
     * The rebind consists only of clearing the flag.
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
