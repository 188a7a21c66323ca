/*
 * Starts HomeActivity under Robolectric and checks that its three page fragments are all added,
 * with exactly one visible at a time. The shelf page comes up first with three class tiles, and
 * each tab click shows its page and moves the selected state between the tabs. assertShown is the
 * shared check, applied to every added fragment after each click.
 */
package flc.ast;

import static flc.ast.Ui.adapter;
import static flc.ast.Ui.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import flc.ast.fragment.BookFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NoteFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void startsOnTheShelfAndSwitchesBetweenThePages() {
        HomeActivity activity = start(HomeActivity.class);
        // Three fragments exist from the start, so switching tabs is checked as hiding and showing
        // pages.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertShown(activity, HomeFragment.class);
        // the shelf shows the default classes stored on the first start
        assertEquals(3, adapter(activity, R.id.rv_home_class).getItemCount());

        activity.findViewById(R.id.tv_tab_library).performClick();
        assertShown(activity, BookFragment.class);
        assertTrue(activity.findViewById(R.id.tv_tab_library).isSelected());
        assertFalse(activity.findViewById(R.id.tv_tab_shelf).isSelected());

        activity.findViewById(R.id.tv_tab_notes).performClick();
        assertShown(activity, NoteFragment.class);
        activity.findViewById(R.id.tv_tab_shelf).performClick();
        assertShown(activity, HomeFragment.class);
    }

    /**
     * For every added fragment, the expected visibility is whether it is an instance of page, and
     * the actual one is !isHidden(); the fragment's simple name is the failure message, so a
     * failure names the wrong page.
     */
    private static void assertShown(HomeActivity activity, Class<?> page) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            assertEquals(fragment.getClass().getSimpleName(), page.isInstance(fragment), !fragment.isHidden());
        }
    }
}
