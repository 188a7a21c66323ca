/*
 * Searches stored notes by title and lists the matches, with a view action and an edit action on
 * each row. The static searchText carries a term across launches: initData puts a non-empty term
 * into the input and searches at once. The search button reloads searchText from the input.
 * searchData filters the stored DetailItem list fresh on each run and toggles between the result
 * list and the empty view.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DetailItem;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NoteAdapter;
import flc.ast.databinding.ActivitySearchNoteBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class SearchNoteActivity extends BaseAc<ActivitySearchNoteBinding> {

    /**
     * Static, so a term survives between launches; an empty value leaves the screen showing only
     * the empty view.
     */
    public static String searchText = "";
    private List<DetailItem> listShow = new ArrayList<>();
    private NoteAdapter noteAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search_note;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 10));
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        noteAdapter = new NoteAdapter();
        mDataBinding.rvSearch.setAdapter(noteAdapter);
        noteAdapter.addChildClickViewIds(R.id.tv_item_note_look, R.id.iv_item_note_edit);
        noteAdapter.setOnItemClickListener(this);
        noteAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // No preset term means no search, so the list starts hidden instead of listing every note.
        if (TextUtils.isEmpty(searchText)) {
            mDataBinding.rvSearch.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.etSearch.setText(searchText);
            searchData();
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_search_note:
                //获取关键词
                searchText = mDataBinding.etSearch.getText().toString();
                // Empty input shows a toast and keeps the previous results on screen.
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showShort(R.string.search_note_tip);
                } else {
                    searchData();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            // Child clicks and row taps share this method, so only the two child view ids
            // registered in initView act.
            case R.id.tv_item_note_look:
                LookNoteActivity.noteId = noteAdapter.getItem(position).key;
                startActivity(LookNoteActivity.class);
                break;
            case R.id.iv_item_note_edit:
                // Edit mode and the note key reach AddNoteActivity through its static fields, so
                // they are set before it starts.
                AddNoteActivity.isEdit = true;
                AddNoteActivity.editId = noteAdapter.getItem(position).key;
                startActivity(AddNoteActivity.class);
                break;
        }
    }

    private void searchData() {
        // Emptied first so that each search shows only its own matches.
        listShow.clear();
        //本地数据获取并展示
        List<DetailItem> listLocal = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {}.getType());
        if (listLocal != null && listLocal.size() > 0) {
            for (DetailItem data : listLocal) {
                // Case-sensitive substring test on the title: for example, "Plan" matches "Weekly
                // Plan" but "plan" does not.
                if (data.title.contains(searchText))
                    listShow.add(data);
            }
        }
        // No matches, or no stored notes at all, hides the list and shows the empty view.
        if (listShow.size() != 0) {
            noteAdapter.setList(listShow);
            mDataBinding.rvSearch.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvSearch.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
