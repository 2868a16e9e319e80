/*
 * Callbacks, on top of CoreView's, that the presenter uses to hand the fragment a loaded note list
 * or a single newly added note.
 */
package application.com.tra_observer.ui.fragment.notelist.positive.view;

import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface PositiveNoteListView extends CoreView {
    void setPositiveNotes(List<NoteResponse> noteList);
    /**
     * Called with a locally built note after an add succeeds, not with a note returned by the
     * server.
     */
    void updateNoteList(NoteResponse note);
}
