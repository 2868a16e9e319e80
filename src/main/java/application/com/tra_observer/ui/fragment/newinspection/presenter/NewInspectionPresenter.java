/*
 * Drives the new-inspection form by loading hospitals, buildings, departments, zones and floor
 * levels through DataInteractor and passing them to the view, then building and sending a
 * create-inspection request. The zone and department pickers filter each other locally from the
 * zones and departments lists cached by the buildingUUID loaders. For that reason
 * getDepartments(String) and getZones(String) must complete before their int overloads are used.
 * Dropdown lists receive a "None" entry at position 0. A 401 error asks the view to log in, and a
 * successful creation stores the inspection uuid and times in Constants.bundle before the
 * categories screen opens.
 */
package application.com.tra_observer.ui.fragment.newinspection.presenter;

import android.location.Location;
import android.widget.Spinner;

import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.BaseUuidModel;
import application.com.tra_observer.api.model.buildings.BuildingResponse;
import application.com.tra_observer.api.model.inspections.request.CreateNewInspectionRequest;
import application.com.tra_observer.api.model.inspections.request.InspectionTypeRequest;
import application.com.tra_observer.api.model.inspections.request.InspectorRequest;
import application.com.tra_observer.api.model.zone.ZoneModel;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.newinspection.view.NewInspectionView;
import application.com.tra_observer.util.CompletableRxTransformers;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import retrofit2.HttpException;

public class NewInspectionPresenter extends CorePresenter<NewInspectionView> {

    private DataInteractor interactor;
    private PreferencesManager preferencesManager;
    /**
     * Set in prepareRequest and read in onSuccessCreateInspection once the server completes. A
     * second prepareRequest before the first finishes overwrites them.
     */
    private String uuid;
    private String createdTime;
    private String modifiedTime;

    /**
     * These caches hold the server lists without any "None" entry. Each load replaces them, and
     * readers copy them, so inserting "None" never alters the cache.
     */
    private List<ZoneModel> zones = new ArrayList<>();
    private List<BaseUuidModel> departments = new ArrayList<>();

    @Inject
    NewInspectionPresenter(DataInteractor interactor, PreferencesManager preferencesManager) {
        this.interactor = interactor;
        this.preferencesManager = preferencesManager;
    }

