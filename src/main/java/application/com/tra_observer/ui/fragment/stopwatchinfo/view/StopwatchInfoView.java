/*
 * Declares what a presenter can ask the stopwatch-info screen to do: go back, wire up drop-down
 * listeners, and fill in timer details, specialty choices and contact names.
 */
package application.com.tra_observer.ui.fragment.stopwatchinfo.view;

import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.timer.TimerInfoModel;
import application.com.tra_observer.core.view.CoreView;

import java.util.List;

public interface StopwatchInfoView extends CoreView {
    void onBackPressed();

    void setDropDownListener();

    void setTimeOutInfo(TimerInfoModel timerInfo);

    void setupSpecialities(List<String> specialities);

    void setNames(List<ContactsResponse> names);
}
