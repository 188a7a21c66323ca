/*
 * Shows the notes of one category in a three-column grid and manages that category and its notes
 * through four dialogs, each built once in initView. onResume titles the screen from the static
 * classBean and calls getData. getData filters the stored DetailItem list by classBean.kind and
 * puts an empty placeholder first, so grid position 0 always opens the add-note screen. Every
 * click from the screen and the dialogs lands in onClickCallback, which chains the dialogs and
 * runs renameTitle, deleteClass or deleteNote. Those write the stored lists back and post a task
 * after 500 ms, and a long press first stores the note key in selId for the edit and delete paths.
 */
package flc.ast.activity;

import task.RenameTitleTask;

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
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.DetailItem;
import app.model.TextItem;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.NoteClass2Adapter;
import flc.ast.databinding.ActivityNoteClassBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class NoteClassActivity extends BaseAc<ActivityNoteClassBinding> implements OnItemLongClickListener {

    /**
     * The category being shown. It is static, so it must be assigned before the activity resumes.
     * Its kind is the match key for rename and delete, and the filter for notes.
     */
    public static TextItem classBean;
    /**
     * The notes shown in the grid. After getData, index 0 is always the empty placeholder, so real
     * notes start at index 1.
     */
    private List<DetailItem> listShow = new ArrayList<>();
    private NoteClass2Adapter class2Adapter;
    /**
     * Key of the note last long-pressed. It stays empty until a long press, and the edit-note and
     * delete-note paths read it afterwards.
     */
    private String selId = "";

    //编辑弹窗
    private Dialog myEditDialog;
    //重命名弹窗
    private Dialog myRenameDialog;
    //长按弹窗
    private Dialog myLongDialog;
    //删除弹窗
    private Dialog myDeleteDialog;

    //重命名标签
    private EditText etRename;
    @Override
    public int onCreate() {
        return R.layout.activity_note_class;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 7));
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.rvNote.setLayoutManager(new GridLayoutManager(mContext, 3));
        class2Adapter = new NoteClass2Adapter();
        mDataBinding.rvNote.setAdapter(class2Adapter);
        // Both listeners are this activity: taps go to onItemClickCallback and long presses go to
        // onItemLongClick.
        class2Adapter.setOnItemClickListener(this);
        class2Adapter.setOnItemLongClickListener(this);

        // The dialogs are built here, before any click can arrive, so onClickCallback can use the
        // dialog fields without null checks.
        editDialog();
        renameDialog();
        longDialog();
        deleteDialog();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_note_class_edit:
                // listShow always holds the placeholder, so a size of 1 means the category has no
                // notes and the edit dialog stays closed. With two notes the size is 3 and the
                // dialog opens.
                if (listShow.size() != 1)
                    myEditDialog.show();
                break;
            case R.id.tv_click_rename:
                myEditDialog.dismiss();
                // Prefills the rename field with the current name so the user edits it rather than
                // retyping it.
                etRename.setText(classBean.text);
                myRenameDialog.show();
                break;
            case R.id.tv_click_delete:
                myEditDialog.dismiss();
                deleteClass();
                break;
            case R.id.tv_click_cancel:
                myEditDialog.dismiss();
                break;
            case R.id.iv_dialog_cancel:
                myRenameDialog.dismiss();
                break;
            case R.id.iv_dialog_confirm:
                myRenameDialog.dismiss();
                renameTitle();
                break;
            case R.id.tv_long_edit:
                myLongDialog.dismiss();
                // The note to edit reaches AddNoteActivity only through its static fields, so both
                // must be set before startActivity.
                AddNoteActivity.isEdit = true;
                AddNoteActivity.editId = selId;
                startActivity(AddNoteActivity.class);
                break;
            case R.id.tv_long_delete:
                myLongDialog.dismiss();
                // Deleting a note takes a second, confirming dialog; deleteNote runs only from
                // that dialog's confirm case.
                myDeleteDialog.show();
                break;
            case R.id.tv_long_cancel:
                myLongDialog.dismiss();
                break;
            case R.id.iv_del_no:
                myDeleteDialog.dismiss();
                break;
            case R.id.iv_del_yes:
                myDeleteDialog.dismiss();
                deleteNote();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Position 0 is the placeholder added in getData, so it opens a new note tagged with this
        // category's kind. Every other position opens the tapped note by its key.
        if (position == 0) {
            AddNoteActivity.isEdit = false;
            AddNoteActivity.classFlag = classBean.kind;
            startActivity(AddNoteActivity.class);
        } else {
            LookNoteActivity.noteId = class2Adapter.getItem(position).key;
            startActivity(LookNoteActivity.class);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The placeholder at position 0 has no note behind it, so a long press there does nothing.
        if (position != 0) {
            selId = listShow.get(position).key;
            myLongDialog.show();
        }
        // Consumed, so lifting the finger does not also tap the item.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a category there is nothing to filter by, so the title and list are left as they
        // are.
        if (classBean == null) return;
        mDataBinding.tvTitle.setText(classBean.text);
        getData();
    }

    /**
     * Gives code outside the class a way to rerun the private getData.
     */
    public static void refreshData(NoteClassActivity noteClassActivity) {
        noteClassActivity.getData();
    }

    private void getData() {
        listShow.clear();
        // Reads the whole stored note list on every call, so the grid picks up changes saved while
        // another screen was open.
        List<DetailItem> listLocal = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {}.getType());
        if (listLocal != null && listLocal.size() > 0) {
            //根据分类标签的类型获取数据
            for (DetailItem bean : listLocal) {
                // A note belongs to this category when its count equals classBean.kind.
                if (bean.count == classBean.kind) {
                    listShow.add(bean);
                }
            }
        }
        //添加空数据，反转后作为第一个添加入口
        listShow.add(new DetailItem("", "", "", "", 0, ""));
        //排序，最新数据在前
        Collections.reverse(listShow);
        // The placeholder was appended last, so reversing puts it first and flips the stored
        // order: stored matches [A, B] become [placeholder, B, A].
        class2Adapter.setList(listShow);
    }

    //编辑弹窗
    private void editDialog() {
        // With bottom gravity, y = 80 lifts the dialog 80 pixels off the bottom edge. On a screen
        // 1080 pixels wide the width comes to 972.
        myEditDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_class_edit, null);
        myEditDialog.setContentView(inflate);
        Window dialogWindow = myEditDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        p.y = 80;
        dialogWindow.setAttributes(p);
        // Rename, delete and cancel all report to onClickCallback, which tells them apart by view
        // id.
        TextView tvClickRename = inflate.findViewById(R.id.tv_click_rename);
        TextView tvClickDelete = inflate.findViewById(R.id.tv_click_delete);
        TextView tvClickCancel = inflate.findViewById(R.id.tv_click_cancel);
        tvClickRename.setOnClickListener(this);
        tvClickDelete.setOnClickListener(this);
        tvClickCancel.setOnClickListener(this);
    }

    //重命名弹窗
    private void renameDialog() {
        myRenameDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_add_class, null);
        myRenameDialog.setContentView(inflate);
        Window dialogWindow = myRenameDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        dialogWindow.setAttributes(p);
        ImageView ivCancel = inflate.findViewById(R.id.iv_dialog_cancel);
        ImageView ivConfirm = inflate.findViewById(R.id.iv_dialog_confirm);
        // Kept in a field so onClickCallback can prefill it and renameTitle can read it.
        etRename = inflate.findViewById(R.id.et_dialog_text);
        ivCancel.setOnClickListener(this);
        ivConfirm.setOnClickListener(this);
    }

    //长按弹窗
    private void longDialog() {
        myLongDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_book_class_long, null);
        myLongDialog.setContentView(inflate);
        Window dialogWindow = myLongDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.widthPixels * 0.9); // 宽度设置为屏幕的0.9
        p.y = 80;
        dialogWindow.setAttributes(p);
        TextView tvEditNote = inflate.findViewById(R.id.tv_long_edit);
        TextView tvDeleteNote = inflate.findViewById(R.id.tv_long_delete);
        TextView tvCancelNote = inflate.findViewById(R.id.tv_long_cancel);
        tvEditNote.setOnClickListener(this);
        tvDeleteNote.setOnClickListener(this);
        tvCancelNote.setOnClickListener(this);
    }

    //删除弹窗
    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del, null);
        myDeleteDialog.setContentView(inflate);
        Window dialogWindow = myDeleteDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        DisplayMetrics d = getResources().getDisplayMetrics(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // On a screen 1080 pixels wide this gives 864 pixels.
        p.width = (int) (d.widthPixels * 0.8); // 宽度设置为屏幕的0.8
        dialogWindow.setAttributes(p);
        TextView tvDeleteTip = inflate.findViewById(R.id.tv_delete_tip);
        tvDeleteTip.setText(R.string.del_note_tip);
        ImageView ivDeleteCancel = inflate.findViewById(R.id.iv_del_no);
        ImageView ivDeleteConfirm = inflate.findViewById(R.id.iv_del_yes);
        ivDeleteCancel.setOnClickListener(this);
        ivDeleteConfirm.setOnClickListener(this);
    }

    //重命名标签
    private void renameTitle() {
        String textClass = etRename.getText().toString();
        // An empty name shows a toast and leaves the stored list untouched.
        if (TextUtils.isEmpty(textClass)) {
            ToastUtils.showShort(R.string.rename_tip);
        } else {
            showDialog(getString(R.string.saving));
            List<TextItem> listLocal = SPUtil.getObject(mContext, new TypeToken<List<TextItem>>() {}.getType());
            if (listLocal != null && listLocal.size() > 0) {
                for (TextItem bean : listLocal) {
                    // Items are matched by kind, so only this class gets the new name.
                    if (bean.kind == classBean.kind)
                        bean.text = textClass;
                }
                // The list is saved before the delayed task is posted, so the task runs only after
                // the new name is stored.
                SPUtil.putObject(mContext, listLocal, new TypeToken<List<TextItem>>() {}.getType());
                // A Handler on the current thread runs RenameTitleTask with the new name 500 ms
                // after the save.
                new Handler().postDelayed(new RenameTitleTask(6, this, textClass), 500);
            }
        }
    }

    //删除小组
    private void deleteClass() {
        // Kinds 1 and 2 cannot be deleted: a toast is shown and nothing is read or written.
        if (classBean.kind == 1 || classBean.kind == 2) {
            ToastUtils.showShort(R.string.class_not_delete);
            return;
        }
        showDialog(getString(R.string.deleting));
        List<TextItem> listLocal = SPUtil.getObject(mContext, new TypeToken<List<TextItem>>() {}.getType());
        if (listLocal != null && listLocal.size() > 0) {
            for (int i = 0; i < listLocal.size(); i++) {
                // Matches by kind, the same key renameTitle uses.
                if (listLocal.get(i).kind == classBean.kind) {
                    listLocal.remove(i);
                }
            }
            SPUtil.putObject(mContext, listLocal, new TypeToken<List<TextItem>>() {}.getType());
            // Passes 1 to DelayedRefreshTask here, where deleteNote passes 0.
            new Handler().postDelayed(new DelayedRefreshTask(this, 1), 500);
        }
    }

    //删除笔记
    private void deleteNote() {
        showDialog(getString(R.string.deleting));
        List<DetailItem> listLocal = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {}.getType());
        if (listLocal != null && listLocal.size() > 0) {
            for (int i = 0; i < listLocal.size(); i++) {
                // Notes are matched by key against selId, which the last long press set.
                if (listLocal.get(i).key.equals(selId)) {
                    listLocal.remove(i);
                }
            }
            SPUtil.putObject(mContext, listLocal, new TypeToken<List<DetailItem>>() {}.getType());
            new Handler().postDelayed(new DelayedRefreshTask(this, 0), 500);
        }
    }
}
