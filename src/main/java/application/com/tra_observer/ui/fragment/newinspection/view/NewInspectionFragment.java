/*
 * Screen where the user picks a hospital, building, department, zone and floor level before
 * starting an inspection. The presenter pushes lists in through the NewInspectionView setters.
 * Each setter fills a spinner and registers this fragment as its selection listener, and
 * onItemSelected dispatches on the spinner id to request dependent lists and to record choices in
 * the shared static Constants.bundle. startCategoriesFragment later hands that bundle to
 * CategoriesFragment as its arguments. onResume attaches a map and starts location updates,
 * onPause detaches both, and the last known locations feed the presenter's nearest-building
 * lookup.
 */
package application.com.tra_observer.ui.fragment.newinspection.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentNewInspectionBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.newinspection.listener.MyLocationListener;
import application.com.tra_observer.ui.fragment.newinspection.presenter.NewInspectionPresenter;
import application.com.tra_observer.util.Utils;

import com.annimon.stream.Stream;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NewInspectionFragment extends CoreFragment<NewInspectionPresenter, FragmentNewInspectionBinding> implements NewInspectionView, OnMapReadyCallback, AdapterView.OnItemSelectedListener {

    /**
     * Each list below backs one spinner, and onItemSelected indexes it by spinner position, so it
     * must stay in the same order as that spinner's adapter.
     */
    private List<BaseUuidModel> departments;
    private List<ZoneModel> zones;
    private List<BaseIdModel> floorLevels;
    private List<BaseUuidModel> hospitals;
    /**
     * Holds the reordered list from setBuildings, with located buildings first, not the list as
     * the presenter delivered it.
     */
    private List<BuildingResponse> buildings;
    /**
     * Read once per onResume and possibly null, for example without permission or without any
     * earlier fix; setBuildings passes both locations to the presenter.
     */
    private Location lastKnownGPSLocation;
    private Location lastKnownNetworkLocation;
    /**
     * Created in each onResume, then unregistered and set to null in onPause, so a second onPause
     * does not try to remove it again.
     */
    private MyLocationListener locationListener;
    private int inspectionTypeId;
    /**
     * Stays "" until a building is selected, and prepareRequest sends it as is.
     */
    private String buildingUuid = "";
    private BaseUuidModel department;
    private ZoneModel zone;
    private GoogleMap map;
    /**
     * Stays 0 until the floor level spinner reports a selection.
     */
    private int floorLevelId;
    @Inject
    PreferencesManager preferencesManager;
    // Keep zone and department spinners from reloading each other in a loop
    private boolean isZoneUpdated = false, isDepartmentUpdated = false, isDepartmentDefault = false;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setHasOptionsMenu(true);
        // Starts the first data load, so the hospital or building request goes out as soon as the
        // view exists.
        hideHospitalsDropDown();
        // getInt yields 0 when the key is absent, but the arguments bundle itself must be present
        // here, unlike setBuildings, which checks for null.
        inspectionTypeId = getArguments().getInt("inspection_type_id");
        binding.projectNameTv.setText(getArguments().getString("inspection_list"));
    }

    private void hideHospitalsDropDown() {
        List<Constants.UserRoles> roles = Utils.getRolesFromString(preferencesManager.loadRoles());
        // Hospital admins choose a hospital first, and buildings follow from that choice. Other
        // users have their client uuid stored as hospital_uuid, and buildings load at once.
        if (roles.contains(Constants.UserRoles.HOSPITAL_ADMIN) || roles.contains(Constants.UserRoles.HOSPITAL_ADMIN_INSPECTOR)) {
            binding.hospitalsContainer.setVisibility(View.VISIBLE);
            presenter.getHospitals();
        } else {
            binding.hospitalsContainer.setVisibility(View.GONE);
            Constants.bundle.putString("hospital_uuid", preferencesManager.loadClientUuid());
            presenter.getBuildings();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast requires the hosting activity to be a SelectedActivity.
        ActionBar actionBar = ((SelectedActivity) requireActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_new_inspection));
            actionBar.setSubtitle(null);
        }
        // MapFragment is a platform fragment, so it goes through the framework FragmentManager.
        // onPause removes it, so each resume normally adds a new one before requesting the map.
        MapFragment mapFragment = (MapFragment) requireActivity().getFragmentManager().findFragmentById(R.id.map);
        if (mapFragment == null) {
            mapFragment = new MapFragment();
            requireActivity().getFragmentManager().beginTransaction().add(R.id.map, mapFragment).commit();
        }
        // The map arrives later in onMapReady, and moveMap does nothing until then.
        mapFragment.getMapAsync(this);

        LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        locationListener = new MyLocationListener();

        // When neither location permission is held, both are requested and the next check returns.
        // Location updates therefore start only on a later onResume after a permission has been
        // granted.
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
        }

        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        LocationManager lm = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
        // This dialog only offers the location settings screen; updates are still requested below
        // whether or not GPS is on.
        if (lm != null && !lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            new AlertDialog.Builder(requireActivity())
                    .setTitle("Turn on GPS to see the nearest project")
                    .setMessage("Enable GPS ?")
                    .setCancelable(false)
                    .setPositiveButton(getString(R.string.yes), (paramDialogInterface, paramInt) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                    .setNegativeButton(getString(R.string.no), (paramDialogInterface, paramInt) -> paramDialogInterface.cancel()).create().show();
        }
        if (manager != null) {
            // Updates arrive at most every 5000 ms or 10 m through locationListener. Only the two
            // last-known fixes read next are stored by this fragment.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5000, 10, locationListener);
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
            lastKnownGPSLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            lastKnownNetworkLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        MapFragment mapFragment = (MapFragment) requireActivity().getFragmentManager()
                .findFragmentById(R.id.map);
        // Removing the map and stopping updates here mirrors onResume, which adds both again.
        if (mapFragment != null)
            requireActivity().getFragmentManager().beginTransaction().remove(mapFragment).commit();
        if (locationListener != null) {
            LocationManager manager = (LocationManager) requireActivity().getSystemService(Context.LOCATION_SERVICE);
            if (manager != null) {
                manager.removeUpdates(locationListener);
            }
            locationListener = null;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.inspection_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Start builds the request, and the item is still passed on to the superclass.
        if (item.getItemId() == R.id.btn_start) {
            prepareRequest();
        }
        return super.onOptionsItemSelected(item);
    }

    private void prepareRequest() {
        // An unselected department goes out as "" and an unselected zone as 0.
        String departmentUuid = department != null ? department.getUuid() : "";
        int zoneId = zone != null ? zone.getId() : 0;
        presenter.prepareRequest(
                inspectionTypeId,
                buildingUuid,
                departmentUuid,
                zoneId, floorLevelId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_inspection;
    }

    @Override
    public void setBuildings(List<BuildingResponse> buildings) {

        // Splits buildings into those with both coordinates and those without, keeping the
        // original order within each group. For example, [A without coordinates, B with, C with]
        // becomes [B, C, A]. Only the located group goes to the nearest-building lookup, together
        // with both possibly null last locations.
        List<BuildingResponse> buildingsLocations = new ArrayList<>();
        List<BuildingResponse> buildingsLocationsNull = new ArrayList<>();
        List<BuildingResponse> resultList = new ArrayList<>();
        for (BuildingResponse buildingResponse : buildings) {
            if (buildingResponse.getLatitude() != null && buildingResponse.getLongitude() != null) {
                buildingsLocations.add(buildingResponse);
            } else {
                buildingsLocationsNull.add(buildingResponse);
            }
        }
        getPresenter().findNearestBuilding(buildingsLocations, lastKnownGPSLocation, lastKnownNetworkLocation);
        resultList.addAll(buildingsLocations);
        resultList.addAll(buildingsLocationsNull);


        // Must be the same list that fills the adapter, so that spinner positions index it
        // correctly in onItemSelected.
        this.buildings = resultList;
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.item_dropdown_black_text, Stream.of(resultList).map(BaseUuidModel::getName).toList());
        adapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.buildingsSpinner.setAdapter(adapter);
        binding.buildingsSpinner.setOnItemSelectedListener(this);
        // For an assigned inspection, the building whose uuid matches the building_uuid argument
        // is preselected. The spinner is then locked even if no uuid matched.
        if (getArguments() != null && getArguments().getBoolean("is_from_assigned_inspection")) {
            for (int i = 0; i < resultList.size(); i++) {
                if (resultList.get(i).getUuid().equals(getArguments().getString("building_uuid"))) {
                    binding.buildingsSpinner.setSelection(i);
                    break;
                }
            }
            binding.buildingsSpinner.setEnabled(false);
        }
    }

    @Override
    public void startCategoriesFragment() {
        // Passes the static Constants.bundle as arguments, so every choice the spinner handlers
        // recorded reaches CategoriesFragment.
        Fragment fragment = instantiate(getActivity(), CategoriesFragment.class.getName(), Constants.bundle);
        ((BaseActivity) requireActivity()).replaceFragment(fragment, R.id.selected_container, getString(R.string.title_activity_categories), null, true);
    }

    @Override
    public void setDepartments(List<BaseUuidModel> departments) {
        this.departments = departments;
        ArrayAdapter<String> adapter = initDropDownAdapter(presenter.getNamesUuidForDropDown(departments));
        binding.departmentsSpinner.setAdapter(adapter);
        int position = 0;
        boolean isFromAssignedInspection = false;
        String departmentUuid = "";
        // Without arguments, the department falls back to the previous selection or to position 0.
        if (getArguments() != null) {
            isFromAssignedInspection = getArguments().getBoolean("is_from_assigned_inspection");
            departmentUuid = getArguments().getString("Department");
        }
        // An assigned inspection selects the department whose uuid matches the Department
        // argument, locks the spinner and sets isDepartmentDefault. Otherwise a department kept
        // from before the reload is found again by name.
        if (isFromAssignedInspection && departmentUuid != null) {
            for (int i = 0; i < departments.size(); i++) {
                String uuid = departments.get(i).getUuid();
                if (uuid.equals(departmentUuid)) {
                    position = i;
                    isDepartmentDefault = true;
                    binding.departmentsSpinner.setEnabled(false);
                    break;
                }
            }
        } else if (department != null) {
            position = presenter.getSpinnerPositionByName(binding.departmentsSpinner, department.getName());
        }
        binding.departmentsSpinner.setSelection(position);
        binding.departmentsSpinner.setOnItemSelectedListener(this);
    }


    @Override
    public void setZones(List<ZoneModel> zones) {
        this.zones = zones;
        ArrayAdapter<String> adapter = initDropDownAdapter(presenter.getNamesZoneForDropDown(zones));
        binding.zoneSpinner.setAdapter(adapter);
        // Keeps the chosen zone selected, by name, when a department change reloads the zone list;
        // after a building change zone is null, so position 0 is used.
        int position = 0;
        if (zone != null)
            position = presenter.getSpinnerPositionByName(binding.zoneSpinner, zone.getName());
        // The second argument turns off the selection animation.
        binding.zoneSpinner.setSelection(position, false);
        binding.zoneSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void setFloorLevels(List<BaseIdModel> floorLevels) {
        this.floorLevels = floorLevels;
        // No earlier selection is restored, so a reload starts at the adapter's default position.
        ArrayAdapter<String> adapter = initDropDownAdapter(presenter.getNamesIDForDropDown(floorLevels));
        binding.floorLevelSpinner.setAdapter(adapter);
        binding.floorLevelSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void setHospitals(List<BaseUuidModel> hospitals) {
        this.hospitals = hospitals;
        ArrayAdapter<String> adapter = initDropDownAdapter(presenter.getNamesUuidForDropDown(hospitals));
        adapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);

        binding.hospitalsSpinner.setAdapter(adapter);
        binding.hospitalsSpinner.setOnItemSelectedListener(this);
        // With no hospitals to choose from, buildings load without a hospital; otherwise they load
        // when the hospital spinner reports a selection.
        if (hospitals.isEmpty()) {
            presenter.getBuildings();
        }
    }

    @NonNull
    private ArrayAdapter<String> initDropDownAdapter(List<String> elements) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity(), R.layout.item_dropdown_black_text, elements);
        adapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        return adapter;
    }

    /**
     * Null coordinates place the marker at 0,0. The values are parsed as float and then widened,
     * so precision is limited to a float. Before onMapReady has set map it moves nothing.
     */
    private void moveMap(String latitude, String longitude) {
        if (map == null) return;
        double latitudeBuilding = 0;
        double longitudeBuilding = 0;
        if (latitude != null && longitude != null) {
            latitudeBuilding = Float.parseFloat(latitude);
            longitudeBuilding = Float.parseFloat(longitude);
        }
        // Earlier markers are left on the map, and the camera zooms to level 17 on the new one.
        map.addMarker(new MarkerOptions().position(new LatLng(latitudeBuilding, longitudeBuilding)));
        CameraUpdate cameraUpdate = CameraUpdateFactory
                .newCameraPosition(new CameraPosition.Builder().target(new LatLng(latitudeBuilding, longitudeBuilding)).zoom(17).build());
        map.animateCamera(cameraUpdate);
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.buildings_spinner:
                // Clearing department and zone makes the reloaded lists start at position 0.
                // Departments, zones and floor levels are then all reloaded by building uuid.
                BuildingResponse building = buildings.get(position);
                if (building.getLatitude() != null && building.getLongitude() != null) {
                    moveMap(building.getLatitude(), building.getLongitude());
                }
                buildingUuid = building.getUuid();
                department = null;
                zone = null;
                presenter.getDepartments(buildingUuid);
                presenter.getZones(buildingUuid);
                presenter.getFloorLevels(buildingUuid);
                Constants.bundle.putString("building_uuid", buildingUuid);
                Constants.bundle.putString("project_name", building.getName());
                break;

            // Zone and department reload each other. Selecting a department requests zones and
            // sets isZoneUpdated. When those zones arrive and the zone spinner reports a
            // selection, the flag is cleared and departments are not requested, which ends the
            // cycle. The department branch works the same way with isDepartmentUpdated. While
            // isDepartmentDefault is true, zone selections never reload departments and every
            // department selection reloads zones.
            case R.id.zone_spinner:
                zone = zones.get(position);
                if (isZoneUpdated || isDepartmentDefault) {
                    isZoneUpdated = false;
                } else {
                    // Uses the overload that takes the zone id, not the building uuid.
                    presenter.getDepartments(zone.getId());
                    isDepartmentUpdated = true;
                }
                Constants.bundle.putParcelable("Zone", zone);
                break;

            case R.id.departments_spinner:
                department = departments.get(position);
                if (!isDepartmentUpdated || isDepartmentDefault) {
                    presenter.getZones(department.getId());
                    isZoneUpdated = true;
                } else isDepartmentUpdated = false;
                Constants.bundle.putParcelable("Department", department);
                break;

            case R.id.floor_level_spinner:
                BaseIdModel floorLevel = floorLevels.get(position);
                floorLevelId = floorLevel.getId();
                Constants.bundle.putParcelable("FloorLevel", floorLevel);
                break;

            case R.id.hospitals_spinner:
                // Records the hospital and loads its buildings. The building spinner's selection
                // then reloads the lists that depend on the building.
                BaseUuidModel hospital = hospitals.get(position);
                Constants.bundle.putString("hospital_uuid", hospital.getUuid());
                presenter.getBuildings(hospital.getUuid());
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onMapReady(GoogleMap map) {
        // Any building selected before this point got no marker or camera move.
        this.map = map;
    }

    @Override
    public void performLogin() {
        // Logs in again through the presenter with the login and password saved in preferences.
        getPresenter().login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
