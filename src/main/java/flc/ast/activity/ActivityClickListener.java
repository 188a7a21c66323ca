/*
 * The back icon of a screen: a click closes the activity. The screen number tells which screen
 * set it (1 add class, 2 add note, 3 book class, 4 add book, 5 more books, 7 note class, 8 all
 * notes, 9 book search, 10 note search, 11 file selection); each one just closes.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    private final Activity activity;

    public ActivityClickListener(Activity activity, int screen) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
