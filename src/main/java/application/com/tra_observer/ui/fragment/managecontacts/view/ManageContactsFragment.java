/*
 * Lists a department's contacts in a RecyclerView and opens AddContactFragment for department
 * contacts. On view creation it picks the department from the arguments, falling back to the
 * shared Constants.bundle. It then asks the presenter to load contacts, using the hospital,
 * inspection and project values from that bundle. The presenter answers through setContactsList,
 * and the adapter reports icon taps back through onAdditionalIconClicked.
 */
package application.com.tra_observer.ui.fragment.managecontacts.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentManageContactsBinding;
import application.com.tra_observer.ui.fragment.managecontacts.adapter.AdditionalIconListener;
import application.com.tra_observer.ui.fragment.managecontacts.adapter.ManageContactsAdapter;
import application.com.tra_observer.ui.fragment.managecontacts.models.ContactModel;
import application.com.tra_observer.ui.fragment.managecontacts.presenter.ManageContactsPresenter;

import java.util.List;

public class ManageContactsFragment extends CoreFragment<ManageContactsPresenter, FragmentManageContactsBinding>
        implements ManageContactsView, AdditionalIconListener {

    /**
     * Created in onViewCreated; onResume and setContactsList both use it, so they rely on the view
     * having been created first.
     */
    private ManageContactsAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_contacts;
    }

    /**
     * Lets the presenter resolve localized strings through this fragment's context.
     */
    @Override
    public String getResourceString(int resourceId) {
        return getString(resourceId);
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ManageContactsAdapter(getContext(), this);

        binding.contacts.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.contacts.addItemDecoration(new DividerItemDecoration(binding.contacts.getContext(), LinearLayoutManager.VERTICAL));
        binding.contacts.setAdapter(adapter);

        // The "Department" argument takes priority, and the shared bundle is read only when the
        // arguments are absent or do not hold it. The value passed on can still be null if neither
        // source has one.
        BaseUuidModel department = null;
        if (getArguments() != null) {
            department = getArguments().getParcelable("Department");
        }

        if (department == null) {
            department = Constants.bundle.getParcelable("Department");
        }

        // The hospital, inspection and project values are read from Constants.bundle at this
        // moment, so they must already be stored there; NewInspectionPresenter stores
        // "inspection_uuid" after creating an inspection.
        presenter.loadContacts(
                Constants.bundle.getString("hospital_uuid"),
                Constants.bundle.getString("inspection_uuid"),
                Constants.bundle.getString("project_name"),
                department);

    }

    @Override
    public void onResume() {
        super.onResume();
        ActionBar supportActionBar = ((BaseActivity) getActivity()).getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle(getString(R.string.manage_contacts));
        }
        // Rebinds the current items each time the screen resumes, for example after returning from
        // AddContactFragment.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setContactsList(List<ContactModel> contacts) {
        adapter.setItemList(contacts);

    }

    @Override
    public void onAdditionalIconClicked(ContactModel model) {
        // Only department contacts open the add screen, and taps on other types do nothing. The
        // bundle keys match the ones AddContactFragment reads in onViewCreated.
        if (model.getType() == Constants.ContactType.DepartmentContact.ordinal()) {
            Bundle contactsData = new Bundle();
            contactsData.putInt("contact_id", model.getId());
            contactsData.putString("contact_uuid", model.getUuid());
            contactsData.putInt("contact_type", model.getType());
            contactsData.putString("contact_name", model.getName());
            // The new fragment gets its arguments before it is placed in selected_container under
            // the add-contact title.
            Fragment fragment = Fragment.instantiate(getActivity(), AddContactFragment.class.getName());
            fragment.setArguments(contactsData);
            ((BaseActivity) getActivity())
                    .replaceFragment(fragment, R.id.selected_container, getString(R.string.add_contact), "", true);
        }
    }
}
