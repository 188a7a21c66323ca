/*
 * The book shelf screens run as a user runs them: classes (add, edit, delete), the books of a class
 * (add with a picked file, edit, delete), search and reading.
 */
package flc.ast;

import static flc.ast.Ui.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.model.BookBean;
import app.model.ImageItem;

import flc.ast.activity.AddBookActivity;
import flc.ast.activity.AddBookClassActivity;
import flc.ast.activity.BookClassActivity;
import flc.ast.activity.SearchBookActivity;
import flc.ast.activity.SelFileActivity;

import com.google.gson.reflect.TypeToken;
import com.stark.novelreader.ReadActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.utils.SPUtil;

/**
 * Tests seed books as BookBean lists in SPUtil, each with a real file under external storage
 * books/ whose text is its own file name. They drive the shelf screens by clicks and read classes
 * (ImageItem) and books back from storage. Activities opened for a result are built by hand from
 * their intent.
 */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    /**
     * Adding a class checks picture, name and duplicate name in that order; "Novels" is refused as
     * a stored name. A successful save starts HomeActivity, and the new classes take kinds 4 and 5
     * after the three default ones.
     */
    @Test
    public void addsAClassFromTheShelfAfterItsChecks() throws Exception {
        // Pictures picked from the "gallery" provider are saved as /sdcard/ plus their name, as
        // asserted below.
        Robolectric.setupContentProvider(Media.class, "gallery");
        grant();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        for (String name : new String[]{"Poems", "Essays"}) {
            home.get().findViewById(R.id.tv_add_book_class).performClick();
            Activity add = next(home.get(), AddBookClassActivity.class);
            click(add, R.id.iv_add_class_save);
            assertToast(R.string.add_image_tip);
            picture(add, R.id.iv_add_image, "gallery/" + name + ".png");
            click(add, R.id.iv_add_class_save);
            assertToast(R.string.name_tip);
            type(add, R.id.et_class_name, "Novels");
            click(add, R.id.iv_add_class_save);
            assertToast(R.string.have_class);
            type(add, R.id.et_class_name, name);
            click(add, R.id.iv_add_class_save);
            idle();
            // A successful save starts HomeActivity rather than only finishing.
            assertEquals(HomeActivity.class.getName(), shadowOf(add).getNextStartedActivity().getComponent().getClassName());
            // Pausing and resuming makes the shelf read the stored classes again.
            home.pause().resume();
        }
        List<ImageItem> classes = classes();
        assertEquals(5, classes.size());
        assertEquals(4, classes.get(3).kind);
        assertEquals("/sdcard/Poems.png", classes.get(3).imageUrl);
        assertEquals(5, classes.get(4).kind);
        assertEquals("Essays", text(row(home.get(), R.id.rv_home_class, 4), R.id.tvItemGridTitle));
    }

    /**
     * Edits then deletes the class at position 1, then the first class twice. The first two
     * deletes succeed; the last one is refused with keep_one, so the only class left is the
     * renamed Study2. Each edit checks the empty-name tip and stores the new name and picture.
     */
    @Test
    public void editsAndDeletesAClassFromItsPage() throws Exception {
        Robolectric.setupContentProvider(Media.class, "gallery");
        grant();
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        for (int pos : new int[]{1, 0, 0}) {
            View item = row(home.get(), R.id.rv_home_class, pos);
            String name = text(item, R.id.tvItemGridTitle);
            item.performClick();
            // Keeps a controller for the started class page so it can be resumed to show the new
            // name.
            ActivityController<BookClassActivity> page = started(home.get(), BookClassActivity.class);
            assertEquals(name, text(page.get(), R.id.tv_book_class_title));
            Activity edit = editClass(page.get());
            assertEquals(name, text(edit, R.id.et_class_name));
            assertEquals("Edit", text(edit, R.id.tv_add_class_title));
            type(edit, R.id.et_class_name, "");
            click(edit, R.id.iv_add_class_save);
            assertToast(R.string.name_tip);
            type(edit, R.id.et_class_name, name + "2");
            picture(edit, R.id.iv_add_image, "gallery/" + name + ".png");
            click(edit, R.id.iv_add_class_save);
            idle();
            assertTrue(edit.isFinishing());
            assertEquals(name + "2", classes().get(pos).title);
            page.pause().resume();
            assertEquals(name + "2", text(page.get(), R.id.tv_book_class_title));
            click(editClass(page.get()), R.id.iv_add_class_save); // saved again as it is: the new picture stays
            idle();
            assertEquals("/sdcard/" + name + ".png", classes().get(pos).imageUrl);

            edit = editClass(page.get());
            click(edit, R.id.tv_delete);
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_del_yes).performClick();
            home.pause().resume();
        }
        // The toast is from the last delete, refused because only one class was left.
        assertToast(R.string.keep_one);
        assertEquals(1, classes().size());
        assertEquals("Study2", text(row(home.get(), R.id.rv_home_class, 0), R.id.tvItemGridTitle));
        assertEquals(1, adapter(home.get(), R.id.rv_home_class).getItemCount());
    }

    /**
     * Clicks edit on the class page, checks it asked for a result with code 1003, and builds
     * AddBookClassActivity from that intent, since Robolectric only records started activities.
     */
    private static Activity editClass(Activity page) throws Exception {
        click(page, R.id.tv_book_class_edit);
        ShadowActivity.IntentForResult edit = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(1003, edit.requestCode);
        return Robolectric.buildActivity(AddBookClassActivity.class, edit.intent).setup().get();
    }

    /**
     * Class index 0 (kind 1) holds C and A, listed newest first, with the add tile as the last
     * row; class index 2 has no books, so its list is hidden and the add frame shown. Each added
     * book needs a file picked through SelFileActivity (request 1002) and then a name.
     */
    @Test
    public void addsABookWithAPickedFileAndReadsIt() throws Exception {
        seed(book("1", "A", "a.txt", 1), book("2", "B", "b.txt", 2), book("3", "C", "c.txt", 1));
        // An empty cover.png sits beside the books; the picker lists only the three .txt files.
        file("cover.png", "");
        grant();
        HomeActivity home = start(HomeActivity.class);
        row(home, R.id.rv_home_class, 2).performClick();
        Activity empty = next(home, BookClassActivity.class);
        assertEquals(View.GONE, empty.findViewById(R.id.rv_book).getVisibility());
        assertEquals(View.VISIBLE, empty.findViewById(R.id.fl_add_book).getVisibility());

        row(home, R.id.rv_home_class, 0).performClick();
        ActivityController<BookClassActivity> page = started(home, BookClassActivity.class);
        assertRows(page.get(), R.id.rv_book, R.id.tv_item_home, "C", "A", "Add book");
        for (String pick : new String[]{"b.txt", "a.txt"}) {
            // The last row is the add tile.
            row(page.get(), R.id.rv_book, adapter(page.get(), R.id.rv_book).getItemCount() - 1).performClick();
            Activity add = next(page.get(), AddBookActivity.class);
            click(add, R.id.iv_add_book_save);
            assertToast(R.string.add_file_tip);
            click(add, R.id.tv_add_book_file);
            ShadowActivity.IntentForResult sel = shadowOf(add).getNextStartedActivityForResult();
            assertEquals(1002, sel.requestCode);
            Activity files = Robolectric.buildActivity(SelFileActivity.class, sel.intent).setup().get();
            assertRows(files, R.id.rv_sel_file, R.id.tvItemBottomFileNameCate, "a.txt", "b.txt", "c.txt");
            View r = row(files, R.id.rv_sel_file, pick.equals("a.txt") ? 0 : 1);
            assertEquals("Storage/books/" + pick, text(r, R.id.tvItemBottomFilePathCate));
            // Each file holds its own name, so "a.txt" is 5 bytes.
            assertEquals("5.000B", text(r, R.id.tvItemBottomFileNumCate));
            r.performClick();
            assertTrue(files.isFinishing());
            // Passes the picker's result back to the add screen, as the system would on return.
            shadowOf(add).receiveResult(sel.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
            assertEquals(pick, text(add, R.id.tv_add_book_file));
            click(add, R.id.iv_add_book_save);
            assertToast(R.string.name_tip);
            type(add, R.id.et_book_name, "New " + pick);
            click(add, R.id.iv_add_book_save);
            assertTrue(add.isFinishing());
            page.pause().resume();
        }
        // New books come first, newest at the top, before the seeded ones.
        assertRows(page.get(), R.id.rv_book, R.id.tv_item_home, "New a.txt", "New b.txt", "C", "A", "Add book");
        // Index 4 is the last stored book, so a new book is appended to storage while shown first.
        BookBean added = books().get(4);
        assertEquals(1, added.classId);
        assertEquals(new File(Environment.getExternalStorageDirectory(), "books/a.txt").getPath(), added.path);
        for (int i = 0; i < 2; i++) {
            row(page.get(), R.id.rv_book, i).performClick();
            // The read screen shows the file text, which is the file's name.
            assertEquals(i == 0 ? "a.txt" : "b.txt", readText(page.get()));
        }
    }

    /**
     * Long press on a book opens a menu instead of an activity; a long press on the add tile opens
     * nothing. Editing renames in place, keeping three books, and two deletes of the first row
     * remove C2 and A2, leaving only B and showing the add frame.
     */
    @Test
    public void longPressEditsOrDeletesABook() throws Exception {
        seed(book("1", "A", "a.txt", 1), book("2", "B", "b.txt", 2), book("3", "C", "c.txt", 1));
        // The class page is opened directly by setting the static classBean to class kind 1.
        BookClassActivity.classBean = new ImageItem(1, R.drawable.bgt8, "Novels", "");
        ActivityController<BookClassActivity> page = Robolectric.buildActivity(BookClassActivity.class).setup();
        // Row 2 is the add tile, after C and A.
        row(page.get(), R.id.rv_book, 2).performLongClick();
        assertNull(ShadowDialog.getLatestDialog());
        for (int i = 0; i < 2; i++) {
            String title = i == 0 ? "C" : "A";
            longPress(row(page.get(), R.id.rv_book, i));
            idle();
            assertNull(shadowOf(page.get()).getNextStartedActivity());
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_long_edit).performClick();
            Activity edit = next(page.get(), AddBookActivity.class);
            assertEquals("Edit book", text(edit, R.id.tv_add_book_title));
            assertEquals(title, text(edit, R.id.et_book_name));
            assertEquals(title.toLowerCase() + ".txt", text(edit, R.id.tv_add_book_file));
            type(edit, R.id.et_book_name, "");
            click(edit, R.id.iv_add_book_save);
            assertToast(R.string.name_tip);
            type(edit, R.id.et_book_name, title + "2");
            click(edit, R.id.iv_add_book_save);
            page.pause().resume();
        }
        assertRows(page.get(), R.id.rv_book, R.id.tv_item_home, "C2", "A2", "Add book");
        // Edits replace books, so the count stays three.
        assertEquals(3, books().size());
        for (int i = 0; i < 2; i++) {
            row(page.get(), R.id.rv_book, 0).performLongClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tv_long_delete).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.iv_del_yes).performClick();
            idle();
        }
        assertEquals(1, books().size());
        assertEquals("B", books().get(0).title);
        assertEquals(View.VISIBLE, page.get().findViewById(R.id.fl_add_book).getVisibility());
    }

    /**
     * "Java" matches two titles, and a row shows the book's file name as its writer line. "java"
     * matches none, so matching is case-sensitive; an empty query shows a tip; "oem" matches Poems
     * by substring.
     */
    @Test
    public void searchesBooksByTitleThenReadsOrEdits() throws Exception {
        seed(book("1", "Java Basics", "a.txt", 1), book("2", "Poems", "b.txt", 2), book("3", "Java Streams", "c.txt", 3));
        HomeActivity home = start(HomeActivity.class);
        type(home, R.id.et_home_search, "Java");
        click(home, R.id.iv_home_search);
        Activity search = next(home, SearchBookActivity.class);
        assertRows(search, R.id.rv_search_book, R.id.tvItemListenBookName, "Java Basics", "Java Streams");
        assertEquals("c.txt", text(row(search, R.id.rv_search_book, 1), R.id.tvItemListenBookWriter));
        row(search, R.id.rv_search_book, 1).findViewById(R.id.tv_item_book_read).performClick();
        assertEquals("c.txt", readText(search));
        row(search, R.id.rv_search_book, 0).findViewById(R.id.iv_item_book_edit).performClick();
        assertEquals("Java Basics", text(next(search, AddBookActivity.class), R.id.et_book_name));

        type(search, R.id.et_search_book, "java");
        click(search, R.id.iv_search_book);
        assertEquals(View.GONE, search.findViewById(R.id.rv_search_book).getVisibility());
        assertEquals(View.VISIBLE, search.findViewById(R.id.tv_search_book_empty).getVisibility());
        type(search, R.id.et_search_book, "");
        click(search, R.id.iv_search_book);
        assertToast(R.string.search_book_tip);
        type(search, R.id.et_search_book, "oem");
        click(search, R.id.iv_search_book);
        assertEquals(View.VISIBLE, search.findViewById(R.id.rv_search_book).getVisibility());
        assertRows(search, R.id.rv_search_book, R.id.tvItemListenBookName, "Poems");
    }

    /**
     * Reads the stored classes with the same Gson list type used when they are written.
     */
    private static List<ImageItem> classes() {
        return SPUtil.getObject(app(), new TypeToken<List<ImageItem>>() {
        }.getType());
    }

    private static List<BookBean> books() {
        return SPUtil.getObject(app(), new TypeToken<List<BookBean>>() {
        }.getType());
    }

    /**
     * Builds a book with an empty cover, a file under books/ whose text is its name, and that name
     * as the file label.
     */
    private static BookBean book(String id, String title, String name, int classId) throws Exception {
        return new BookBean(id, "", title, file(name, name), name, classId);
    }

    /**
     * Creates books/ under external storage if needed and writes the text, replacing any earlier
     * file of that name.
     */
    private static File file(String name, String text) throws Exception {
        File f = new File(Environment.getExternalStorageDirectory(), "books/" + name);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), text.getBytes());
        return f;
    }

    /**
     * Replaces the whole stored book list.
     */
    private static void seed(BookBean... books) {
        SPUtil.putObject(app(), Arrays.asList(books), new TypeToken<List<BookBean>>() {
        }.getType());
    }

    /**
     * Takes the ReadActivity that the click started and returns the text of the first child inside
     * the first child of its content view.
     */
    private static String readText(Activity from) throws Exception {
        ViewGroup content = next(from, ReadActivity.class).findViewById(android.R.id.content);
        return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    /**
     * Checks the row count, then the given text view of each row in order.
     */
    private static void assertRows(Activity a, int rvId, int textId, String... titles) {
        assertEquals(titles.length, adapter(a, rvId).getItemCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(row(a, rvId, i), textId));
        }
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    private static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /**
     * Compares the latest toast with the string resource.
     */
    private static void assertToast(int res) {
        assertEquals(app().getString(res), toast());
    }
}
