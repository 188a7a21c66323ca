/*
 * Shows a banner and two three-column book grids, each filled by its own StkApi.getTagResourceList
 * request started from initData. Each request gets a TagResourceCallback built with this fragment
 * and a distinct integer: 2 for the banner, 0 and 1 for the grids. Static accessors give outside
 * code the private adapters and setBanner. Tapping a book opens its read URL in
 * BaseWebviewActivity, and the two more-icons open BookMore2Activity after setting its static
 * isClassics flag.
 */
package flc.ast.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.youth.banner.indicator.CircleIndicator;

import flc.ast.R;
import flc.ast.activity.BookMore2Activity;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.BookAdapter;
import flc.ast.databinding.FragmentBookBinding;

import java.util.List;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public class BookFragment extends BaseNoModelFragment<FragmentBookBinding> {

    private BookAdapter book1Adapter;
    private BookAdapter book2Adapter;

    /**
     * These accessors are static and take the fragment as an argument, so code holding only a
     * reference to it can reach the private adapters and setBanner.
     */
    public static BookAdapter getBook1Adapter(BookFragment fragment) {
        return fragment.book1Adapter;
    }

    public static BookAdapter getBook2Adapter(BookFragment fragment) {
        return fragment.book2Adapter;
    }

    public static void applyBanner(BookFragment fragment, List<StkResourceBean> dataList) {
        fragment.setBanner(dataList);
    }

    private void getBannerData() {
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/BM2UBBxl1N0", StkApi.createParamMap(1, 5), new TagResourceCallback(this, 2));
    }

    private void getBook1Data() {
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/fr8y1G8UiQ9", StkApi.createParamMap(1, 3), new TagResourceCallback(this, 0));
    }

    private void getBook2Data() {
        StkApi.getTagResourceList(null, "https://api.example/resource/getTagResourceList/JEMxVCbtcgD", StkApi.createParamMap(1, 3), new TagResourceCallback(this, 1));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_book;
    }

    /**
     * Builds a new BannerAdapter from the given list on every call and gives it the fragment's
     * context before attaching it. It then configures the listeners and indicator, and calls start
     * last.
     */
    private void setBanner(List<StkResourceBean> dataList) {
        BannerAdapter adapter = new BannerAdapter(dataList);
        adapter.context = mContext;
        mDataBinding.banner.setAdapter(adapter);
        mDataBinding.banner.setOnBannerListener(new BannerItemListener(this, dataList, 0));
        mDataBinding.banner.setOnBannerListener(new BannerItemListener(this, dataList, 1));
        mDataBinding.banner.setIndicator(new CircleIndicator(mContext));
        mDataBinding.banner.setIndicatorSelectedColor(Color.parseColor("#FFFFFF"));
        mDataBinding.banner.setIndicatorNormalColor(Color.parseColor("#50FFFFFF"));
        mDataBinding.banner.start();
    }

    @Override
    public void initView() {
        mDataBinding.ivBook1More.setOnClickListener(this);
        mDataBinding.ivBook2More.setOnClickListener(this);

        // Both grids use three columns and share this fragment as item-click listener; the two
        // adapters differ only in their hasLoaded field.
        mDataBinding.rvBook1.setLayoutManager(new GridLayoutManager(mContext, 3));
        book1Adapter = new BookAdapter();
        mDataBinding.rvBook1.setAdapter(book1Adapter);
        book1Adapter.setOnItemClickListener(this);
        book1Adapter.hasLoaded = true;

        mDataBinding.rvBook2.setLayoutManager(new GridLayoutManager(mContext, 3));
        book2Adapter = new BookAdapter();
        mDataBinding.rvBook2.setAdapter(book2Adapter);
        book2Adapter.setOnItemClickListener(this);
        book2Adapter.hasLoaded = false;
    }

    @Override
    public void initData() {
        getBannerData();
        getBook1Data();
        getBook2Data();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // isClassics is static, so it is set before startActivity and is already in place when
        // BookMore2Activity starts: iv_book2_more sets it to true and iv_book1_more to false.
        if (id == R.id.iv_book2_more) {
            BookMore2Activity.isClassics = true;
            startActivity(BookMore2Activity.class);
        } else if (id == R.id.iv_book1_more) {
            BookMore2Activity.isClassics = false;
            startActivity(BookMore2Activity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // This handler serves both grids, so both adapters must hold StkResourceBean items for the
        // cast to succeed.
        StkResourceBean bean = (StkResourceBean) adapter.getItem(position);
        BaseWebviewActivity.open(mContext, bean.getRead_url(), bean.getName());
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
