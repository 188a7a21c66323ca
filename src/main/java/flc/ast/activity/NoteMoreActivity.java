/*
 * Lists every stored note, with no category filter, in a vertical list loaded once from SPUtil
 * when the screen is initialised. Two child views of each row open the note either for viewing or
 * for editing. The note's key is handed to the target activity through its static fields. When
 * nothing is stored, the list is hidden and the other view is shown instead.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DetailItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.ActivityNoteMoreBinding;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class NoteMoreActivity extends BaseAc<ActivityNoteMoreBinding> {

    private NoteAdapter noteAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_note_more;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 8));
        mDataBinding.rvNote.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        noteAdapter = new NoteAdapter();
        mDataBinding.rvNote.setAdapter(noteAdapter);
        // Only these two child views raise child clicks. Both they and whole-row taps land in
        // onItemClickCallback, which acts only on these two view ids.
        noteAdapter.addChildClickViewIds(R.id.tv_item_note_look, R.id.iv_item_note_edit);
        noteAdapter.setOnItemClickListener(this);
        noteAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        getNoteData();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tv_item_note_look:
                LookNoteActivity.noteId = noteAdapter.getItem(position).key;
                startActivity(LookNoteActivity.class);
                break;
            case R.id.iv_item_note_edit:
                // isEdit and editId must both be set before startActivity, since they are the only
                // way the key reaches AddNoteActivity here.
                AddNoteActivity.isEdit = true;
                AddNoteActivity.editId = noteAdapter.getItem(position).key;
                startActivity(AddNoteActivity.class);
                break;
        }
    }

    private void getNoteData() {
        //本地数据获取并展示
        List<DetailItem> listLocal = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {}.getType());
        // A null result, when nothing has been saved yet, takes the same branch as an empty list.
        if (listLocal != null && listLocal.size() > 0) {
            noteAdapter.setList(listLocal);
            mDataBinding.rvNote.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvNote.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
