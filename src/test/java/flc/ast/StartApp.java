/*
 * The start command's host: launches HomeActivity in Robolectric as a phone would, with the
 * stand-in resource server running on this machine, then writes a PNG of the first screen to
 * target/start.png and prints the texts it shows. Run: mvn -q test -Dtest=StartApp
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stark.server.ResourceServer;

/**
 * The runner uses native graphics so that drawing the root view paints real pixels; the qualifiers
 * set a 360 by 720 dp screen at xhdpi, a density of 2, so 360 dp is 720 pixels wide.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Port 0 lets the OS choose a free port, baseUrl reports the chosen one, and the property
        // is set before the activity exists.
        ResourceServer server = ResourceServer.start(0);
        System.setProperty("stk.api.base", server.baseUrl());
        // The finally block stops the server even when setup, drawing or writing the file throws.
        try {
            // setup() takes the activity through create, start, resume and making it visible, so
            // its views are attached and laid out.
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Forty rounds of running the main looper's queued work, each followed by a 50 ms real
            // sleep, take about two seconds and give other threads time to post results back
            // before the capture.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // createBitmap throws on a zero width or height, so this step relies on the decor view
            // having been laid out by setup.
            View root = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and FileOutputStream fails if target
            // is missing; under Maven the directory is the project root, where target already
            // exists.
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("First screen written to target/start.png; its texts:");
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    /**
     * Walks the tree depth first in child order, so texts print roughly top to bottom as the
     * layout nests them.
     */
    private static void printTexts(View view) {
        // isShown is false when the view or any ancestor is not VISIBLE, so texts inside hidden
        // containers are skipped even though the walk still visits them.
        if (view instanceof TextView && view.isShown()) {
            TextView textView = (TextView) view;
            // An empty field prints its hint instead, as a search box with no input shows its
            // placeholder; when the hint is null as well, nothing is printed.
            CharSequence text = textView.length() > 0 ? textView.getText() : textView.getHint();
            if (text != null) {
                System.out.println("  " + text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
