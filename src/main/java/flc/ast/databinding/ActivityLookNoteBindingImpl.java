/*
 * Concrete binding for ActivityLookNoteBinding with no variables. invalidateAll sets mDirtyFlags
 * to 1 and requests a rebind, executeBindings clears it without writing views, and
 * hasPendingBindings tests it. Each access holds the instance lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityLookNoteBindingImpl extends ActivityLookNoteBinding  {

    // view ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four entries map view ids to indices 1 to 4; they are not read here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_look_note_image, 1);
        sViewsWithIds.put(R.id.tv_look_note_title, 2);
        sViewsWithIds.put(R.id.tv_look_note_content, 3);
        sViewsWithIds.put(R.id.tv_look_note_time, 4);
    }

    /**
     * The three TextViews must stay in the superclass's order, because a swap would compile and
     * mislabel them.
     */
    public ActivityLookNoteBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivImage,
            TextView tvContent, TextView tvTime, TextView tvTitle) {
        super(bindingComponent, root, ivImage, tvContent, tvTime, tvTitle);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
                return mDirtyFlags != 0;
        }
    }
    /**
     * Returns true for any input, since there is nothing to bind.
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
     * It only clears the flag; the views keep their content.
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
