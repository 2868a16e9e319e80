/*
 * Declares the callbacks a presenter uses to drive a detailed category screen: it passes in an
 * inspection type and a question list with a flag for disabling the questions, runs a timer from a
 * start date to an optional end date, switches the start and stop buttons, and returns home.
 */
package application.com.tra_observer.ui.fragment.categoriesdetailed.view;

import application.com.tra_observer.api.model.inspections.response.InspectionTypeResponse;
import application.com.tra_observer.api.model.question.QuestionsResponse;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface CategoriesDetailedView extends CoreView {

    void setInspectionType(InspectionTypeResponse inspectionType);

    void getQuestionsWithAnswers();

    /**
     * The flag travels with the list, so one call both fills the questions and sets whether they
     * start disabled.
     */
    void setQuestionList(List<QuestionsResponse> questionList, boolean shouldDisableQuestion);

    void startTimer();

    void stopTimer();

    void setTimerData(String startDate);

    void goHome();

    void setHomeWithTimerStopping();

    void setSimpleHome();

    void enableStartButton();

    void disableStartButton();

    void restyleStartButton();

    void enableQuestions();

    void disableStopButton();

    /**
     * Receives the start and end dates whose difference is shown once the timer has finished.
     */
    void setFinalTimerDate(String startDate, String endDate);
}
