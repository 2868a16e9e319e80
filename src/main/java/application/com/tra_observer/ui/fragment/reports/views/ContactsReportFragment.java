/*
 * Editable list of report recipients plus a floating button menu for adding more. An email can be
 * typed into a dialog, or a phone contact can be picked from the device contacts. Recipients live
 * in a static list that setEntities replaces and that the adapter displays directly. Each addition
 * appends to that list and refreshes the adapter. The add button is shown only when the list holds
 * at least one department contact.
 */
package application.com.tra_observer.ui.fragment.reports.views;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AutoCompleteTextView;
import android.widget.Toast;

import application.com.tra_observer.R;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.constants.LocalContactType;
import application.com.tra_observer.ui.fragment.reports.adapter.ReportContactsAdapter;
import application.com.tra_observer.ui.fragment.reports.models.EntityModel;
import application.com.tra_observer.ui.fragment.reports.models.LocalContact;
import application.com.tra_observer.util.ContactsUtils;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public class ContactsReportFragment extends Fragment {
    /**
     * Type codes given to recipients added on this screen: phone numbers from device contacts and
     * typed emails.
     */
    public static final int LOCAL_PHONE_TYPE = 123;
    public static final int LOCAL_EMAIL_TYPE = 124;
    /**
     * Static, so the list outlives fragment instances and is shared by all of them. setEntities
     * must run before onCreateView, or the view shows whatever list was stored last.
     */
    private static List<EntityModel> entities = new ArrayList<>();

    /**
     * Tracks whether the two add options are expanded. Each button tap flips it and runs the
     * matching open or close animations.
     */
    private boolean isFabPressed = false;

    private Animation fabOpen;
    private Animation fabClose;
    private Animation fabClockWise;
    private Animation fabAntiClock;

    private AutoCompleteTextView autoCompleteTextView;
    private ReportContactsAdapter adapter;
    /**
     * Pending device-contacts load. It is kept so that a new load or the destruction of the view
     * can cancel it.
     */
    private Subscription contactsSubscription;

    public static void setEntities(List<EntityModel> entities) {
        ContactsReportFragment.entities = entities;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        boolean hasDepartmentContact = false;
        View view = inflater.inflate(R.layout.fragment_contacts_report, container, false);
        adapter = new ReportContactsAdapter(getActivity());
        final RecyclerView listTopics = view.findViewById(R.id.list);
        listTopics.setLayoutManager(new LinearLayoutManager(getActivity()));
        listTopics.setAdapter(adapter);
        // The adapter gets the same list object, which is why addContact only needs
        // notifyDataSetChanged after appending.
        adapter.setEntities(entities);

        // Compares against the enum's ordinal because entity types are stored as ints. One match
        // is enough to show the add button.
        for (EntityModel entity : entities) {
            if (entity.getType() == Constants.ContactType.DepartmentContact.ordinal()) {
                hasDepartmentContact = true;
            }
        }

        initAnimation();
        initFabAnimation(view, hasDepartmentContact);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the list in case the shared static entities changed while this fragment was
        // not resumed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Cancels an in-flight contacts load so its callback cannot open a dialog after the view
        // is gone.
        if (contactsSubscription != null) {
            contactsSubscription.unsubscribe();
            contactsSubscription = null;
        }
        super.onDestroyView();
    }

    private void initAnimation() {
        fabOpen = AnimationUtils.loadAnimation(getContext(), R.anim.fab_open);
        fabClose = AnimationUtils.loadAnimation(getContext(), R.anim.fab_close);
        fabClockWise = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_clockwise);
        fabAntiClock = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anticlockwise);
    }

    public void initFabAnimation(View view, boolean hasDepartmentContact) {
        View fabButton = view.findViewById(R.id.fab);
        View addFromPhoneView = view.findViewById(R.id.addFromPhone);
        View inputEmailView = view.findViewById(R.id.inputEmail);

        addFromPhoneView.setOnClickListener(view1 -> loadContacts());
        inputEmailView.setOnClickListener(view2 -> showAddEntityDialog());
        // With no department contact the button is GONE, so neither add option can be reached.
        if (hasDepartmentContact) {
            fabButton.setVisibility(View.VISIBLE);
        } else {
            fabButton.setVisibility(View.GONE);
        }
        fabButton.setOnClickListener(view3 -> {
            // Closing makes both options unclickable again, so hidden options do not react to
            // taps. Opening re-enables them.
            if (isFabPressed) {
                //Reverse Animation
                inputEmailView.startAnimation(fabClose);
                addFromPhoneView.startAnimation(fabClose);
                fabButton.startAnimation(fabAntiClock);
                inputEmailView.setClickable(false);
                addFromPhoneView.setClickable(false);
                isFabPressed = false;
            } else {
                inputEmailView.startAnimation(fabOpen);
                addFromPhoneView.startAnimation(fabOpen);
                fabButton.startAnimation(fabClockWise);
                inputEmailView.setClickable(true);
                addFromPhoneView.setClickable(true);
                isFabPressed = true;
            }
        });
    }

    private void showAddEntityDialog() {
        final View view = View.inflate(getContext(), R.layout.dialog_add_entity, null);
        autoCompleteTextView = view.findViewById(R.id.et_sub_name);

        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.add_new_email)
                .setView(view)
                .setNegativeButton(R.string.cancel_action, null)
                .setPositiveButton(R.string.ok, (dialog, which) -> {
                    String data = autoCompleteTextView.getText().toString();
                    // Only a completely empty entry is skipped. Any other text, including spaces,
                    // is added as an email recipient without further checks.
                    if (!data.isEmpty()) {
                        addContact(data, LOCAL_EMAIL_TYPE);
                    }
                })
                .show();
    }

    private void loadContacts() {
        // Drops any earlier load before starting a new one, so repeated taps leave at most one
        // active subscription.
        if (contactsSubscription != null) {
            contactsSubscription.unsubscribe();
        }
        // Reads device phone contacts inside fromCallable, on the schedulers from
        // RxTransformers.applyApiRequestSchedulers. Results go to the chooser dialog and failures
        // go to showError.
        contactsSubscription = Observable.fromCallable(() -> ContactsUtils.loadDeviceContacts(getActivity().getContentResolver(), LocalContactType.PHONE_CONTACT))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .subscribe(this::showChooseContactDialog, this::showError);
    }

    private void addContact(String data, int type) {
        EntityModel nEntity = new EntityModel();
        nEntity.setData(data);
        // Every locally added recipient gets status 1. Only the data and type differ between the
        // email and phone paths.
        nEntity.setStatus(1);
        nEntity.setType(type);
        entities.add(nEntity);
        adapter.notifyDataSetChanged();
    }

    private void showChooseContactDialog(List<LocalContact> contacts) {
        // Item positions match the contacts list, so the tapped index maps straight back to the
        // LocalContact whose data is added.
        String[] items = Stream.of(contacts).map(LocalContact::getName).toArray(String[]::new);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.title_dialog_choose_contacts);
        // -1 means no item is preselected. Choosing an item does not close the dialog, so each tap
        // adds another recipient, repeats included.
        builder.setSingleChoiceItems(items, -1, (dialog, listIndex) -> addContact(contacts.get(listIndex).getData(), LOCAL_PHONE_TYPE));
        builder.show();
    }

    /**
     * Logs the failure and shows its message briefly as a toast.
     */
    private void showError(Throwable t) {
        t.printStackTrace();
        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
    }

}
