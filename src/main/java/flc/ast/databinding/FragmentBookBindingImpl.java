/*
 * Data-binding implementation for the book fragment's layout, holding two more-icons, a Banner and
 * two StkRecycleView lists for BookFragment to configure. The static table maps five view ids to
 * binding indexes. dirtyFlags is the only mutable state, and executeBindings clears it without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class FragmentBookBindingImpl extends FragmentBookBinding  {

    // view id -> binding index
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        // Ids iv_book1_more and iv_book2_more, at indexes 2 and 4, are the same ids that
        // BookFragment's click handler compares against.
        viewIdIndex.put(R.id.banner, 1);
        viewIdIndex.put(R.id.iv_book1_more, 2);
        viewIdIndex.put(R.id.rv_book1, 3);
        viewIdIndex.put(R.id.iv_book2_more, 4);
        viewIdIndex.put(R.id.rv_book2, 5);
    }

    public FragmentBookBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBook1More,
            ImageView ivBook2More, Banner banner, StkRecycleView rvBook1, StkRecycleView rvBook2) {
        super(bindingComponent, root, ivBook1More, ivBook2More, banner, rvBook1, rvBook2);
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
            // Read under the same lock that invalidateAll and executeBindings use.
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
