/*
 * Callbacks that NegativeNoteListPresenter calls with a freshly loaded note list or a single note
 * it has just created.
 */
package application.com.tra_observer.ui.fragment.notelist.negative.view;

import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface NegativeNoteListView extends CoreView {

    void setNoteList(List<NoteResponse> noteList);

    void updateNoteList(NoteResponse addNote);
}
