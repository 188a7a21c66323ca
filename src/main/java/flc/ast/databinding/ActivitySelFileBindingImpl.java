/*
 * Data-binding implementation for the file-selection layout with three bound views, ivBack, rvSel
 * and tvTitle, whose view ids map to binding indexes 1 to 3 in the static table. Nothing is bound
 * from variables, so executeBindings only clears dirtyFlags, and setVariable returns true for any
 * id without storing the value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivitySelFileBindingImpl extends ActivitySelFileBinding  {

    // view id -> binding index
    public static final SparseIntArray viewIdIndex;
    public long dirtyFlags;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_sel_file_back, 1);
        viewIdIndex.put(R.id.rv_sel_file, 2);
        viewIdIndex.put(R.id.tv_sel_file_title, 3);
    }

    public ActivitySelFileBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            StkRecycleView rvSel, TextView tvTitle) {
        super(bindingComponent, root, ivBack, rvSel, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag bit; from here on hasPendingBindings answers true until
                // executeBindings resets the field to zero.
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
        // No observable fields are registered, so no field change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
