/*
 * Shows the books of one class in a three-column grid and lets the user open, add, edit or delete
 * them. The class comes from the static classBean set by the caller, and every onResume reloads
 * all BookBean entries from SPUtil, keeping those whose classId equals classBean.kind. A trailing
 * empty-id item acts as the add tile, and a long press on a real book opens a bottom menu whose
 * edit and delete choices use the remembered selId. Editing the class starts AddBookClassActivity
 * with this classBean, while book edits go through AddBookActivity's static fields.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.BookBean;
import app.model.ImageItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.HomeAdapter;
import flc.ast.databinding.ActivityBookClassBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import util.BookViewer;

public class BookClassActivity extends BaseAc<ActivityBookClassBinding> implements OnItemLongClickListener {

    /**
     * Must be set before launch; onResume does nothing while it is null, and getData reads its
     * kind.
     */
    public static ImageItem classBean;//某个分类的数据
    private HomeAdapter homeAdapter;
    /**
     * Books shown in the grid, last stored shown first, with the empty add item at the end.
     */
    private List<BookBean> listShow = new ArrayList<>();
    private Dialog myLongDialog;//长按弹窗
    private Dialog myDeleteDialog;//删除弹窗
    /**
     * Id of the long-pressed book, used by the edit and delete menu entries; empty until a long
     * press.
     */
    private String selId = "";//长按选中的id

    @Override
    public int onCreate() {
        return R.layout.activity_book_class;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 3));
        mDataBinding.tvEdit.setOnClickListener(this);
        mDataBinding.flAddBook.setOnClickListener(this);

        mDataBinding.rvBook.setLayoutManager(new GridLayoutManager(mContext, 3));
        homeAdapter = new HomeAdapter();
        mDataBinding.rvBook.setAdapter(homeAdapter);
        homeAdapter.setOnItemClickListener(this);
        homeAdapter.setOnItemLongClickListener(this);//长按监听
        homeAdapter.isClassPage = true;

        longDialog();
        deleteDialog();
    }

    private void longDialog() {
        myLongDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_book_class_long, null);
        myLongDialog.setContentView(inflate);
        Window window = myLongDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The menu sits at the bottom at 90% width, lifted 80 px, e.g. 972 px wide on a 1080 px
        // screen.
        layoutParams.width = (int) (dm.widthPixels * 0.9);
        layoutParams.y = 80;
        window.setAttributes(layoutParams);
        TextView tvEdit = inflate.findViewById(R.id.tv_long_edit);
        TextView tvDelete = inflate.findViewById(R.id.tv_long_delete);
        TextView tvCancel = inflate.findViewById(R.id.tv_long_cancel);
        tvEdit.setOnClickListener(this);
        tvDelete.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    private void deleteDialog() {
        myDeleteDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_del, null);
        myDeleteDialog.setContentView(inflate);
        Window window = myDeleteDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // 80% of the screen width, as in the class delete dialog.
        layoutParams.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(layoutParams);
        TextView tvDeleteTip = inflate.findViewById(R.id.tv_delete_tip);
        ImageView ivDelNo = inflate.findViewById(R.id.iv_del_no);
        ImageView ivDelYes = inflate.findViewById(R.id.iv_del_yes);
        ivDelNo.setOnClickListener(this);
        ivDelYes.setOnClickListener(this);
    }

    //删除书本
    private void deleteBook() {
        // Removes every stored book whose id equals selId, writes the list back and reloads the
        // grid after 500 ms.
        showDialog(getString(R.string.deleting));
        List<BookBean> itemListBook = SPUtil.getObject(mContext, new TypeToken<List<BookBean>>() {
        }.getType());
        if (itemListBook != null && itemListBook.size() > 0) {
            for (int i = 0; i < itemListBook.size(); i++) {
                if (itemListBook.get(i).id.equals(selId)) {
                    itemListBook.remove(i);
                }
            }
            SPUtil.putObject(mContext, itemListBook, new TypeToken<List<BookBean>>() {
            }.getType());
            new Handler().postDelayed(() -> {
                dismissDialog();
                getData();
            }, 500);
        }
    }

    /**
     * Static entry that lets other code reload the grid of a given instance.
     */
    public static void refreshData(BookClassActivity activity) {
        activity.getData();
    }

    private void getData() {
        // Cleared first so repeated onResume calls do not stack entries.
        listShow.clear();
        List<BookBean> itemListBook = SPUtil.getObject(mContext, new TypeToken<List<BookBean>>() {
        }.getType());
        if (itemListBook != null && itemListBook.size() > 0) {
            for (BookBean book : itemListBook) {
                if (book.classId == classBean.kind) {
                    listShow.add(book);
                }
            }
        }
        if (listShow.size() > 0) {
            // Reversing shows the last stored book first, e.g. stored A, B, C appear as C, B, A
            // followed by the empty add item.
            Collections.reverse(listShow);
            // The empty id marks the add tile, which the click and long-press handlers check with
            // TextUtils.isEmpty.
            listShow.add(new BookBean("", "", "", null, "", 0));//添加一个空对象
            homeAdapter.setList(listShow);
            mDataBinding.rvBook.setVisibility(View.VISIBLE);
            mDataBinding.flAddBook.setVisibility(View.GONE);
        } else {
            // With no books the grid hides and only the standalone add button shows, so the add
            // tile is never the only item.
            mDataBinding.rvBook.setVisibility(View.GONE);
            mDataBinding.flAddBook.setVisibility(View.VISIBLE);
        }

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_book_class_edit://编辑
                // The static fields hand this class to AddBookClassActivity before launch; request
                // code 1003 is the one onActivityResult checks.
                AddBookClassActivity.isEdit = true;
                AddBookClassActivity.classBean = classBean;
                intent = new Intent(BookClassActivity.this, AddBookClassActivity.class);
                startActivityForResult(intent, 1003);
                break;
            case R.id.fl_add_book://添加
                AddBookActivity.isEdit = false;
                // A new book gets this class's kind preset through AddBookActivity.classFlag.
                AddBookActivity.classFlag = classBean.kind;
                startActivity(AddBookActivity.class);
                break;
            case R.id.tv_long_edit://长按菜单  编辑
                myLongDialog.dismiss();
                AddBookActivity.isEdit = true;
                // Editing hands the long-pressed id over through AddBookActivity.editId.
                AddBookActivity.editId = selId;
                startActivity(AddBookActivity.class);
                break;
            case R.id.tv_long_delete://长按菜单  删除
                myLongDialog.dismiss();
                myDeleteDialog.show();
                break;
            case R.id.tv_long_cancel://长按菜单  取消
                myLongDialog.dismiss();
                break;
            case R.id.iv_del_no://删除弹窗  取消
                myDeleteDialog.dismiss();
                break;
            case R.id.iv_del_yes://删除弹窗  确定
                myDeleteDialog.dismiss();
                deleteBook();
                break;
        }
    }


    @Override
    public void onResume() {
        // Reloading on every resume shows books and class names changed by the screens started
        // from here.
        super.onResume();
        if (classBean == null)
            return;
        mDataBinding.tvTitle.setText(classBean.title);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful 1003 result is read, and the new title comes from its "Title" extra.
        if (resultCode == RESULT_OK && requestCode == 1003) {
            String className = data.getStringExtra("Title");
            mDataBinding.tvTitle.setText(className);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clicking the add tile opens AddBookActivity in add mode for this class; any other item
        // opens its book file in BookViewer.
        if (TextUtils.isEmpty(homeAdapter.getItem(position).id)) {//添加
            AddBookActivity.isEdit = false;
            AddBookActivity.classFlag = classBean.kind;
            startActivity(AddBookActivity.class);
        } else {
            BookViewer.open(this, homeAdapter.getItem(position).path);
        }
    }

    @Override
    public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        // The add tile has an empty id and is ignored. The press is consumed, so lifting the finger
        // does not also open the book.
        if (!TextUtils.isEmpty(homeAdapter.getItem(position).id)) {
            // listShow is in the same order as the adapter's items, so position picks the same
            // book.
            selId = listShow.get(position).id;
            myLongDialog.show();
        }
        return true;
    }
}
