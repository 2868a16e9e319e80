/*
 * Robolectric tests that fill in the OR time-out info and the fire-drill info of a new inspection,
 * save each, and check them both in the backend's record and on the reopened screen. Each test
 * logs in, makes an inspection, opens its categories, then reaches the info screen through info(),
 * which starts it in its own activity. save taps the save item and waits for that activity to
 * finish. TestSupport.backend runs once per class and deleteMadeRecords after each test.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.categories;
import static application.com.tra_observer.TestSupport.deleteMadeRecords;
import static application.com.tra_observer.TestSupport.follow;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.newInspection;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.KeyEvent;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentFireDrillInfoTypeBinding;
import application.com.tra_observer.databinding.FragmentStopwatchInfoBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoFragment;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoFragment;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The OR time-out and fire-drill info of an inspection, opened from its categories
 * (main menu, recent inspections, its info, Start) through the additional-information item.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionInfoTypesTest {

    /**
     * Building id passed to newInspection by both tests.
     */
    private static final String MAIN_TOWER = "96955fac-2260-4f06-90d8-a403bfd9d657";

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @After
    public void removeMadeRecords() {
        deleteMadeRecords();
    }

    @Test
    public void orTimeOutInfoIsSavedAndReadBack() {
        logIn();
        // The new inspection's id is kept for the backend queries after each save.
        String inspection = newInspection(2, MAIN_TOWER);
        SelectedActivity categories = categories("OR Time-out", "Main Tower - Dana Reyes");
        SelectedActivity activity = info(categories);
        FragmentStopwatchInfoBinding form = ((StopwatchInfoFragment) top(activity)).getDataBinding();
        // Inputs are set only once the gender spinner has its listener and the surgeon field has
        // its suggestions.
        await(() -> form.spSurgeryAttending.getOnItemSelectedListener() != null
                && form.tvSurgeryAttendingName.getAdapter() != null);
        // the surgeon's name is picked from the OR team contacts
        assertEquals(1, form.tvSurgeryAttendingName.getAdapter().getCount());
        // The field gets the only suggestion's text, so the surgeon is a known contact.
        form.tvSurgeryAttendingName.setText(form.tvSurgeryAttendingName.getAdapter().getItem(0).toString());
        // Position 2 is stored as gender Id 2 and read back on reopening as "Female".
        form.spSurgeryAttending.setSelection(2);
        // the scrub nurse is picked among that role's suggestions, which fills in the speciality
        form.spScrubNurse.setSelection(1);
        form.tvScrubNurse.performClick();
        form.tvScrubNurseName.requestFocus();
        // Typing "Tay" narrows the suggestions before the dropdown is shown.
        form.tvScrubNurseName.setText("Tay");
        form.tvScrubNurseName.showDropDown();
        shadowOf(Looper.getMainLooper()).idle();
        // a keyboard's down arrow and enter pick the first suggestion
        for (int key : new int[]{KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER}) {
            // Down and up are both sent, and the looper idles after each key, so the popup handles
            // it before the next one.
            form.tvScrubNurseName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
            form.tvScrubNurseName.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Picking the suggestion fills the name with its role and also fills the speciality field.
        assertEquals("Taylor Brooks - Scrub Nurse", form.tvScrubNurseName.getText().toString());
        assertEquals("Perioperative Nursing", form.tvScrubNurseSpeciality.getText().toString());
        // the resident is typed in, with a speciality that no contact has yet
        form.spSurgeryResident.setSelection(1);
        form.tvSurgeryResident.performClick();
        form.tvSurgeryResidentName.setText("Pat Lee");
        // A speciality no contact has yet; the resave checks that it is kept.
        form.tvSurgeryResidentSpeciality.setText("Orthopedics");
        form.etTypeOfOperation.setText("Appendectomy");
        form.etDurationOfOperation.setText("45 min");
        form.swCrisisEvents.setChecked(true);
        form.spSelectEvent.setSelection(1);
        save(activity);

        // The backend's record for this inspection, fetched by the id kept above.
        JsonObject saved = call("GET", "api/Inspection/ORTimeoutInspectionInfo?inspectionUUID=" + inspection, null)
                .getAsJsonObject();
        assertEquals("Appendectomy", saved.get("OperationType").getAsString());
        JsonObject surgeon = saved.getAsJsonObject("SurgeryAttending");
        assertEquals("Dr. Avery Stone", surgeon.getAsJsonObject("Contact").get("Name").getAsString());
        assertEquals(2, surgeon.getAsJsonObject("Gender").get("Id").getAsInt());

        // Reopened from the same categories activity, which the save left open.
        SelectedActivity again = info(categories);
        FragmentStopwatchInfoBinding shown = ((StopwatchInfoFragment) top(again)).getDataBinding();
        await(() -> "Appendectomy".equals(shown.etTypeOfOperation.getText().toString()));
        assertEquals("45 min", shown.etDurationOfOperation.getText().toString());
        assertEquals("Dr. Avery Stone - Surgeon", shown.tvSurgeryAttendingName.getText().toString());
        assertEquals("Female", shown.spSurgeryAttending.getSelectedItem());
        assertTrue(shown.swCrisisEvents.isChecked());
        assertEquals(1, shown.spSelectEvent.getSelectedItemPosition());
        assertEquals("Orthopedics", shown.tvSurgeryResidentSpeciality.getText().toString());

        // saved again as reopened: the typed-in resident is found among the OR team contacts
        await(() -> shown.tvSurgeryResidentName.getAdapter() != null);
        shown.etTypeOfOperation.setText("Hernia repair");
        save(again);
        JsonObject resaved = call("GET", "api/Inspection/ORTimeoutInspectionInfo?inspectionUUID=" + inspection, null)
                .getAsJsonObject();
        assertEquals("Hernia repair", resaved.get("OperationType").getAsString());
        // The resident saved on the first pass comes back under SurgicalResident with its name and
        // speciality.
        JsonObject resident = resaved.getAsJsonObject("SurgicalResident").getAsJsonObject("Contact");
        assertEquals("Pat Lee", resident.get("Name").getAsString());
        assertEquals("Orthopedics", resident.getAsJsonObject("Specialty").get("Name").getAsString());
    }

    @Test
    public void fireDrillInfoIsSavedAndReadBack() {
        logIn();
        // A fresh inspection of this type, so the test starts with no stored fire-drill info.
        String inspection = newInspection(3, MAIN_TOWER);
        SelectedActivity categories = categories("Fire Drill", "Main Tower - Dana Reyes");
        SelectedActivity activity = info(categories);
        FragmentFireDrillInfoTypeBinding form = ((FireDrillTypeInfoFragment) top(activity)).getDataBinding();
        form.coordinatorSet.setText("Pat Lee");
        form.listNamesSet.setText("Pat Lee, Sam Carter");
        form.fdNameSet.setText("Engine 7");
        form.btnFdTimeSet.performClick();
        // The time button's dialog is the latest dialog shown.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // a time in the 12 o'clock hour, which a 12-hour API pattern reads back as 12:15 AM
        picker.updateTime(12, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("12:15 PM", form.fdTimeSet.getText().toString());
        save(activity);

        JsonObject saved = call("GET", "api/Inspection/FireDrillPostEventInspectionInfo?inspectionUUID=" + inspection,
                null).getAsJsonObject();
        assertEquals("Pat Lee", saved.get("FireDrillCoordinator").getAsString());
        // The fire department's name is stored in a nested object.
        assertEquals("Engine 7", saved.getAsJsonObject("ConfirmationWithFD").get("Name").getAsString());

        FragmentFireDrillInfoTypeBinding shown = ((FireDrillTypeInfoFragment) top(info(categories))).getDataBinding();
        await(() -> "Pat Lee".equals(shown.coordinatorSet.getText().toString()));
        assertEquals("Pat Lee, Sam Carter", shown.listNamesSet.getText().toString());
        assertEquals("Engine 7", shown.fdNameSet.getText().toString());
        // The reopened screen must still show PM, so the saved time keeps its afternoon half.
        assertEquals("12:15 PM", shown.fdTimeSet.getText().toString());
    }

    /** Taps the categories' additional-information item: the type's info screen, in its own activity. */
    private static SelectedActivity info(SelectedActivity categories) {
        // Opens the info screen of whichever type the inspection has; follow returns the activity
        // it starts.
        tapMenu(categories, R.id.id_time_out_info);
        return follow(categories);
    }

    /** Taps the info screen's save item and waits until the screen closes. */
    private static void save(SelectedActivity info) {
        tapMenu(info, R.id.save_btn);
        // A finishing activity means the save was accepted; a refused save would leave it open and
        // the wait would not end.
        await(info::isFinishing);
    }
}
