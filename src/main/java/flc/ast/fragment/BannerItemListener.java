/*
 * A tap on a banner page opens that resource's read_url. BookFragment sets it twice, with 0 and
 * then 1; both open the page.
 */
package flc.ast.fragment;

import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import stark.common.basic.base.BaseWebviewActivity;
import stark.common.bean.StkResourceBean;

public final class BannerItemListener implements OnBannerListener<Object> {
    private final BookFragment fragment;
    private final List<StkResourceBean> dataList;

    public BannerItemListener(BookFragment fragment, List<StkResourceBean> dataList, int role) {
        this.fragment = fragment;
        this.dataList = dataList;
    }

    @Override
    public void OnBannerClick(Object data, int position) {
        StkResourceBean bean = dataList.get(position);
        BaseWebviewActivity.open(fragment.getContext(), bean.getRead_url(), bean.getName());
    }
}
