/*
 * Form for viewing and editing fire drill times and contacts. When the view is created, it builds
 * six time dialogs, wires their buttons and asks the presenter to load the stored data.
 * setFireDrillInfo fills the text fields and keeps the raw API time strings in the six date
 * fields. Choosing a time shows a short format in the field and stores an API-format string.
 * Tapping save reads the name fields at that moment and passes them, with the stored date strings,
 * to prepareRequest. The date fields start as empty strings, and the presenter treats an empty
 * string as not entered.
 */
package application.com.tra_observer.ui.fragment.firedrill.view;

import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.firedrill.FireDrillResponse;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentFireDrillInfoTypeBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.firedrill.presenter.FireDrillTypeInfoPresenter;
import application.com.tra_observer.util.DateConverter;

import java.util.Calendar;

public class FireDrillTypeInfoFragment
        extends CoreFragment<FireDrillTypeInfoPresenter, FragmentFireDrillInfoTypeBinding>
        implements FireDrillTypeInfoView, View.OnClickListener
{
    //DatePickers
    private TimePickerDialog activationDatePicker;//btnActivationDateSet
    private TimePickerDialog endDatePicker;//btnendingDateSe
    private TimePickerDialog fdDatePicker;//btnFdTimeSet
    private TimePickerDialog securityDatePicker;//btnSecurityTimeSet
    private TimePickerDialog companyDatePicker;//btnCompanyTimeSet
    private TimePickerDialog emDatePicker;//btnEmTimeSet

    //Calendars
    private Calendar activationCalendar;
    /**
     * Each calendar is captured when initDatePickers runs and only supplies its dialog's starting
     * hour and minute. Later picks do not update it.
     */
    private Calendar endCalendar;
    private Calendar fdCalendar;
    private Calendar securityCalendar;
    private Calendar companyCalendar;
    private Calendar emCalendar;

    //Dates for request
    private String activationDate = "";
    /**
     * These hold API-format strings, taken either from the server or from convertToAPIFormat, not
     * the text shown on screen. An empty string tells prepareRequest to skip that value.
     */
    private String endDate = "";
    private String fdDate = "";
    private String securityDate = "";
    private String companyDate = "";
    private String emDate = "";

    @Override
    protected int getLayoutId() { return R.layout.fragment_fire_drill_info_type;}

    @Override
    protected void inject()
    {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu is not invoked, so the save item would never
        // appear.
        setHasOptionsMenu(true);
        // The dialogs must exist before any button can be tapped, because onClick calls show() on
        // them directly.
        initDatePickers();

        // Loading starts after the dialogs are built. A response that arrives fills the bindings
        // and date fields set up above.
        getPresenter().getFireDrillInfo();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater)
    {
        // The inflated menu resource holds the save_btn item that onOptionsItemSelected checks
        // for.
        inflater.inflate(R.menu.audio_record_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        // Names are read from the edit fields when save is tapped. Times come from the date
        // fields, because the on-screen time text is only a display format. The super result is
        // returned for every item, including save.
        if (id == R.id.save_btn)
        {
            String coordinatorName = binding.coordinatorSet.getText().toString();
            String FDName = binding.fdNameSet.getText().toString();
            String securityName = binding.securityNameSet.getText().toString();
            String companyName = binding.companyNameSet.getText().toString();
            String emName = binding.emNameSet.getText().toString();
            String listAttendees = binding.listNamesSet.getText().toString();

            // The arguments follow prepareRequest's parameter order exactly. Swapping a time and a
            // name here would store each value in the other's slot.
            getPresenter().prepareRequest(activationDate, endDate, coordinatorName,
                    fdDate, FDName, securityDate, securityName, companyDate, companyName,
                    emDate, emName, listAttendees);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * A null response leaves the form unchanged. For each time value, the raw string is copied
     * into its date field and also shown formatted, so saving without touching a picker sends the
     * loaded time back. Name values only go into the edit fields, because they are read again at
     * save time.
     */
    @Override
    public void setFireDrillInfo(FireDrillResponse response)
    {
        if(response != null)
        {
            if(response.getDrillAlarmActivationTime() != null)
            {
                activationDate = response.getDrillAlarmActivationTime();
                binding.activationDateSet.setText(DateConverter.getTimeSimpleFormatFromString(response.getDrillAlarmActivationTime()));
            }

            if(response.getDrillAlarmEndingTime() != null)
            {
                endDate = response.getDrillAlarmEndingTime();
                binding.endingDateSet.setText(DateConverter.getTimeSimpleFormatFromString(response.getDrillAlarmEndingTime()));
            }

            if(response.getFireDrillCoordinator() != null)
                binding.coordinatorSet.setText(response.getFireDrillCoordinator());

            if(response.getListOfAttendees() != null)
                binding.listNamesSet.setText(response.getListOfAttendees());

            //Alarm Company
            if(response.getConfirmationWithAlarmCompany() != null)
            {
                if(response.getConfirmationWithAlarmCompany().getName() != null)
                    binding.companyNameSet.setText(response.getConfirmationWithAlarmCompany().getName());
                if(response.getConfirmationWithAlarmCompany().getTime() != null)
                {
                    companyDate = response.getConfirmationWithAlarmCompany().getTime();
                    binding.companyTimeSet.setText(DateConverter.getTimeSimpleFormatFromString(response.getConfirmationWithAlarmCompany().getTime()));
                }
            }

            //FD
            if(response.getConfirmationWithFD() != null)
            {
                if(response.getConfirmationWithFD().getName() != null)
                    binding.fdNameSet.setText(response.getConfirmationWithFD().getName());
                if(response.getConfirmationWithFD().getTime() != null)
                {
                    fdDate = response.getConfirmationWithFD().getTime();
                    binding.fdTimeSet.setText(DateConverter.getTimeSimpleFormatFromString(response.getConfirmationWithFD().getTime()));
                }
            }

            //EM
            if(response.getConfirmationWithEM() != null)
            {
                if(response.getConfirmationWithEM().getName() != null)
                    binding.emNameSet.setText(response.getConfirmationWithEM().getName());
                if(response.getConfirmationWithEM().getTime() != null)
                {
                    emDate = response.getConfirmationWithEM().getTime();
                    binding.emTimeSet.setText(DateConverter.getTimeSimpleFormatFromString(response.getConfirmationWithEM().getTime()));
                }
            }

            //Security
            if(response.getConfirmationWithSecurity() != null)
            {
                if(response.getConfirmationWithSecurity().getName() != null)
                    binding.securityNameSet.setText(response.getConfirmationWithSecurity().getName());
                if(response.getConfirmationWithSecurity().getTime() != null)
                {
                    securityDate = response.getConfirmationWithSecurity().getTime();
                    binding.securityTimeSet.setText(DateConverter.getTimeSimpleFormatFromString(response.getConfirmationWithSecurity().getTime()));
                }
            }
        }
    }

    /**
     * The host activity must be a SelectedActivity, or this cast throws ClassCastException.
     */
    @Override
    public void onBackPressed()
    {
        ((SelectedActivity)getActivity()).onBackPressed();
    }

    /**
     * Builds six 12-hour TimePickerDialogs (the last constructor argument turns off 24-hour view).
     * Each dialog starts at the hour and minute of its calendar and writes to its own text field
     * and date field. Then it registers this fragment as the click listener on the six buttons.
     */
    private void initDatePickers()
    {
        activationCalendar = Calendar.getInstance();
        endCalendar = Calendar.getInstance();
        fdCalendar = Calendar.getInstance();
        securityCalendar = Calendar.getInstance();
        emCalendar = Calendar.getInstance();
        companyCalendar = Calendar.getInstance();

        //Drill_alarm_activation_time
        activationDatePicker = new TimePickerDialog(getContext(), (view, hour, minute) ->
        {
            // The calendar starts at the current moment and only the hour and minute are replaced.
            // Picking 14:05 therefore gives today's date at 14:05 with the current seconds, and
            // that whole instant is what convertToAPIFormat receives.
            Calendar selectedCalendar = Calendar.getInstance();

            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectedCalendar.set(Calendar.MINUTE, minute);

            binding.activationDateSet.setText(DateConverter.convertToTimeSimpleFormat(selectedCalendar.getTime()));
            // The stored value uses the API format, separate from the display text set just above.
            // This is the value prepareRequest receives.
            activationDate = DateConverter.convertToAPIFormat(selectedCalendar.getTime());

        }, activationCalendar.get(Calendar.HOUR_OF_DAY), activationCalendar.get(Calendar.MINUTE), false);

        //"Drill_alarm_ending_ time"
        endDatePicker = new TimePickerDialog(getContext(), (view, hour, minute) ->
        {
            // Same steps as the activation dialog, writing to endingDateSet and endDate.
            Calendar selectedCalendar = Calendar.getInstance();

            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectedCalendar.set(Calendar.MINUTE, minute);

            binding.endingDateSet.setText(DateConverter.convertToTimeSimpleFormat(selectedCalendar.getTime()));
            endDate = DateConverter.convertToAPIFormat(selectedCalendar.getTime());

        }, endCalendar.get(Calendar.HOUR_OF_DAY), endCalendar.get(Calendar.MINUTE), false);

        //Confirmation_with_FD
        fdDatePicker = new TimePickerDialog(getContext(), (view, hour, minute) ->
        {
            // Same steps as the activation dialog, writing to fdTimeSet and fdDate.
            Calendar selectedCalendar = Calendar.getInstance();

            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectedCalendar.set(Calendar.MINUTE, minute);

            binding.fdTimeSet.setText(DateConverter.convertToTimeSimpleFormat(selectedCalendar.getTime()));
            fdDate = DateConverter.convertToAPIFormat(selectedCalendar.getTime());

        }, fdCalendar.get(Calendar.HOUR_OF_DAY), fdCalendar.get(Calendar.MINUTE), false);

        //Confirmation_with_Alarm_company
        companyDatePicker = new TimePickerDialog(getContext(), (view, hour, minute) ->
        {
            // Same steps as the activation dialog, writing to companyTimeSet and companyDate.
            Calendar selectedCalendar = Calendar.getInstance();

            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectedCalendar.set(Calendar.MINUTE, minute);

            binding.companyTimeSet.setText(DateConverter.convertToTimeSimpleFormat(selectedCalendar.getTime()));
            companyDate = DateConverter.convertToAPIFormat(selectedCalendar.getTime());

        }, companyCalendar.get(Calendar.HOUR_OF_DAY), companyCalendar.get(Calendar.MINUTE), false);

        //Confirmation_with_EM
        emDatePicker = new TimePickerDialog(getContext(), (view, hour, minute) ->
        {
            // Same steps as the activation dialog, writing to emTimeSet and emDate.
            Calendar selectedCalendar = Calendar.getInstance();

            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectedCalendar.set(Calendar.MINUTE, minute);

            binding.emTimeSet.setText(DateConverter.convertToTimeSimpleFormat(selectedCalendar.getTime()));
            emDate = DateConverter.convertToAPIFormat(selectedCalendar.getTime());

        }, emCalendar.get(Calendar.HOUR_OF_DAY), emCalendar.get(Calendar.MINUTE), false);

        //Confirmation_with_Security_alarm
        securityDatePicker = new TimePickerDialog(getContext(), (view, hour, minute) ->
        {
            // Same steps as the activation dialog, writing to securityTimeSet and securityDate.
            Calendar selectedCalendar = Calendar.getInstance();

            selectedCalendar.set(Calendar.HOUR_OF_DAY, hour);
            selectedCalendar.set(Calendar.MINUTE, minute);

            binding.securityTimeSet.setText(DateConverter.convertToTimeSimpleFormat(selectedCalendar.getTime()));
            securityDate = DateConverter.convertToAPIFormat(selectedCalendar.getTime());

        }, securityCalendar.get(Calendar.HOUR_OF_DAY), securityCalendar.get(Calendar.MINUTE), false);

        //Listeners
        //Drill_alarm_activation_time
        binding.btnActivationDateSet.setOnClickListener(this);
        //Drill_alarm_ending_ time
        binding.btnendingDateSe.setOnClickListener(this);
        //Confirmation_with_Alarm_company
        binding.btnCompanyTimeSet.setOnClickListener(this);
        //Confirmation_with_EM
        binding.btnEmTimeSet.setOnClickListener(this);
        //Confirmation_with_FD
        binding.btnFdTimeSet.setOnClickListener(this);
        //Confirmation_with_Security _alarm
        binding.btnSecurityTimeSet.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Dispatches on view id. An id not listed here does nothing, and each listed id opens
        // exactly one of the dialogs built in initDatePickers.
        switch (v.getId())
        {
            //Drill_alarm_activation_time
            case R.id.btnActivationDateSet:
                activationDatePicker.show();
                break;

            //Drill_alarm_ending_ time
            case R.id.btnendingDateSe:
                endDatePicker.show();
                break;

            //Confirmation_with_Alarm_company
            case R.id.btnCompanyTimeSet:
                companyDatePicker.show();
                break;

            //Confirmation_with_EM
            case R.id.btnEmTimeSet:
                emDatePicker.show();
                break;

            //Confirmation_with_FD
            case R.id.btnFdTimeSet:
                fdDatePicker.show();
                break;

            //Confirmation_with_Security _alarm
            case R.id.btnSecurityTimeSet:
                securityDatePicker.show();
                break;
        }
    }
}
