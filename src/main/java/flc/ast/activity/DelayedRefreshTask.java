/*
 * Runs after NoteClassActivity stored a deletion: closes the progress dialog, then reloads the
 * grid after a note was deleted (0) or closes the screen after its class was deleted (1).
 */
package flc.ast.activity;

public final class DelayedRefreshTask implements Runnable {
    private final NoteClassActivity activity;
    private final int action;

    public DelayedRefreshTask(NoteClassActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        if (action == 0) {
            NoteClassActivity.refreshData(activity);
        } else {
            activity.finish();
        }
    }
}
