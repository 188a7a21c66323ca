/*
 * Lists more books of one online tag: the classics when the static isClassics is set, else the
 * popular books, as BookFragment sets it. The first three of the first page fill the top grid
 * (BookMore1Adapter), the rest and every later page the list below (BookMore2Adapter); pulling
 * up loads the next page. A tap opens the book's read_url.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.BookMore1Adapter;
import flc.ast.adapter.BookMore2Adapter;
import flc.ast.databinding.ActivityBookMore2Binding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public class BookMore2Activity extends BaseAc<ActivityBookMore2Binding> {

    /**
     * Set by the caller before start; read both for the title and for the tag sent in each
     * request.
     */
    public static boolean isClassics = false;
    private static final int PAGE_SIZE = 10;
    private BookMore1Adapter more1Adapter;
    private BookMore2Adapter more2Adapter;
    /**
     * The last page shown. It moves only after a successful, non-empty response.
     */
    private int page = 1;

    @Override
    public int onCreate() {
        return R.layout.activity_book_more2;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new ActivityClickListener(this, 5));
        mDataBinding.tvTitle.setText(isClassics ? R.string.classic_books : R.string.popular_books);
        mDataBinding.rvMore1.setLayoutManager(new GridLayoutManager(mContext, 3));
        more1Adapter = new BookMore1Adapter();
        mDataBinding.rvMore1.setAdapter(more1Adapter);
        more1Adapter.setOnItemClickListener(this);
        mDataBinding.rvMore2.setLayoutManager(new LinearLayoutManager(mContext));
        more2Adapter = new BookMore2Adapter();
        mDataBinding.rvMore2.setAdapter(more2Adapter);
        more2Adapter.setOnItemClickListener(this);
        mDataBinding.refreshLayout.setEnableRefresh(false);
        // Asks for page + 1. After a failure page is unchanged, so the next pull retries the same
        // page.
        mDataBinding.refreshLayout.setOnLoadMoreListener(layout -> getData(page + 1));
    }

    @Override
    public void initData() {
        getData(1);
    }

    private void getData(int requestPage) {
        // isClassics picks which of the two tags goes into the request path.
        String tag = isClassics ? "JEMxVCbtcgD" : "fr8y1G8UiQ9";
        // The lambda carries requestPage, so showData knows which page each response belongs to.
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/" + tag,
                StkApi.createParamMap(requestPage, PAGE_SIZE), (success, msg, list) -> showData(requestPage, success, list));
    }

    private void showData(int requestPage, boolean success, List<StkResourceBean> list) {
        if (!success) {
            mDataBinding.refreshLayout.finishLoadMore(false);
            return;
        }
        // An empty response ends paging. If it is page 1, both lists stay empty.
        if (list.isEmpty()) {
            mDataBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        page = requestPage;
        if (requestPage == 1) {
            // Page 1 with 10 items puts items 0–2 in the grid and 3–9 in the list. With 2 items
            // both go to the grid and the list is empty.
            int top = Math.min(3, list.size());
            more1Adapter.setList(list.subList(0, top));
            more2Adapter.setList(list.subList(top, list.size()));
        } else {
            more2Adapter.addData(list);
        }
        mDataBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Both adapters share this listener; the item comes from whichever adapter was tapped.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }
}
