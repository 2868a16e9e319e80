package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.TestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.ui.fragment.accountability.view.AccountabilityFragment;
import application.com.tra_observer.ui.fragment.attachment.view.AttachmentFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.recognition.view.RecognitionFragment;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 20: accountability of a negative finding; job 21: recognition of a positive finding. Each is
 * added from the finding's attachments, read back from its attachment on the finding's screen, and
 * deleted there.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountabilityRecognitionTest {

    private static final String INSPECTION = "8bc6f639-a151-491e-8f0a-769c8be5daee";
    private static final String BUILDING = "96955fac-2260-4f06-90d8-a403bfd9d657";
    private static final String NEGATIVE_NOTE = "868ec5cf-487e-4656-8f49-806e3bd3f02c";
    private static final String POSITIVE_NOTE = "a70c81ce-e785-469f-8f86-4366cd62ed3f";

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Test
    public void accountabilityIsCreatedWithEmployeeAndReasonReadBackAndDeleted() {
        TestSupport.logIn();
        addAction(NEGATIVE_NOTE, false, AccountabilityFragment.class, "Jordan Lee", "Second empty dispenser this week");

        FragmentActivity screen = noteScreen(NegativeNoteInfoFragment.class, NEGATIVE_NOTE, 301);
        Fragment action = openAction(screen, "Accountability", AccountabilityFragment.class, "Second empty dispenser this week");
        assertEquals("Jordan Lee", firstEmployee(action));
        assertTrue(firstReason(action));

        action.onOptionsItemSelected(new RoboMenuItem(R.id.delete_action));
        await(() -> top(screen) instanceof NegativeNoteInfoFragment);
        assertNull(call("GET", "api/Accountability/Accountability?negativeNoteUUID=" + NEGATIVE_NOTE, null));
    }

    @Test
    public void recognitionIsCreatedWithEmployeeAndReasonReadBackAndDeleted() {
        TestSupport.logIn();
        addAction(POSITIVE_NOTE, true, RecognitionFragment.class, "Priya Shah", "Always cleans hands at triage");

        FragmentActivity screen = noteScreen(PositiveNoteInfoFragment.class, POSITIVE_NOTE, 302);
        Fragment action = openAction(screen, "Recognition", RecognitionFragment.class, "Always cleans hands at triage");
        assertEquals("Priya Shah", firstEmployee(action));
        assertTrue(firstReason(action));

        action.onOptionsItemSelected(new RoboMenuItem(R.id.delete_action));
        await(() -> top(screen) instanceof PositiveNoteInfoFragment);
        assertNull(call("GET", "api/Recognition/Recognition?positiveNoteUUID=" + POSITIVE_NOTE, null));
    }

    @Test
    public void aRefusedSaveKeepsTheScreenAndShowsTheError() {
        TestSupport.logIn();
        Bundle args = new Bundle();
        args.putString("note_uuid", "no-such-note");
        FragmentActivity screen = start(AccountabilityFragment.class, args);
        ((EditText) view(top(screen).getView(), R.id.descriptionInput)).setText("Kept");
        top(screen).onOptionsItemSelected(new RoboMenuItem(R.id.save_btn));

        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(screen.isFinishing());
        assertEquals("Kept", ((EditText) view(top(screen).getView(), R.id.descriptionInput)).getText().toString());
    }

    private static FragmentActivity start(Class<? extends Fragment> type, Bundle args) {
        FragmentActivity screen = TestSupport.open(type, args);
        await(() -> type.isInstance(top(screen)));
        return screen;
    }

    /**
     * On a stored finding's attachments, opened as its screen opens them, adds the action with an
     * employee, the first reason and a description, and saves it.
     */
    private static void addAction(String noteUuid, boolean positive, Class<? extends Fragment> actionType, String employee, String description) {
        Bundle args = new Bundle();
        args.putString("note_uuid", noteUuid);
        args.putBoolean("is_positive", positive);
        args.putBoolean("is_note_exist", true);
        args.putBoolean("is_recognition_exist", false);
        FragmentActivity screen = start(AttachmentFragment.class, args);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        view(top(screen).getView(), R.id.btnAddAction).performClick();
        await(() -> actionType.isInstance(top(screen)) && row(top(screen), R.id.rv_employee, 0) != null);
        Fragment action = top(screen);
        ((EditText) view(row(action, R.id.rv_employee, 0), R.id.responsible_input)).setText(employee);
        ((CheckBox) view(row(action, R.id.rv_reason_for_action, 0), R.id.check)).setChecked(true);
        ((EditText) view(action.getView(), R.id.descriptionInput)).setText(description);
        action.onOptionsItemSelected(new RoboMenuItem(R.id.save_btn));
        await(() -> top(screen) instanceof AttachmentFragment);
    }

    /** A stored finding's screen, opened as its note list opens it. */
    private static FragmentActivity noteScreen(Class<? extends Fragment> type, String noteUuid, int questionId) {
        Constants.bundle.putString("inspection_uuid", INSPECTION);
        Constants.bundle.putString("building_uuid", BUILDING);
        Constants.bundle.putInt("question_id", questionId);
        Bundle args = new Bundle();
        args.putString("note_uuid", noteUuid);
        args.putBoolean("is_from_note_list", true);
        return start(type, args);
    }

    /** Taps the action among the finding's attachments; waits until the stored action is shown. */
    private static Fragment openAction(FragmentActivity screen, String name, Class<? extends Fragment> actionType, String description) {
        await(() -> attachmentRow(top(screen), name) != null);
        view(attachmentRow(top(screen), name), R.id.text_container).performClick();
        await(() -> actionType.isInstance(top(screen))
                && description.equals(((TextView) view(top(screen).getView(), R.id.descriptionInput)).getText().toString()));
        return top(screen);
    }

    private static View attachmentRow(Fragment note, String name) {
        RecyclerView list = view(note.getView(), R.id.rv);
        for (int i = 0; i < list.getChildCount(); i++)
            if (name.equals(((TextView) view(list.getChildAt(i), R.id.name)).getText().toString())) return list.getChildAt(i);
        return null;
    }

    private static String firstEmployee(Fragment action) {
        return ((EditText) view(row(action, R.id.rv_employee, 0), R.id.responsible_input)).getText().toString();
    }

    private static boolean firstReason(Fragment action) {
        return ((CheckBox) view(row(action, R.id.rv_reason_for_action, 0), R.id.check)).isChecked();
    }

    private static View row(Fragment screen, int listId, int position) {
        RecyclerView list = view(screen.getView(), listId);
        return list.getChildAt(position);
    }
}
