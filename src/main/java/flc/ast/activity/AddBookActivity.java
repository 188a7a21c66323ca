/*
 * Adds a book to a class or edits a stored one, keeping all books as one List<BookBean> through
 * SPUtil. Callers set the static isEdit, editId (the book's id, edit mode) and classFlag (the
 * class's kind, add mode) first. The book file is chosen in SelFileActivity, which returns it
 * under "FilePath"; the title is typed. Saving checks the file, then the title.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.model.BookBean;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAddBookBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;

public class AddBookActivity extends BaseAc<ActivityAddBookBinding> {

    /**
     * These statics outlive any one screen, so a caller must set all that its mode needs before
     * each start. Otherwise a value left by an earlier start, such as isEdit still true, carries
     * over.
     */
    public static boolean isEdit = false;
    public static String editId = "";
    public static int classFlag = 0;
    /**
     * Null until a file is chosen or edit mode loads the stored one. saveBook refuses to save
     * while it is null.
     */
    private File bookFile;

    @Override
    public int onCreate() {
        return R.layout.activity_add_book;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 4));
        mDataBinding.ivFile.setOnClickListener(this);
        mDataBinding.tvFile.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // In add mode the fields start empty and the title keeps the layout's text.
        if (!isEdit) {
            return;
        }
        mDataBinding.tvTitle.setText(R.string.edit_book);
        List<BookBean> itemListBook = getBooks();
        // The loop has no break, so if ids repeat, the last match fills the fields. If no id
        // matches, the fields stay empty and bookFile stays null.
        for (BookBean book : itemListBook) {
            if (book.id.equals(editId)) {
                mDataBinding.etName.setText(book.title);
                showFile(book.file);
            }
        }
    }

    /**
     * SPUtil gives null when nothing is stored yet; an empty list lets callers add and save
     * without a null check.
     */
    private List<BookBean> getBooks() {
        List<BookBean> itemListBook = SPUtil.getObject(mContext, new TypeToken<List<BookBean>>() {
        }.getType());
        return itemListBook == null ? new ArrayList<>() : itemListBook;
    }

    private void showFile(File file) {
        bookFile = file;
        mDataBinding.tvFile.setText(file.getName());
        mDataBinding.tvPath.setText(file.getPath());
    }

    private void saveBook() {
        String title = mDataBinding.etName.getText().toString();
        // The file is checked before the title, so with both missing only the file tip is shown.
        if (bookFile == null) {
            ToastUtils.showShort(R.string.add_file_tip);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.name_tip);
            return;
        }
        List<BookBean> itemListBook = getBooks();
        // Edit updates every book whose id matches. The content is set to the file name and the
        // path is recomputed, while imageUrl and classId are kept.
        if (isEdit) {
            for (BookBean book : itemListBook) {
                if (book.id.equals(editId)) {
                    book.title = title;
                    book.file = bookFile;
                    book.path = bookFile.getPath();
                    book.content = bookFile.getName();
                }
            }
        } else {
            // The id is the current time in milliseconds as text. imageUrl is empty, so
            // HomeAdapter shows its default picture for the book.
            itemListBook.add(new BookBean(String.valueOf(System.currentTimeMillis()), "", title, bookFile, bookFile.getName(), classFlag));
        }
        // The whole list is written back, replacing what was stored.
        SPUtil.putObject(mContext, itemListBook, new TypeToken<List<BookBean>>() {
        }.getType());
        finish();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_add_book_file || id == R.id.tv_add_book_file) {
            startActivityForResult(new Intent(this, SelFileActivity.class), 1002);
        } else if (id == R.id.iv_add_book_save) {
            saveBook();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or another request code leaves the earlier file in place.
        if (resultCode == RESULT_OK && requestCode == 1002 && data != null) {
            showFile((File) data.getSerializableExtra("FilePath"));
        }
    }
}
