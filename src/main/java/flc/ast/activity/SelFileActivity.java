/*
 * Lets the user pick a book file and returns it to the caller. initData requests a permission
 * through StkPermissionHelper with a FileSearchCallback. The file query lives in the private
 * getData, which hands MediaStoreHelper a FileListCallback and is reachable from outside only
 * through loadFiles. getFileAdapter exposes the adapter the list is built from. A tap puts the
 * chosen item in the result under "FilePath" and finishes.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.novelreader.book.utils.media.MediaStoreHelper;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelFileAdapter;
import flc.ast.databinding.ActivitySelFileBinding;

import stark.common.basic.utils.StkPermissionHelper;

public class SelFileActivity extends BaseAc<ActivitySelFileBinding> {

    private SelFileAdapter fileAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_file;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 11));
        mDataBinding.rvSel.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        fileAdapter = new SelFileAdapter();
        mDataBinding.rvSel.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getPermission();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        Intent intent = new Intent();
        // The caller reads the choice from the "FilePath" extra with RESULT_OK, and the activity
        // closes right after.
        intent.putExtra("FilePath", fileAdapter.getItem(position));
        setResult(RESULT_OK, intent);
        finish();
    }

    private void getData() {
        // Results arrive through FileListCallback rather than as a return value.
        MediaStoreHelper.getAllBookFile(this, new FileListCallback(this));
    }

    private void getPermission() {
        // initData calls nothing else, so files are queried only along the path started by this
        // request's callback.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
            .reqPermissionDesc(getString(R.string.permission_desc))
            .callback(new FileSearchCallback(this))
            .request();
    }

    /**
     * Static entry point that lets code outside the class run the private getData.
     */
    public static void loadFiles(SelFileActivity selFileActivity) {
        selFileActivity.getData();
    }

    /**
     * Exposes the private adapter to code outside the class.
     */
    public static SelFileAdapter getFileAdapter(SelFileActivity selFileActivity) {
        return selFileActivity.fileAdapter;
    }
}
