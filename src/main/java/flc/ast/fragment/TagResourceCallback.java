/*
 * Receives one of BookFragment's online lists: the banner (2), the first grid (0) or the second
 * grid (1). A failed request leaves the page as it was.
 */
package flc.ast.fragment;

import java.util.List;

import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.bean.StkResourceBean;

public final class TagResourceCallback implements IReqRetCallback<List<StkResourceBean>> {
    private final BookFragment fragment;
    private final int target;

    public TagResourceCallback(BookFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void onResult(boolean success, String msg, List<StkResourceBean> result) {
        if (!success) {
            return;
        }
        if (target == 2) {
            BookFragment.applyBanner(fragment, result);
        } else if (target == 0) {
            BookFragment.getBook1Adapter(fragment).setList(result);
        } else {
            BookFragment.getBook2Adapter(fragment).setList(result);
        }
    }
}
