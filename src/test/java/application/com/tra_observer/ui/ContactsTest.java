/*
 * Adds contacts through the screens reached from a summary's manage-contacts link, and checks both
 * the stored result and the refusal of a form that has no name. openAddContact expands the
 * departments section and then taps the add icon on the Emergency department row. A saved contact
 * returns to the manage list, where the departments section and Emergency must be expanded again
 * to find it.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.ui.SummaryReportsTest.contact;
import static application.com.tra_observer.ui.SummaryReportsTest.openSummary;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentAddContactBinding;
import application.com.tra_observer.databinding.ItemContactsBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.managecontacts.view.AddContactFragment;
import application.com.tra_observer.ui.fragment.managecontacts.view.ManageContactsFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Contacts, managed from the summary of the seeded inspection. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @BeforeClass
    public static void backend() {
        // Runs once, before any test of the class.
        TestSupport.backend();
    }

    @Test
    public void aContactAddedToADepartmentIsStoredAndListed() {
        SelectedActivity activity = openSummary();
        AddContactFragment add = openAddContact(activity);
        FragmentAddContactBinding form = add.getDataBinding();
        form.etName.setText("Quinn Harper");
        form.etEmail.setText("quinn.harper@example.com");
        form.etPhone.setText("+15550100077");
        // Save is tapped with name, email and phone filled, and the manage list then comes back on
        // top.
        tapMenu(activity, R.id.save_btn);

        await(() -> top(activity) instanceof ManageContactsFragment);
        RecyclerView list = ((ManageContactsFragment) top(activity)).getDataBinding().contacts;
        // The list fills asynchronously; until it has items, contact() could not find its rows.
        await(() -> list.getAdapter().getItemCount() > 0);
        // The returned list is collapsed again, so the departments section and Emergency are
        // expanded before the new contact can be found.
        contact(list, activity.getString(R.string.departments_contacts)).itemContainer.performClick();
        contact(list, "Emergency").itemContainer.performClick();
        ItemContactsBinding added = contact(list, "Quinn Harper");
        // contains rather than equals, because the row's text may add more around the stored
        // value.
        assertTrue(added.tvEmail.getText().toString().contains("quinn.harper@example.com"));
        assertTrue(added.tvPhone.getText().toString().contains("+15550100077"));
    }

    @Test
    public void aContactWithoutItsNameIsRefused() {
        SelectedActivity activity = openSummary();
        AddContactFragment add = openAddContact(activity);
        add.getDataBinding().etEmail.setText("nameless@example.com");
        tapMenu(activity, R.id.save_btn);

        // Only the name is missing, yet the required-fields toast is shown and the form stays on
        // top.
        assertEquals(activity.getString(R.string.complete_required_fields), ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) instanceof AddContactFragment);
    }

    /** Manage contacts from the summary, then the plus icon of the inspection's department. */
    private static AddContactFragment openAddContact(SelectedActivity activity) {
        ((SummaryFragment) top(activity)).getDataBinding().manageContactsTv.performClick();
        await(() -> top(activity) instanceof ManageContactsFragment);
        RecyclerView list = ((ManageContactsFragment) top(activity)).getDataBinding().contacts;
        await(() -> list.getAdapter().getItemCount() > 0);
        // Expanding the departments section shows the departments. The Emergency row's extra icon
        // opens the add form instead of expanding the row.
        contact(list, activity.getString(R.string.departments_contacts)).itemContainer.performClick();
        contact(list, "Emergency").ivAdditionalIcon.performClick();
        await(() -> top(activity) instanceof AddContactFragment);
        return (AddContactFragment) top(activity);
    }
}
