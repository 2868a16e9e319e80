package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.PASSWORD;
import static application.com.tra_observer.TestSupport.USER;
import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.databinding.FragmentFireDrillInfoTypeBinding;
import application.com.tra_observer.databinding.FragmentStopwatchInfoBinding;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoFragment;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 22 and 23: the OR time-out and fire-drill info of an inspection, opened from its categories
 * (main menu, recent inspections, its info, Start) through the additional-information item.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionInfoTypesTest {

    private static final String MAIN_TOWER = "96955fac-2260-4f06-90d8-a403bfd9d657";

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
        String inspection = newInspection(2);
        SelectedActivity categories = categories("OR Time-out");
        SelectedActivity activity = info(categories);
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
        save(activity);

        JsonObject saved = call("GET", "api/Inspection/ORTimeoutInspectionInfo?inspectionUUID=" + inspection, null)
                .getAsJsonObject();
        assertEquals("Appendectomy", saved.get("OperationType").getAsString());
        JsonObject surgeon = saved.getAsJsonObject("SurgeryAttending");
        assertEquals("Dr. Avery Stone", surgeon.getAsJsonObject("Contact").get("Name").getAsString());
        assertEquals(2, surgeon.getAsJsonObject("Gender").get("Id").getAsInt());

        SelectedActivity again = info(categories);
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
        String inspection = newInspection(3);
        SelectedActivity categories = categories("Fire Drill");
        SelectedActivity activity = info(categories);
        FragmentFireDrillInfoTypeBinding form = ((FireDrillTypeInfoFragment) top(activity)).getDataBinding();
        form.coordinatorSet.setText("Pat Lee");
        form.listNamesSet.setText("Pat Lee, Sam Carter");
        form.fdNameSet.setText("Engine 7");
        form.btnFdTimeSet.performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // a time in the 12 o'clock hour, which a 12-hour API pattern reads back as 12:15 AM
        picker.updateTime(12, 15);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("12:15 PM", form.fdTimeSet.getText().toString());
        save(activity);

        JsonObject saved = call("GET", "api/Inspection/FireDrillPostEventInspectionInfo?inspectionUUID=" + inspection,
                null).getAsJsonObject();
        assertEquals("Pat Lee", saved.get("FireDrillCoordinator").getAsString());
        assertEquals("Engine 7", saved.getAsJsonObject("ConfirmationWithFD").get("Name").getAsString());

        FragmentFireDrillInfoTypeBinding shown = ((FireDrillTypeInfoFragment) top(info(categories))).getDataBinding();
        await(() -> "Pat Lee".equals(shown.coordinatorSet.getText().toString()));
        assertEquals("Pat Lee, Sam Carter", shown.listNamesSet.getText().toString());
        assertEquals("Engine 7", shown.fdNameSet.getText().toString());
        assertEquals("12:15 PM", shown.fdTimeSet.getText().toString());
    }

    /** Taps the categories' additional-information item: the type's info screen, in its own activity. */
    private static SelectedActivity info(SelectedActivity categories) {
        shadowOf(categories).clickMenuItem(R.id.id_time_out_info);
        return follow(categories);
    }

    /** Taps the info screen's save item and waits until the screen closes. */
    private static void save(SelectedActivity info) {
        shadowOf(info).clickMenuItem(R.id.save_btn);
        await(info::isFinishing);
    }

    // ---- the app's own path to the categories ----

    /** Logs in and stores an inspection of the type in Main Tower by the inspector; deleted after the test. */
    private String newInspection(int typeId) {
        logIn();
        String uuid = UUID.randomUUID().toString();
        call("POST", "api/Inspection/Inspection", "{\"UUID\":\"" + uuid + "\",\"InspectionType\":{\"Id\":" + typeId
                + "},\"Building\":{\"UUID\":\"" + MAIN_TOWER + "\"},\"CreatedTime\":\"2024-06-03T09:00:00.000Z\","
                + "\"ModifiedTime\":\"2024-06-03T09:00:00.000Z\"}");
        made.add(uuid);
        return uuid;
    }

    /** Main menu, the type's row, Recent Inspections, the inspection's row, then Start on its info. */
    private static SelectedActivity categories(String type) {
        FragmentActivity login = (FragmentActivity) logIn(USER, PASSWORD);
        ((LoginFragment) login.getSupportFragmentManager().findFragmentById(R.id.main_container)).openMainMenu();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(login).getNextStartedActivity())
                .setup().get();
        RecyclerView menu = ((MainMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container))
                .getDataBinding().list;
        tap(menu, R.id.title, type, R.id.card_view);
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_inspection_btn).performClick();
        SelectedActivity activity = follow(main);
        tap(activity.findViewById(R.id.rv), R.id.inspection_type_tv, "Main Tower - Dana Reyes", R.id.cv);
        await(() -> top(activity) instanceof InspectionInfoFragment
                && ((InspectionInfoFragment) top(activity)).getDataBinding().tvProjectNameValue.getText().length() > 0);
        shadowOf(activity).clickMenuItem(R.id.btn_start);
        await(() -> top(activity) instanceof CategoriesFragment
                && ((CategoriesFragment) top(activity)).getDataBinding().list.getChildCount() > 0
                && Constants.bundle.containsKey("is_timer_enabled"));
        return activity;
    }

    /** Waits for the list's row whose text view shows text starting so, and taps its view. */
    private static void tap(RecyclerView list, int textId, String text, int viewId) {
        View[] found = new View[1];
        await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 20000);
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView view = list.getChildAt(i).findViewById(textId);
                if (view.getText().toString().startsWith(text)) found[0] = list.getChildAt(i);
            }
            return found[0] != null;
        });
        found[0].findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SelectedActivity follow(Activity from) {
        SelectedActivity next = Robolectric.buildActivity(SelectedActivity.class, shadowOf(from).getNextStartedActivity())
                .setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }
}