    /**
     * getView() in the method reference is evaluated when the chain is built, so results go to the
     * view attached at subscription time. Progress is shown before the request and hidden after
     * it.
     */
    public void getHospitals() {
        subscribe(
                interactor
                        .getHospitals()
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                getView()::setHospitals,
                                this::onError));
    }

    /**
     * Both getBuildings variants deliver through onSuccess to setBuildings; this one takes no
     * hospital filter.
     */
    public void getBuildings() {
        subscribe(
                interactor
                        .getBuildings()
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                this::onSuccess,
                                this::onError));
    }

    public void getBuildings(String hospitalUUID) {
        subscribe(
                interactor
                        .getBuildings(hospitalUUID)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                this::onSuccess,
                                this::onError));
    }

    public void getDepartments(String buildingUUID) {
        subscribe(
                interactor
                        .getDepartments(buildingUUID)
                        .map(list -> {
                            // This step caches a copy before the next step can prepend "None", so
                            // the cached list stays server-only.
                            departments = new ArrayList<>(list);
                            return list;
                        })
                        .map(list -> {
                            // A single department gets no "None" entry, so it is the only choice.
                            // For example, 3 departments become 4 items with "None" first, 1 stays
                            // 1, and 0 becomes just "None".
                            if (list.size() != 1)
                                insertEmptyUuidValue(list);

                            return list;
                        })
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                getView()::setDepartments,
                                this::onError));
    }

    /**
     * A zoneId of 0 is the "None" zone and yields all cached departments. Otherwise the
     * departments of the zone with that id are used, falling back to all departments when that
     * zone has none.
     */
    public void getDepartments(int zoneId) {
        List departmentsList;

        if (zoneId == 0) {
            departmentsList = new ArrayList<BaseUuidModel>(departments);
        } else {

            // single() requires exactly one cached zone with this id; otherwise the stream throws
            // instead of returning.
            departmentsList = new ArrayList<BaseUuidModel>(Stream
                    .of(zones)
                    .filter(zoneModel -> zoneModel.getId() == zoneId)
                    .map(ZoneModel::getDepartments).single());

            if (departmentsList.isEmpty()) {
                departmentsList = new ArrayList<BaseUuidModel>(departments);
            }
        }

        // The same one-item rule as getDepartments(String) applies, so the list shown always
        // starts with "None" unless exactly one department remains.
        if (departmentsList.size() != 1)
            insertEmptyUuidValue(departmentsList);

        getView().setDepartments(departmentsList);

    }

    public void getFloorLevels(String buildingUUID) {
        subscribe(
                interactor
                        .getFloorLevels(buildingUUID)
                        .map(list -> insertEmptyIdValue(list))
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                getView()::setFloorLevels,
                                this::onError));
    }

    public void getZones(String buildingUUID) {
        subscribe(
                interactor
                        .getZones(buildingUUID)
                        .map(list -> {
                            // The zones are cached before "None" is prepended, for the same reason
                            // as the department cache.
                            zones = new ArrayList<>(list);
                            return list;
                        })
                        .map(list -> insertEmptyZoneValue(list))
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                getView()::setZones,
                                this::onError));
    }

    /**
     * A departmentId of 0 yields every cached zone. Otherwise a zone is kept when one of its
     * departments has that id or when it has no departments. For example, zones A{5}, B{7} and C{}
     * with id 5 give None, A, C.
     */
    public void getZones(int departmentId) {
        List<ZoneModel> zonesList;

        if (departmentId == 0) {
            zonesList = new ArrayList<>(this.zones);
        } else {

            zonesList = new ArrayList<>(Stream
                    .of(this.zones)
                    .filter(zoneModel -> {
                        for (BaseUuidModel department : zoneModel.getDepartments()) {
                            if (department.getId() == departmentId)
                                return true;
                        }
                        if (zoneModel.getDepartments().isEmpty())
                            return true;

                        return false;
                    })
                    .toList());
        }

        // Unlike departments, zones get "None" prepended even when one zone remains.
        insertEmptyZoneValue(zonesList);
        getView().setZones(zonesList);

    }

    /**
     * The "None" entry's blank uuid is what prepareRequest's isEmpty check leaves unset in the
     * request.
     */
    private List<BaseUuidModel> insertEmptyUuidValue(List<BaseUuidModel> list) {
        BaseUuidModel baseUuidModelObject = new BaseUuidModel();
        baseUuidModelObject.setName("None");
        baseUuidModelObject.setUuid("");
        list.add(0, baseUuidModelObject);

        return list;
    }

    /**
     * The id 0 matches the 0 checks in getDepartments(int) and prepareRequest. The empty
     * department list keeps the zone filter from matching it on departments.
     */
    private List<ZoneModel> insertEmptyZoneValue(List<ZoneModel> list) {
        ZoneModel zoneModel = new ZoneModel();
        zoneModel.setId(0);
        zoneModel.setName("None");
        zoneModel.setDepartments(new ArrayList<>());
        list.add(0, zoneModel);

        return list;
    }

    /**
     * The id 0 matches the levelId check in prepareRequest, so choosing "None" sends a floor level
     * with no id.
     */
    private List<BaseIdModel> insertEmptyIdValue(List<BaseIdModel> list) {
        BaseIdModel baseIdModelObject = new BaseIdModel();
        baseIdModelObject.setName("None");
        baseIdModelObject.setId(0);
        list.add(0, baseIdModelObject);

        return list;
    }

    /**
     * This Completable call gets no progress transformer, unlike the loaders.
     */
    private void createNewInspection(CreateNewInspectionRequest createNewInspectionRequest) {
        subscribe(
                interactor
                        .createNewInspection(createNewInspectionRequest)
                        .compose(CompletableRxTransformers.applyApiRequestSchedulers())
                        .subscribe(
                                this::onSuccessCreateInspection,
                                this::onError));
    }

    /**
     * Login errors go straight to showError rather than onError, so a 401 here does not trigger
     * performLogin again.
     */
    public void login(String username, String password) {
        subscribe(
                interactor
                        .login(username, password)
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(
                                loginResponse -> {
                                    getView().showMainMenu();
                                },
                                throwable -> getView().showError(throwable)
                        )
        );
    }

    /**
     * Runs only after the server completes the request. The stored "inspection_uuid" is the value
     * ManageContactsFragment later reads from Constants.bundle.
     */
    private void onSuccessCreateInspection() {
        Constants.bundle.putString("inspection_uuid", uuid);
        Constants.bundle.putString("modified_time", DateConverter.getSimpleDateString(modifiedTime));
        Constants.bundle.putString("created_time", DateConverter.getSimpleDateString(createdTime));

        getView().startCategoriesFragment();
    }

    private void onSuccess(List<BuildingResponse> buildings) {
        getView().setBuildings(buildings);
    }

    /**
     * Only an HttpException with code 401 triggers performLogin; any other failure, HTTP or not,
     * is shown as an error.
     */
    private void onError(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            getView().performLogin();
        } else{
            getView().showError(throwable);
        }
    }

    /**
     * Zero ids and an empty departmentId still produce the nested request objects, just with that
     * field unset. departmentId must not be null because isEmpty is called on it. For example, (2,
     * "b", "", 0, 4) sends no department uuid, no zone id and level id 4.
     */
    public void prepareRequest(int inspectionTypeId, String buildingId, String departmentId, int zoneId, int levelId) {
        InspectorRequest inspectorRequest = new InspectorRequest();
        inspectorRequest.setId(preferencesManager.loadUserId());
        InspectionTypeRequest inspectionTypeRequest = new InspectionTypeRequest();
        inspectionTypeRequest.setId(inspectionTypeId);
        BaseUuidModel buildingRequest = new BaseUuidModel();
        buildingRequest.setUuid(buildingId);
        BaseUuidModel departmentRequest = new BaseUuidModel();
        if (!departmentId.isEmpty()) {
            departmentRequest.setUuid(departmentId);
        }
        BaseIdModel zoneRequest = new BaseIdModel();
        if (zoneId != 0) {
            zoneRequest.setId(zoneId);
        }
        BaseIdModel levelRequest = new BaseIdModel();
        if (levelId != 0) {
            levelRequest.setId(levelId);
        }

        // The uuid and times are kept in fields so onSuccessCreateInspection can publish them, and
        // createdTime also serves as the inspection date.
        uuid = UUID.randomUUID().toString();
        createdTime = DateConverter.getCurrentApiDate();
        modifiedTime = DateConverter.getCurrentApiDate();

        CreateNewInspectionRequest createNewInspectionRequest = new CreateNewInspectionRequest();
        createNewInspectionRequest.setUuid(uuid);
        createNewInspectionRequest.setCreatedTime(createdTime);
        createNewInspectionRequest.setModifiedTime(modifiedTime);
        createNewInspectionRequest.setDate(createdTime);
        createNewInspectionRequest.setReviewedWith("");
        createNewInspectionRequest.setInspectionRequest(inspectionTypeRequest);
        createNewInspectionRequest.setInspectorRequest(inspectorRequest);
        createNewInspectionRequest.setBuildingRequest(buildingRequest);
        createNewInspectionRequest.setDepartment(departmentRequest);
        createNewInspectionRequest.setZone(zoneRequest);
        createNewInspectionRequest.setFloorLevel(levelRequest);

        createNewInspection(createNewInspectionRequest);
    }

    /**
     * Sorts the given list in place, nearest first, by distance from the GPS position, or from the
     * network position when GPS is null, and returns nothing. When both are null, every distance
     * is 0 and the stable sort keeps the original order.
     */
    public void findNearestBuilding(List<BuildingResponse> buildingResponse, Location currentGPSPosition, Location currentNetworkPosition) {
        Collections.sort(buildingResponse, (o1, o2) -> {
            Location o1Location = new Location("");
            // A building missing either coordinate keeps the Location default of 0,0 and is
            // measured to that point. Present coordinates must be numeric strings for parseDouble.
            if (o1.getLongitude() != null && o1.getLatitude() != null) {
                o1Location.setLatitude(Double.parseDouble(o1.getLatitude()));
                o1Location.setLongitude(Double.parseDouble(o1.getLongitude()));
            }
            Location o2Location = new Location("");
            float one = 0, two = 0;
            if (o2.getLongitude() != null && o2.getLatitude() != null) {
                o2Location.setLatitude(Double.parseDouble(o2.getLatitude()));
                o2Location.setLongitude(Double.parseDouble(o2.getLongitude()));
            }
            if (currentGPSPosition != null) {
                one = currentGPSPosition.distanceTo(o1Location);
                two = currentGPSPosition.distanceTo(o2Location);
            } else if (currentNetworkPosition != null) {
                one = currentNetworkPosition.distanceTo(o1Location);
                two = currentNetworkPosition.distanceTo(o2Location);
            }
            return Float.compare(one, two);
        });
    }

    /**
     * Names keep the input order, so spinner position i maps back to item i of the same list; the
     * two methods below do the same.
     */
    public List<String> getNamesIDForDropDown(List<BaseIdModel> spinnerItems) {
        List<String> spinnerItemsName = new ArrayList<>();
        for (BaseIdModel baseIdModel : spinnerItems) {
            spinnerItemsName.add(baseIdModel.getName());
        }
        return spinnerItemsName;
    }

    public List<String> getNamesUuidForDropDown(List<BaseUuidModel> spinnerItems) {
        List<String> spinnerItemsName = new ArrayList<>();
        for (BaseUuidModel baseUuidModel : spinnerItems) {
            spinnerItemsName.add(baseUuidModel.getName());
        }
        return spinnerItemsName;
    }

    public List<String> getNamesZoneForDropDown(List<ZoneModel> spinnerItems) {
        List<String> spinnerItemsName = new ArrayList<>();
        for (ZoneModel zoneModel : spinnerItems) {
            spinnerItemsName.add(zoneModel.getName());
        }
        return spinnerItemsName;
    }

    /**
     * Compares each spinner item with name using equals, and the last match wins. When nothing
     * matches it returns 0, which is the "None" entry for lists prepared with one.
     */
    public int getSpinnerPositionByName(Spinner spinner, String name) {
        int position = 0;
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(name)) {
                position = i;
            }
        }
        return position;
    }
}
