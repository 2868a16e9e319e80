/*
 * Exercises inspection flows that start from the main menu: the assigned list and starting an
 * assignment, creating a new inspection, building order by location, the recent list with its
 * building filter and deletion, and editing an inspection's info. State spans tests through the
 * backend started once, a system property that changes Robolectric's spinner selection for the
 * whole class, and the records each test adds, which the After hook deletes. Helpers create
 * inspections by POSTing JSON to the backend and read them back by GET, so the assertions check
 * both what the screens show and what the backend stored.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.awaitInfo;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.deleteMadeRecords;
import static application.com.tra_observer.TestSupport.follow;
import static application.com.tra_observer.TestSupport.inspectionInfo;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.made;
import static application.com.tra_observer.TestSupport.mainMenu;
import static application.com.tra_observer.TestSupport.recentInspections;
import static application.com.tra_observer.TestSupport.row;
import static application.com.tra_observer.TestSupport.rowWith;
import static application.com.tra_observer.TestSupport.rows;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.shows;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.tapMenuRow;
import static application.com.tra_observer.TestSupport.top;
import static application.com.tra_observer.TestSupport.typeDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.databinding.FragmentInspectionInfoBinding;
import application.com.tra_observer.databinding.FragmentNewInspectionBinding;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.UUID;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Assigned, new and recent inspections and an inspection's info, each reached from the
 * main menu through the rows and buttons that the app offers. The map never becomes ready here
 * (no Play services), as on a device where it comes late.
 */
@RunWith(RobolectricTestRunner.class)
public class InspectionsTest {

