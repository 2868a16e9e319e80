/*
 * Base report screen that a subclass completes through initFragment. onViewCreated sets up the
 * contacts tree and the email and phone token inputs, then asks the presenter to load contacts for
 * the hospital, inspection, project and department. Tokens the user adds by typing, by picking
 * from the device, or from the multi-choice dialog are collected in localContacts. buildReport
 * merges them with the tree's selected ids into a SendMessageRequest for either email or SMS.
 * Expand state of the tree is saved and restored through the adapter.
 */
package application.com.tra_observer.ui.fragment.reports.core;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.sendmessage.SendMessageRequest;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentReportBinding;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;
import application.com.tra_observer.ui.fragment.reports.adapter.ContactsAdapter;
import application.com.tra_observer.ui.fragment.reports.models.LocalContact;
import application.com.tra_observer.ui.fragment.reports.presenter.ReportPresenter;
import application.com.tra_observer.util.ContactsUtils;
import application.com.tra_observer.util.customviews.tokencomplete.core.TokenCompleteTextView;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

public abstract class ReportFragment extends CoreFragment<ReportPresenter, FragmentReportBinding> implements ReportView, TokenCompleteTextView.TokenListener<LocalContact>, View.OnClickListener {
    private ContactsAdapter adapter;
    /**
     * Holds the phone and email tokens currently in the two inputs; it is filled and emptied only
     * by the token listener callbacks.
     */
    protected List<LocalContact> localContacts;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created here rather than in a constructor, so adapter and localContacts are null until
        // the view exists.
        localContacts = new ArrayList<>();
        adapter = new ContactsAdapter(getContext());
        binding.contacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contacts.addItemDecoration(new DividerItemDecoration(binding.contacts.getContext(), DividerItemDecoration.VERTICAL));
        binding.contacts.setAdapter(adapter);
        binding.inputEmail.setType(LocalContactType.EMAIL_CONTACT);
        binding.inputPhone.setType(LocalContactType.PHONE_CONTACT);
        binding.inputEmail.setPrefix(getString(R.string.title_editText_hint_to_with_space));
        binding.inputPhone.setPrefix(getString(R.string.title_editText_hint_to_with_space));

        binding.inputEmail.setTokenListener(this);
        binding.inputPhone.setTokenListener(this);

        binding.addEmailBtn.setOnClickListener(this);
        binding.addPhoneBtn.setOnClickListener(this);

        // The department comes from the fragment arguments when present, otherwise from the shared
        // Constants.bundle. The other three load parameters always come from that bundle.
        BaseUuidModel department = getArguments() != null ? getArguments().getParcelable("Department") : null;
        if (department == null) {
            department = Constants.bundle.getParcelable("Department");
        }
        presenter.loadContacts(Constants.bundle.getString("hospital_uuid"), Constants.bundle.getString("inspection_uuid"), Constants.bundle.getString("project_name"), department);

