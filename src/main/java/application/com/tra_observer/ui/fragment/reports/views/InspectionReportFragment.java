/*
 * Sends an inspection report by email only. The email option is forced on and locked, and the SMS
 * options are hidden. Date, project name and inspection id come from the fragment arguments. A
 * send happens only when a contact is chosen.
 */
package application.com.tra_observer.ui.fragment.reports.views;

import application.com.tra_observer.R;
import application.com.tra_observer.ui.fragment.reports.core.ReportFragment;

public class InspectionReportFragment extends ReportFragment {

    @Override
    public void initFragment() {
        // The email checkbox is checked and made unclickable, so the email path cannot be turned
        // off here.
        enableAndLockEmail();

        binding.setAddEmail(true);
        binding.setSendEmail(true);
        binding.setAddPhone(false);
        binding.setSendSms(false);
        // Without arguments the send button gets no listener, and only an error message is shown.
        if(getArguments()!=null) {
            binding.dateTv.setText(getArguments().getString("created_time"));
            binding.tvProjectName.setText(getArguments().getString("project_name"));
            binding.tvTopicText.setText(getString(R.string.email_report_title));
            binding.sendBtn.setOnClickListener(view -> {
                if (checkForContactChose()) {
                    String inpectionUUID = getArguments().getString("inspection_uuid");
                    // The final argument is true here, while the note report screens pass false to
                    // the same call.
                    presenter.sendEmailReport(buildReport(true), "InspectionInfo", inpectionUUID, true);
                }
                else {
                    showMessage(getString(R.string.message_report_error));
                }
            });
        } else {
            showMessage("Cannot load the information about inspection.");
        }
    }

    private void enableAndLockEmail() {
        binding.checkSendEmail.setChecked(true);
        binding.checkSendEmail.setClickable(false);
    }
}