    /**
     * Robolectric's switch for real spinner selection; it is set before the first test and cleared
     * after the last, so other test classes keep the default behaviour.
     */
    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";
    /**
     * Building and department uuids that are sent inside POST bodies and must match records the
     * backend knows.
     */
    private static final String EAST_PAVILION = "b4136f32-25a7-4086-abe6-83086985c685";
    private static final String MAIN_TOWER = "96955fac-2260-4f06-90d8-a403bfd9d657";
    private static final String EMERGENCY = "c735c095-1c92-4c02-9716-45b50a480825";
    private static final int DANA_REYES = 7;
    /** An inspector whom no test logs in as, so the rows made here are told apart by name. */
    private static final int LEE_MORGAN = 9;

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
        // A spinner tells its listener of a new selection when it is laid out, as on a device;
        // Robolectric's own spinner would also tell it at once, on setSelection.
        System.setProperty(REAL_SPINNER, "true");
    }

    @AfterClass
    public static void spinners() {
        // Clearing the property keeps this class's setting out of test classes that run later in
        // the same JVM.
        System.clearProperty(REAL_SPINNER);
    }

    @After
    public void removeMadeRecords() {
        // Runs after every test, including failing ones, so the recent and assigned lists start
        // each test without earlier rows.
        deleteMadeRecords();
    }

    @Test
    public void assignedInspectionIsListedFromTheMenuAndStarted() {
        MainActivity main = mainMenu();
        tapMenuRow(main, "Assigned Inspections(2)");
        SelectedActivity assigned = follow(main);
        RecyclerView list = assigned.findViewById(R.id.list);
        // Exactly two rows must load before rowWith searches the list; polling avoids reading the
        // list while it is still empty.
        await(() -> rows(list).size() == 2);
        View row = rowWith(list, R.id.title, "East Pavilion - Due ");
        assertEquals("Status: Open\nInspection type: Infection Control\nCategory: Hand Hygiene\nDepartment: Surgery\n",
                text(row, R.id.description));
        row.performClick();
        // The click shows its dialog through the main looper, so the looper is idled before the
        // newest dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_inspection_btn).performClick();

        SelectedActivity start = follow(assigned);
        FragmentNewInspectionBinding form = ((NewInspectionFragment) top(start)).getDataBinding();
        // Department and zone load after the screen opens; asserting before they show would read
        // empty spinners.
        await(() -> shows(form.departmentsSpinner, "Surgery") && shows(form.zoneSpinner, "Operating suite"));
        assertEquals("East Pavilion", form.buildingsSpinner.getSelectedItem());
        // The building comes from the assignment and cannot be changed on this form.
        assertFalse(form.buildingsSpinner.isEnabled());
        assertEquals("Surgery", form.departmentsSpinner.getSelectedItem());
        tapMenu(start, R.id.btn_start);
        // The categories fragment on top marks that the inspection was created and the start
        // completed.
        await(() -> top(start) instanceof CategoriesFragment);

        // The started inspection's uuid is read from Constants.bundle and passed through made,
        // like every uuid this class creates, before the backend is asked for the record.
        JsonObject stored = inspection(made(Constants.bundle.getString("inspection_uuid")));
        assertEquals("Infection Control", name(stored, "InspectionType"));
        assertEquals("East Pavilion", name(stored, "Building"));
        assertEquals("Surgery", name(stored, "Department"));
        assertEquals("Dana Reyes", name(stored, "Inspector"));
    }

    @Test
    public void anAssignmentAlreadyBegunOpensItsInspectionsInfo() {
        MainActivity main = mainMenu();
        // An inspection by the same inspector in the same building is what the test relies on to
        // make the Main Tower assignment read as already begun.
        addInspection(DANA_REYES, 3, MAIN_TOWER, null, "Quinn Ortiz");
        tapMenuRow(main, "Assigned Inspections");
        SelectedActivity assigned = follow(main);
        RecyclerView list = assigned.findViewById(R.id.list);
        await(() -> rows(list).size() == 2);
        View row = rowWith(list, R.id.title, "Main Tower - Due ");
        // Only the start of the description is checked, so the remaining lines may change freely.
        assertTrue(text(row, R.id.description).startsWith("Status: InProgress"));

        // Unlike an open assignment, this click goes straight to the info screen with no dialog in
        // between.
        row.performClick();
        SelectedActivity info = follow(assigned);
        awaitInfo(info);
        assertEquals("Quinn Ortiz", info(info).tvReviewedWithValue.getText().toString());
        assertEquals("Dana Reyes", info(info).tvCreatedByValue.getText().toString());
    }

    @Test
    public void newInspectionIsCreatedFromThePickedDataAndItsCategoriesOpen() {
        SelectedActivity activity = typeDialog(TestSupport.mainMenu(TestSupport.ADMIN, TestSupport.ADMIN_PASSWORD), "Infection Control", R.id.new_inspection_btn);
        FragmentNewInspectionBinding form = ((NewInspectionFragment) top(activity)).getDataBinding();
        // Two hospitals and at least one floor level must be loaded before selecting, or select
        // would find no entry.
        await(() -> form.hospitalsSpinner.getCount() == 2 && form.floorLevelSpinner.getCount() > 0);
        assertEquals("Infection Control", form.projectNameTv.getText().toString());

        // Picking a hospital reloads the building, department, zone and floor spinners, so all
        // four are awaited before any is selected.
        select(form.hospitalsSpinner, "Lakeview Hospital");
        await(() -> shows(form.buildingsSpinner, "Lakeview Clinic") && shows(form.departmentsSpinner, "Outpatient")
                && shows(form.zoneSpinner, "Clinic hall") && shows(form.floorLevelSpinner, "Level 1"));
        select(form.buildingsSpinner, "Lakeview Clinic");
        select(form.departmentsSpinner, "Outpatient");
        select(form.zoneSpinner, "Clinic hall");
        select(form.floorLevelSpinner, "Level 1");
        tapMenu(activity, R.id.btn_start);
        await(() -> top(activity) instanceof CategoriesFragment);

        JsonObject stored = inspection(made(Constants.bundle.getString("inspection_uuid")));
        assertEquals("Lakeview Hospital", name(stored, "Hospital"));
        assertEquals("Lakeview Clinic", name(stored, "Building"));
        assertEquals("Outpatient", name(stored, "Department"));
        assertEquals("Level 1", name(stored, "FloorLevel"));
        assertEquals("Clinic hall", name(stored, "Zone"));
        // The inspector is the logged-in admin, not anyone chosen on the form.
        assertEquals("Sam Carter", name(stored, "Inspector"));
        assertEquals("Infection Control", name(stored, "InspectionType"));
    }

    @Test
    public void nearestBuildingComesFirst() {
        MainActivity main = mainMenu();
        // Permission, an enabled GPS provider and a last known location are all set before the
        // new-inspection screen opens, since the screen reads the location when it resumes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) main.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7305);
        here.setLongitude(-73.9865);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SelectedActivity activity;
        // The screen reads the location when it resumes: the stand-in answers (one call at a
        // time) only after that, as a device's fix is there before the buildings come.
        synchronized (TestSupport.backend()) {
            activity = typeDialog(main, "Infection Control", R.id.new_inspection_btn);
        }
        FragmentNewInspectionBinding form = ((NewInspectionFragment) top(activity)).getDataBinding();
        await(() -> shows(form.zoneSpinner, "Operating suite") && shows(form.departmentsSpinner, "Surgery"));
        // Position 0 is checked rather than the selection, so the test checks the order of the
        // buildings and not which one is picked.
        assertEquals("East Pavilion", form.buildingsSpinner.getItemAtPosition(0));
    }

    @Test
    public void recentInspectionsAreListedByBuildingAndOneIsDeleted() {
        logIn();
        // Both rows belong to an inspector no test logs in as, so their titles cannot collide with
        // rows made by the logged-in user.
        String doomed = addInspection(LEE_MORGAN, 2, EAST_PAVILION, null, "Avery Stone");
        addInspection(LEE_MORGAN, 2, MAIN_TOWER, null, "Blake Hart");
        SelectedActivity activity = recentInspections("OR Time-out");
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> hasRow(list, "East Pavilion - Lee Morgan") && hasRow(list, "Main Tower - Lee Morgan"));

        select(activity.findViewById(R.id.buildings_spinner), "East Pavilion");
        // The filter reloads the list asynchronously, so the test waits until the other building's
        // row is gone before checking every row.
        await(() -> !hasRow(list, "Main Tower - Lee Morgan"));
        // Every remaining row, not just the one found, must carry the chosen building.
        for (View row : rows(list)) {
            assertTrue(text(row, R.id.inspection_type_tv).startsWith("East Pavilion - "));
        }
        rowWith(list, R.id.inspection_type_tv, "East Pavilion - Lee Morgan").findViewById(R.id.remove_btn).performClick();
        await(() -> !hasRow(list, "East Pavilion - Lee Morgan"));
        // inspection() returns null when the backend has no body for the uuid, which shows the
        // delete reached the backend.
        assertNull(inspection(doomed));
    }

    @Test
    public void deletingAnInspectionTheBackendNoLongerHasShowsThePermissionErrorAndKeepsTheRow() {
        logIn();
        String gone = addInspection(LEE_MORGAN, 3, EAST_PAVILION, null, "Drew Park");
        SelectedActivity activity = recentInspections("Fire Drill");
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> hasRow(list, "East Pavilion - Lee Morgan"));
        // The record is removed behind the screen's back, so the row stays listed while the delete
        // that follows fails.
        call("DELETE", "api/Inspection/Inspection?uuid=" + gone, null);

        rowWith(list, R.id.inspection_type_tv, "East Pavilion - Lee Morgan").findViewById(R.id.remove_btn).performClick();
        // The toast arrives after the failed call, so it is polled; the row must still be there
        // afterwards.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Requires a special permission", ShadowToast.getTextOfLatestToast());
        assertTrue(hasRow(list, "East Pavilion - Lee Morgan"));
    }

    @Test
    public void aRecentInspectionOpensItsInfoAndItsEditReachesTheBackend() {
        logIn();
        String uuid = addInspection(LEE_MORGAN, 1, MAIN_TOWER, EMERGENCY, "Casey Nguyen");
        FragmentInspectionInfoBinding info = info(inspectionInfo("Infection Control", "Main Tower - Lee Morgan"));
        assertEquals("Casey Nguyen", info.tvReviewedWithValue.getText().toString());
        assertEquals("Main Tower", info.tvProjectNameValue.getText().toString());
        assertEquals("Emergency", info.tvDepartmentValue.getText().toString());
        assertEquals("Lee Morgan", info.tvCreatedByValue.getText().toString());
        // A freshly added inspection has no findings, so the positive count reads zero.
        assertEquals("Positive: 0", info.tvPositiveFindings.getText().toString());

        info.tvReviewedWithValue.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's custom frame holds the text field as its first child, which starts filled
        // with the current value.
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        assertEquals("Casey Nguyen", input.getText().toString());
        input.setText("Jordan Lee");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The label updates only after the edit is sent, so it is polled before the backend is
        // read.
        await(() -> "Jordan Lee".equals(info.tvReviewedWithValue.getText().toString()));

        JsonObject stored = inspection(uuid);
        assertEquals("Jordan Lee", stored.get("ReviewedWith").getAsString());
        assertEquals("Lee Morgan", name(stored, "Inspector"));
        // Inspector and department are checked again to show the edit changed only ReviewedWith.
        assertEquals("Emergency", name(stored, "Department"));
    }

    // ---- helpers ----

    private static FragmentInspectionInfoBinding info(SelectedActivity activity) {
        return ((InspectionInfoFragment) top(activity)).getDataBinding();
    }

    private static String text(View row, int id) {
        // Requires the view with that id to be a TextView; any other view throws
        // ClassCastException.
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean hasRow(RecyclerView list, String title) {
        // Matches on the inspection-type title view, which on the recent list shows the building
        // and inspector.
        return row(list, R.id.inspection_type_tv, title) != null;
    }

    private static String name(JsonObject record, String key) {
        // Requires the key to hold an object with a Name field; a missing key fails with an
        // exception.
        return record.getAsJsonObject(key).get("Name").getAsString();
    }

    /** Stores an inspection in the backend stand-in and returns its uuid. */
    private static String addInspection(int inspectorId, int typeId, String buildingUuid, String departmentUuid, String reviewedWith) {
        // A random uuid keeps records from different runs and tests apart.
        String uuid = UUID.randomUUID().toString();
        JsonObject body = new JsonObject();
        body.addProperty("UUID", uuid);
        body.addProperty("ReviewedWith", reviewedWith);
        // Fixed created and modified times keep the records the same on every run.
        body.addProperty("CreatedTime", "2024-06-03T09:00:00.000Z");
        body.addProperty("ModifiedTime", "2024-06-03T09:30:00.000Z");
        // Type and inspector are sent as nested objects carrying only an Id.
        body.add("InspectionType", idOf(typeId));
        body.add("Inspector", idOf(inspectorId));
        JsonObject building = new JsonObject();
        building.addProperty("UUID", buildingUuid);
        body.add("Building", building);
        // A null department leaves the key out of the body entirely rather than sending an empty
        // object.
        if (departmentUuid != null) {
            JsonObject department = new JsonObject();
            department.addProperty("UUID", departmentUuid);
            body.add("Department", department);
        }
        call("POST", "api/Inspection/Inspection", body.toString());
        // The uuid is passed through made before it is returned, as with every inspection this
        // class creates.
        return made(uuid);
    }

    private static JsonObject idOf(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        return o;
    }

    /** The inspection as the backend stand-in keeps it, or null when it has none. */
    private static JsonObject inspection(String uuid) {
        JsonElement body = call("GET", "api/Inspection/Inspection?inspectionUUID=" + uuid, null);
        // A null body becomes null so callers can assert a record is gone without catching an
        // exception.
        return body == null ? null : body.getAsJsonObject();
    }
}
