/*
 * MultiItemProvider's seven row kinds, bound by the app's adapters in a laid-out RecyclerView.
 */
package app.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Environment;
import android.widget.*;

import androidx.recyclerview.widget.*;

import app.model.*;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.R;
import flc.ast.adapter.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stark.common.bean.StkResourceBean;

/**
 * Checks what each adapter's rows show once bound: each test fills the adapter, lays it out in a
 * RecyclerView inside a Robolectric activity and reads the views of one row by id.
 */
@RunWith(RobolectricTestRunner.class)
public class MultiItemProviderTest {

    /**
     * The measure and layout calls make the RecyclerView create and bind view holders; without
     * them findViewHolderForAdapterPosition finds none.
     */
    private static RecyclerView show(BaseQuickAdapter adapter, Object... items) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(host);
        rv.setLayoutManager(new LinearLayoutManager(host));
        rv.setAdapter(adapter);
        adapter.setList(List.of(items));
        host.setContentView(rv);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static <T extends android.view.View> T view(RecyclerView rv, int position, int id) {
        // Throws NullPointerException if the position was not laid out in the 1080 by 1920 area.
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static String text(RecyclerView rv, int position, int id) {
        return ((TextView) view(rv, position, id)).getText().toString();
    }

    private static File file(String path, String text) throws Exception {
        // Files sit under the external storage root, which the file-row test expects to see as
        // Storage/ followed by the name.
        File file = new File(Environment.getExternalStorageDirectory(), path);
        Files.writeString(file.toPath(), text);
        return file;
    }

    @Test
    public void resourceRowShowsTheName() {
        StkResourceBean bean = new StkResourceBean();
        bean.setName("Walden");
        assertEquals("Walden", text(show(new BookMore2Adapter(), bean), 0, R.id.tvItemRingNameHome));
    }

    @Test
    public void bookRowPreviewsTheFilesFirst20Chars() throws Exception {
        RecyclerView rv = show(new Home2Adapter(),
                new BookBean("1", null, "Night", file("a.txt", "Chapter 1\nIt was dark and cold\nthen"), "a tale", 1),
                new BookBean("2", null, "Short", file("b.txt", "Hi\nthere"), "", 1),
                new BookBean("3", null, "Gone", new File("/none"), "", 1));
        assertEquals("Night", text(rv, 0, R.id.tvItemListenBookName));
        // The expectations fit whole lines joined without their newlines until at least 20 chars
        // are gathered: 'Chapter 1' has 9, adding 'It was dark and cold' reaches 29, so 'then' is
        // left out.
        assertEquals("Chapter 1It was dark and cold", text(rv, 0, R.id.tvItemListenBookWriter));
        assertEquals("a tale", text(rv, 0, R.id.tvItemListenBookDes));
        // Two lines of 2 and 5 chars never reach 20, so the whole file is joined.
        assertEquals("Hithere", text(rv, 1, R.id.tvItemListenBookWriter));
        // unreadable: no preview
        assertEquals("", text(rv, 2, R.id.tvItemListenBookWriter));
    }

    @Test
    public void classRowWithoutPictureShowsItsDrawable() {
        RecyclerView rv = show(new HomeClassAdapter(), new ImageItem(1, R.drawable.ic_edit, "Novels", ""));
        assertEquals("Novels", text(rv, 0, R.id.tvItemGridTitle));
        ImageView image = view(rv, 0, R.id.ivItemGrid);
        // The picture path is empty, so the row must show the drawable id given to ImageItem,
        // checked through the resource it was created from.
        assertEquals(R.drawable.ic_edit, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void noteRowShowsTitleSubtitleAndExtra() {
        RecyclerView rv = show(new NoteAdapter(), new DetailItem("k", null, "Trip", "by sea", 0, "2024-05-01"));
        assertEquals("Trip", text(rv, 0, R.id.tvItemDetailTime));
        assertEquals("by sea", text(rv, 0, R.id.tvItemDetailIp));
        assertEquals("2024-05-01", text(rv, 0, R.id.tvItemDetailAddress));
    }

    @Test
    public void noteClassGridStartsWithTheAddEntry() {
        // The first item's own text, first, is expected to be covered by the add entry at position
        // 0.
        RecyclerView rv = show(new NoteClass2Adapter(), new DetailItem("0", null, "first", "", 0, ""),
                new DetailItem("1", null, "Trip", "", 0, ""));
        TextView entry = view(rv, 0, R.id.tvItemDetail);
        assertEquals("Add", entry.getText().toString());
        // The entry has its own text color, compared as an ARGB int with a fully opaque alpha
        // byte.
        assertEquals(0xFF4C7BE5, entry.getCurrentTextColor());
        assertEquals("Trip", text(rv, 1, R.id.tvItemDetail));
    }

    @Test
    public void noteClassChipShowsItsText() {
        assertEquals("Diary", text(show(new NoteClassAdapter(), new TextItem(1, "Diary")), 0, R.id.tvItemWord));
    }

    @Test
    public void fileRowShowsNameSizeAndPathUnderStorage() throws Exception {
        RecyclerView rv = show(new SelFileAdapter(), file("c.txt", "x".repeat(2048)));
        assertEquals("c.txt", text(rv, 0, R.id.tvItemBottomFileNameCate));
        // 2048 bytes over 1024 gives 2, shown with three decimals.
        assertEquals("2.000KB", text(rv, 0, R.id.tvItemBottomFileNumCate));
        assertEquals("Storage/c.txt", text(rv, 0, R.id.tvItemBottomFilePathCate));
    }
}