        // Runs last, so a subclass can rely on the adapter, inputs and listeners already being set
        // up.
        initFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        adapter.notifyDataSetChanged();
    }

    public abstract void initFragment();

    @Override
    public void showSuccessAction() {
        showMessage(getString(R.string.report_success_message));
    }

    @Override
    public void showSuccessActionWithBack() {
        showSuccessAction();
        showMainMenu();
    }

    @Override
    public void sendReportAfterCreateAction() {

    }

    @Override
    public void setContactsList(List<ContactModel> contacts) {
        adapter.setItemList(contacts);
    }

    @Override
    public void onTokenAdded(LocalContact token) {
        // Duplicate tokens are ignored; this depends on LocalContact equality.
        if (!localContacts.contains(token))
            localContacts.add(token);
    }

    @Override
    public void onTokenRemoved(LocalContact token) {
        localContacts.remove(token);
    }

    @Override
    public void showChooseContactDialog(List<LocalContact> contacts, LocalContactType type) {
        // Collects the checked contacts while the dialog is open. Cancel, dismiss and OK all clear
        // it, so nothing carries over to the next dialog.
        List<LocalContact> result = new ArrayList<>();
        String[] items = Stream.of(contacts).map(LocalContact::getName).toArray(String[]::new);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireActivity());
        builder.setTitle(R.string.title_dialog_choose_contacts);
        // A null checked-array means every entry starts unchecked. Indexes from the dialog map
        // straight into contacts because items was built in the same order.
        builder.setMultiChoiceItems(items, null,
                (dialog, which, isChecked) -> {
                    if (isChecked) {
                        result.add(contacts.get(which));
                    } else {
                        result.remove(contacts.get(which));
                    }

                });
        builder.setNegativeButton(R.string.title_button_cancel, (dialog, which) -> result.clear());
        builder.setOnCancelListener(dialog -> result.clear());
        builder.setPositiveButton(R.string.title_button_ok, (dialog, which) -> {
            // Any type other than PHONE_CONTACT goes to the email input.
            if (type == LocalContactType.PHONE_CONTACT) {
                Stream.of(result).forEach(binding.inputPhone::addObject);
            } else {
                Stream.of(result).forEach(binding.inputEmail::addObject);
            }
            result.clear();
        });
        builder.show();
    }

    protected boolean checkForContactChose() {
        // A report has recipients if there is at least one typed or picked token, or one contact
        // selected in the tree.
        return !localContacts.isEmpty() || adapter.isContactChosen();
    }

    protected void showContactError() {
        showMessage(getString(R.string.message_report_error));
    }

    protected void showMessageTypeError() {
        showMessage(getString(R.string.message_type_error));
    }

    protected boolean isMessageTypeChosen() {
        return binding.checkSendSms.isChecked() || binding.checkSendEmail.isChecked();
    }

    /**
     * Selected tree ids are always included when there are any. Emails are used only for email
     * sends and phones only for SMS. For example, 2 ids, 1 email and 1 phone with sendByEmail true
     * give ids plus the email, and the phone is dropped. Empty lists are left unset.
     */
    protected SendMessageRequest buildReport(boolean sendByEmail) {
        SendMessageRequest request = new SendMessageRequest();
        List<Integer> contactIds = new ArrayList<>(adapter.getSelectedContactIds());
        List<String> phones = new ArrayList<>();
        List<String> emails = new ArrayList<>();
        Stream.of(localContacts).forEach(it -> {
            switch (it.getType()) {
                case PHONE_CONTACT:
                    phones.add(it.getData());
                    break;

                case EMAIL_CONTACT:
                    emails.add((it.getData()));
                    break;
            }
        });

        if (!contactIds.isEmpty())
            request.setContactIds(contactIds);

        if (!emails.isEmpty() && sendByEmail)
            request.setContactEmails(emails);

        if (!phones.isEmpty() && !sendByEmail) {
            request.setContactPhones(phones);
        }
        return request;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addPhoneBtn:
                // Permission request code 3 is used for both buttons. If permission is not yet
                // granted, this click does nothing, and the user must tap again.
                if (checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, 3)) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setData(ContactsUtils.PHONE_CONTENT_URI);
                    // Request code 2 means phone and 1 means email; onActivityResult uses the same
                    // mapping.
                    startActivityForResult(intent, 2);
                }
                break;

            case R.id.addEmailBtn:
                if (checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, 3)) {
                    Intent intent1 = new Intent(Intent.ACTION_PICK);
                    intent1.setData(ContactsUtils.EMAIL_CONTENT_URI);
                    startActivityForResult(intent1, 1);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick is ignored. A successful one turns the device contact's data into a
        // token in the matching input.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    String email = ContactsUtils.pickDeviceContactData(getActivity().getContentResolver(),
                            data, LocalContactType.EMAIL_CONTACT);
                    LocalContact emailContact = new LocalContact(LocalContactType.EMAIL_CONTACT, email);
                    binding.inputEmail.addObject(emailContact);
                    break;

                case 2:
                    String phone = ContactsUtils.pickDeviceContactData(getActivity().getContentResolver(),
                            data, LocalContactType.PHONE_CONTACT);
                    LocalContact phoneContact = new LocalContact(LocalContactType.PHONE_CONTACT, phone);
                    binding.inputPhone.addObject(phoneContact);
                    break;
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the tree's expand state after the fragment's own state, in the same bundle.
        adapter.onSaveInstanceState(outState);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // savedInstanceState is null on first creation and is passed to the adapter unchanged.
        adapter.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    public String getResourceString(int str) {
        return getString(str);
    }
}
