/*
 * Callbacks through which a loaded recognition is shown and the screen is left;
 * RecognitionFragment implements them.
 */
package application.com.tra_observer.ui.fragment.recognition.view;

import application.com.tra_observer.api.model.recognition.response.RecognitionResponse;
import application.com.tra_observer.core.view.CoreView;

/**
 * View for the recognition screen.
 */
public interface RecognitionView extends CoreView {

    void loadRecognition(RecognitionResponse response);

    void onBackPressed();
}
