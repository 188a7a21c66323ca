/*
 * Creates a new book class or edits an existing one, keeping all classes as one List<ImageItem>
 * stored through SPUtil. Callers set the static isEdit and classBean before starting it, and
 * initData fills the form from classBean in edit mode. A picture result with request code 1001 is
 * turned into a file path by getImagePath and kept in iconPath. Saving and deleting each read the
 * whole stored list, change it in memory, write it back and then leave the screen.
 */
package flc.ast.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.model.ImageItem;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityAddBookClassBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddBookClassActivity extends BaseAc<ActivityAddBookClassBinding> {

    /**
     * Path of the chosen picture; stays empty until one is picked or edit mode copies
     * classBean.imageUrl, and an empty value means the class shows its imageResId.
     */
    private String iconPath = "";
    /**
     * Static, so it outlives this instance and must be set by the caller before every launch; true
     * switches the title, the delete button and the save logic to edit mode.
     */
    public static boolean isEdit = false;//编辑状态
    /**
     * When launched from BookClassActivity this is the same object as BookClassActivity.classBean,
     * so field changes are seen on that screen too.
     */
    public static ImageItem classBean;
    private Dialog myDeleteDialog;//删除弹窗

    @Override
    public int onCreate() {
        return R.layout.activity_add_book_class;
    }

    @Override
    public void initData() {
        if (isEdit) {
            // Edit mode without a class object leaves the form in its add-mode state.
            if (classBean == null)
                return;
            iconPath = classBean.imageUrl;
            // Classes without an image path fall back to imageResId; a stored path is loaded
            // through Glide instead.
            if (TextUtils.isEmpty(iconPath)) {
                mDataBinding.ivImage.setImageResource(classBean.imageResId);
            } else {
                Glide.with(this).load(classBean.imageUrl).into(mDataBinding.ivImage);
            }
            mDataBinding.etClassName.setText(classBean.title);
            mDataBinding.tvTitle.setText(R.string.edit);
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 1));
        mDataBinding.ivImage.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        deleteDialog();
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
        // The dialog spans 80% of the screen width, e.g. 864 px on a 1080 px wide screen.
        layoutParams.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(layoutParams);
        TextView tvDeleteTip = inflate.findViewById(R.id.tv_delete_tip);
        tvDeleteTip.setText(R.string.del_class_tip);
        ImageView ivDelNo = inflate.findViewById(R.id.iv_del_no);
        ImageView ivDelYes = inflate.findViewById(R.id.iv_del_yes);
        ivDelNo.setOnClickListener(this);
        ivDelYes.setOnClickListener(this);
    }

    //删除分类
    private void deleteClass() {
        // Removes stored entries whose kind equals classBean.kind, writes the list back and opens
        // HomeActivity; with no stored list nothing happens.
        List<ImageItem> itemListClass = SPUtil.getObject(mContext, new TypeToken<List<ImageItem>>() {
        }.getType());
        if (itemListClass != null && itemListClass.size() > 0) {
            // At least one class must remain: with two classes one can go, with only one the
            // deletion stops and keep_one is passed to ToastUtils.showShort.
            if (itemListClass.size() <= 1) {
                ToastUtils.showShort(R.string.keep_one);
                return;
            }
            for (int i = 0; i < itemListClass.size(); i++) {
                if (itemListClass.get(i).kind == classBean.kind) {
                    itemListClass.remove(i);
                }
            }
            SPUtil.putObject(mContext, itemListClass, new TypeToken<List<ImageItem>>() {
            }.getType());
            startActivity(HomeActivity.class);
        }
    }

    private void saveBookClass() {
        // Checks run in order picture (add mode only), then name; the first failure passes its
        // message to ToastUtils.showShort and returns before anything is stored.
        String className = mDataBinding.etClassName.getText().toString();
        if (!isEdit) {
            if (TextUtils.isEmpty(iconPath)) {
                ToastUtils.showShort(R.string.add_image_tip);
                return;
            }
        }
        if (TextUtils.isEmpty(className)) {
            ToastUtils.showShort(R.string.name_tip);
            return;
        }

        showDialog(getString(R.string.save_ing));
        List<ImageItem> itemListClass = SPUtil.getObject(mContext, new TypeToken<List<ImageItem>>() {
        }.getType());
        if (itemListClass != null && itemListClass.size() > 0) {
            if (!isEdit) {
                // The name clash check runs only when adding, so an edit may keep its own name.
                if (isHave(itemListClass, className)) {
                    dismissDialog();
                    ToastUtils.showShort(R.string.have_class);
                    return;
                }
            }
            List<ImageItem> imageItemList = new ArrayList<>();
            // The new kind is one more than the last stored entry's kind, e.g. a list ending in
            // kind 5 gives kind 6; only the add branch below uses this item.
            imageItemList.add(new ImageItem(itemListClass.get(itemListClass.size() - 1).kind + 1, R.drawable.bgt8, className, iconPath));
            if (isEdit) {
                // Editing changes every entry whose kind matches classBean.kind in place, keeping
                // its kind and imageResId.
                for (ImageItem imageItem : itemListClass) {
                    if (imageItem.kind == classBean.kind) {
                        imageItem.imageUrl = iconPath;
                        imageItem.title = className;
                    }
                }
            } else {
                itemListClass.addAll(imageItemList);
            }
            // Writes happen only when a stored list already exists; the delayed step below runs
            // either way.
            SPUtil.putObject(mContext, itemListClass, new TypeToken<List<ImageItem>>() {
            }.getType());
        }
        // The progress dialog stays up for 500 ms before the screen is left.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                if (isEdit) {
                    // Copying the new name and picture into BookClassActivity.classBean lets that
                    // screen's onResume show the title, and its next edit start from what was saved.
                    BookClassActivity.classBean.title = className;
                    BookClassActivity.classBean.imageUrl = iconPath;
                    finish();
                } else {
                    startActivity(HomeActivity.class);
                }
            }
        }, 500);
    }

    private boolean isHave(List<ImageItem> itemListClass, String className) {
        // Exact, case-sensitive title match across all stored classes.
        for (ImageItem imageItem : itemListClass) {
            if (imageItem.title.equals(className)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_add_image://选择图片
                getPermission();
                break;
            case R.id.iv_add_class_save://保存
                saveBookClass();
                break;
            case R.id.tv_delete://删除分类
                myDeleteDialog.show();
                break;
            case R.id.iv_del_no://删除弹窗  取消
                myDeleteDialog.dismiss();
                break;
            case R.id.iv_del_yes://删除弹窗  确定
                myDeleteDialog.dismiss();
                deleteClass();
                break;
        }
    }

    private void getPermission() {
        // Requests the media permission with permission_desc as the explanation; what follows is
        // handled by AddBookClassPermissionCallback, built with this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.permission_desc)).callback(new AddBookClassPermissionCallback(this)).request();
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
