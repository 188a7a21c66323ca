/*
 * Concrete binding for ActivityBookMoreBinding with no variables. Its single dirty flag, read and
 * written under the instance lock, is set by invalidateAll before a rebind request and cleared by
 * executeBindings, which updates no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityBookMoreBindingImpl extends ActivityBookMoreBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Three view ids paired with indices 1 to 3; the constructor does not use them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231160, 1);
        sViewsWithIds.put(2131232111, 2);
        sViewsWithIds.put(2131232328, 3);
    }

    /**
     * Each view type appears once here, so the fields follow the argument types directly.
     */
    public ActivityBookMoreBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            StkRecycleView recycleView, TextView titleView) {
        super(bindingComponent, root, imageView, recycleView, titleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Always true; there are no variables to store.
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
     * Resetting the flag is the whole rebind.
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
