/*
 * Checks the main menu activity: its rows of inspection types and counts, the dialog each row
 * opens, the options menu's settings and log out, and behaviour driven by stored profile data such
 * as roles and an expired token. Tests reach the menu through TestSupport helpers, wait for the
 * menu's RecyclerView to fill through titles(), and read started activities with
 * shadowOf(activity).getNextStartedActivity(), which removes each intent it returns so the next
 * call sees the following one. Dialogs come from ShadowDialog, which records every dialog shown
 * during the test, so alertDialogs() narrows that record to AlertDialogs.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.follow;
import static application.com.tra_observer.TestSupport.mainMenu;
import static application.com.tra_observer.TestSupport.menuList;
import static application.com.tra_observer.TestSupport.preferences;
import static application.com.tra_observer.TestSupport.rows;
import static application.com.tra_observer.TestSupport.startMainMenu;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.tapMenuRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The main menu, and the text size setting reached from it. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * Runs once before any test in the class, so every test here uses the same backend.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Test
    public void menuListsTypesAndCountsAndItsDialogOpensNewAndRecentInspectionsAndLogsOut() {
        MainActivity activity = mainMenu();
        List<String> rows = titles(activity);

        // Expected order is the three inspection types, then Trends, then the assigned and
        // unresolved counts in parentheses. The unresolved count is read from the backend at run
        // time, so this assertion follows whatever number the backend holds rather than a fixed
        // one.
        assertEquals(Arrays.asList("Infection Control", "OR Time-out", "Fire Drill", "Trends",
                "Assigned Inspections(2)", "Unresolved Findings(" + unresolvedCount() + ")"), rows);
        // Exactly one AlertDialog, the assigned-inspection notice, is expected; any progress
        // dialog is a plain Dialog and is filtered out by alertDialogs().
        List<AlertDialog> shown = alertDialogs();
        assertEquals(1, shown.size());
        assertEquals(activity.getString(R.string.assigned_an_inspection), message(shown.get(0)));

        // A row opens a dialog with new and edit buttons. For the third row, "new" must start an
        // activity whose extras name NewInspectionFragment and carry type id 3 and the row's title
        // under "inspection_list".
        tapMenuRow(activity, "Fire Drill");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.new_inspection_btn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewInspectionFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertEquals(3, next.getBundleExtra("arguments").getInt("inspection_type_id"));
        assertEquals("Fire Drill", next.getBundleExtra("arguments").getString("inspection_list"));

        // The first row's edit button must start EditInspectionFragment with type id 1.
        tapMenuRow(activity, "Infection Control");
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_inspection_btn).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditInspectionFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertEquals(1, next.getBundleExtra("arguments").getInt("inspection_type_id"));

        // Log out must both start the login activity and clear the stored token.
        tapMenu(activity, R.id.action_log_out);
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertNull(preferences().getAccessToken());
    }

    @Test
    public void textSizeSeekBarStoresTheScaleAndTheSettingsShowItAgain() {
        MainActivity activity = mainMenu();
        View settings = settings(activity);
        ((SeekBar) settings.findViewById(R.id.seek_bar)).setProgress(100);
        assertEquals("Text size 1.5x", ((TextView) settings.findViewById(R.id.tv)).getText().toString());

        activity.onBackPressed();
        // The stored scale is read only after back and an idle of the main looper, so any work
        // posted to the looper has run before the preference is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // 1f is the default when the key is absent, so a missing write shows up as 1.0 against the
        // expected 1.5; 0.001 is the float tolerance.
        assertEquals(1.5f, PreferenceManager.getDefaultSharedPreferences(activity)
                .getFloat(activity.getString(R.string.text_scale_key), 1f), 0.001f);
        // Reopening the settings must rebuild both seek bar and label from the stored 1.5.
        View again = settings(activity);
        assertEquals(100, ((SeekBar) again.findViewById(R.id.seek_bar)).getProgress());
        assertEquals("Text size 1.5x", ((TextView) again.findViewById(R.id.tv)).getText().toString());
    }

    @Test
    public void subcontractorInspectorsDoNotGetTheUnresolvedFindingsRow() {
        // The profile is changed while only the login side is up; the menu activity comes
        // afterwards through follow(), so it reads roles "[4]".
        Activity login = startMainMenu();
        UserPreferencesModel profile = preferences().getProfileData();
        profile.roles = "[4]";
        preferences().saveProfileData(profile);

        List<String> rows = titles(follow(login, MainActivity.class).get());
        // With the unresolved row gone, five rows remain and the assigned count is last, at index
        // 4.
        assertEquals(5, rows.size());
        assertEquals("Assigned Inspections(2)", rows.get(4));
    }

    @Test
    public void anExpiredTokenLogsInAgainWithTheStoredCredentialsAndReopensTheMenu() {
        Activity login = startMainMenu();
        UserPreferencesModel profile = preferences().getProfileData();
        // The token is replaced before the menu opens, so the menu's first request goes out with
        // it.
        profile.accessToken = "bearer expired";
        preferences().saveProfileData(profile);

        MainActivity activity = follow(login, MainActivity.class).get();
        // Logging in again is asynchronous, so the test waits with peekNextStartedActivity(),
        // which leaves the intent in place for getNextStartedActivity() to take.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(MainMenuFragment.class.getName(), next.getStringExtra("fragment_name"));
        assertTrue(preferences().getAccessToken().startsWith("bearer "));
        // A fresh token is required, not the planted one handed back.
        assertFalse(preferences().getAccessToken().equals("bearer expired"));
    }

    @Test
    public void theAssignedInspectionDialogOnceDismissedStaysAwayWhenTheMenuComesBack() {
        // The controller is kept so the activity can later be paused and resumed.
        ActivityController<MainActivity> controller = follow(startMainMenu(), MainActivity.class);
        titles(controller.get());
        List<AlertDialog> shown = alertDialogs();
        assertEquals(1, shown.size());
        shown.get(0).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // Pausing and resuming makes the menu come back; the list of shown AlertDialogs must be
        // unchanged, meaning no second notice, and the flag stays stored as false.
        controller.pause().resume();
        titles(controller.get());
        assertEquals(shown, alertDialogs());
        assertFalse(preferences().getAssignedInspectionDialogFlag());
    }

    /** The message dialogs shown so far (the progress dialog is a plain one). */
    private static List<AlertDialog> alertDialogs() {
        List<AlertDialog> out = new ArrayList<>();
        // getShownDialogs() holds every dialog shown in the test, including the progress one,
        // hence the instanceof filter.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog) {
                out.add((AlertDialog) dialog);
            }
        }
        return out;
    }

    /** Opens the settings from the main menu's options and returns their view. */
    private static View settings(MainActivity activity) {
        tapMenu(activity, R.id.action_settings);
        // The settings are read as the fragment currently held in R.id.main_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_container).getView();
    }

    /** Waits for the menu rows and returns their titles, in order. */
    private static List<String> titles(MainActivity activity) {
        // Rows arrive asynchronously, so the wait needs both an attached adapter and at least one
        // item before rows() can be read.
        await(() -> menuList(activity).getAdapter() != null && menuList(activity).getAdapter().getItemCount() > 0);
        List<String> titles = new ArrayList<>();
        for (View row : rows(menuList(activity))) titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        return titles;
    }

    /** The count of unresolved findings that the backend stand-in gives for the user. */
    private static int unresolvedCount() {
        // Asks the backend directly for the account info with a GET and no body, and takes its
        // UnresolvedFindings field as an int.
        return TestSupport.call("GET", "api/Account/Info", null).getAsJsonObject().get("UnresolvedFindings").getAsInt();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the platform id of an AlertDialog's message text.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
