/*
 * Data-binding implementation for a layout with no variables, holding one EditText, two
 * ImageViews, a RoundImageView and two TextViews through its superclass. A single dirty flag,
 * guarded by the instance lock, is set by invalidateAll, tested by hasPendingBindings and cleared
 * by executeBindings.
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

import stark.common.basic.view.RoundImageView;

public class ActivityAddBookClassBindingImpl extends ActivityAddBookClassBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six entries map a view id to an index from 1 to 6; nothing shown here reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add_class_back, 1);
        sViewsWithIds.put(R.id.tv_add_class_title, 2);
        sViewsWithIds.put(R.id.tv_delete, 3);
        sViewsWithIds.put(R.id.iv_add_image, 4);
        sViewsWithIds.put(R.id.et_class_name, 5);
        sViewsWithIds.put(R.id.iv_add_class_save, 6);
    }

    /**
     * The argument order must match the superclass, because the same-typed image and text views
     * would be silently swapped if reordered.
     */
    public ActivityAddBookClassBindingImpl(DataBindingComponent bindingComponent, View root, EditText etClassName,
            ImageView ivBack, ImageView ivSave, RoundImageView ivImage, TextView tvDelete,
            TextView tvTitle) {
        super(bindingComponent, root, etClassName, ivBack, ivSave, ivImage, tvDelete, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * It always reports success without storing anything, since the layout declares no variables.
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
     * Clearing the flag is all a rebind does, so the views are never written from here.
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
