/*
 * Screen for sending a recognition report about a note by email, SMS or both. When the recognition
 * does not exist yet, the send button only asks the presenter to create one. The actual send then
 * happens in sendReportAfterCreateAction. When it already exists, the button sends straight away,
 * with the channel chosen from the two checkboxes.
 */
package application.com.tra_observer.ui.fragment.reports.views;

import application.com.tra_observer.R;
import application.com.tra_observer.api.model.recognition.request.RecognitionRequest;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;
import application.com.tra_observer.util.DateConverter;

import java.util.UUID;

public class RecognitionReportFragment extends ReportFragment {
    /**
     * Note identifier from the arguments. It is used as the positive-note link in a created
     * recognition and as the id passed with every report send.
     */
    private String noteUUID;

    @Override
    public void initFragment() {
        // Captured by the click listener, it decides for this listener's lifetime whether a click
        // creates the recognition or sends the report.
        boolean isRecognitionExist = getArguments().getBoolean("is_recognition_exist");
        binding.setAddEmail(true);
        binding.setSendEmail(true);
        binding.setAddPhone(true);
        binding.setSendSms(true);
        binding.tvEmailOrSmsTo.setText(R.string.report_to);
        binding.tvTopicText.setText(R.string.topic_recognition_report);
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
                // Email sends pair buildReport(true) with "NoteRecognitionInfo", and SMS sends
                // pair buildReport(false) with "NoteRecognitionDetail". The combined branch builds
                // the report twice, once per form.
                if (binding.checkSendSms.isChecked() && !binding.checkSendEmail.isChecked()) {
                    //Phone

                    if (!isRecognitionExist) {
                        createRecognition();
                    } else {
                        presenter.sendSmsReport(buildReport(false), "NoteRecognitionDetail", noteUUID);
                    }
                } else if (binding.checkSendEmail.isChecked() && !binding.checkSendSms.isChecked()) {
                    //Email
                    if (!isRecognitionExist) {
                        createRecognition();
                    } else {
                        presenter.sendEmailReport(buildReport(true), "NoteRecognitionInfo", noteUUID, false);
                    }
                } else if (binding.checkSendEmail.isChecked() && binding.checkSendSms.isChecked()) {
                    //Email + Phone
                    if (!isRecognitionExist) {
                        createRecognition();
                    } else {
                        presenter.sendEmailAndSmsReport(buildReport(true), "NoteRecognitionInfo", buildReport(false), "NoteRecognitionDetail", noteUUID);
                    }
                }  else {
                    // Reached only when neither box is checked. The error appears only if
                    // isMessageTypeChosen also reports false.
                    if(!isMessageTypeChosen()) {
                        showMessageTypeError();
                    }
                }
            }
        });
    }

    @Override
    public void sendReportAfterCreateAction() {
        if (binding.checkSendSms.isChecked() && !binding.checkSendEmail.isChecked() && checkForContactChose()) {
            presenter.sendSmsReport(buildReport(false), "NoteRecognitionDetail", noteUUID);
        } else if (binding.checkSendEmail.isChecked() && !binding.checkSendSms.isChecked() && checkForContactChose()) {
            presenter.sendEmailReport(buildReport(true), "NoteRecognitionInfo", noteUUID, false);
        } else if (binding.checkSendEmail.isChecked() && binding.checkSendSms.isChecked() && checkForContactChose()) {
            presenter.sendEmailAndSmsReport(buildReport(true), "NoteRecognitionInfo", buildReport(false), "NoteRecognitionDetail", noteUUID);
        } else {
            showContactError();
        }
    }

    /**
     * Creates a request linked to noteUUID, with a new random UUID and the current API-formatted
     * time, and passes it to presenter.editRecognition without sending any report.
     */
    public void createRecognition() {
        RecognitionRequest request = new RecognitionRequest();
        request.setPositiveNoteUUID(noteUUID);
        request.setUUID(UUID.randomUUID().toString());
        request.setModifiedTime(DateConverter.getCurrentApiDate());
        presenter.editRecognition(request);
    }
}
