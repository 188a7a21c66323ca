/*
 * The launcher. It holds the three pages, the book shelf, the online library and the notes, and
 * shows the one whose tab is selected; each page tells its place through getPageType (1 to 3).
 * It is singleTask, so screens that start it again return here and the shelf reloads on resume.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.BookFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NoteFragment;

import stark.common.basic.base.BaseNoModelFragment;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    private final BaseNoModelFragment<?>[] pages = {new HomeFragment(), new BookFragment(), new NoteFragment()};
    private View[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new View[]{mDataBinding.tvTabShelf, mDataBinding.tvTabLibrary, mDataBinding.tvTabNotes};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            tabs[i].setOnClickListener(this);
            transaction.add(R.id.fl_container, pages[i]);
        }
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showPage(1);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showPage(i + 1);
            }
        }
    }

    /**
     * Shows the page whose getPageType equals pageType and hides the others.
     */
    public void showPage(int pageType) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            boolean selected = pages[i].getPageType() == pageType;
            tabs[i].setSelected(selected);
            if (selected) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        transaction.commitNow();
    }
}
