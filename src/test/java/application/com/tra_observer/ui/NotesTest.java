/*
 * Robolectric tests that drive SelectedActivity through a question's negative and positive notes.
 * Each test reaches the Hand Hygiene questions, taps a question's count, fills or opens a note
 * form and presses back to save. It then checks both the screens and the note stored on the
 * backend, fetched over the API by note(uuid). The backend is prepared once per class, and the
 * records made are cleared after each test. Lists, drop-downs and saved values arrive after the
 * screen shows, so every step waits with await before it reads or taps.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.binding;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.categories;
import static application.com.tra_observer.TestSupport.category;
import static application.com.tra_observer.TestSupport.made;
import static application.com.tra_observer.TestSupport.question;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.shows;
import static application.com.tra_observer.TestSupport.tapCount;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.TestSupport.typeDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.databinding.FragmentNewInspectionBinding;
import application.com.tra_observer.databinding.FragmentNoteInfoBinding;
import application.com.tra_observer.databinding.ItemNoteListBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.notelist.negative.view.NegativeNoteListFragment;
import application.com.tra_observer.ui.fragment.notelist.positive.view.PositiveNoteListFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Negative and positive findings of a question, and their lists. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Question texts that tapCount looks up. The list test expects HAND_WASH to start with one
     * positive note and DISPENSERS to start with one negative note.
     */
    static final String HAND_WASH = "Staff clean hands before patient contact";
    static final String DISPENSERS = "Hand sanitizer dispensers are filled";

    /**
     * Runs once before any test, so every test in the class shares one backend setup.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    /**
     * Runs after each test, so notes and inspections left by one test do not change the one-row
     * lists and counts that later tests expect.
     */
    @After
    public void removeMadeRecords() {
        TestSupport.deleteMadeRecords();
    }

    @Test
    public void negativeFindingFromAQuestionIsSavedListedEditedWithAWorkOrderAndDeleted() {
        // With no negative notes yet, tapping the count opens a new note form directly; once one
        // exists, the same tap opens the list instead.
        SelectedActivity activity = questions();
        tapCount(activity, HAND_WASH, false);
        FragmentNoteInfoBinding form = negativeForm(activity);
        // A new negative note starts at risk level "High" before anything is chosen.
        assertEquals("High", form.content.riskLevelSpinner.getSelectedItem());

        form.table.descriptionInput.setText("Gloves not changed");
        form.table.locationInput.setText("Bay 3");
        // Turning corrected on brings in the actions-taken and corrected-by fields that are filled
        // next.
        form.content.swCorrected.setChecked(true);
        select(form.content.actionsTakenSpinner, "Staff educated");
        select(form.content.correctedBySpinner, "Facilities");
        // the note's zone and department come, one narrowing the other (whichever comes last);
        // without a zone every department is offered; a department offers its zones only
        await(() -> shows(form.table.spZone, "North wing") && shows(form.table.spDepartments, "Emergency")
                && (!shows(form.table.spZone, "South wing") || !shows(form.table.spDepartments, "Radiology")));
        // Clearing the zone to "None" lifts its narrowing, so every department, Radiology
        // included, is offered again.
        select(form.table.spZone, "None");
        await(() -> shows(form.table.spDepartments, "Radiology"));
        // Choosing Radiology narrows the zones to that department's own, so North wing drops out
        // while South wing stays.
        select(form.table.spDepartments, "Radiology");
        await(() -> !shows(form.table.spZone, "North wing"));
        select(form.table.spZone, "South wing");
        // All required fields are filled, so back saves the note and returns to the questions.
        activity.onBackPressed();
        await(() -> top(activity) instanceof CategoriesDetailedFragment);

        // The question now has one negative note, so this tap lands on the list rather than on a
        // form.
        tapCount(activity, HAND_WASH, false);
        await(() -> top(activity) instanceof NegativeNoteListFragment && rows(activity) == 1);
        ItemNoteListBinding row = row(activity, 0);
        assertEquals("Gloves not changed", row.description.getText().toString());
        // Opens the saved note; its drop-downs load again before the values can be read.
        row.cv.performClick();
        FragmentNoteInfoBinding saved = negativeForm(activity);
        // the note, then its department and zone lists, which may come after it
        await(() -> "Gloves not changed".equals(saved.table.descriptionInput.getText().toString())
                && saved.content.workOrderWrapper.getVisibility() == View.VISIBLE
                && saved.table.spDepartments.getAdapter() != null && saved.table.spZone.getAdapter() != null);
        assertTrue(saved.content.swCorrected.isChecked());
        assertEquals("Staff educated", saved.content.actionsTakenSpinner.getSelectedItem());
        assertEquals("Facilities", saved.content.correctedBySpinner.getSelectedItem());
        assertEquals("Radiology", saved.table.spDepartments.getSelectedItem());
        assertEquals("South wing", saved.table.spZone.getSelectedItem());
        // The list opens a saved note with its uuid in the fragment arguments; that uuid is used
        // to fetch the stored record.
        String uuid = top(activity).getArguments().getString("note_uuid");
        JsonObject note = note(uuid);
        // The stored record holds the ids of the chosen action, corrector, risk level and zone,
        // checked against these fixed values.
        assertEquals(3, note.getAsJsonObject("ActionTaken").get("Id").getAsInt());
        assertEquals(2, note.getAsJsonObject("CorrectedBy").get("Id").getAsInt());
        assertEquals(3, note.getAsJsonObject("RiskLevel").get("Id").getAsInt());
        assertEquals(502, note.getAsJsonObject("Zone").get("Id").getAsInt());

        // back with nothing changed sends nothing
        activity.onBackPressed();
        await(() -> top(activity) instanceof NegativeNoteListFragment && rows(activity) == 1);
        // An unchanged ModifiedTime shows that leaving without edits sent no update.
        assertEquals(note.get("ModifiedTime"), note(uuid).get("ModifiedTime"));
        row(activity, 0).cv.performClick();
        FragmentNoteInfoBinding again = negativeForm(activity);
        await(() -> "Gloves not changed".equals(again.table.descriptionInput.getText().toString()));

        again.table.descriptionInput.setText("Gloves not changed between patients");
        // The work order button also saves the edited description: the record below already holds
        // it without a back press.
        again.content.workOrderButton.performClick();
        await(() -> again.content.workOrderText.getVisibility() == View.VISIBLE);
        JsonObject edited = note(uuid);
        assertEquals("Gloves not changed between patients", edited.get("Description").getAsString());
        String number = edited.getAsJsonObject("WorkOrder").get("Number").getAsString();
        // The shown text formats note_work_order_sent with the number the backend assigned to the
        // work order.
        assertEquals(activity.getString(R.string.note_work_order_sent, number), again.content.workOrderText.getText().toString());

        // Deleting returns to the list, and afterwards note() finds no record.
        tapMenu(activity, R.id.delete_note);
        await(() -> top(activity) instanceof NegativeNoteListFragment);
        assertNull(note(uuid));
    }

    @Test
    public void aRequiredFieldLeftEmptyIsRefusedAndActionRequiredGivesWayToActionTakenWhenCorrected() {
        SelectedActivity activity = questions();
        tapCount(activity, HAND_WASH, false);
        FragmentNoteInfoBinding form = negativeForm(activity);
        NegativeNoteInfoFragment screen = (NegativeNoteInfoFragment) top(activity);
        // The description is left empty, so the form is incomplete.
        form.table.locationInput.setText("Bay 4");
        select(form.content.actionsRequiredSpinner, "Educate staff");
        // Back is refused with the required-fields toast, and the same fragment instance stays on
        // top.
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.note_required_fields_message), ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) == screen);

        form.table.descriptionInput.setText("No hand wash");
        // Once corrected is on, an actions-required choice no longer satisfies the form; actions
        // taken is now needed.
        form.content.swCorrected.setChecked(true);
        // Clearing the toast makes the next check read this back press's toast, not the one left
        // from before.
        ShadowToast.reset();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.note_required_fields_message), ShadowToast.getTextOfLatestToast());
        assertTrue(top(activity) == screen);
        // A new, unsaved note is read through the presenter's request. A null from note() shows
        // that neither refused back press stored anything.
        String uuid = screen.getPresenter().getRequest().getUUID();
        assertNull(note(uuid));

        // With actions taken chosen, the form is complete, so back saves and leaves.
        select(form.content.actionsTakenSpinner, "Staff educated");
        activity.onBackPressed();
        await(() -> top(activity) instanceof CategoriesDetailedFragment);
        assertEquals("No hand wash", note(uuid).get("Description").getAsString());
    }

    @Test
    public void positiveFindingFromAQuestionIsSavedEditedAndDeleted() {
        SelectedActivity activity = questions();
        tapCount(activity, DISPENSERS, true);
        // The wait is on the department list rather than on negativeForm, because the positive
        // form has its content container hidden.
        await(() -> top(activity) instanceof PositiveNoteInfoFragment
                && ((PositiveNoteInfoFragment) top(activity)).getDataBinding().table.spDepartments.getAdapter() != null);
        PositiveNoteInfoFragment screen = (PositiveNoteInfoFragment) top(activity);
        FragmentNoteInfoBinding form = screen.getDataBinding();
        // Positive notes hide the whole content container, so only the table fields such as
        // description are filled.
        assertEquals(View.GONE, form.contentContainer.getVisibility());
        form.table.descriptionInput.setText("All dispensers full");
        activity.onBackPressed();
        await(() -> top(activity) instanceof CategoriesDetailedFragment);

        tapCount(activity, DISPENSERS, true);
        await(() -> top(activity) instanceof PositiveNoteListFragment && rows(activity) == 1);
        row(activity, 0).cv.performClick();
        await(() -> top(activity) instanceof PositiveNoteInfoFragment && "All dispensers full".equals(
                ((PositiveNoteInfoFragment) top(activity)).getDataBinding().table.descriptionInput.getText().toString()));
        PositiveNoteInfoFragment again = (PositiveNoteInfoFragment) top(activity);
        String uuid = again.getArguments().getString("note_uuid");
        again.getDataBinding().table.descriptionInput.setText("All dispensers full, well done");
        // Back from an edited saved note returns to the note list, whereas back from a new note
        // returned to the questions.
        activity.onBackPressed();
        await(() -> top(activity) instanceof PositiveNoteListFragment && rows(activity) == 1);
        assertEquals("All dispensers full, well done", note(uuid).get("Description").getAsString());
        // The saved note is stored with NoteType "Positive".
        assertEquals("Positive", note(uuid).get("NoteType").getAsString());

        row(activity, 0).cv.performClick();
        await(() -> top(activity) instanceof PositiveNoteInfoFragment);
        tapMenu(activity, R.id.delete_note);
        await(() -> top(activity) instanceof PositiveNoteListFragment);
        assertNull(note(uuid));
    }

    @Test
    public void noteListsShowTheQuestionsNotesAndAddOne() {
        SelectedActivity activity = questions();
        tapCount(activity, HAND_WASH, true);
        await(() -> top(activity) instanceof PositiveNoteListFragment && rows(activity) == 1);
        // HAND_WASH starts with this single positive note.
        assertEquals("Good hand hygiene at triage", row(activity, 0).description.getText().toString());
        activity.onBackPressed();

        tapCount(activity, DISPENSERS, false);
        await(() -> top(activity) instanceof NegativeNoteListFragment && rows(activity) == 1);
        assertEquals("Dispenser by bed 4 empty", row(activity, 0).description.getText().toString());
        // Add note puts a new blank row into the list without leaving it, taking the count from
        // one row to two.
        tapMenu(activity, R.id.add_note);
        await(() -> rows(activity) == 2);
        activity.onBackPressed();
        // The question's negative count circle reflects the added note after going back.
        assertEquals("2", question(activity, DISPENSERS).tvNegativeCountInCircle.getText().toString());

        tapCount(activity, DISPENSERS, false);
        await(() -> top(activity) instanceof NegativeNoteListFragment && rows(activity) == 2);
        // The added note is the row with an empty description. Its position is not fixed, so both
        // rows are checked.
        ItemNoteListBinding added = row(activity, 0).description.getText().length() == 0 ? row(activity, 0) : row(activity, 1);
        added.cv.performClick();
        // Waits for the form to load before the delete menu is tapped.
        negativeForm(activity);
        tapMenu(activity, R.id.delete_note);
        await(() -> top(activity) instanceof NegativeNoteListFragment);
        activity.onBackPressed();
        // After the delete, the circle drops back to one.
        assertEquals("1", question(activity, DISPENSERS).tvNegativeCountInCircle.getText().toString());
    }

    @Test
    public void aClientWithContactsAsResponsibleOffersTheBuildingsAndTheDepartmentsContactsAndStoresTheChosenOne() {
        // Signs in as the Lakeview user, picks the "Infection Control" type in the dialog and asks
        // for a new inspection.
        SelectedActivity activity = typeDialog(TestSupport.mainMenu(TestSupport.LAKEVIEW_USER, TestSupport.LAKEVIEW_PASSWORD),
                "Infection Control", R.id.new_inspection_btn);
        FragmentNewInspectionBinding inspection = ((NewInspectionFragment) top(activity)).getDataBinding();
        await(() -> shows(inspection.buildingsSpinner, "Lakeview Clinic") && shows(inspection.departmentsSpinner, "Pharmacy"));
        select(inspection.buildingsSpinner, "Lakeview Clinic");
        select(inspection.departmentsSpinner, "Pharmacy");
        // Dispensary is offered only once Pharmacy has narrowed the zones.
        await(() -> shows(inspection.zoneSpinner, "Dispensary"));
        select(inspection.zoneSpinner, "Dispensary");
        // Starting the inspection opens its categories and puts the new inspection's uuid into
        // Constants.bundle.
        tapMenu(activity, R.id.btn_start);
        await(() -> top(activity) instanceof CategoriesFragment);
        // Passes that uuid to made so the inspection is among the records the test made.
        made(Constants.bundle.getString("inspection_uuid"));
        category(activity, "Hand Hygiene");
        tapCount(activity, HAND_WASH, false);

        // the note takes the inspection's department (second of the building's) and zone, which narrow
        // one another as it loads; the department's contacts join the building's, and Quinn Ellis,
        // a contact of both, is offered once, ahead of Jesse Park
        FragmentNoteInfoBinding form = negativeForm(activity);
        await(() -> shows(form.content.assignedToSpinner, "Jesse Park - Pharmacist"));
        assertEquals("Pharmacy", form.table.spDepartments.getSelectedItem());
        assertTrue(shows(form.content.assignedToSpinner, "Alex Kim - Facility Manager"));
        select(form.content.assignedToSpinner, "Jesse Park - Pharmacist");
        form.table.descriptionInput.setText("Expired stock on the shelf");
        // The note is still unsaved, so its uuid comes from the presenter's request.
        String uuid = ((NegativeNoteInfoFragment) top(activity)).getPresenter().getRequest().getUUID();
        // Opening the photo screen saves the note first: the record fetched below already holds
        // the chosen contact.
        form.bottomBar.ivTakePhoto.performClick();
        await(() -> top(activity) instanceof AttachmentFragment);
        // The stored assigned-contact id must match the chosen contact, Jesse Park.
        assertEquals(48, note(uuid).getAsJsonObject("AssignedToContact").get("Id").getAsInt());
    }

    // ---- helpers ----

    /** The questions of the seeded inspection's Hand Hygiene category, reached from the main menu. */
    static SelectedActivity questions() {
        // Opens the seeded inspection of type "Infection Control" named "Main Tower - Dana Reyes"
        // at its category list.
        SelectedActivity activity = categories("Infection Control", "Main Tower - Dana Reyes");
        category(activity, "Hand Hygiene");
        return activity;
    }

    /** The negative note form once its drop-downs and required-field config have come. */
    static FragmentNoteInfoBinding negativeForm(SelectedActivity activity) {
        // The corrected-by adapter and the required flag on the description field arrive after the
        // view. Reading the form earlier would see empty spinners and no required fields.
        await(() -> top(activity) instanceof NegativeNoteInfoFragment
                && ((NegativeNoteInfoFragment) top(activity)).getDataBinding() != null
                && ((NegativeNoteInfoFragment) top(activity)).getDataBinding().content.correctedBySpinner.getAdapter() != null
                && ((NegativeNoteInfoFragment) top(activity)).getDataBinding().table.descriptionInput.isRequired());
        return ((NegativeNoteInfoFragment) top(activity)).getDataBinding();
    }

    /**
     * Returns null when the top fragment is not a note list, so rows reports -1 and an await keeps
     * waiting instead of throwing.
     */
    private static RecyclerView list(SelectedActivity activity) {
        Fragment top = top(activity);
        if (top instanceof NegativeNoteListFragment) return ((NegativeNoteListFragment) top).getDataBinding().list;
        if (top instanceof PositiveNoteListFragment) return ((PositiveNoteListFragment) top).getDataBinding().list;
        return null;
    }

    private static int rows(SelectedActivity activity) {
        RecyclerView list = list(activity);
        // getChildCount counts only the row views laid out on screen, which covers these short
        // lists.
        return list == null ? -1 : list.getChildCount();
    }

    private static ItemNoteListBinding row(SelectedActivity activity, int position) {
        // The position is a child view index, so it can only reach rows laid out on screen.
        return binding(list(activity).getChildAt(position));
    }

    /** The note as the backend stand-in keeps it, or null when it has none. */
    static JsonObject note(String uuid) {
        // A GET with the uuid in the query string; a null result from call means no record, and
        // the helper returns null for it.
        JsonElement note = call("GET", "api/Note/Note?noteUUID=" + uuid, null);
        return note == null ? null : note.getAsJsonObject();
    }
}
