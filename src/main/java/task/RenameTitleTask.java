/*
 * Runs after NoteClassActivity stored a class's new name: the shown class takes the name (the
 * rename dialog starts from it), the title shows it and the progress dialog closes. The action
 * number tells which step posted it; 6 is the only one.
 */
package task;

import flc.ast.activity.NoteClassActivity;

public final class RenameTitleTask implements Runnable {
    private final NoteClassActivity activity;
    private final String title;

    public RenameTitleTask(int action, NoteClassActivity activity, String title) {
        this.activity = activity;
        this.title = title;
    }

    @Override
    public void run() {
        activity.dismissDialog();
        NoteClassActivity.classBean.text = title;
        activity.mDataBinding.tvTitle.setText(title);
    }
}
