package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.preferences;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.preferences.UserPreferencesModel;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionFragment;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;
import application.com.tra_observer.ui.fragment.preference.PreferenceFragment;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: the main menu; job 3: the text size setting reached from it. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Test
    public void menuListsTypesAndCountsAndItsDialogOpensNewAndRecentInspectionsAndLogsOut() {
        logIn();
        MainActivity activity = openMainMenu().get();
        MainMenuFragment menu = menu(activity);
        List<String> rows = awaitRows(menu);

        assertEquals(Arrays.asList("Infection Control", "OR Time-out", "Fire Drill", "Trends",
                "Assigned Inspections(2)", "Unresolved Findings(" + unresolvedCount() + ")"), rows);
        List<AlertDialog> shown = alertDialogs();
        assertEquals(1, shown.size());
        assertEquals(activity.getString(R.string.assigned_an_inspection), message(shown.get(0)));

        row(menu, 2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.new_inspection_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewInspectionFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertEquals(3, next.getBundleExtra("arguments").getInt("inspection_type_id"));
        assertEquals("Fire Drill", next.getBundleExtra("arguments").getString("inspection_list"));

        row(menu, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_inspection_btn).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditInspectionFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertEquals(1, next.getBundleExtra("arguments").getInt("inspection_type_id"));

        menu.onOptionsItemSelected(new RoboMenuItem(R.id.action_log_out));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(preferences().getAccessToken());
    }

    @Test
    public void textSizeSeekBarStoresTheScaleAndTheSettingsShowItAgain() {
        logIn();
        MainActivity activity = openMainMenu().get();
        View settings = settings(activity);
        ((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(100);
        assertEquals("Text size 1.5x", ((TextView) settings.findViewById(R.id.tv)).getText().toString());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1.5f, PreferenceManager.getDefaultSharedPreferences(activity)
                .getFloat(activity.getString(R.string.text_scale_key), 1f), 0.001f);
        View again = settings(activity);
        assertEquals(100, ((SeekBar) again.findViewById(R.id.seek_bar)).getProgress());
        assertEquals("Text size 1.5x", ((TextView) again.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void subcontractorInspectorsDoNotGetTheUnresolvedFindingsRow() {
        logIn();
        UserPreferencesModel profile = preferences().getProfileData();
        profile.roles = "[4]";
        preferences().saveProfileData(profile);

        List<String> rows = awaitRows(menu(openMainMenu().get()));
        assertEquals(5, rows.size());
        assertEquals("Assigned Inspections(2)", rows.get(4));
    }

    @Test
    public void anExpiredTokenLogsInAgainWithTheStoredCredentialsAndReopensTheMenu() {
        logIn();
        UserPreferencesModel profile = preferences().getProfileData();
        profile.accessToken = "bearer expired";
        preferences().saveProfileData(profile);

        MainActivity activity = openMainMenu().get();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainMenuFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertTrue(preferences().getAccessToken().startsWith("bearer "));
        assertFalse(preferences().getAccessToken().equals("bearer expired"));
    }

    @Test
    public void theAssignedInspectionDialogOnceDismissedStaysAwayWhenTheMenuComesBack() {
        logIn();
        ActivityController<MainActivity> controller = openMainMenu();
        awaitRows(menu(controller.get()));
        List<AlertDialog> shown = alertDialogs();
        assertEquals(1, shown.size());
        shown.get(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        controller.pause().resume();
        awaitRows(menu(controller.get()));
        assertEquals(shown, alertDialogs());
        assertFalse(preferences().getAssignedInspectionDialogFlag());
    }

    /** The message dialogs shown so far (the progress dialog is a plain one). */
    private static List<AlertDialog> alertDialogs() {
        List<AlertDialog> out = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                out.add((AlertDialog) dialog);
            }
        }
        return out;
    }

    /** Opens the settings from the main menu's options and returns their view. */
    private static View settings(MainActivity activity) {
        menu(activity).onOptionsItemSelected(new RoboMenuItem(R.id.action_settings));
        shadowOf(Looper.getMainLooper()).idle();
        return ((PreferenceFragment) current(activity)).getView();
    }

    private static ActivityController<MainActivity> openMainMenu() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity.startActivityAsRootWithFragment(app, MainMenuFragment.class.getName(),
                app.getString(R.string.title_main_menu));
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, intent).setup();
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static MainMenuFragment menu(MainActivity activity) {
        return (MainMenuFragment) current(activity);
    }

    /** Waits for the menu rows and returns their titles, in order. */
    private static List<String> awaitRows(MainMenuFragment menu) {
        RecyclerView list = menu.getDataBinding().list;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return rows;
    }

    /** The count of unresolved findings that the backend stand-in gives for the user. */
    private static int unresolvedCount() {
        return TestSupport.call("GET", "api/Account/Info", null).getAsJsonObject().get("UnresolvedFindings").getAsInt();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static View row(MainMenuFragment menu, int position) {
        return menu.getDataBinding().list.getChildAt(position).findViewById(R.id.card_view);
    }
}
