/*
 * Callbacks a presenter uses to hand loaded sub-questions to the screen and to return from it.
 */
package application.com.tra_observer.ui.fragment.subquestions.view;

import application.com.tra_observer.api.model.subquestion.SubQuestions;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface SubQuestionView extends CoreView {
    void setQuestionsLis(List<SubQuestions> questions);

    void showNotesList();
}
