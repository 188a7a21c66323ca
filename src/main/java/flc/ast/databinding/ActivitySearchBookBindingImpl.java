/*
 * Data-binding implementation for a layout with no variables that forwards an EditText, two
 * ImageViews, an StkRecycleView and a TextView to ActivitySearchBookBinding. Its only state is
 * mDirtyFlags, guarded by the instance lock. invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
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

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySearchBookBindingImpl extends ActivitySearchBookBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids paired with indices 1 to 5, which the constructor does not use.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_search_book_back, 1);
        sViewsWithIds.put(R.id.et_search_book, 2);
        sViewsWithIds.put(R.id.iv_search_book, 3);
        sViewsWithIds.put(R.id.rv_search_book, 4);
        sViewsWithIds.put(R.id.tv_search_book_empty, 5);
    }

    /**
     * The two ImageViews share a type, so their order must match the superclass or each field
     * would point at the other image.
     */
    public ActivitySearchBookBindingImpl(DataBindingComponent bindingComponent, View root, EditText etSearch,
            ImageView ivSearch, ImageView ivBack, StkRecycleView rvSearch, TextView tvEmpty) {
        super(bindingComponent, root, etSearch, ivSearch, ivBack, rvSearch, tvEmpty);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Always true, ignoring both arguments.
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
     * It only resets the flag; no view is updated on rebind.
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
