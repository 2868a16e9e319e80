/*
 * Robolectric tests, on a phone-sized screen, that drive the app from a new finding to its
 * attachments and add an accountability or recognition action there. Each action is then checked
 * twice: on the reopened action screen, and in the record the backend returns for it. noteScreen
 * builds and fills the finding's form, addAction saves an action and returns to the finding, and
 * openAction reopens the action through its attachment row. ticked, reason and firstEmployee read
 * only the rows the screen has laid out. The backend is prepared once per class, and
 * TestSupport.deleteMadeRecords runs after each test.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.categories;
import static application.com.tra_observer.TestSupport.category;
import static application.com.tra_observer.TestSupport.newInspection;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.tapCount;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentNoteInfoBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityFragment;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.noteinfo.NoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Accountability of a negative finding and recognition of a positive finding. Each is
 * added from the finding's attachments, read back from its attachment on the finding's screen, and
 * deleted there. The screen is a phone's: a reasons list that is not laid out whole shows there
 * only the rows that fit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class AccountabilityRecognitionTest {

    /**
     * Building id passed to newInspection by noteScreen; the inspection's title is looked up under
     * this building's name.
     */
    private static final String EAST_PAVILION = "b4136f32-25a7-4086-abe6-83086985c685";
    /** The stored flags of the reasons, in the order of their rows. */
    private static final List<String> ACCOUNTABILITY_REASONS = Arrays.asList("FailureToCorrectUnsafeCondition",
            "ConsistentlyExhibitsUnsafeBehavior", "PoorAttendanceAtSafetyMeetings", "FailureToSubmitRequiredDeliverables",
            "FailureToComplyWithSafetyRequirements", "FailureToConductRequiredInspections",
            "LackOfParticipationInSafetyCommittee", "CreatedUnsafeConditionForOtherTrades", "OtherReasonFroAccountability");
    /**
     * flags walks this list in order, so its result follows these positions and not the order in
     * which rows were ticked.
     */
    private static final List<String> RECOGNITION_REASONS = Arrays.asList("ProperPlanningForSafety",
            "AlertedSiteSupervisionToUnsafeCondition", "ConsistentlyAttendsSafetyMeetings",
            "TimelySubmittalOfRequiredDeliverables", "WorkAreaCleanliness", "ConsistentPPECompliance",
            "ProperExecutionOfSafeWorkPlan", "ConsistentlyConductsSafetyInspections", "ActiveParticipationInSafetyCommittee",
            "NotableHighHazardPlanningEfforts", "StorageOfMaterials", "MentorsNewWorkers", "OtherReasonForRecognition",
            "NotableHighUseOfSafetyTopicsInHuddles", "GreatPerformanceInSafePatientHandling",
            "GreatPerformanceInSlipTripAndFalls", "GreatPerformanceInErgonomics", "GreatPerformanceInSharpsBBFE");

    @BeforeClass
    public static void backend() {
        // Runs once, before any test of the class.
        TestSupport.backend();
    }

    @After
    public void deleteMadeRecords() {
        // Runs after every test, including one that failed.
        TestSupport.deleteMadeRecords();
    }

    @Test
    public void accountabilityIsCreatedWithEmployeeAndReasonsReadBackAndDeleted() {
        // A negative finding's form, filled in with a description, location and required action,
        // and left on top of the activity.
        SelectedActivity screen = noteScreen(false);
        // The two reasons are ticked by label, so both rows must be among those laid out on the
        // phone screen, or reason throws.
        addAction(screen, AccountabilityFragment.class, "Jordan Lee", "Second missed hand wash this week",
                "Failure to correct unsafe condition", "Other reason for accountability");

        Fragment action = openAction(screen, "Accountability", AccountabilityFragment.class, "Second missed hand wash this week");
        assertEquals("Jordan Lee", firstEmployee(action));
        assertEquals(Arrays.asList("Failure to correct unsafe condition", "Other reason for accountability"), ticked(action));
        // The stored record is found by the note id that the action screen received as its
        // argument, not by any id kept by the test.
        String stored = "api/Accountability/Accountability?negativeNoteUUID=" + action.getArguments().getString("note_uuid");
        // Compared as stored flag names; flags lists them in ACCOUNTABILITY_REASONS order, so the
        // first and last keys come back in that order.
        assertEquals(Arrays.asList("FailureToCorrectUnsafeCondition", "OtherReasonFroAccountability"),
                flags(call("GET", stored, null).getAsJsonObject(), ACCOUNTABILITY_REASONS));

        // Deleting from the action's menu must return to the negative finding's screen.
        tapMenu(screen, R.id.delete_action);
        await(() -> top(screen) instanceof NegativeNoteInfoFragment);
        // Once deleted, the same query is expected to give null from call.
        assertNull(call("GET", stored, null));
    }

    @Test
    public void recognitionIsCreatedWithEmployeeAndReasonsReadBackAndDeleted() {
        SelectedActivity screen = noteScreen(true);
        // The second label uses the " / " form shown on the row, while its stored flag is
        // GreatPerformanceInSharpsBBFE.
        addAction(screen, RecognitionFragment.class, "Priya Shah", "Always cleans hands at triage",
                "Notable high hazard planning efforts", "Great performance in sharps / BBFE");

        // a document that the backend attaches sorts after the recognition, which the attachments
        // still open as the stored one
        view(top(screen).getView(), R.id.iv_take_photo).performClick();
        // The attachment screen's arguments carry the note id used in the backend call below.
        await(() -> top(screen) instanceof AttachmentFragment);
        // Adds a second attachment straight through the backend, bypassing the camera, so the list
        // holds the recognition plus a document.
        call("POST", "api/MediaFiles/AddMediaFileToNote?noteType=9&noteUUID=" + top(screen).getArguments().getString("note_uuid"), "{}");
        screen.onBackPressed();
        // Two laid-out rows prove that the posted document is listed next to the recognition.
        await(() -> top(screen) instanceof PositiveNoteInfoFragment && ((RecyclerView) view(top(screen).getView(), R.id.rv)).getChildCount() == 2);
        view(top(screen).getView(), R.id.iv_take_photo).performClick();
        await(() -> top(screen) instanceof AttachmentFragment);
        // A second add-action tap must open the saved recognition: the await checks that its
        // description is already filled in.
        view(top(screen).getView(), R.id.btnAddAction).performClick();
        await(() -> top(screen) instanceof RecognitionFragment
                && "Always cleans hands at triage".equals(((TextView) view(top(screen).getView(), R.id.descriptionInput)).getText().toString()));
        // Two back presses leave the action screen, then the attachments, ending on the finding.
        screen.onBackPressed();
        await(() -> top(screen) instanceof AttachmentFragment);
        screen.onBackPressed();
        await(() -> top(screen) instanceof PositiveNoteInfoFragment);

        Fragment action = openAction(screen, "Recognition", RecognitionFragment.class, "Always cleans hands at triage");
        assertEquals("Priya Shah", firstEmployee(action));
        assertEquals(Arrays.asList("Notable high hazard planning efforts", "Great performance in sharps / BBFE"), ticked(action));
        // Recognition records are looked up with positiveNoteUUID, where accountability uses
        // negativeNoteUUID.
        String stored = "api/Recognition/Recognition?positiveNoteUUID=" + action.getArguments().getString("note_uuid");
        assertEquals(Arrays.asList("NotableHighHazardPlanningEfforts", "GreatPerformanceInSharpsBBFE"),
                flags(call("GET", stored, null).getAsJsonObject(), RECOGNITION_REASONS));

        tapMenu(screen, R.id.delete_action);
        await(() -> top(screen) instanceof PositiveNoteInfoFragment);
        assertNull(call("GET", stored, null));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndShowsTheError() {
        // No inspection or finding is made here, so the note id given below matches no stored
        // note.
        TestSupport.logIn();
        Bundle args = new Bundle();
        args.putString("note_uuid", "no-such-note");
        // Opens the accountability screen on its own, with "no-such-note" as its note argument.
        FragmentActivity screen = TestSupport.open(AccountabilityFragment.class, args);
        await(() -> top(screen) instanceof AccountabilityFragment);
        ((EditText) view(top(screen).getView(), R.id.descriptionInput)).setText("Kept");
        // The save is sent for a note that does not exist, so the backend is expected to refuse
        // it.
        tapMenu(screen, R.id.save_btn);

        // A toast is the only sign of the refusal, so the test waits for any toast text.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // A refused save must neither close the screen nor clear what was typed.
        assertFalse(screen.isFinishing());
        assertEquals("Kept", ((EditText) view(top(screen).getView(), R.id.descriptionInput)).getText().toString());
    }

    /**
     * A new finding's screen in a new inspection, reached as the app reaches it: the inspection
     * among the recent ones, its info, start, Hand Hygiene, the question's count.
     */
    private static SelectedActivity noteScreen(boolean positive) {
        // Each call makes a fresh inspection, so tests never share a finding.
        TestSupport.logIn();
        newInspection(1, EAST_PAVILION);
        SelectedActivity activity = categories("Infection Control", "East Pavilion - Dana Reyes");
        category(activity, "Hand Hygiene");
        // The flag chooses which count of the question is tapped, and so whether a positive or
        // negative finding form opens.
        tapCount(activity, "Staff clean hands before patient contact", positive);
        // Fields are filled only once the form is bound: the departments spinner has its adapter
        // and, for a negative finding, the description is marked required.
        await(() -> top(activity) instanceof NoteInfoFragment && form(activity).table.spDepartments.getAdapter() != null
                && (positive || form(activity).table.descriptionInput.isRequired()));
        FragmentNoteInfoBinding form = form(activity);
        form.table.descriptionInput.setText(positive ? "Rubs hands at every bed" : "Gloves not changed");
        form.table.locationInput.setText("Bay 3");
        // Only a negative finding gets a required action.
        if (!positive) select(form.content.actionsRequiredSpinner, "Educate staff");
        return activity;
    }

    private static FragmentNoteInfoBinding form(SelectedActivity activity) {
        // The wildcard lets one cast serve both the positive and the negative finding fragment.
        return ((NoteInfoFragment<?>) top(activity)).getDataBinding();
    }

    /**
     * On the finding's attachments, opened from its bottom bar, adds the action with an employee,
     * the reasons with these labels and a description, saves it and goes back to the finding.
     */
    private static void addAction(SelectedActivity screen, Class<? extends Fragment> actionType, String employee,
                                  String description, String... reasons) {
        // Kept so the final await can wait for the same kind of finding screen to come back.
        Fragment note = top(screen);
        view(note.getView(), R.id.iv_take_photo).performClick();
        await(() -> top(screen) instanceof AttachmentFragment);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        view(top(screen).getView(), R.id.btnAddAction).performClick();
        // Row 0 of the employee list must exist, because the employee name is typed into that row
        // next.
        await(() -> actionType.isInstance(top(screen)) && row(top(screen), R.id.rv_employee, 0) != null);
        Fragment action = top(screen);
        ((EditText) view(row(action, R.id.rv_employee, 0), R.id.responsible_input)).setText(employee);
        // Each label is ticked on its laid-out row; a label with no row throws AssertionError.
        for (String reason : reasons) reason(action, reason).performClick();
        ((EditText) view(action.getView(), R.id.descriptionInput)).setText(description);
        // Saving returns to the attachments, and back returns to the finding.
        tapMenu(screen, R.id.save_btn);
        await(() -> top(screen) instanceof AttachmentFragment);
        screen.onBackPressed();
        await(() -> note.getClass().isInstance(top(screen)));
    }

    /** Taps the action among the finding's attachments; waits until the stored action is shown. */
    private static Fragment openAction(FragmentActivity screen, String name, Class<? extends Fragment> actionType, String description) {
        // The attachment list can fill in after the screen appears, so the row is polled until it
        // is there.
        await(() -> attachmentRow(top(screen), name) != null);
        view(attachmentRow(top(screen), name), R.id.text_container).performClick();
        // Matching the description proves that the stored action has loaded, not just that an
        // empty screen opened.
        await(() -> actionType.isInstance(top(screen))
                && description.equals(((TextView) view(top(screen).getView(), R.id.descriptionInput)).getText().toString()));
        return top(screen);
    }

    /**
     * Searches only laid-out children and returns null when no row has this name, which the await
     * in openAction reads as not yet shown.
     */
    private static View attachmentRow(Fragment note, String name) {
        RecyclerView list = view(note.getView(), R.id.rv);
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(((TextView) view(list.getChildAt(i), R.id.name)).getText().toString())) return list.getChildAt(i);
        return null;
    }

    private static String firstEmployee(Fragment action) {
        // Reads row 0, so it returns the first listed employee only.
        return ((EditText) view(row(action, R.id.rv_employee, 0), R.id.responsible_input)).getText().toString();
    }

    /** The check box of the reason row with this label, as the screen lays the rows out. */
    private static CheckBox reason(Fragment action, String label) {
        // Only laid-out rows are searched, so a reason below the visible part of the list cannot
        // be found here.
        RecyclerView list = view(action.getView(), R.id.rv_reason_for_action);
        for (int i = 0; i < list.getChildCount(); i++)
            if (label.equals(((TextView) view(list.getChildAt(i), R.id.item_name)).getText().toString()))
                return view(list.getChildAt(i), R.id.check);
        throw new AssertionError("no reason row " + label);
    }

    /** The labels of the ticked reason rows, once every row is laid out. */
    private static List<String> ticked(Fragment action) {
        RecyclerView list = view(action.getView(), R.id.rv_reason_for_action);
        // Fails unless every adapter item has a laid-out row; for example, 18 items with 10 rows
        // laid out fails as 18 against 10, instead of returning a partial list.
        assertEquals(list.getAdapter().getItemCount(), list.getChildCount());
        List<String> ticked = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++)
            if (((CheckBox) view(list.getChildAt(i), R.id.check)).isChecked())
                ticked.add(((TextView) view(list.getChildAt(i), R.id.item_name)).getText().toString());
        return ticked;
    }

    /** The reason flags that the stored record has set. */
    private static List<String> flags(JsonObject record, List<String> keys) {
        List<String> set = new ArrayList<>();
        // Every key must be present in the record as a boolean; a missing key makes record.get
        // return null and the call throws.
        for (String key : keys) if (record.get(key).getAsBoolean()) set.add(key);
        return set;
    }

    private static View row(Fragment screen, int listId, int position) {
        RecyclerView list = view(screen.getView(), listId);
        // getChildAt returns null for a position beyond the laid-out rows, which addAction's await
        // treats as not ready.
        return list.getChildAt(position);
    }
}
