/*
 * Data-binding implementation for a layout with no variables: setVariable always returns true and
 * stores nothing. The only state is mDirtyFlags, which invalidateAll sets to 1 before requesting a
 * rebind, hasPendingBindings tests, and executeBindings clears. All three touch it under the
 * instance lock.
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

public class ActivityAddBookBindingImpl extends ActivityAddBookBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries pair a view id with an index from 1 to 7. The constructor shown here does
        // not read this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_book_back, 1);
        sViewsWithIds.put(R.id.tv_add_book_title, 2);
        sViewsWithIds.put(R.id.iv_add_book_file, 3);
        sViewsWithIds.put(R.id.tv_add_book_file, 4);
        sViewsWithIds.put(R.id.et_book_name, 5);
        sViewsWithIds.put(R.id.tv_add_book_path, 6);
        sViewsWithIds.put(R.id.iv_add_book_save, 7);
    }

    /**
     * The three ImageViews and the three TextViews share types, so swapping two arguments would
     * still compile but bind the wrong views.
     */
    public ActivityAddBookBindingImpl(DataBindingComponent bindingComponent, View root, EditText etName,
            ImageView ivBack, ImageView ivSave, ImageView ivFile, TextView tvFile,
            TextView tvPath, TextView tvTitle) {
        super(bindingComponent, root, etName, ivBack, ivSave, ivFile, tvFile, tvPath,
                tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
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
     * It only resets the flag and writes to no view, so a rebind leaves every view as it was.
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
