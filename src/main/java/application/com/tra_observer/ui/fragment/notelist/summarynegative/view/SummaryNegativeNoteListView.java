/*
 * Callback contract the presenter uses to hand a loaded list of negative notes to the screen.
 */
package application.com.tra_observer.ui.fragment.notelist.summarynegative.view;

import application.com.tra_observer.api.model.note.response.NoteResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface SummaryNegativeNoteListView extends CoreView {

    void setNoteList(List<NoteResponse> noteList);
}
