/*
 * Marker view contract for the audio record screen, adding nothing to CoreView.
 */
package application.com.tra_observer.ui.fragment.auriorecord.view;

import application.com.tra_observer.core.view.CoreView;

public interface AudioRecordView extends CoreView {
}
