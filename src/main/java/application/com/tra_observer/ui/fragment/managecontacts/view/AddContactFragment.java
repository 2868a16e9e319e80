/*
 * Collects a new contact's name, e-mail and phone under a parent contact and hands a
 * ContactRequest to the presenter when the save menu item is picked. The parent's id, uuid, type
 * and name come from the fragment arguments in onViewCreated, and they become the request's single
 * department and its contact type. The e-mail and phone fields can also be filled from the
 * device's contacts. A button click checks the contacts permission and launches a pick activity,
 * and onActivityResult writes the picked value into the matching field.
 */
package application.com.tra_observer.ui.fragment.managecontacts.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.contractor.ContactRequest;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentAddContactBinding;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.AddContactPresenter;
import application.com.tra_observer.util.ContactsUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

public class AddContactFragment extends CoreFragment<AddContactPresenter, FragmentAddContactBinding> implements AddContactView, View.OnClickListener {
    /**
     * These four parent values are read under the keys "contact_id", "contact_uuid",
     * "contact_type" and "contact_name", the same keys ManageContactsFragment puts in its bundle
     * before it shows this fragment.
     */
    private int parentId;
    private String parentUuid;
    private int parentType;
    private String parentName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_contact;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without this call the fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked, so the save button would never appear.
        setHasOptionsMenu(true);

        // The arguments must be set before the view is created;
        // ManageContactsFragment.onAdditionalIconClicked sets them on the new fragment.
        parentId = getArguments().getInt("contact_id");
        parentUuid = getArguments().getString("contact_uuid");
        parentType = getArguments().getInt("contact_type");
        parentName = getArguments().getString("contact_name");

        // The name is the only required field, and its isValid check is the one gate addContact
        // applies before building a request.
        binding.etName.setIsRequired(true);
        binding.etName.setColorForRequired();
        binding.etName.setHint(R.string.hint_name_required);

        binding.ibAddEmail.setOnClickListener(this);
        binding.ibAddPhone.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is set again on every resume, so it comes back after the pick activity or a
        // back-stack return. The cast requires the host activity to be a BaseActivity.
        ActionBar supportActionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.add_contact));
        }
    }

    @Override
    public void onBackPressed() {
        getActivity().onBackPressed();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.add_contact_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any exception thrown while building the request, including the missing-name one, goes to
        // showError and never reaches the presenter. The super result is returned whether or not
        // save was handled.
        if (item.getItemId() == R.id.save_btn) {
            try {
                presenter.addContact(addContact());
            } catch (Exception e) {
                showError(e);
            }
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the request from the parent values and the three fields, or throws with the localized
     * "complete required fields" message when the name is invalid.
     */
    private ContactRequest addContact() throws Exception {
        if (!binding.etName.isValid()) {
            throw new Exception(getString(R.string.complete_required_fields));
        } else {

            BaseUuidModel department = new BaseUuidModel();
            department.setId(parentId);
            department.setUuid(parentUuid);
            department.setName(parentName);

            ContactRequest contactRequest = new ContactRequest();
            // A fresh random UUID is made on each save, so pressing save twice produces two
            // requests with different UUIDs.
            contactRequest.setUuid(UUID.randomUUID().toString());
            contactRequest.setContactType(parentType);
            // Collections.singletonList is immutable, so it is copied into an ArrayList, giving
            // the request a modifiable one-element department list.
            contactRequest.setDepartments(new ArrayList<>(Collections.singletonList(department)));
            // The hospital UUID is taken from the shared Constants.bundle, so it is whatever was
            // last stored there under "hospital_uuid".
            contactRequest.setHospitalUUID(Constants.bundle.getString("hospital_uuid"));
            contactRequest.setName(binding.etName.getText().toString());
            // E-mail and phone are not validated and are sent as empty strings when left blank.
            contactRequest.setEmail(binding.etEmail.getText().toString());
            contactRequest.setPhone(binding.etPhone.getText().toString());

            return contactRequest;
        }
    }

    // Request codes: 1 = pick e-mail, 2 = pick phone, 3 = contacts permission
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_add_email: {
                // The picker only opens when checkPermission returns true. Both buttons use
                // request code 3 for the permission request.
                if (checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, 3)) {
                    Intent emailsIntent = new Intent(Intent.ACTION_PICK);
                    emailsIntent.setData(ContactsUtils.EMAIL_CONTENT_URI);
                    startActivityForResult(emailsIntent, 1);
                }
                break;
            }
            case R.id.ib_add_phone: {
                if (checkPermission(new String[]{Manifest.permission.READ_CONTACTS}, 3)) {
                    Intent phonesIntent = new Intent(Intent.ACTION_PICK);
                    phonesIntent.setData(ContactsUtils.PHONE_CONTENT_URI);
                    startActivityForResult(phonesIntent, 2);
                }
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick (any result other than RESULT_OK) leaves both fields unchanged, and
        // request codes other than 1 and 2 are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1: {
                    // pickDeviceContactData reads the chosen row through the content resolver, and
                    // the LocalContactType argument selects whether the e-mail or the phone value
                    // is returned.
                    String emailContent = ContactsUtils.pickDeviceContactData(getActivity().getContentResolver(), data, LocalContactType.EMAIL_CONTACT);
                    binding.etEmail.setText(emailContent);
                    break;
                }
                case 2:
                    String phoneContent = ContactsUtils.pickDeviceContactData(getActivity().getContentResolver(), data, LocalContactType.PHONE_CONTACT);
                    binding.etPhone.setText(phoneContent);
                    break;
            }
        }
    }

}
