/*
 * Creates a note or edits one, keeping all notes as a List<DetailItem> and the note classes as a
 * List<TextItem>, both through SPUtil. Callers set the static isEdit, editId and classFlag first:
 * edit mode loads the note whose key equals editId, add mode shows the class whose kind equals
 * classFlag. The class is picked in a bottom wheel dialog filled from the stored TextItem texts,
 * and a picture result with request code 1001 is resolved to a path. saveNote validates the form,
 * updates or appends the note, writes the list back and closes after a short delay.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.DetailItem;
import app.model.TextItem;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.contrarywind.view.WheelView;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityAddNoteBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddNoteActivity extends BaseAc<ActivityAddNoteBinding> {

    /**
     * Path of the note picture; null until picked or loaded from the edited note, and saveNote
     * refuses to save while it is empty.
     */
    private String iconPath;
    public static boolean isEdit = false;//编辑状态
    /**
     * Key of the note to edit, compared with DetailItem.key.
     */
    public static String editId = "";//编辑状态参数
    private Dialog mySelClassDialog;//选择分类弹窗
    private WheelView wheelView;
    /**
     * Class names in stored order; index i holds the class whose kind is listKind.get(i).
     */
    private List<String> listClass = new ArrayList<>();
    private List<Integer> listKind = new ArrayList<>();
    /**
     * Kind of the chosen class, stored in DetailItem.count; 0 means no class chosen, which blocks
     * saving. Static, so a value set by an earlier screen carries over until reset.
     */
    public static int classFlag = 0;//分类标识

    @Override
    public int onCreate() {
        return R.layout.activity_add_note;
    }

    @Override
    public void initData() {
        if (isEdit) {
            List<DetailItem> itemListDetail = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {
            }.getType());
            if (itemListDetail != null && itemListDetail.size() > 0) {
                for (DetailItem detailItem : itemListDetail) {
                    if (detailItem.key.equals(editId)) {
                        mDataBinding.etTitle.setText(detailItem.title);
                        mDataBinding.etDesc.setText(detailItem.subtitle);
                        iconPath = detailItem.imageUrl;
                        Glide.with(this).load(detailItem.imageUrl).into(mDataBinding.ivImage);
                        // The stored count is the class's kind; listClass and listKind must
                        // already be filled by selClassDialog for this lookup. A note whose class
                        // was deleted keeps the label's layout text, as in add mode.
                        classFlag = detailItem.count;
                        if (listKind.contains(classFlag))
                            mDataBinding.tvClass.setText(listClass.get(listKind.indexOf(classFlag)));
                    }
                }
            }
            mDataBinding.tvTitle.setText(R.string.edit_note);
        } else {
            // With no preset class the class label keeps its layout text.
            if (classFlag == 0) {
                return;
            }
            List<TextItem> itemListText = SPUtil.getObject(mContext, new TypeToken<List<TextItem>>() {
            }.getType());
            if (itemListText != null && itemListText.size() > 0) {
                for (TextItem textItem : itemListText) {
                    // Shows the text of the class whose kind equals the preset classFlag.
                    if (textItem.kind == classFlag) {
                        mDataBinding.tvClass.setText(textItem.text);
                    }
                }
            }
            mDataBinding.tvTitle.setText(R.string.add_note);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 2));
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.tvClass.setOnClickListener(this);
        selClassDialog();
    }

    private void selClassDialog() {
        mySelClassDialog = new Dialog(mContext, R.style.DialogStyle);
        @SuppressLint("InflateParams")
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_sel_book_class, null);
        mySelClassDialog.setContentView(inflate);
        Window window = mySelClassDialog.getWindow();
        // Sheet at the bottom spanning the full screen width.
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = dm.widthPixels;
        window.setAttributes(layoutParams);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        TextView tvOk = inflate.findViewById(R.id.tv_ok);
        wheelView = inflate.findViewById(R.id.wv);

        tvCancel.setOnClickListener(this);
        tvOk.setOnClickListener(this);
        wheelView.setDividerColor(Color.parseColor("#EEF3FD"));
        wheelView.setTextColorCenter(Color.parseColor("#353535"));
        wheelView.setLineSpacingMultiplier(2.5f);
        wheelView.setDividerType(K.a_2.WRAP);
        // The wheel starts on the first class, shows three rows at once and does not wrap around.
        wheelView.setCurrentItem(0);
        wheelView.setItemsVisibleCount(3);
        wheelView.setCyclic(false);

        // Rebuilt from storage each time the dialog is set up, so listClass follows the stored
        // TextItem order.
        listClass.clear();
        List<TextItem> itemListText = SPUtil.getObject(mContext, new TypeToken<List<TextItem>>() {
        }.getType());
        if (itemListText != null && itemListText.size() > 0) {
            for (TextItem textItem : itemListText) {
                listClass.add(textItem.text);
                listKind.add(textItem.kind);
            }
            // The wheel gets an adapter only when at least one class name exists.
            if (listClass.size() > 0) {
                C.d_2 adapter = new C.d_2(listClass, 19);
                wheelView.setAdapter(adapter);
            }
        }
    }

    private String getImagePath(Intent intent) {
        // Resolves the returned content Uri to a file path by querying MediaStore's DATA column
        // and reading the first row; a null intent, or a provider that gives no cursor, no row or
        // no DATA column, gives an empty string.
        String imagePath = "";
        if (intent != null) {
            String[] columns = {MediaStore.Images.Media.DATA};
            Cursor mCursor = getContentResolver().query(intent.getData(), columns, null, null, null);
            if (mCursor != null) {
                int columnIndex = mCursor.getColumnIndex(columns[0]);
                if (mCursor.moveToFirst() && columnIndex >= 0) {
                    imagePath = mCursor.getString(columnIndex);
                }
                mCursor.close();
            }
        }
        return imagePath;
    }

    private void saveNote() {
        String title = mDataBinding.etTitle.getText().toString();
        String desc = mDataBinding.etDesc.getText().toString();
        // Checks run in order picture, title, class, description; the first failing one passes its
        // message to ToastUtils.showShort and returns before anything is written.
        if (TextUtils.isEmpty(iconPath)) {
            ToastUtils.showShort(R.string.add_image_tip);
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort(R.string.name_tip);
            return;
        }
        if (classFlag == 0) {
            ToastUtils.showShort(R.string.have_class_tip);
            return;
        }
        if (TextUtils.isEmpty(desc)) {
            ToastUtils.showShort(R.string.desc_tip);
            return;
        }

        showDialog(getString(R.string.saving));
        List<DetailItem> detailItemList = new ArrayList<>();
        // The new note's key is the current time formatted with "yyyy-MM-dd HH:mm:ss", so keys
        // have one-second resolution; the last field holds the day as "yyyy/M/d", with month and
        // day not zero-padded.
        detailItemList.add(new DetailItem(TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis())), iconPath, title, desc, classFlag, new SimpleDateFormat("yyyy/M/d").format(new Date(System.currentTimeMillis()))));

        List<DetailItem> itemListDetail = SPUtil.getObject(mContext, new TypeToken<List<DetailItem>>() {
        }.getType());
        if (itemListDetail != null && itemListDetail.size() > 0) {
            // Editing changes the stored note in place and keeps its key, so editId still finds it
            // later; extra is set to today's date again.
            if (isEdit) {
                for (DetailItem detailItem : itemListDetail) {
                    if (detailItem.key.equals(editId)) {
                        detailItem.imageUrl = iconPath;
                        detailItem.title = title;
                        detailItem.subtitle = desc;
                        detailItem.extra = new SimpleDateFormat("yyyy/M/d").format(new Date(System.currentTimeMillis()));
                        detailItem.count = classFlag;
                    }
                }
            } else {
                itemListDetail.addAll(detailItemList);
            }
            SPUtil.putObject(mContext, itemListDetail, new TypeToken<List<DetailItem>>() {
            }.getType());
        } else {
            // With no stored notes yet, the new single-item list becomes the whole store.
            SPUtil.putObject(mContext, detailItemList, new TypeToken<List<DetailItem>>() {
            }.getType());
        }
        // Keeps the progress dialog up for 500 ms, then closes the screen.
        new Handler().postDelayed(() -> {
            dismissDialog();
            finish();
        }, 500);
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_desc)).callback(new AddNotePermissionCallback(this)).request();
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tv_class://选择笔记分类
                mySelClassDialog.show();
                break;
            case R.id.iv_add_note_image://选择图片
                getPermission();
                break;
            case R.id.tv_cancel://选择分类弹窗 取消
                mySelClassDialog.dismiss();
                break;
            case R.id.tv_ok://选择分类弹窗 确定
                mySelClassDialog.dismiss();
                // The wheel row gives the class: classFlag takes its kind and the label its name.
                classFlag = listKind.get(wheelView.getCurrentItem());
                mDataBinding.tvClass.setText(listClass.get(wheelView.getCurrentItem()));
                break;
            case R.id.tv_save://保存
                saveNote();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 1001 replaces iconPath and the preview; any
        // other result keeps the previous picture.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            iconPath = getImagePath(data);
            Glide.with(this).load(iconPath).into(mDataBinding.ivImage);
        }
    }

}
