/*
 * The notes part, run through the screens as a user reaches them.
 */
package flc.ast;

import static flc.ast.Ui.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.*;
import android.view.*;
import android.widget.*;

import app.model.DetailItem;
import app.model.TextItem;

import com.google.gson.reflect.TypeToken;

import flc.ast.activity.*;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import stark.common.basic.utils.SPUtil;

/**
 * Each test seeds SPUtil storage through the static helpers at the bottom, drives the screens by
 * clicks, then reads storage or the adapters back. Classes are stored as TextItem lists (kind,
 * name) and notes as DetailItem lists, whose count field holds the kind of the note's class.
 */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {
    /**
     * The Gson types are passed to SPUtil on every write and read, so the stored JSON comes back
     * as typed lists.
     */
    static final Type CLASSES = new TypeToken<List<TextItem>>() {}.getType();
    static final Type NOTES = new TypeToken<List<DetailItem>>() {}.getType();

    /**
     * These fields are static, so they outlive any one activity; resetting them keeps each test
     * from starting with values left by another.
     */
    @Before
    public void reset() {
        AddNoteActivity.isEdit = false;
        AddNoteActivity.classFlag = 0;
        SearchNoteActivity.searchText = "";
    }

    /**
     * Covers the notes tab end to end: the first start stores two default classes, only the first
     * five of six notes are listed, and each button opens its screen. The text typed in the page's
     * search box reaches SearchNoteActivity, and both add buttons clear an edit state left behind.
     */
    @Test
    public void notesPageShowsDefaultClassesTheFirstFiveNotesAndOpensItsScreens() {
        // The controller is kept so the activity can be paused and resumed, which makes the page
        // read storage again.
        ActivityController<HomeActivity> c = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = c.get();
        home.findViewById(R.id.tv_tab_notes).performClick();
        assertEquals("[1 Study, 2 Life]", classes());
        assertEquals(2, adapter(home, R.id.rv_class).getItemCount());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_note_empty).getVisibility());

        DetailItem[] six = new DetailItem[6];
        for (int i = 0; i < 6; i++) six[i] = note("k" + i, "N" + i, 1);
        // Notes are written after the page was built, so nothing shows until the pause and resume
        // below.
        notes(six);
        c.pause().resume();
        // Six notes are stored but only N0 to N4 are listed: the page shows the first five in
        // stored order.
        assertEquals("[N0, N1, N2, N3, N4]", titles(adapter(home, R.id.rv_note).getData()));
        assertEquals(View.GONE, home.findViewById(R.id.ll_note_empty).getVisibility());

        ((EditText) home.findViewById(R.id.et_note_search)).setText("N1");
        SearchNoteActivity search = open(home, R.id.iv_note_search, SearchNoteActivity.class);
        assertEquals("[N1]", titles(adapter(search, R.id.rv_search_note).getData()));
        open(home, R.id.iv_class_more, NoteMoreActivity.class);
        // Both add entry points are tried with isEdit and classFlag preset, and each must reset
        // them to false and 0.
        for (int id : new int[]{R.id.iv_add_note, R.id.tv_add_note}) {
            AddNoteActivity.isEdit = true; // left by an earlier edit
            AddNoteActivity.classFlag = 2;
            open(home, id, AddNoteActivity.class);
            assertEquals("false 0", AddNoteActivity.isEdit + " " + AddNoteActivity.classFlag);
        }
        // Row 1 of the class list is the second default class, Life.
        row(home, R.id.rv_class, 1).performClick();
        assertEquals("Life", text(next(home, NoteClassActivity.class), R.id.tv_note_class_title));
        row(home, R.id.rv_note, 3).findViewById(R.id.tv_item_note_look).performClick();
        assertEquals("N3", text(next(home, LookNoteActivity.class), R.id.tv_look_note_title));
    }

    /**
     * Stored kinds are 1, 2 and 5, so a new class takes the next kind after the largest: Work gets
     * 6, then Home gets 7. Life is refused as a stored name, and an empty name shows its own tip
     * first.
     */
    @Test
    public void addsNoteClassesWithTheNextKindAndRefusesEmptyAndStoredNames() {
        classes(1, "Study", 2, "Life", 5, "Old");
        HomeActivity home = start(HomeActivity.class);
        home.findViewById(R.id.iv_add_class).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.iv_dialog_confirm).performClick();
        assertEquals("Please enter a class name", toast());
        for (String name : new String[]{"Work", "Life", "Home"}) {
            ((EditText) d.findViewById(R.id.et_dialog_text)).setText(name);
            d.findViewById(R.id.iv_dialog_confirm).performClick();
            idle();
        }
        // The toast read after the loop is the refusal of the duplicate Life.
        assertEquals("This class already exists", toast());
        assertEquals("[1 Study, 2 Life, 5 Old, 6 Work, 7 Home]", classes());
        assertEquals(5, adapter(home, R.id.rv_class).getItemCount());
    }

    /**
     * Save checks picture, title, class and text in that order; each step fills only the field
     * whose tip just appeared, so the next click shows the next tip. A second note, preset to
     * class 2 through classFlag, checks the stored fields of both notes.
     */
    @Test
    public void addsNotesCheckingPictureTitleClassAndTextInOrder() {
        // Registers the Media provider under the authority "media"; pictures picked from it are
        // stored below as /sdcard/7.jpg and /sdcard/8.jpg.
        Robolectric.setupContentProvider(Media.class, "media");
        grant();
        classes(1, "Study", 2, "Life", 4, "Work"); // class 3 was deleted
        AddNoteActivity a = start(AddNoteActivity.class);
        String[] tips = {"Please choose a picture", "Please enter a name", "Please choose a class",
                "Please write the note text"};
        for (int step = 0; step < 4; step++) {
            a.findViewById(R.id.tv_save).performClick();
            assertEquals(tips[step], toast());
            if (step == 0) {
                // A picture is picked here, yet saving still shows the picture tip.
                picture(a, R.id.iv_add_note_image, "photos/7.jpg"); // an app whose picture has no file path: still none
                a.findViewById(R.id.tv_save).performClick();
                assertEquals(tips[0], toast());
                picture(a, R.id.iv_add_note_image, "media/external/images/media/7.jpg");
            }
            if (step == 1) ((EditText) a.findViewById(R.id.et_note_title)).setText("Plan");
            // The wheel lists only stored classes in stored order, so position 2 is Work, whose
            // kind is 4.
            if (step == 2) pickClass(a, 2);
            if (step == 3) ((EditText) a.findViewById(R.id.et_note_desc)).setText("Buy milk");
        }
        assertEquals("Work", text(a, R.id.tv_class));
        a.findViewById(R.id.tv_save).performClick();
        idle();
        assertTrue(a.isFinishing());
        // a second note, its class preset as the add tile of class 2 sets it
        AddNoteActivity.classFlag = 2;
        a = start(AddNoteActivity.class);
        assertEquals("Life", text(a, R.id.tv_class));
        picture(a, R.id.iv_add_note_image, "media/external/images/media/8.jpg");
        ((EditText) a.findViewById(R.id.et_note_title)).setText("Trip");
        ((EditText) a.findViewById(R.id.et_note_desc)).setText("Pack");
        a.findViewById(R.id.tv_save).performClick();
        idle();
        List<String> saved = new ArrayList<>();
        for (DetailItem n : notes()) {
            // count holds the class kind: Plan was saved in Work (kind 4), Trip in Life (kind 2).
            saved.add(n.imageUrl + " " + n.title + " " + n.subtitle + " " + n.count);
            // extra is the save date in yyyy/M/d form, and key is a full timestamp.
            assertEquals(new SimpleDateFormat("yyyy/M/d").format(new Date()), n.extra);
            assertTrue(n.key.matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        }
        assertEquals("[/sdcard/7.jpg Plan Buy milk 4, /sdcard/8.jpg Trip Pack 2]", saved.toString());
    }

    /**
     * Covers NoteMoreActivity: empty view with no notes, one row per note, the look screen for
     * each, and editing in place. Beta's class kind 3 is not stored, so its edit screen keeps the
     * class prompt, and renaming Alpha and moving it to Life keeps its key and its place.
     */
    @Test
    public void allNotesListsViewsAndEditsNotesInPlace() {
        classes(1, "Study", 2, "Life", 4, "Work");
        assertEquals(View.VISIBLE, start(NoteMoreActivity.class).findViewById(R.id.tv_note_more_empty).getVisibility());
        notes(note("k1", "Alpha", 4), note("k2", "Beta", 3)); // class 3 was deleted
        NoteMoreActivity more = start(NoteMoreActivity.class);
        assertEquals("[Alpha, Beta]", titles(adapter(more, R.id.rv_note_more).getData()));
        for (int i = 0; i < 2; i++) {
            row(more, R.id.rv_note_more, i).findViewById(R.id.tv_item_note_look).performClick();
            Activity look = next(more, LookNoteActivity.class);
            // The look screen shows title, subtitle and extra; note() sets these to the title,
            // "text " plus the key, and 2024/1/2.
            assertEquals((i == 0 ? "Alpha text k1" : "Beta text k2") + " 2024/1/2", text(look, R.id.tv_look_note_title)
                    + " " + text(look, R.id.tv_look_note_content) + " " + text(look, R.id.tv_look_note_time));
        }
        // noteId is static; "none" is a key no stored note has, so the title stays empty.
        LookNoteActivity.noteId = "none";
        assertEquals("", text(start(LookNoteActivity.class), R.id.tv_look_note_title));

        row(more, R.id.rv_note_more, 1).findViewById(R.id.iv_item_note_edit).performClick();
        assertEquals("Choose a class", text(next(more, AddNoteActivity.class), R.id.tv_class));
        row(more, R.id.rv_note_more, 0).findViewById(R.id.iv_item_note_edit).performClick();
        Activity edit = next(more, AddNoteActivity.class);
        assertEquals("Edit note Alpha Work", text(edit, R.id.tv_add_note_title) + " "
                + text(edit, R.id.et_note_title) + " " + text(edit, R.id.tv_class));
        ((EditText) edit.findViewById(R.id.et_note_title)).setText("");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("Please enter a name", toast());
        ((EditText) edit.findViewById(R.id.et_note_title)).setText("Alpha 2");
        // Position 1 on the wheel is Life, whose kind is 2.
        pickClass(edit, 1);
        edit.findViewById(R.id.tv_save).performClick();
        idle();
        DetailItem n = notes().get(0);
        // The edited note is still first with key k1 and count 2, so editing replaces the note in
        // the list.
        assertEquals("[Alpha 2, Beta] k1 2", titles(notes()) + " " + n.key + " " + n.count);
    }

    /**
     * Covers NoteClassActivity for class kind 3. Its list starts with an add tile with an empty
     * title, then the class's notes in reverse stored order (C before A). A long press on the tile
     * opens no menu; one on a note offers edit and delete, and delete asks for confirmation.
     */
    @Test
    public void classScreenListsItsNotesNewestFirstAndDeletesANote() {
        classes(1, "Study", 2, "Life", 3, "Work");
        notes(note("a", "A", 3), note("b", "B", 1), note("c", "C", 3));
        NoteClassActivity.classBean = new TextItem(3, "Work");
        NoteClassActivity nc = start(NoteClassActivity.class);
        // B has kind 1, so only A and C are listed, after the empty-titled tile at row 0.
        assertEquals("[, C, A]", titles(adapter(nc, R.id.rv_note_class).getData()));
        row(nc, R.id.rv_note_class, 1).performClick();
        assertEquals("C", text(next(nc, LookNoteActivity.class), R.id.tv_look_note_title));
        Dialog before = ShadowDialog.getLatestDialog();
        longPress(row(nc, R.id.rv_note_class, 0));
        // The latest dialog is the same object as before, so no dialog opened.
        assertSame(before, ShadowDialog.getLatestDialog());

        longPress(row(nc, R.id.rv_note_class, 1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_long_edit).performClick();
        assertEquals("C", text(next(nc, AddNoteActivity.class), R.id.et_note_title));
        // Row 2 is A, so deleting it leaves B and C in storage.
        longPress(row(nc, R.id.rv_note_class, 2));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_long_delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Delete this note?", ((TextView) confirm.findViewById(R.id.tv_delete_tip)).getText().toString());
        confirm.findViewById(R.id.iv_del_yes).performClick();
        idle();
        assertEquals("[B, C]", titles(notes()));
        assertEquals("[, C]", titles(adapter(nc, R.id.rv_note_class).getData()));

        row(nc, R.id.rv_note_class, 0).performClick();
        Activity add = next(nc, AddNoteActivity.class);
        // The add tile opens the add screen with the class preset: classFlag becomes this class's
        // kind, 3.
        assertEquals("Add note Work 3", text(add, R.id.tv_add_note_title) + " " + text(add, R.id.tv_class)
                + " " + AddNoteActivity.classFlag);
    }

    /**
     * Four classes, with notes in classes 1, 3 and 4. Life (index 1) has no notes, so its edit
     * icon opens no menu, and class 1 cannot be deleted. Work and Home are renamed through a
     * dialog prefilled with the current name. A rename to a stored name (Study) is accepted,
     * unlike when adding.
     */
    @Test
    public void renamesAndDeletesNoteClassesButNotTheDefaultOnes() {
        classes(1, "Study", 2, "Life", 3, "Work", 4, "Home");
        notes(note("a", "A", 1), note("b", "B", 3), note("c", "C", 4));
        List<TextItem> stored = SPUtil.getObject(app(), CLASSES);
        NoteClassActivity.classBean = stored.get(1);
        Dialog before = ShadowDialog.getLatestDialog();
        start(NoteClassActivity.class).findViewById(R.id.iv_note_class_edit).performClick();
        assertSame(before, ShadowDialog.getLatestDialog()); // no notes, no menu
        NoteClassActivity.classBean = stored.get(0);
        editMenu(start(NoteClassActivity.class), R.id.tv_click_delete);
        assertEquals("The default classes cannot be deleted", toast());

        NoteClassActivity nc = null;
        // The first entry of each pair is an index into stored, not a kind: index 2 is Work (kind
        // 3) and index 3 is Home (kind 4).
        for (String[] r : new String[][]{{"2", "Job"}, {"3", "Study"}}) {
            NoteClassActivity.classBean = stored.get(Integer.parseInt(r[0]));
            nc = start(NoteClassActivity.class);
            editMenu(nc, R.id.tv_click_rename);
            Dialog d = ShadowDialog.getLatestDialog();
            EditText et = d.findViewById(R.id.et_dialog_text);
            assertEquals(NoteClassActivity.classBean.text, et.getText().toString());
            et.setText("");
            d.findViewById(R.id.iv_dialog_confirm).performClick();
            assertEquals("Please enter the new name", toast());
            et.setText(r[1]);
            d.findViewById(R.id.iv_dialog_confirm).performClick();
            idle();
            assertEquals(r[1], text(nc, R.id.tv_note_class_title));
        }
        // Kind 4 now shares the name Study with kind 1, and both are kept.
        assertEquals("[1 Study, 2 Life, 3 Job, 4 Study]", classes());
        // the class renamed to a stored name is the one deleted
        editMenu(nc, R.id.tv_click_delete);
        idle();
        assertTrue(nc.isFinishing());
        // Kind 4 is the one removed; kind 1 named Study remains.
        assertEquals("[1 Study, 2 Life, 3 Job]", classes());
    }

    /**
     * An empty query shows a tip; a query matching nothing shows the empty view; "Plan" matches
     * titles containing it, in stored order, and leaves out Diary.
     */
    @Test
    public void searchesNotesByTitle() {
        classes(1, "Study", 2, "Life");
        notes(note("a", "Weekly Plan", 1), note("b", "Diary", 2), note("c", "Plan B", 1));
        SearchNoteActivity s = start(SearchNoteActivity.class);
        assertEquals(View.VISIBLE, s.findViewById(R.id.tv_search_note_empty).getVisibility());
        s.findViewById(R.id.iv_search_note).performClick();
        assertEquals("Please enter a note title to search", toast());
        for (String q : new String[]{"zzz", "Plan"}) {
            ((EditText) s.findViewById(R.id.et_search_note)).setText(q);
            s.findViewById(R.id.iv_search_note).performClick();
            // The empty view is shown for "zzz" and hidden for "Plan".
            assertEquals(q.equals("zzz"), s.findViewById(R.id.tv_search_note_empty).getVisibility() == View.VISIBLE);
        }
        assertEquals(View.VISIBLE, s.findViewById(R.id.rv_search_note).getVisibility());
        assertEquals("[Weekly Plan, Plan B]", titles(adapter(s, R.id.rv_search_note).getData()));
        row(s, R.id.rv_search_note, 1).findViewById(R.id.iv_item_note_edit).performClick();
        assertEquals("Plan B", text(next(s, AddNoteActivity.class), R.id.et_note_title));
    }

    /**
     * Builds a note from its key: image "/p/" plus the key, subtitle "text " plus the key, count
     * equal to the class kind, and the fixed date 2024/1/2 as extra.
     */
    static DetailItem note(String key, String title, int kind) {
        return new DetailItem(key, "/p/" + key, title, "text " + key, kind, "2024/1/2");
    }

    /**
     * Takes pairs of kind then name, for example classes(1, "Study", 2, "Life"). An odd count of
     * arguments throws on kv[i + 1], and other types fail the casts.
     */
    static void classes(Object... kv) {
        List<TextItem> l = new ArrayList<>();
        for (int i = 0; i < kv.length; i += 2) l.add(new TextItem((Integer) kv[i], (String) kv[i + 1]));
        SPUtil.putObject(app(), l, CLASSES);
    }

    /**
     * Formats the stored classes as "kind name", giving for example "[1 Study, 2 Life]".
     */
    static String classes() {
        List<String> s = new ArrayList<>();
        for (TextItem t : SPUtil.<List<TextItem>>getObject(app(), CLASSES)) s.add(t.kind + " " + t.text);
        return s.toString();
    }

    /**
     * Replaces the whole stored note list with the given notes.
     */
    static void notes(DetailItem... n) {
        SPUtil.putObject(app(), Arrays.asList(n), NOTES);
    }

    static List<DetailItem> notes() {
        return SPUtil.getObject(app(), NOTES);
    }

    /**
     * Takes adapter data as List<?> and casts each entry to DetailItem.
     */
    static String titles(List<?> l) {
        List<String> s = new ArrayList<>();
        for (Object o : l) s.add(((DetailItem) o).title);
        return s.toString();
    }

    /**
     * Opens the class dialog and checks the wheel shows Study, Life and Work, so it only fits
     * tests that store those three. The position is the index into that list: 2 selects Work.
     */
    static void pickClass(Activity a, int position) {
        a.findViewById(R.id.tv_class).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        NumberPicker wheel = d.findViewById(R.id.wv);
        assertEquals("[Study, Life, Work]", Arrays.toString(wheel.getDisplayedValues()));
        wheel.setValue(position);
        d.findViewById(R.id.tv_ok).performClick();
    }

    /**
     * Opens the class edit menu, then clicks the given item in the newest dialog, assuming the
     * menu opened.
     */
    static void editMenu(Activity nc, int item) {
        nc.findViewById(R.id.iv_note_class_edit).performClick();
        ShadowDialog.getLatestDialog().findViewById(item).performClick();
    }

    /**
     * Clicks the view and returns the activity that the click started.
     */
    static <T extends Activity> T open(Activity from, int id, Class<T> cls) {
        from.findViewById(id).performClick();
        return next(from, cls);
    }
}
