/*
 * The book shelf page: a search box for SearchBookActivity, the stored book classes in a grid and
 * an entry that adds a class. The classes are one List<ImageItem> stored through SPUtil; when none
 * are stored, three default classes are stored first. A tapped class opens BookClassActivity.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import app.model.ImageItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.R;
import flc.ast.activity.AddBookClassActivity;
import flc.ast.activity.BookClassActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.adapter.HomeClassAdapter;
import flc.ast.databinding.FragmentHomeBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.SPUtil;

/**
 * Shows the stored book classes in a two-column grid and reloads them on every resume, so a class
 * added or edited on another screen appears on return. Clicks reach onClickCallback and
 * onItemClickCallback through the base fragment. Each of them hands its data to the next screen
 * through a static field set before that screen starts.
 */
public class HomeFragment extends BaseNoModelFragment<FragmentHomeBinding> {

    private HomeClassAdapter classAdapter;

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvAddClass.setOnClickListener(this);
        mDataBinding.rvClass.setLayoutManager(new GridLayoutManager(mContext, 2));
        classAdapter = new HomeClassAdapter();
        mDataBinding.rvClass.setAdapter(classAdapter);
        classAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here rather than in initData picks up classes stored while this page was in
        // the background.
        getClassData();
    }

    private void getClassData() {
        List<ImageItem> list = SPUtil.getObject(mContext, new TypeToken<List<ImageItem>>() {
        }.getType());
        // Null and empty are treated alike, so removing every class brings the three defaults back
        // on the next load.
        if (list == null || list.isEmpty()) {
            list = new ArrayList<>();
            list.add(new ImageItem(1, R.drawable.bgt8, getString(R.string.default_book_class_one), ""));
            list.add(new ImageItem(2, R.drawable.bgt8, getString(R.string.default_book_class_two), ""));
            list.add(new ImageItem(3, R.drawable.bgt8, getString(R.string.default_book_class_three), ""));
            // The defaults are stored, not only shown, so later edits and the next load work on
            // the same ids 1 to 3.
            SPUtil.putObject(mContext, list, new TypeToken<List<ImageItem>>() {
            }.getType());
        }
        classAdapter.setList(list);
    }

    @Override
    public void onClickCallback(View view) {
        if (view == mDataBinding.ivSearch) {
            // The text goes through a static field, so it must be set before startActivity.
            SearchBookActivity.searchText = mDataBinding.etSearch.getText().toString();
            startActivity(SearchBookActivity.class);
        } else if (view == mDataBinding.tvAddClass) {
            // Both are reset so the add screen does not open in edit mode on a class left from an
            // earlier edit.
            AddBookClassActivity.isEdit = false;
            AddBookClassActivity.classBean = null;
            startActivity(AddBookClassActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped class also goes through a static field, which must be set before the screen
        // starts.
        BookClassActivity.classBean = classAdapter.getItem(position);
        startActivity(BookClassActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
