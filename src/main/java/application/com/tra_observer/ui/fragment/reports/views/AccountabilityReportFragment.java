/*
 * Screen for sending an accountability report about a note by email, SMS or both, built on
 * ReportFragment's binding, presenter and report helpers. When the accountability does not exist
 * yet, the send button only asks the presenter to create one. The actual send then happens in
 * sendReportAfterCreateAction. When it already exists, the button sends straight away, with the
 * channel chosen from the two checkboxes.
 */
package application.com.tra_observer.ui.fragment.reports.views;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.accountability.AccountabilityRequest;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;
import application.com.tra_observer.util.DateConverter;

import java.util.UUID;

public class AccountabilityReportFragment extends ReportFragment {
    /**
     * Note identifier read from the fragment arguments. It is used both as the link in a created
     * accountability request and as the id passed with every report send.
     */
    private String noteUUID;

    @Override
    public void initFragment() {
        // Read once per initFragment call and captured by the click listener, so it decides for
        // the lifetime of this listener whether a click creates or sends.
        boolean isAccountabilityExist = getArguments().getBoolean("is_recognition_exist");
        binding.setAddEmail(true);
        binding.setSendEmail(true);
        binding.setAddPhone(true);
        binding.setSendSms(true);
        binding.tvEmailOrSmsTo.setText(R.string.report_to);
        binding.tvTopicText.setText(R.string.topic_accountability_report);
        binding.tvProjectName.setText(Constants.bundle.getString("project_name"));
        binding.dateTv.setText(Constants.bundle.getString("modified_time"));
        noteUUID = getArguments().getString("note_uuid");
        // Both channels start checked, so an untouched screen takes the "Email + Phone" branch.
        binding.checkSendEmail.setChecked(true);
        binding.checkSendSms.setChecked(true);

        binding.sendBtn.setOnClickListener(view -> {
            if (!checkForContactChose()) {
                showContactError();
            } else {
                // The checkboxes select the branch: SMS only, email only, or both. Email sends use
                // buildReport(true) with the "NoteAccountabilityInfo" template, and SMS sends use
                // buildReport(false) with "NoteAccountabilityActionAlert".
                if (binding.checkSendSms.isChecked() && !binding.checkSendEmail.isChecked()) {
                    //Phone
                    if (!isAccountabilityExist) {
                        createAccountability();
                    } else {
                        presenter.sendSmsReport(buildReport(false), "NoteAccountabilityActionAlert", noteUUID);
                    }
                } else if (binding.checkSendEmail.isChecked() && !binding.checkSendSms.isChecked()) {
                    //Email
                    if (!isAccountabilityExist) {
                        createAccountability();
                    } else {
                        presenter.sendEmailReport(buildReport(true), "NoteAccountabilityInfo", noteUUID, false);
                    }
                } else if (binding.checkSendEmail.isChecked() && binding.checkSendSms.isChecked()) {
                    //Email + Phone
                    if (!isAccountabilityExist) {
                        createAccountability();
                    } else {
                        presenter.sendEmailAndSmsReport(buildReport(true), "NoteAccountabilityInfo", buildReport(false), "NoteAccountabilityActionAlert", noteUUID);
                    }
                } else {
                    // Reached only when neither box is checked. The error appears only if
                    // isMessageTypeChosen also reports false.
                    if (!isMessageTypeChosen()) {
                        showMessageTypeError();
                    }
                }
            }
        });
    }

    @Override
    public void sendReportAfterCreateAction() {
        if (binding.checkSendSms.isChecked() && !binding.checkSendEmail.isChecked() && checkForContactChose()) {
            presenter.sendSmsReport(buildReport(false), "NoteAccountabilityActionAlert", noteUUID);
        } else if (binding.checkSendEmail.isChecked() && !binding.checkSendSms.isChecked() && checkForContactChose()) {
            presenter.sendEmailReport(buildReport(true), "NoteAccountabilityInfo", noteUUID, false);
        } else if (binding.checkSendEmail.isChecked() && binding.checkSendSms.isChecked() && checkForContactChose()) {
            presenter.sendEmailAndSmsReport(buildReport(true), "NoteAccountabilityInfo", buildReport(false), "NoteAccountabilityActionAlert", noteUUID);
        } else {
            showContactError();
        }
    }

    /**
     * Builds a request tied to noteUUID, with a fresh random UUID and the current API-formatted
     * time, and hands it to presenter.editAccountability. No report is sent from here.
     */
    private void createAccountability() {
        AccountabilityRequest request = new AccountabilityRequest();
        request.setNegativeNoteUUID(noteUUID);
        request.setUUID(UUID.randomUUID().toString());
        request.setModifiedTime(DateConverter.getCurrentApiDate());
        presenter.editAccountability(request);
    }
}
