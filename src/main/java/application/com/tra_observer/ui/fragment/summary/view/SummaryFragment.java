/*
 * Shows the summary of one inspection: date, project name, an optional department, and the
 * positive, negative, NA and total finding counts. On view creation, it reads its inputs from both
 * the shared Constants.bundle and its own arguments, then asks the presenter for the counts and
 * the NA flag. It also wires buttons that open the PDF report, the email report screen, the
 * negative findings list and contact management. The presenter calls back into showFindings,
 * setNAEnabled and showPDFReport. It calls performLogin after a 401, which logs in again with the
 * stored credentials.
 */
package application.com.tra_observer.ui.fragment.summary.view;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentInspectionSummaryBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.managecontacts.view.ManageContactsFragment;
import application.com.tra_observer.ui.fragment.notelist.summarynegative.view.SummaryNegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.reports.views.InspectionReportFragment;
import application.com.tra_observer.ui.fragment.summary.presenter.SummaryPresenter;
import application.com.tra_observer.util.FileUtils;
import application.com.tra_observer.util.TraFileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class SummaryFragment extends CoreFragment<SummaryPresenter,FragmentInspectionSummaryBinding> implements
        SummaryView {

    /**
     * Source of the stored login and password that performLogin sends to the presenter.
     */
    @Inject
    PreferencesManager preferencesManager;

    private String inspectionUUID;
    private String time;
    private String buildingName;
    private String department;
    private String inspectionType;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_summary;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The inspection UUID and type come from the static Constants.bundle, not from this
        // fragment's arguments, so the screen that opened this one has to store them there first.
        inspectionUUID = Constants.bundle.getString("inspection_uuid");
        time = getArguments().getString("created_time");
        buildingName = getArguments().getString("project_name");
        department = getArguments().getString("Department");
        inspectionType = Constants.bundle.getString("inspection_list");

        presenter.getInspection(inspectionUUID);
        // Both requests start together, and each returns through its own view callback in whatever
        // order the responses arrive.
        presenter.checkNAEnabled(inspectionUUID);

        binding.dateTv.setText(time);
        binding.projectNameTv.setText(buildingName);

        // The department row is only made visible here, never hidden, so without a department its
        // visibility is whatever the layout sets.
        if(department != null){
            binding.departmentTv.setText(department);
            binding.departmentLayout.setVisibility(View.VISIBLE);
        }

        if (inspectionType != null) {
            // This is an exact, case-sensitive match. A missing type skips this block and leaves
            // isNPSG unset on the binding.
            boolean isNPSG = inspectionType.equals("NPSG Tracers");
            binding.setIsNPSG(isNPSG);
        }

        binding.viewReportBtn.setOnClickListener(v -> presenter.getInspectionPDFReport(inspectionUUID));
        // The email screen opens in a new activity under the email report title and receives the
        // same UUID, project name and time through its own arguments.
        binding.emailReportBtn.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putString("inspection_uuid", inspectionUUID);
            args.putString("project_name", buildingName);
            args.putString("created_time", time);
            SelectedActivity.startActivityWithFragment(getActivity(), InspectionReportFragment
                    .class.getName(), args, getString(R.string.email_report_title),null);
        });
        // The negative findings list is created with no arguments and replaces this fragment
        // inside the selected container.
        binding.negativeFindingsWrapper.setOnClickListener(v -> {
            Fragment fragment = Fragment.instantiate(getActivity(), SummaryNegativeNoteListFragment.class.getName());
            ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                    getString(R.string.negative_findings_title), "", true);
        });
        binding.manageContactsTv.setOnClickListener(v -> {
            Fragment fragment = Fragment.instantiate(getActivity(), ManageContactsFragment.class.getName());
            ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.selected_container,
                    getString(R.string.manage_contacts), "", true);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, so the summary title is restored after coming back from the
        // screens opened above.
        ActionBar bar = ((BaseActivity)getActivity()).getSupportActionBar();
        if (bar != null) {
            bar.setTitle(getString(R.string.inspection_summary_title));
        }
    }

    @Override
    public void showPDFReport(ResponseBody body) {
        FileUtils fileUtils = new FileUtils(getActivity());
        try {
            File file = fileUtils.getAttachmentFile(5);

            InputStream is = body.byteStream();
            byte[] buff = new byte[1024];
            FileOutputStream fout = new FileOutputStream(file);
            int read;
            // Copies the body in 1024-byte chunks while read returns a positive count. For
            // example, a 2500-byte body is written as 1024, 1024 and 452 bytes.
            while ((read = is.read(buff)) > 0) {
                fout.write(buff, 0, read);
            }
            fout.close();

            // show file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The file is handed to a viewer app as a content URI, with read permission granted on
            // the intent.
            Uri data = TraFileProvider.getTraUri(getActivity(), file);
            TraFileProvider.grantUriPermission(getActivity(), data, intent);
            intent.setDataAndType(data, "application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed app can open a PDF, the user gets a message instead of a crash.
            try {
                getActivity().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                showMessage(getString(R.string.activity_not_found_message));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showFindings(int positive, int negative, int na, int total, boolean isShowYesNo) {
        binding.negativeFindingsTv.setText(String.valueOf(negative));
        binding.positiveFindingsTv.setText(String.valueOf(positive));
        binding.naFindingsTv.setText(String.valueOf(na));
        binding.findingsTv.setText(String.valueOf(total));
        // Set from the inspection type's isResponseMessage value; the layout decides what this
        // flag changes.
        binding.setIsShowYesNo(isShowYesNo);
    }

    @Override
    public void setNAEnabled(boolean isNAEnabled) {
        binding.setIsNAEnabled(isNAEnabled);
    }

    /**
     * Called by the presenter after a 401. A successful login leads to showMainMenu rather than
     * repeating the failed request.
     */
    @Override
    public void performLogin() {
        presenter.login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
