package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.PASSWORD;
import static application.com.tra_observer.TestSupport.USER;
import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.databinding.FragmentInspectionInfoBinding;
import application.com.tra_observer.databinding.FragmentNewInspectionBinding;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.assignedinspections.view.AssignedInspectionFragment;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.editinspection.view.EditInspectionFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionFragment;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;


import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 4-7: assigned, new and recent inspections and an inspection's info. */
@RunWith(RobolectricTestRunner.class)
public class InspectionsTest {

    private static final String REAL_SPINNER = "robolectric.useRealSpinnerSelection";
    private static final String ADMIN = "admin@example.com";
    private static final String ADMIN_PASSWORD = "Admin#2024";
    private static final String EAST_PAVILION = "b4136f32-25a7-4086-abe6-83086985c685";
    private static final String MAIN_TOWER = "96955fac-2260-4f06-90d8-a403bfd9d657";
    private static final String EMERGENCY = "c735c095-1c92-4c02-9716-45b50a480825";
    private static final int DANA_REYES = 7;
    /** An inspector whom no test logs in as, so the rows made here are told apart by name. */
    private static final int LEE_MORGAN = 9;

    /** Markers put on the map, which Play services (absent here) would draw. */
    private final List<LatLng> markers = new ArrayList<>();
    /** Inspections made by a test, removed after it so that other tests see the seed alone. */
    private final List<String> made = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
        // A spinner tells its listener of a new selection when it is laid out, as on a device;
        // Robolectric's own spinner would also tell it at once, on setSelection.
        System.setProperty(REAL_SPINNER, "true");
    }

    @AfterClass
    public static void spinners() {
        System.clearProperty(REAL_SPINNER);
    }

    @After
    public void removeMadeInspections() {
        for (String uuid : made) {
            call("DELETE", "api/Inspection/Inspection?uuid=" + uuid, null);
        }
    }

    @Test
    public void assignedInspectionIsListedFromTheMenuAndStarted() {
        Activity login = logIn(USER, PASSWORD);
        MainActivity.startActivityAsRootWithFragment(login, MainMenuFragment.class.getName(), "menu");
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        RecyclerView menu = ((MainMenuFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.main_container)).getDataBinding().list;
        await(() -> rows(menu).size() == 6);
        rowWith(menu, R.id.title, "Assigned Inspections(2)").findViewById(R.id.card_view).performClick();

        SelectedActivity assigned = follow(main);
        RecyclerView list = assigned.findViewById(R.id.list);
        await(() -> rows(list).size() == 2);
        View row = rowWith(list, R.id.title, "East Pavilion - Due ");
        assertTrue(text(row, R.id.description).startsWith("Status: Open"));
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_inspection_btn).performClick();

        SelectedActivity start = follow(assigned);
        FragmentNewInspectionBinding form = ((NewInspectionFragment) top(start)).getDataBinding();
        await(() -> shows(form.departmentsSpinner, "Surgery") && shows(form.zoneSpinner, "Operating suite"));
        assertEquals("East Pavilion", form.buildingsSpinner.getSelectedItem());
        assertFalse(form.buildingsSpinner.isEnabled());
        assertEquals("Surgery", form.departmentsSpinner.getSelectedItem());
        top(start).onOptionsItemSelected(new RoboMenuItem(R.id.btn_start));
        await(() -> top(start) instanceof CategoriesFragment);

        made.add(Constants.bundle.getString("inspection_uuid"));
        JsonObject stored = inspection(made.get(0));
        assertEquals("Infection Control", name(stored, "InspectionType"));
        assertEquals("East Pavilion", name(stored, "Building"));
        assertEquals("Surgery", name(stored, "Department"));
        assertEquals("Dana Reyes", name(stored, "Inspector"));
    }

    @Test
    public void anAssignmentAlreadyBegunOpensItsInspectionsInfo() {
        Activity login = logIn(USER, PASSWORD);
        addInspection(DANA_REYES, 3, MAIN_TOWER, null, "Quinn Ortiz");
        SelectedActivity assigned = open(login, AssignedInspectionFragment.class, new Bundle());
        RecyclerView list = assigned.findViewById(R.id.list);
        await(() -> rows(list).size() == 2);
        View row = rowWith(list, R.id.title, "Main Tower - Due ");
        assertTrue(text(row, R.id.description).startsWith("Status: InProgress"));

        row.performClick();
        SelectedActivity info = follow(assigned);
        await(() -> "Quinn Ortiz".equals(info(info).tvReviewedWithValue.getText().toString()));
        assertEquals("Dana Reyes", info(info).tvCreatedByValue.getText().toString());
    }

    @Test
    public void newInspectionIsCreatedFromThePickedDataAndItsCategoriesOpen() {
        Activity login = logIn(ADMIN, ADMIN_PASSWORD);
        SelectedActivity activity = open(login, NewInspectionFragment.class, typeArguments(1, "Infection Control"));
        FragmentNewInspectionBinding form = ((NewInspectionFragment) top(activity)).getDataBinding();
        await(() -> form.hospitalsSpinner.getCount() == 2 && form.floorLevelSpinner.getCount() > 0);
        assertEquals("Infection Control", form.projectNameTv.getText().toString());

        select(form.hospitalsSpinner, "Lakeview Hospital");
        await(() -> shows(form.departmentsSpinner, "Outpatient") && shows(form.zoneSpinner, "Clinic hall")
                && shows(form.floorLevelSpinner, "Level 1"));
        select(form.zoneSpinner, "Clinic hall");
        select(form.floorLevelSpinner, "Level 1");
        await(() -> Constants.bundle.getParcelable("Zone") != null && Constants.bundle.getParcelable("FloorLevel") != null
                && "Clinic hall".equals(((ZoneModel) Constants.bundle.getParcelable("Zone")).getName())
                && "Level 1".equals(((BaseIdModel) Constants.bundle.getParcelable("FloorLevel")).getName()));
        top(activity).onOptionsItemSelected(new RoboMenuItem(R.id.btn_start));
        await(() -> top(activity) instanceof CategoriesFragment);

        made.add(Constants.bundle.getString("inspection_uuid"));
        JsonObject stored = inspection(made.get(0));
        assertEquals("Lakeview Hospital", name(stored, "Hospital"));
        assertEquals("Lakeview Clinic", name(stored, "Building"));
        assertEquals("Outpatient", name(stored, "Department"));
        assertEquals("Level 1", name(stored, "FloorLevel"));
        assertEquals("Clinic hall", name(stored, "Zone"));
        assertEquals("Sam Carter", name(stored, "Inspector"));
        assertEquals("Infection Control", name(stored, "InspectionType"));
    }

    @Test
    public void nearestBuildingComesFirst() {
        Activity login = logIn(USER, PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) login.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(40.7305);
        here.setLongitude(-73.9865);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        SelectedActivity activity;
        // The screen reads the location when it resumes: the stand-in answers (one call at a
        // time) only after that, as a device's fix is there before the buildings come.
        synchronized (TestSupport.backend()) {
            activity = open(login, NewInspectionFragment.class, typeArguments(1, "Infection Control"));
        }
        FragmentNewInspectionBinding form = ((NewInspectionFragment) top(activity)).getDataBinding();
        await(() -> shows(form.zoneSpinner, "Operating suite") && shows(form.departmentsSpinner, "Surgery"));
        assertEquals("East Pavilion", form.buildingsSpinner.getItemAtPosition(0));
        assertEquals(40.7306, markers.get(0).latitude, 0.0001);
    }

    @Test
    public void recentInspectionsAreListedByBuildingOneIsDeletedAndAnotherOpened() {
        Activity login = logIn(USER, PASSWORD);
        String doomed = addInspection(LEE_MORGAN, 2, EAST_PAVILION, null, "Avery Stone");
        addInspection(LEE_MORGAN, 2, MAIN_TOWER, null, "Blake Hart");
        SelectedActivity activity = open(login, EditInspectionFragment.class, typeArguments(2, "OR Time-out"));
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> hasRow(list, "East Pavilion - Lee Morgan") && hasRow(list, "Main Tower - Lee Morgan"));

        select(activity.findViewById(R.id.buildings_spinner), "East Pavilion");
        await(() -> !hasRow(list, "Main Tower - Lee Morgan"));
        for (View row : rows(list)) {
            assertTrue(text(row, R.id.inspection_type_tv).startsWith("East Pavilion - "));
        }
        rowWith(list, R.id.inspection_type_tv, "East Pavilion - Lee Morgan").findViewById(R.id.remove_btn).performClick();
        await(() -> !hasRow(list, "East Pavilion - Lee Morgan"));
        assertNull(inspection(doomed));

        select(activity.findViewById(R.id.buildings_spinner), "Main Tower");
        await(() -> hasRow(list, "Main Tower - Lee Morgan"));
        rowWith(list, R.id.inspection_type_tv, "Main Tower - Lee Morgan").findViewById(R.id.cv).performClick();
        await(() -> top(activity) instanceof InspectionInfoFragment
                && "Blake Hart".equals(info(activity).tvReviewedWithValue.getText().toString()));
        assertEquals("Main Tower", info(activity).tvProjectNameValue.getText().toString());
    }

    @Test
    public void deletingAnInspectionTheBackendNoLongerHasShowsThePermissionErrorAndKeepsTheRow() {
        Activity login = logIn(USER, PASSWORD);
        String gone = addInspection(LEE_MORGAN, 3, EAST_PAVILION, null, "Drew Park");
        SelectedActivity activity = open(login, EditInspectionFragment.class, typeArguments(3, "Fire Drill"));
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> hasRow(list, "East Pavilion - Lee Morgan"));
        call("DELETE", "api/Inspection/Inspection?uuid=" + gone, null);

        rowWith(list, R.id.inspection_type_tv, "East Pavilion - Lee Morgan").findViewById(R.id.remove_btn).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Requires a special permission", ShadowToast.getTextOfLatestToast());
        assertTrue(hasRow(list, "East Pavilion - Lee Morgan"));
    }

    @Test
    public void inspectionInfoShowsTheInspectionAndItsEditReachesTheBackend() {
        Activity login = logIn(USER, PASSWORD);
        String uuid = addInspection(LEE_MORGAN, 1, MAIN_TOWER, EMERGENCY, "Casey Nguyen");
        Bundle arguments = new Bundle();
        arguments.putString("inspection_uuid", uuid);
        SelectedActivity activity = open(login, InspectionInfoFragment.class, arguments);
        FragmentInspectionInfoBinding info = info(activity);
        await(() -> info.tvReviewedWithValue.getText().length() > 0);
        assertEquals("Main Tower", info.tvProjectNameValue.getText().toString());
        assertEquals("Emergency", info.tvDepartmentValue.getText().toString());
        assertEquals("Lee Morgan", info.tvCreatedByValue.getText().toString());
        assertEquals("Positive: 0", info.tvPositiveFindings.getText().toString());

        info.tvReviewedWithValue.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText input = (EditText) ((ViewGroup) dialog.findViewById(R.id.custom)).getChildAt(0);
        assertEquals("Casey Nguyen", input.getText().toString());
        input.setText("Jordan Lee");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Jordan Lee".equals(info.tvReviewedWithValue.getText().toString()));

        JsonObject stored = inspection(uuid);
        assertEquals("Jordan Lee", stored.get("ReviewedWith").getAsString());
        assertEquals("Lee Morgan", name(stored, "Inspector"));
        assertEquals("Emergency", name(stored, "Department"));
    }

    // ---- helpers ----

    /** What the main menu's action dialog hands on: the chosen inspection type. */
    private static Bundle typeArguments(int typeId, String typeName) {
        Constants.bundle.clear();
        Constants.bundle.putString("inspection_list", typeName);
        Constants.bundle.putInt("inspection_type_id", typeId);
        return Constants.bundle;
    }

    private SelectedActivity open(Activity from, Class<? extends Fragment> screen, Bundle arguments) {
        SelectedActivity.startActivityWithFragment(from, screen.getName(), arguments, "title", null);
        return follow(from);
    }

    /**
     * Builds the activity that the given one started last. Without Play services the map never
     * gets ready, so a screen that waits for one is handed a map as soon as its view exists.
     */
    private SelectedActivity follow(Activity from) {
        ActivityController<SelectedActivity> controller = Robolectric.buildActivity(SelectedActivity.class,
                shadowOf(from).getNextStartedActivity());
        controller.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(
                new FragmentManager.FragmentLifecycleCallbacks() {
                    @Override
                    public void onFragmentViewCreated(FragmentManager manager, Fragment fragment, View view,
                                                      Bundle savedInstanceState) {
                        if (fragment instanceof OnMapReadyCallback) {
                            ((OnMapReadyCallback) fragment).onMapReady(map());
                        }
                    }
                }, false);
        return controller.setup().get();
    }

    /** A map whose delegate keeps the markers that the screen adds. */
    private GoogleMap map() {
        CameraUpdateFactory.zza(fake(ICameraUpdateFactoryDelegate.class));
        return new GoogleMap((IGoogleMapDelegate) Proxy.newProxyInstance(IGoogleMapDelegate.class.getClassLoader(),
                new Class<?>[]{IGoogleMapDelegate.class}, (proxy, method, args) -> {
                    if (method.getName().equals("addMarker")) {
                        markers.add(((MarkerOptions) args[0]).getPosition());
                    }
                    return null;
                }));
    }

    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> method.getReturnType() == IObjectWrapper.class ? fake(IObjectWrapper.class) : null);
    }

    private static FragmentInspectionInfoBinding info(SelectedActivity activity) {
        return ((InspectionInfoFragment) top(activity)).getDataBinding();
    }

    private static boolean shows(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                return true;
            }
        }
        return false;
    }

    /** The rows a list shows, laid out on a tall screen. */
    private static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(list.getChildAt(i));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The first row whose view with the id shows text starting so, or null. */
    private static View row(RecyclerView list, int id, String text) {
        for (View row : rows(list)) {
            if (text(row, id).startsWith(text)) {
                return row;
            }
        }
        return null;
    }

    private static boolean hasRow(RecyclerView list, String title) {
        return row(list, R.id.inspection_type_tv, title) != null;
    }

    private static View rowWith(RecyclerView list, int id, String text) {
        View row = row(list, id, text);
        assertNotNull("no row " + text + "...", row);
        return row;
    }

    private static String name(JsonObject record, String key) {
        return record.getAsJsonObject(key).get("Name").getAsString();
    }

    /** Stores an inspection in the backend stand-in and returns its uuid. */
    private String addInspection(int inspectorId, int typeId, String buildingUuid, String departmentUuid, String reviewedWith) {
        String uuid = UUID.randomUUID().toString();
        JsonObject body = new JsonObject();
        body.addProperty("UUID", uuid);
        body.addProperty("ReviewedWith", reviewedWith);
        body.addProperty("CreatedTime", "2024-06-03T09:00:00.000Z");
        body.addProperty("ModifiedTime", "2024-06-03T09:30:00.000Z");
        body.add("InspectionType", idOf(typeId));
        body.add("Inspector", idOf(inspectorId));
        JsonObject building = new JsonObject();
        building.addProperty("UUID", buildingUuid);
        body.add("Building", building);
        if (departmentUuid != null) {
            JsonObject department = new JsonObject();
            department.addProperty("UUID", departmentUuid);
            body.add("Department", department);
        }
        call("POST", "api/Inspection/Inspection", body.toString());
        made.add(uuid);
        return uuid;
    }

    private static JsonObject idOf(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("Id", id);
        return o;
    }

    /** The inspection as the backend stand-in keeps it, or null when it has none. */
    private static JsonObject inspection(String uuid) {
        JsonElement body = call("GET", "api/Inspection/Inspection?inspectionUUID=" + uuid, null);
        return body == null ? null : body.getAsJsonObject();
    }
}
