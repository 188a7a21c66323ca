/*
 * The screen helpers the flc.ast tests share: the gallery's MediaStore and a pick from it, building
 * the screens an activity starts, rows of a laid-out list, texts, toasts and a finger's long press.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.*;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.time.Duration;

import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

final class Ui {
    private Ui() {}

    /** The gallery's MediaStore: a picked picture's DATA column is /sdcard/ + its Uri's last segment. */
    public static class Media extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(p);
            c.addRow(new Object[]{"/sdcard/" + u.getLastPathSegment()});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void grant() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /* Builds the screen that `from` started, after checking it is a `cls`. */
    static <T extends Activity> ActivityController<T> started(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup();
    }

    static <T extends Activity> T next(Activity from, Class<T> cls) {
        return started(from, cls).get();
    }

    /* Taps picture view `id`, then answers the gallery it opens with content://`uri`. */
    static void picture(Activity a, int id, String uri) {
        a.findViewById(id).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals("1001 " + Intent.ACTION_PICK, pick.requestCode + " " + pick.intent.getAction());
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://" + uri)));
    }

    static BaseQuickAdapter<?, ?> adapter(Activity a, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    static View row(Activity a, int rvId, int pos) {
        RecyclerView rv = a.findViewById(rvId);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    static void longPress(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        idle();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    /* The text of view `id` in an Activity or a View. */
    static String text(Object in, int id) {
        View v = in instanceof Activity ? ((Activity) in).getWindow().getDecorView() : (View) in;
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /* The latest toast's text; it is then cleared, so each toast is read once. */
    static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        String s = text(ShadowToast.getLatestToast().getView(), android.R.id.message);
        ShadowToast.reset();
        return s;
    }
}
