/*
 * Data-binding implementation for a layout with no variables, holding an ImageView, a
 * SmartRefreshLayout, two StkRecycleViews and a TextView via its superclass. Under the instance
 * lock, invalidateAll sets mDirtyFlags to 1 and requests a rebind, executeBindings sets it back to
 * 0, and hasPendingBindings reports the difference.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityBookMore2BindingImpl extends ActivityBookMore2Binding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids paired with indices 1 to 5; nothing shown reads this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_book_more2_back, 1);
        sViewsWithIds.put(R.id.tv_book_more2_title, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_more1, 4);
        sViewsWithIds.put(R.id.rv_more2, 5);
    }

    /**
     * The two StkRecycleViews share a type, so their order must stay aligned with the superclass
     * or each field would hold the other list.
     */
    public ActivityBookMore2BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            SmartRefreshLayout refreshLayout, StkRecycleView rvMore1, StkRecycleView rvMore2,
            TextView tvTitle) {
        super(bindingComponent, root, ivBack, refreshLayout, rvMore1, rvMore2, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Always returns true without storing the value, as there are no variables.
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
     * It only clears the flag, so no view changes on rebind.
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
