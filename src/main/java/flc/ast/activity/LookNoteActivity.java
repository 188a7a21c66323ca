/*
 * Shows one stored note: its picture, title, text and date. Callers set the static noteId, the
 * note's key, before starting it.
 */
package flc.ast.activity;

import app.model.DetailItem;

import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityLookNoteBinding;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class LookNoteActivity extends BaseAc<ActivityLookNoteBinding> {

    /**
     * Set by the caller before start and compared with each stored note's key.
     */
    public static String noteId = "";

    @Override
    public int onCreate() {
        return R.layout.activity_look_note;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        List<DetailItem> itemListDetail = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {
        }.getType());
        // With nothing stored, the screen stays blank.
        if (itemListDetail == null) {
            return;
        }
        // There is no break, so with repeated keys the last match is shown, and with no match the
        // views stay empty.
        for (DetailItem detailItem : itemListDetail) {
            if (detailItem.key.equals(noteId)) {
                Glide.with(this).load(detailItem.imageUrl).into(mDataBinding.ivImage);
                mDataBinding.tvTitle.setText(detailItem.title);
                mDataBinding.tvContent.setText(detailItem.subtitle);
                mDataBinding.tvTime.setText(detailItem.extra);
            }
        }
    }
}
