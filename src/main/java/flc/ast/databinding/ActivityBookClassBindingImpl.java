/*
 * Data-binding implementation for a layout with no variables that forwards two ImageViews, an
 * StkLinearLayout, an StkRecycleView and a TextView to its superclass. It tracks only a dirty
 * flag, guarded by the instance lock. invalidateAll raises the flag and requests a rebind, and
 * executeBindings lowers it without updating views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityBookClassBindingImpl extends ActivityBookClassBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five entries map view ids to indices 1 to 5; the constructor does not consult them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_book_class_back, 1);
        sViewsWithIds.put(R.id.tv_book_class_title, 2);
        sViewsWithIds.put(R.id.tv_book_class_edit, 3);
        sViewsWithIds.put(R.id.rv_book, 4);
        sViewsWithIds.put(R.id.fl_add_book, 5);
    }

    /**
     * The two ImageViews are the only same-typed pair, so swapping them would still compile but
     * assign the wrong fields.
     */
    public ActivityBookClassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView tvEdit, StkLinearLayout flAddBook, StkRecycleView rvBook, TextView tvTitle) {
        super(bindingComponent, root, ivBack, tvEdit, flAddBook, rvBook, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Always true and ignores both arguments, since the layout has no variables.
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
     * A rebind just clears the flag; no view is written.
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
