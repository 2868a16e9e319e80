/*
 * Shows and edits the details for a timed operation: a gender drop-down, name and speciality for
 * each of eight roles, plus a crisis-event switch and picker, operation duration and type, and a
 * crisis description. On view creation it fills the drop-downs from string arrays, then asks the
 * presenter for the saved info and for contacts. Results come back through the view methods
 * setTimeOutInfo, setupSpecialities, setNames and setDropDownListener. Spinner choices are stored
 * as row positions in the int fields, and the save menu item sends those fields and every text
 * field to prepareTimeOutInfoRequest. Tapping a role label reveals that role's detail block, and
 * picking a suggested name fills the matching speciality through the presenter.
 */
package application.com.tra_observer.ui.fragment.stopwatchinfo.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.contractor.ContactsResponse;
import application.com.tra_observer.api.model.timer.TimerInfoModel;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentStopwatchInfoBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.noteinfo.negative.adapter.DropDownAdapter;
import application.com.tra_observer.ui.fragment.stopwatchinfo.presenter.StopwatchInfoPresenter;

import java.util.Arrays;
import java.util.List;

/**
 * The fragment is itself the listener for every spinner, role label and name suggestion list. Each
 * callback therefore tells its source apart by the view id in a switch.
 */
public class StopwatchInfoFragment extends CoreFragment<StopwatchInfoPresenter, FragmentStopwatchInfoBinding>
        implements StopwatchInfoView, AdapterView.OnItemSelectedListener, View.OnClickListener,
        AdapterView.OnItemClickListener {

    /**
     * Each of these fields holds the last selected row position of one gender spinner and is sent
     * on save as that role's id. Loading in setTimeOutInfo passes model ids to setSelection as
     * positions, so ids and row order must line up. Before any selection a field is 0.
     */
    private int surgeryAttendingId;
    private int surgeryResidentId;
    private int anesthesiaAttendingId;
    private int anesthesiaResidentId;
    private int circulatingNurseGenderId;
    private int scrubNurseGenderId;
    private int medicalStudentId;
    private int genderOfPersonId;
    /**
     * Row position of the event picker. It keeps its value after the crisis switch is turned off
     * and is sent alongside crisisEventExist.
     */
    private int crisisEventId;

    @Override
    protected void inject() {
        // Registers this fragment with the application component so its injected members are set.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this, onCreateOptionsMenu is not called for the fragment and the save item never
        // appears.
        setHasOptionsMenu(true);
        // Adapters are set before the saved info is requested, because setSelection on a spinner
        // with no adapter has no rows to pick.
        setBaseDropDowns();
        // The switch listener is attached before loading, so setChecked in setTimeOutInfo already
        // finds it in place.
        hideOrShowEventDropDown();
        getPresenter().getTimeOutInfo();
        setRolesListeners();
        // Contacts are requested last. setNames(List) filters suggestions by each role label's
        // text, which the layout already holds by this point.
        getPresenter().getContacts();
    }

    /**
     * Only makes the role labels clickable. The detail blocks they reveal are handled in onClick.
     */
    private void setRolesListeners() {
        binding.tvSurgeryAttending.setOnClickListener(this);
        binding.tvSurgeryResident.setOnClickListener(this);
        binding.tvAnesthesia.setOnClickListener(this);
        binding.tvAnesthesiaResident.setOnClickListener(this);
        binding.tvCirculating.setOnClickListener(this);
        binding.tvScrubNurse.setOnClickListener(this);
        binding.tvMedicalStudent.setOnClickListener(this);
        binding.tvGenderOfPerson.setOnClickListener(this);
    }

    /**
     * This is not called from onViewCreated. Spinner selections reach the id fields, and name
     * picks reach the specialities, only after setDropDownListener has been invoked. The
     * conducting person's name field gets no item-click listener here, so picking from its list
     * fills no speciality.
     */
    private void setDropDownListeners() {
        binding.spSurgeryAttending.setOnItemSelectedListener(this);
        binding.spSurgeryResident.setOnItemSelectedListener(this);
        binding.spAnesthesia.setOnItemSelectedListener(this);
        binding.spAnesthesiaResident.setOnItemSelectedListener(this);
        binding.spCirculating.setOnItemSelectedListener(this);
        binding.spScrubNurse.setOnItemSelectedListener(this);
        binding.spMedicalStudent.setOnItemSelectedListener(this);
        binding.spGenderOfPerson.setOnItemSelectedListener(this);
        binding.spSelectEvent.setOnItemSelectedListener(this);

        binding.tvSurgeryAttendingName.setOnItemClickListener(this);
        binding.tvSurgeryResidentName.setOnItemClickListener(this);
        binding.tvAnesthesiaAttendingName.setOnItemClickListener(this);
        binding.tvAnesthesiaResidentName.setOnItemClickListener(this);
        binding.tvCirculatingNurseName.setOnItemClickListener(this);
        binding.tvScrubNurseName.setOnItemClickListener(this);
        binding.tvMedicalStudentName.setOnItemClickListener(this);
    }

    private void hideOrShowEventDropDown() {
        // INVISIBLE keeps the wrapper's space in the layout, so toggling the switch does not shift
        // the fields below it.
        binding.swCrisisEvents.setOnCheckedChangeListener((compoundButton, b) -> {
            if (compoundButton.isChecked()) {
                binding.selectEventWrapper.setVisibility(View.VISIBLE);
            } else {
                binding.selectEventWrapper.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu resource supplies the save_btn item that onOptionsItemSelected reacts to.
        inflater.inflate(R.menu.audio_record_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Values are read at the moment of the tap. Empty fields give empty strings, and spinners
        // whose selection never reached onItemSelected leave their id field at 0.
        if (item.getItemId() == R.id.save_btn) {
            boolean crisisEventExist = binding.swCrisisEvents.isChecked();
            String durationOfOperation = binding.etDurationOfOperation.getText().toString();
            String typeOfOperation = binding.etTypeOfOperation.getText().toString();
            String describeCrisisEvents = binding.etCrisisEventDescription.getText().toString();

            String surgeryAttendingSpeciality = binding.tvSurgeryAttendingSpeciality.getText().toString();
            String surgeryResidentSpeciality = binding.tvSurgeryResidentSpeciality.getText().toString();
            String anesthesiaAttendingSpeciality = binding.tvAnesthesiaAttendingSpeciality.getText().toString();
            String anesthesiaResidentSpeciality = binding.tvAnesthesiaResidentSpeciality.getText().toString();
            String circulatingNurseSpeciality = binding.tvCirculatingNurseSpeciality.getText().toString();
            String scrubNurseSpeciality = binding.tvScrubNurseSpeciality.getText().toString();
            String medicalStudentSpeciality = binding.tvMedicalStudentSpeciality.getText().toString();

            String surgeryAttendingName = binding.tvSurgeryAttendingName.getText().toString();
            String surgeryResidentName = binding.tvSurgeryResidentName.getText().toString();
            String anesthesiaAttendingName = binding.tvAnesthesiaAttendingName.getText().toString();
            String anesthesiaResidentName = binding.tvAnesthesiaResidentName.getText().toString();
            String circulatingNurseName = binding.tvCirculatingNurseName.getText().toString();
            String scrubNurseName = binding.tvScrubNurseName.getText().toString();
            String medicalStudentName = binding.tvMedicalStudentName.getText().toString();
            String genderOfPersonName = binding.tvGenderOfPersonName.getText().toString();
            String genderOfPersonSpeciality = binding.tvGenderOfPersonSpeciality.getText().toString();

            // Ids come from the int fields, not from the spinners, so they reflect only selections
            // made while the listeners were attached.
            getPresenter().prepareTimeOutInfoRequest(surgeryAttendingId, surgeryResidentId,
                    anesthesiaAttendingId, anesthesiaResidentId, circulatingNurseGenderId,
                    scrubNurseGenderId, medicalStudentId, genderOfPersonId,
                    crisisEventId, crisisEventExist, durationOfOperation, typeOfOperation,
                    describeCrisisEvents,surgeryAttendingSpeciality, surgeryResidentSpeciality,
                    anesthesiaAttendingSpeciality, anesthesiaResidentSpeciality,
                    circulatingNurseSpeciality, scrubNurseSpeciality, medicalStudentSpeciality,
                    surgeryAttendingName, surgeryResidentName, anesthesiaAttendingName,
                    anesthesiaResidentName, circulatingNurseName, scrubNurseName,
                    medicalStudentName, genderOfPersonName, genderOfPersonSpeciality);
        }

        // The result of super is returned even for save, so the tap is not reported as consumed
        // here.
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of the eight role spinners gets its own adapter over a fresh list built from the same
     * gender array. The event picker uses the crisis-events array instead.
     */
    private void setBaseDropDowns() {
        binding.spSurgeryAttending.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spSurgeryResident.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spAnesthesia.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spAnesthesiaResident.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spCirculating.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spScrubNurse.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spMedicalStudent.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spGenderOfPerson.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_gender))));

        binding.spSelectEvent.setAdapter(new DropDownAdapter(getActivity(),
                Arrays.asList(getResources().getStringArray(R.array.additional_info_crisis_events))));
    }

    @Override
    public void setTimeOutInfo(TimerInfoModel timerInfoModel) {
        // A null model leaves every field as it is.
        if (timerInfoModel != null) {
            // The model's gender id is used directly as the row position. For example, an id of 2
            // selects the third row of the gender array. The same id is then passed with the role
            // label to the presenter, as in onItemSelected.
            binding.spSurgeryAttending.setSelection(timerInfoModel.getSurgeryAttending().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getSurgeryAttending().getGender().getId(), binding.tvSurgeryAttending);

            binding.spSurgeryResident.setSelection(timerInfoModel.getSurgicalResident().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getSurgicalResident().getGender().getId(), binding.tvSurgeryResident);

            binding.spAnesthesia.setSelection(timerInfoModel.getAnesthesiaAttending().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getAnesthesiaAttending().getGender().getId(), binding.tvAnesthesia);

            binding.spAnesthesiaResident.setSelection(timerInfoModel.getAnesthesiaResident().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getAnesthesiaResident().getGender().getId(), binding.tvAnesthesiaResident);

            binding.spCirculating.setSelection(timerInfoModel.getCirculatingNurse().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getCirculatingNurse().getGender().getId(), binding.tvCirculating);

            binding.spScrubNurse.setSelection(timerInfoModel.getScrubNurse().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getScrubNurse().getGender().getId(), binding.tvScrubNurse);

            binding.spMedicalStudent.setSelection(timerInfoModel.getMedicalStudent().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getMedicalStudent().getGender().getId(), binding.tvMedicalStudent);

            binding.spGenderOfPerson.setSelection(timerInfoModel.getTimeoutConductingPerson().getGender().getId());
            getPresenter().disableRoleClick(timerInfoModel.getTimeoutConductingPerson().getGender().getId(), binding.tvGenderOfPerson);

            // The switch listener fires only when the checked state changes, so visibility is also
            // set below to match the model when the state stays the same.
            binding.swCrisisEvents.setChecked(timerInfoModel.isCrisisEventExist());
            if (timerInfoModel.isCrisisEventExist()) {
                binding.selectEventWrapper.setVisibility(View.VISIBLE);
                binding.spSelectEvent.setSelection(timerInfoModel.getCrisisEvent().getId());
            } else {
                binding.selectEventWrapper.setVisibility(View.INVISIBLE);
                // With no crisis event, the picker is reset to its first row.
                binding.spSelectEvent.setSelection(0);
            }

            // This is checked whether or not a crisis event exists. Id 7 is the only value that
            // reveals crisisEventInfo, the same rule onItemSelected applies to the picker
            // position.
            if (timerInfoModel.getCrisisEvent().getId() == 7) {
                binding.crisisEventInfo.setVisibility(View.VISIBLE);
            } else {
                binding.crisisEventInfo.setVisibility(View.INVISIBLE);
            }

            binding.etDurationOfOperation.setText(timerInfoModel.getOperationDuration());
            binding.etTypeOfOperation.setText(timerInfoModel.getOperationType());
            binding.etCrisisEventDescription.setText(timerInfoModel.getCrisisEventText());

            // Specialities are written before names. setNames reads role labels from the layout,
            // not from the model.
            setSpecialities(timerInfoModel);
            setNames(timerInfoModel);
        }
    }

    /**
     * Each name field gets the contact's name and a label joined by " - ". For example, name X and
     * label Y give "X - Y". A null or empty name leaves that field untouched.
     */
    private void setNames(TimerInfoModel timerInfoModel) {
        String surgeryAttendingName = timerInfoModel.getSurgeryAttending().getContact().getName();
        if (surgeryAttendingName != null && !surgeryAttendingName.equals("")) {
            String surgeryAttending = binding.tvSurgeryAttending.getText().toString();
            binding.tvSurgeryAttendingName.setText(surgeryAttendingName + " - " + surgeryAttending);
        }
        String surgeryResidentName = timerInfoModel.getSurgicalResident().getContact().getName();
        if (surgeryResidentName != null && !surgeryResidentName.equals("")) {
            String surgeryResident = binding.tvSurgeryResident.getText().toString();
            binding.tvSurgeryResidentName.setText(surgeryResidentName + " - " + surgeryResident);
        }
        String anesthesiaAttendingName = timerInfoModel.getAnesthesiaAttending().getContact().getName();
        if (anesthesiaAttendingName != null && !anesthesiaAttendingName.equals("")) {
            String anesthesiaAttending = binding.tvAnesthesia.getText().toString();
            binding.tvAnesthesiaAttendingName.setText(anesthesiaAttendingName + " - " + anesthesiaAttending);
        }
        String anesthesiaResidentName = timerInfoModel.getAnesthesiaResident().getContact().getName();
        if (anesthesiaResidentName != null && !anesthesiaResidentName.equals("")) {
            String anesthesiaResident = binding.tvAnesthesiaResident.getText().toString();
            binding.tvAnesthesiaResidentName.setText(anesthesiaResidentName + " - " + anesthesiaResident);
        }
        String circulatingNurseName = timerInfoModel.getCirculatingNurse().getContact().getName();
        if (circulatingNurseName != null && !circulatingNurseName.equals("")) {
            String circulatingNurse = binding.tvCirculating.getText().toString();
            binding.tvCirculatingNurseName.setText(circulatingNurseName + " - " + circulatingNurse);
        }
        String scrubNurseName = timerInfoModel.getScrubNurse().getContact().getName();
        if (scrubNurseName != null && !scrubNurseName.equals("")) {
            String scrubNurse = binding.tvScrubNurse.getText().toString();
            binding.tvScrubNurseName.setText(scrubNurseName + " - " + scrubNurse);
        }
        String medicalStudentName = timerInfoModel.getMedicalStudent().getContact().getName();
        if (medicalStudentName != null && !medicalStudentName.equals("")) {
            String medicalStudent = binding.tvMedicalStudent.getText().toString();
            binding.tvMedicalStudentName.setText(medicalStudentName + " - " + medicalStudent);
        }
        String timeoutConductingPersonName = timerInfoModel.getTimeoutConductingPerson().getContact().getName();
        if (timeoutConductingPersonName != null && !timeoutConductingPersonName.equals("")) {
            // For the conducting person, the suffix is the contact's title name from the model
            // rather than a layout label.
            String timeoutConductingPersonTitle =
                    timerInfoModel.getTimeoutConductingPerson().getContact().getTitle().getName();
            binding.tvGenderOfPersonName.setText(timeoutConductingPersonName + " - " + timeoutConductingPersonTitle);
        }
    }

    /**
     * For each of the eight roles, a null specialty leaves the field's current text. Otherwise the
     * specialty's name is written.
     */
    private void setSpecialities(TimerInfoModel timerInfoModel) {
        if (timerInfoModel.getSurgeryAttending().getContact().getSpecialty() != null) {
            binding.tvSurgeryAttendingSpeciality.setText(
                    timerInfoModel.getSurgeryAttending().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getSurgicalResident().getContact().getSpecialty() != null) {
            binding.tvSurgeryResidentSpeciality.setText(
                    timerInfoModel.getSurgicalResident().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getAnesthesiaAttending().getContact().getSpecialty() != null) {
            binding.tvAnesthesiaAttendingSpeciality.setText(
                    timerInfoModel.getAnesthesiaAttending().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getAnesthesiaResident().getContact().getSpecialty() != null) {
            binding.tvAnesthesiaResidentSpeciality.setText(
                    timerInfoModel.getAnesthesiaResident().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getCirculatingNurse().getContact().getSpecialty() != null) {
            binding.tvCirculatingNurseSpeciality.setText(
                    timerInfoModel.getCirculatingNurse().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getScrubNurse().getContact().getSpecialty() != null) {
            binding.tvScrubNurseSpeciality.setText(
                    timerInfoModel.getScrubNurse().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getMedicalStudent().getContact().getSpecialty() != null) {
            binding.tvMedicalStudentSpeciality.setText(
                    timerInfoModel.getMedicalStudent().getContact().getSpecialty().getName());
        }
        if (timerInfoModel.getTimeoutConductingPerson().getContact().getSpecialty() != null) {
            binding.tvGenderOfPersonSpeciality.setText(
                    timerInfoModel.getTimeoutConductingPerson().getContact().getSpecialty().getName());
        }
    }

    /**
     * Forwards back navigation to the hosting activity. The cast requires this fragment to be
     * hosted by a SelectedActivity.
     */
    @Override
    public void onBackPressed() {
        ((SelectedActivity) getActivity()).onBackPressed();
    }

    @Override
    public void setDropDownListener() {
        // Lets outside code attach the spinner and suggestion listeners through the view
        // interface, at a time it chooses.
        setDropDownListeners();
    }

    @Override
    public void setupSpecialities(List<String> specialities) {
        // One adapter is shared by seven speciality fields. The conducting person's speciality
        // field gets no suggestions from it.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_dropdown_item_1line, specialities);
        binding.tvSurgeryAttendingSpeciality.setAdapter(adapter);
        binding.tvSurgeryResidentSpeciality.setAdapter(adapter);
        binding.tvAnesthesiaAttendingSpeciality.setAdapter(adapter);
        binding.tvAnesthesiaResidentSpeciality.setAdapter(adapter);
        binding.tvCirculatingNurseSpeciality.setAdapter(adapter);
        binding.tvScrubNurseSpeciality.setAdapter(adapter);
        binding.tvMedicalStudentSpeciality.setAdapter(adapter);
    }

    @Override
    public void setNames(List<ContactsResponse> contacts) {
        // Each name field gets its own suggestion list. The presenter receives all contacts plus
        // the text of the matching role label and returns the names for that role. Labels are read
        // at call time, so their text must already be set.
        binding.tvSurgeryAttendingName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvSurgeryAttending.getText().toString())));
        binding.tvSurgeryResidentName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvSurgeryResident.getText().toString())));
        binding.tvAnesthesiaAttendingName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvAnesthesia.getText().toString())));
        binding.tvAnesthesiaResidentName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvAnesthesiaResident.getText().toString())));
        binding.tvCirculatingNurseName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvCirculating.getText().toString())));
        binding.tvScrubNurseName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvScrubNurse.getText().toString())));
        binding.tvMedicalStudentName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvMedicalStudent.getText().toString())));
        binding.tvGenderOfPersonName.setAdapter(new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line,
                getPresenter().getNameForContact(contacts, binding.tvGenderOfPerson.getText().toString())));
    }

    @Override
    protected int getLayoutId() {
        // Layout id handed to CoreFragment. The generated FragmentStopwatchInfoBinding corresponds
        // to this layout.
        return R.layout.fragment_stopwatch_info;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The spinner position is stored as the role's id and passed with the role label to the
        // presenter. For example, picking the third row stores 2.
        switch (parent.getId()) {
            case R.id.sp_surgery_attending:
                surgeryAttendingId = position;
                getPresenter().disableRoleClick(position, binding.tvSurgeryAttending);
                break;
            case R.id.sp_surgery_resident:
                surgeryResidentId = position;
                getPresenter().disableRoleClick(position, binding.tvSurgeryResident);
                break;
            case R.id.sp_anesthesia:
                anesthesiaAttendingId = position;
                getPresenter().disableRoleClick(position, binding.tvAnesthesia);
                break;
            case R.id.sp_anesthesia_resident:
                anesthesiaResidentId = position;
                getPresenter().disableRoleClick(position, binding.tvAnesthesiaResident);
                break;
            case R.id.sp_circulating:
                circulatingNurseGenderId = position;
                getPresenter().disableRoleClick(position, binding.tvCirculating);
                break;
            case R.id.sp_scrub_nurse:
                scrubNurseGenderId = position;
                getPresenter().disableRoleClick(position, binding.tvScrubNurse);
                break;
            case R.id.sp_medical_student:
                medicalStudentId = position;
                getPresenter().disableRoleClick(position, binding.tvMedicalStudent);
                break;
            case R.id.sp_gender_of_person:
                genderOfPersonId = position;
                getPresenter().disableRoleClick(position, binding.tvGenderOfPerson);
                break;
            case R.id.sp_select_event:
                crisisEventId = position;
                // Position 7 alone reveals crisisEventInfo, the same rule setTimeOutInfo applies
                // to the model's event id. Every other position hides it.
                if (position == 7) {
                    binding.crisisEventInfo.setVisibility(View.VISIBLE);
                } else {
                    binding.crisisEventInfo.setVisibility(View.INVISIBLE);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}

    @Override
    public void onClick(View view) {
        // Each label only shows its role's detail block. Nothing in this code hides the block
        // again.
        switch (view.getId()) {
            case R.id.tv_surgery_attending:
                binding.surgeryAttendingInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_surgery_resident:
                binding.surgeryResidentInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_anesthesia:
                binding.anesthesiaAttendingInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_anesthesia_resident:
                binding.anesthesiaResidentInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_circulating:
                binding.circulatingNurseInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_scrub_nurse:
                binding.scrubNurseInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_medical_student:
                binding.medicalStudentInfo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_gender_of_person:
                binding.genderOfPersonInfo.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * The parent is the drop-down's list, not the name field, so the field is the one that has
     * the focus. The picked row is read from that list, which shows only the field's own role.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The value is read from the list, so it is the suggestion text itself, independent of the
        // field's current content.
        String pickedName = parent.getItemAtPosition(position).toString();
        // The focused view decides which role's speciality is filled. Focus on any view not listed
        // matches no case, and nothing changes.
        switch (binding.getRoot().findFocus().getId()) {
            case R.id.tv_surgery_attending_name:
                // The presenter maps the picked name to the speciality text written into the
                // field.
                binding.tvSurgeryAttendingSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
            case R.id.tv_surgery_resident_name:
                binding.tvSurgeryResidentSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
            case R.id.tv_anesthesia_attending_name:
                binding.tvAnesthesiaAttendingSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
            case R.id.tv_anesthesia_resident_name:
                binding.tvAnesthesiaResidentSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
            case R.id.tv_circulating_nurse_name:
                binding.tvCirculatingNurseSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
            case R.id.tv_scrub_nurse_name:
                binding.tvScrubNurseSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
            case R.id.tv_medical_student_name:
                binding.tvMedicalStudentSpeciality.setText(getPresenter().getSpecialityByName(pickedName));
                break;
        }
    }
}
