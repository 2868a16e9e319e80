package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.ui.CategoriesQuestionsTest.categories;
import static application.com.tra_observer.ui.CategoriesQuestionsTest.newInspection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentFireDrillInfoTypeBinding;
import application.com.tra_observer.databinding.FragmentStopwatchInfoBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoFragment;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 22 and 23: the OR time-out and fire-drill info of an inspection, opened from its categories. */
@RunWith(RobolectricTestRunner.class)
public class InspectionInfoTypesTest {

    private final List<String> made = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @After
    public void deleteMadeInspections() {
        for (String uuid : made) call("DELETE", "api/Inspection/Inspection?uuid=" + uuid, null);
    }

    @Test
    public void orTimeOutInfoIsSavedAndReadBack() {
        logIn();
        String inspection = newInspection(made, 2);
        SelectedActivity activity = info(inspection, 2, "OR Time-out");
        FragmentStopwatchInfoBinding form = ((StopwatchInfoFragment) top(activity)).getDataBinding();
        await(() -> form.spSurgeryAttending.getOnItemSelectedListener() != null
                && form.tvSurgeryAttendingName.getAdapter() != null);
        // the surgeon's name is picked from the OR team contacts
        assertEquals(1, form.tvSurgeryAttendingName.getAdapter().getCount());
        form.tvSurgeryAttendingName.setText(form.tvSurgeryAttendingName.getAdapter().getItem(0).toString());
        form.spSurgeryAttending.setSelection(2);
        form.etTypeOfOperation.setText("Appendectomy");
        form.etDurationOfOperation.setText("45 min");
        form.swCrisisEvents.setChecked(true);
        form.spSelectEvent.setSelection(1);
        await(() -> true);
        ((StopwatchInfoFragment) top(activity)).onOptionsItemSelected(new RoboMenuItem(R.id.save_btn));
        await(activity::isFinishing);

        JsonObject saved = call("GET", "api/Inspection/ORTimeoutInspectionInfo?inspectionUUID=" + inspection, null)
                .getAsJsonObject();
        assertEquals("Appendectomy", saved.get("OperationType").getAsString());
        JsonObject surgeon = saved.getAsJsonObject("SurgeryAttending");
        assertEquals("Dr. Avery Stone", surgeon.getAsJsonObject("Contact").get("Name").getAsString());
        assertEquals(2, surgeon.getAsJsonObject("Gender").get("Id").getAsInt());

        SelectedActivity again = info(inspection, 2, "OR Time-out");
        FragmentStopwatchInfoBinding shown = ((StopwatchInfoFragment) top(again)).getDataBinding();
        await(() -> "Appendectomy".equals(shown.etTypeOfOperation.getText().toString()));
        assertEquals("45 min", shown.etDurationOfOperation.getText().toString());
        assertEquals("Dr. Avery Stone - Surgeon", shown.tvSurgeryAttendingName.getText().toString());
        assertEquals("Female", shown.spSurgeryAttending.getSelectedItem());
        assertTrue(shown.swCrisisEvents.isChecked());
        assertEquals(1, shown.spSelectEvent.getSelectedItemPosition());
    }

    @Test
    public void fireDrillInfoIsSavedAndReadBack() {
        logIn();
        String inspection = newInspection(made, 3);
        SelectedActivity activity = info(inspection, 3, "Fire Drill");
        FireDrillTypeInfoFragment screen = (FireDrillTypeInfoFragment) top(activity);
        FragmentFireDrillInfoTypeBinding form = screen.getDataBinding();
        form.coordinatorSet.setText("Pat Lee");
        form.listNamesSet.setText("Pat Lee, Sam Carter");
        form.fdNameSet.setText("Engine 7");
        form.btnFdTimeSet.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(14, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String time = form.fdTimeSet.getText().toString();
        assertEquals("02:30 PM", time);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.save_btn));
        await(activity::isFinishing);

        JsonObject saved = call("GET", "api/Inspection/FireDrillPostEventInspectionInfo?inspectionUUID=" + inspection,
                null).getAsJsonObject();
        assertEquals("Pat Lee", saved.get("FireDrillCoordinator").getAsString());
        assertEquals("Engine 7", saved.getAsJsonObject("ConfirmationWithFD").get("Name").getAsString());

        FragmentFireDrillInfoTypeBinding shown = ((FireDrillTypeInfoFragment) top(info(inspection, 3, "Fire Drill")))
                .getDataBinding();
        await(() -> "Pat Lee".equals(shown.coordinatorSet.getText().toString()));
        assertEquals("Pat Lee, Sam Carter", shown.listNamesSet.getText().toString());
        assertEquals("Engine 7", shown.fdNameSet.getText().toString());
        assertEquals(time, shown.fdTimeSet.getText().toString());
    }

    /** Opens the inspection's categories and, from their additional-information menu, the info screen. */
    private static SelectedActivity info(String inspection, int typeId, String typeName) {
        SelectedActivity categories = categories(inspection, typeId, typeName);
        CategoriesFragment screen = (CategoriesFragment) top(categories);
        assertTrue(screen.hasOptionsMenu());
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.id_time_out_info));
        return Robolectric.buildActivity(SelectedActivity.class, shadowOf(categories).getNextStartedActivity())
                .setup().get();
    }
}
