/*
 * Runs on the main thread after NoteFragment stored a new note class: closes the progress dialog
 * and reloads the class chips. The action number tells which step posted it; 21 is the only one.
 */
package callback;

import flc.ast.fragment.NoteFragment;

public final class DispatchRunnable implements Runnable {
    private final NoteFragment fragment;

    public DispatchRunnable(NoteFragment fragment, int action) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
        NoteFragment.refreshNoteClasses(fragment);
    }
}
