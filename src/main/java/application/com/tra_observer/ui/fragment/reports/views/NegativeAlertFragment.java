/*
 * Sends a negative-finding alert by SMS only, with the SMS checkbox forced on and locked and the
 * email options hidden. Each send button click that has a chosen contact sends the
 * "NegativeNoteAlert" template for the note id from the arguments.
 */
package application.com.tra_observer.ui.fragment.reports.views;

import application.com.tra_observer.R;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;

public class NegativeAlertFragment extends ReportFragment {
    private String noteUUID;

    @Override
    public void initFragment() {
        binding.setAddEmail(false);
        binding.setSendEmail(false);
        binding.setAddPhone(true);
        binding.setSendSms(true);
        // Locking SMS on means the click handler needs no channel check, only the contact check.
        enableAndLockText();
        binding.tvEmailOrSmsTo.setText(R.string.sms_to);
        binding.tvTopicText.setText(R.string.topic_negative_finding_text);
        binding.tvProjectName.setText(Constants.bundle.getString("project_name"));
        binding.dateTv.setText(Constants.bundle.getString("modified_time"));
        noteUUID = getArguments().getString("note_uuid");

        binding.sendBtn.setOnClickListener(view -> {
            if(!checkForContactChose()) {
                showContactError();
            } else {
                // buildReport(false) is the SMS form of the report, matching how the other report
                // screens pair it with SMS templates.
                presenter.sendSmsReport(buildReport(false), "NegativeNoteAlert", noteUUID);
            }
        });
    }

    private void enableAndLockText() {
        binding.checkSendSms.setChecked(true);
        binding.checkSendSms.setClickable(false);
    }
}
