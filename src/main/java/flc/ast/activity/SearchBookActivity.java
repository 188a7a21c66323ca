/*
 * Searches stored books by title and lists the matches, with a view action and an edit action on
 * each row. searchText is static, so a term left by an earlier search or set before launch appears
 * in the input and is searched at once by initData. The search button reads the input into
 * searchText again and runs searchData. searchData rebuilds listShow from the stored BookBean list
 * and switches between the result list and the empty view.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BookBean;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.Home2Adapter;
import flc.ast.databinding.ActivitySearchBookBinding;

import java.util.ArrayList;
import java.util.List;

import reader.ReaderHelper;

import stark.common.basic.utils.SPUtil;

public class SearchBookActivity extends BaseAc<ActivitySearchBookBinding> {

    /**
     * Static, so it outlives the activity; an empty value means there is no search to run.
     */
    public static String searchText = "";
    private List<BookBean> listShow = new ArrayList<>();
    private Home2Adapter home2Adapter;

    @Override
    public int onCreate() {
        return R.layout.activity_search_book;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 9));
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        home2Adapter = new Home2Adapter();
        mDataBinding.rvSearch.setAdapter(home2Adapter);
        home2Adapter.addChildClickViewIds(R.id.tv_item_book_read, R.id.iv_item_book_edit);
        home2Adapter.setOnItemClickListener(this);
        home2Adapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // With no preset term, the result list starts hidden rather than showing every book.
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
            case R.id.iv_search_book:
                //获取关键词
                searchText = mDataBinding.etSearch.getText().toString();
                // Empty input only shows a toast, so the button never runs searchData with an
                // empty term.
                if (TextUtils.isEmpty(searchText)) {
                    ToastUtils.showShort(R.string.search_book_tip);
                } else {
                    searchData();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        switch (view.getId()) {
            case R.id.tv_item_book_read:
                // Opens the book file by its stored path through ReaderHelper instead of through a
                // screen of this app.
                ReaderHelper.openBook(mContext, home2Adapter.getItem(position).path);
                break;
            case R.id.iv_item_book_edit:
                AddBookActivity.isEdit = true;
                // The book id reaches AddBookActivity only through its static fields, so both are
                // set before startActivity.
                AddBookActivity.editId = home2Adapter.getItem(position).id;
                startActivity(AddBookActivity.class);
                break;
        }
    }

    private void searchData() {
        // Cleared first so that repeated searches do not pile up results.
        listShow.clear();
        //本地数据获取并展示
        List<BookBean> listLocal = SPUtil.getObject(mContext, new TypeToken<List<BookBean>>() {}.getType());
        if (listLocal != null && listLocal.size() > 0) {
            for (BookBean book : listLocal) {
                // Plain String.contains, so matching is case-sensitive: the term "Basics" matches
                // the title "Java Basics", but "basics" does not.
                if (book.title.contains(searchText))
                    listShow.add(book);
            }
        }
        // An empty result, including the case with no stored books, hides the list and shows the
        // empty view.
        if (listShow.size() != 0) {
            home2Adapter.setList(listShow);
            mDataBinding.rvSearch.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
        } else {
            mDataBinding.rvSearch.setVisibility(View.GONE);
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
        }
    }
}
