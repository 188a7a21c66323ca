/*
 * Home screen for notes, with a horizontal list of note classes and a vertical list of up to five
 * notes. Both lists are read through SPUtil.getObject with a Gson TypeToken on every onResume.
 * Clicks go through onClickCallback to the search, more, class and add-note screens, which receive
 * their data through static fields set before startActivity. A dialog built once in initView
 * collects a new class name; addClass refuses duplicates, appends the class with the next kind
 * number and posts a DispatchRunnable after 500 ms.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.DispatchRunnable;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.AddNoteActivity;
import flc.ast.activity.LookNoteActivity;
import flc.ast.activity.NoteClassActivity;
import flc.ast.activity.NoteMoreActivity;
import flc.ast.activity.SearchNoteActivity;
import flc.ast.adapter.NoteAdapter;
import flc.ast.adapter.NoteClassAdapter;
import flc.ast.databinding.FragmentNoteBinding;

import java.util.ArrayList;
import java.util.List;

import app.model.DetailItem;
import app.model.TextItem;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

import util.ListUtil;

public class NoteFragment extends BaseNoModelFragment<FragmentNoteBinding> {

    private NoteClassAdapter classAdapter;
    private NoteAdapter noteAdapter;
    /**
     * Created once by addClassDialog during initView and reused; onClickCallback shows and
     * dismisses it, so initView must run before any click that reaches those branches.
     */
    private Dialog myAddClassDialog;
    private EditText etAddClass;

    /**
     * Static entry point that lets outside code reload the class list from storage.
     */
    public static void refreshNoteClasses(NoteFragment fragment) {
        fragment.getNoteClassData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_note;
    }

    @Override
    public void initView() {
        mDataBinding.tvAddNote.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.ivAddClass.setOnClickListener(this);
        mDataBinding.ivAddNote.setOnClickListener(this);
        mDataBinding.ivClassMore.setOnClickListener(this);

        mDataBinding.rvClass.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        classAdapter = new NoteClassAdapter();
        mDataBinding.rvClass.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this);

        mDataBinding.rvNote.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        noteAdapter = new NoteAdapter();
        mDataBinding.rvNote.setAdapter(noteAdapter);
        // These two ids are the same ones onItemClickCallback compares against to choose between
        // the edit and view screens.
        noteAdapter.addChildClickViewIds(R.id.tv_item_note_look, R.id.iv_item_note_edit);
        noteAdapter.setOnItemClickListener(this);
        noteAdapter.setOnItemChildClickListener(this);

        addClassDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_note_search) {
            // The current search text is copied into a static field before the activity starts, so
            // SearchNoteActivity finds it already set.
            SearchNoteActivity.searchText = mDataBinding.etSearch.getText().toString();
            startActivity(SearchNoteActivity.class);
        } else if (id == R.id.iv_class_more) {
            startActivity(NoteMoreActivity.class);
        } else if (id == R.id.iv_add_class) {
            myAddClassDialog.show();
        } else if (id == R.id.iv_add_note || id == R.id.tv_add_note) {
            // Two ids lead here; both reset isEdit and classFlag, so values left by an earlier
            // edit launch do not carry over.
            AddNoteActivity.isEdit = false;
            AddNoteActivity.classFlag = 0;
            startActivity(AddNoteActivity.class);
        } else if (id == R.id.iv_dialog_cancel) {
            myAddClassDialog.dismiss();

        } else if (id == R.id.iv_dialog_confirm) {
            String className = etAddClass.getText().toString();
            // Empty input calls ToastUtils.showShort and returns, leaving the dialog open; otherwise the dialog
            // closes before the class is saved.
            if (TextUtils.isEmpty(className)) {
                ToastUtils.showShort(R.string.class_name_tip);
                return;
            }
            myAddClassDialog.dismiss();
            addClass(className);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter == classAdapter) {
            NoteClassActivity.classBean = classAdapter.getItem(position);
            startActivity(NoteClassActivity.class);
        } else if (adapter == noteAdapter) {
            int id = view.getId();
            if (id == R.id.iv_item_note_edit) {
                AddNoteActivity.isEdit = true;
                AddNoteActivity.editId = noteAdapter.getItem(position).key;
                startActivity(AddNoteActivity.class);
            } else if (id == R.id.tv_item_note_look) {
                LookNoteActivity.noteId = noteAdapter.getItem(position).key;
                startActivity(LookNoteActivity.class);
            }
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so classes and notes added in other activities appear when the
        // user returns.
        getNoteClassData();
        getNoteData();
    }

    private void getNoteClassData() {
        List<TextItem> list = SPUtil.getObject(mContext, new TypeToken<List<TextItem>>() {
        }.getType());
        // With no stored classes, two defaults with kinds 1 and 2 are created and saved, so later
        // reads and addClass find a non-empty list.
        if (list == null || list.size() <= 0) {
            list = new ArrayList<>();
            list.add(new TextItem(1, getString(R.string.default_class_one)));
            list.add(new TextItem(2, getString(R.string.default_class_two)));
            SPUtil.putObject(mContext, list, new TypeToken<List<TextItem>>() {
            }.getType());
            classAdapter.setList(list);
        } else {
            classAdapter.setList(list);
        }
    }

    private void getNoteData() {
        List<DetailItem> list = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {
        }.getType());
        if (list == null || list.size() <= 0) {
            mDataBinding.rvNote.setVisibility(View.GONE);
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
        } else {
            List<DetailItem> listN = new ArrayList<>();
            // Takes the first stored notes in stored order, at most five: 8 stored notes show
            // items 0 to 4, and 3 stored notes show all 3.
            int maxHomeNote = Math.min(5, list.size());
            for (int i = 0; i < maxHomeNote; i++) {
                listN.add(list.get(i));
            }
            noteAdapter.setList(listN);
            mDataBinding.rvNote.setVisibility(View.VISIBLE);
            mDataBinding.llEmpty.setVisibility(View.GONE);
        }
    }


    private void addClass(String className) {
        showDialog(getString(R.string.add_ing));
        List<TextItem> list = SPUtil.getObject(mContext, new TypeToken<List<TextItem>>() {
        }.getType());
        if (list != null && list.size() > 0) {
            // A name equal to an existing class text is refused: dismissDialog closes what
            // showDialog opened, ToastUtils.showShort is called and nothing is saved.
            if (isHave(list, className)) {
                dismissDialog();
                ToastUtils.showShort(R.string.have_class);
                return;
            } else {
                List<TextItem> list1 = new ArrayList<>();
                // The new kind is one more than the kind of the element that
                // ListUtil.getFromEnd(list, 1) returns; if that kind is 2, the new class gets 3.
                int lastKind = ListUtil.getFromEnd(list, 1).kind;
                list1.add(new TextItem(lastKind + 1, className));
                list.addAll(list1);
                SPUtil.putObject(mContext, list, new TypeToken<List<TextItem>>() {
                }.getType());
            }
        }
        // new Handler() binds to the calling thread's looper, which is the UI thread here because
        // this runs from a click callback, and the runnable runs 500 ms later.
        new Handler().postDelayed(new DispatchRunnable(this, 21), 500L);
    }

    private boolean isHave(List<TextItem> list, String className) {
        for (TextItem bean : list) {
            // The comparison is exact and case-sensitive through String.equals, so names that
            // differ only in case are both accepted.
            if (bean.text.equals(className)) {
                return true;
            }
        }
        return false;
    }

    private void addClassDialog() {
        myAddClassDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_class, null);
        myAddClassDialog.setContentView(inflate);

        Window dialogWindow = myAddClassDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog width is 90% of the screen width, truncated to int: 1080 px gives 972.
        lp.width = (int) (dm.widthPixels * 0.9);
        dialogWindow.setAttributes(lp);

        TextView tvTitle = inflate.findViewById(R.id.tv_dialog_title);
        tvTitle.setText(R.string.add_class);

        ImageView ivCancel = inflate.findViewById(R.id.iv_dialog_cancel);
        ImageView ivConfirm = inflate.findViewById(R.id.iv_dialog_confirm);

        etAddClass = inflate.findViewById(R.id.et_dialog_text);

        // Both icons call back into onClickCallback, which tells them apart by id.
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

}
