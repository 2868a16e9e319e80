/*
 * Loads fire drill details for one inspection, passes them to the view, and later posts the edited
 * values back for the same inspection. getFireDrillInfo has to run before a save, because it
 * stores the inspection id that saveFireDrillInfo sends. Both calls go through the scheduler and
 * progress transformers and use the same onError. onError sends HTTP 401 failures to a login
 * prompt and shows all other failures as errors.
 */
package application.com.tra_observer.ui.fragment.firedrill.presenter;

import application.com.tra_observer.api.model.firedrill.FireDrillRequest;
import application.com.tra_observer.api.model.firedrill.FireDrillResponse;
import application.com.tra_observer.api.model.firedrill.TimeModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.RxTransformers;

import javax.inject.Inject;

import retrofit2.HttpException;

public class FireDrillTypeInfoPresenter
        extends CorePresenter<FireDrillTypeInfoView>
{
    private DataInteractor interactor;
    /**
     * Built once in the constructor and filled in by prepareRequest. Setters run only for
     * non-empty inputs, so a value written by an earlier call on this presenter stays in the
     * request.
     */
    private FireDrillRequest request;
    /**
     * Set by getFireDrillInfo and read by saveFireDrillInfo. It stays null until getFireDrillInfo
     * has run.
     */
    private String inspectionUUID;

    @Inject
    FireDrillTypeInfoPresenter(DataInteractor interactor)
    {
        this.interactor = interactor;
        this.request = new FireDrillRequest();
    }

    public void getFireDrillInfo()
    {
        // Read from the static Constants.bundle under the key "inspection_uuid", so that bundle
        // must be filled before this screen loads.
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        // The scheduler transformer is applied before the progress hooks. showProgress and
        // hideProgress wrap the request, and a successful response goes to the view through
        // onSuccessGetInfo.
        subscribe(interactor.getFireDrillInfo(inspectionUUID)
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(response -> this.onSuccessGetInfo(response), error -> this.onError(error)));
    }

    /**
     * Every argument must be non-null, because equals is called on each one. An empty string means
     * "not entered" and leaves the matching request field as it is. For each confirmation pair, a
     * TimeModel is attached only when its time or its name is non-empty; for example, a non-empty
     * pFDTime with an empty pFDName gives a TimeModel with only the time set. The request is then
     * sent right away.
     */
    public void prepareRequest(String pActivationTime, String pEndingTime,
                               String pCoordinatorName, String pFDTime,
                               String pFDName, String pSecurityTime,
                               String pSecurityName, String pCompanyTime,
                               String pCompanyName, String pEMTime,
                               String pEMName, String pListAttendees)
    {
        //Drill_alarm_activation_time
        if(!pActivationTime.equals(""))
            request.setDrillAlarmActivationTime(pActivationTime);

        //Drill_alarm_ending_ time
        if(!pEndingTime.equals(""))
            request.setDrillAlarmEndingTime(pEndingTime);

        //Fire_drill_coordinator
        if(!pCoordinatorName.equals(""))
            request.setFireDrillCoordinator(pCoordinatorName);

        //List_of_attendees
        if(!pListAttendees.equals(""))
            request.setListOfAttendees(pListAttendees);

        //Confirmation_with_FD
        if(!pFDTime.equals("") || !pFDName.equals(""))
        {
            // A new TimeModel replaces any earlier one. If the last call set both name and time
            // and this call passes only a time, the earlier name is gone.
            request.setConfirmationWithFD(new TimeModel());
            if(!pFDTime.equals(""))
                request.getConfirmationWithFD().setTime(pFDTime);
            if(!pFDName.equals(""))
                request.getConfirmationWithFD().setName(pFDName);
        }

        //Confirmation_with_Security_alarm
        if(!pSecurityName.equals("") || !pSecurityTime.equals(""))
        {
            request.setConfirmationWithSecurity(new TimeModel());
            if(!pSecurityName.equals(""))
                request.getConfirmationWithSecurity().setName(pSecurityName);
            if(!pSecurityTime.equals(""))
                request.getConfirmationWithSecurity().setTime(pSecurityTime);
        }

        //Confirmation_with_Alarm_company
        if(!pCompanyName.equals("") || !pCompanyTime.equals(""))
        {
            request.setConfirmationWithAlarmCompany(new TimeModel());
            if(!pCompanyName.equals(""))
                request.getConfirmationWithAlarmCompany().setName(pCompanyName);
            if(!pCompanyTime.equals(""))
                request.getConfirmationWithAlarmCompany().setTime(pCompanyTime);
        }

        //Confirmation_with_EM
        if(!pEMName.equals("") || !pEMTime.equals(""))
        {
            request.setConfirmationWithEM(new TimeModel());
            if(!pEMName.equals(""))
                request.getConfirmationWithEM().setName(pEMName);
            if(!pEMTime.equals(""))
                request.getConfirmationWithEM().setTime(pEMTime);
        }

        //save data
        saveFireDrillInfo();
    }

    /**
     * Sends the shared request for the stored inspectionUUID. When the Completable finishes
     * without error, the view is asked to go back. Failures go through onError just as loading
     * failures do.
     */
    private void saveFireDrillInfo()
    {
        subscribe(interactor.setFireDrillInfo(inspectionUUID, request)
                .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                .compose(CompletableRxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(() -> getView().onBackPressed(), error -> this.onError(error)));
    }

    private void onSuccessGetInfo(FireDrillResponse response)
    {
        getView().setFireDrillInfo(response);
    }


    private void onError(Throwable throwable)
    {
        // Only an HttpException with status 401 leads to the login flow. Other HTTP codes, network
        // errors and any other Throwable are shown as errors.
        if (HttpException.class.isInstance(throwable) && ((HttpException) throwable).code() == 401)
        {
            getView().performLogin();
        }

        else
        {
            getView().showError(throwable);
        }
    }
}
