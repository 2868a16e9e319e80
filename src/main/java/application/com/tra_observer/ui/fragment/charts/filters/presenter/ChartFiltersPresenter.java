/*
 * Loads and prepares the option lists for a chart filters screen. Hospitals, buildings (all of
 * them or those for one hospital uuid), inspection types and departments come from DataInteractor,
 * while date ranges are built locally as DateModel items. Remote lists are sorted by name, and all
 * but hospitals then get a placeholder at position 0: "All" with id 0 for buildings and
 * departments, "None" for inspection types. The get...Position helpers map a saved id or DateRange
 * back to a dropdown index, falling back to 0 or to the last date item. Errors from every request
 * send HTTP 401 to login and everything else to showError.
 */
package application.com.tra_observer.ui.fragment.charts.filters.presenter;

import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.api.model.base.ComplexBaseModel;
import application.com.tra_observer.api.model.charts.DateRange;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.interactor.DataInteractor;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersView;
import application.com.tra_observer.util.DateConverter;
import application.com.tra_observer.util.RxTransformers;

import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

public class ChartFiltersPresenter extends CorePresenter<ChartFiltersView> {

    private DataInteractor interactor;

    @Inject
    ChartFiltersPresenter(DataInteractor interactor) {
        this.interactor = interactor;
    }

    public void getHospitals() {
        // Hospitals are sorted but get no placeholder, so index 0 is a real hospital.
        subscribe(interactor.getHospitalsDropDown()
                .map(list -> sort(list))
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setHospitalsDropDown, this::onError));
    }

    public void getBuildingsForDropDown() {
        // The placeholder is added after sorting, so "All" stays first instead of being sorted
        // among the names.
        subscribe(interactor.getBuildingsDropDown()
                        .map(list -> sort(list))
                        .map(list -> insertAllModel(list))
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(getView()::setBuildingsForDropDown, this::onError));
    }

    /**
     * Same pipeline as the method above, but only one hospital's buildings are requested.
     */
    public void getBuildingsByUuid(String uuid) {
        subscribe(interactor.getBuildingsDropDown(uuid)
                        .map(list -> sort(list))
                        .map(list -> insertAllModel(list))
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                        .subscribe(getView()::setBuildingsForDropDown, this::onError));
    }

    public void getInspectionTypeResponse() {
        subscribe(interactor.getInspectionTypes()
                .map(list -> sortInspections(list))
                .map(list -> {
                    // Only the name is set on this entry; it is inserted after sorting so it stays
                    // at index 0.
                    InspectionTypesResponse model = new InspectionTypesResponse();
                    model.setName("None");
                    list.add(0, model);
                    return list;
                })
                .compose(RxTransformers.applyApiRequestSchedulers())
                .compose(RxTransformers.applyOnBeforeAndAfter(showProgress, hideProgress))
                .subscribe(getView()::setInspectionTypesDropDown, this::onError));
    }

    public void getDepartments(String hospitalUuid, int buildingId) {
        // Unlike the other loaders, no progress indicator is shown around this request.
        subscribe(interactor.getDepartmentsDropDown(hospitalUuid, buildingId)
                        .map(list -> sort(list))
                        .map(list -> insertNoneModel(list))
                        .compose(RxTransformers.applyApiRequestSchedulers())
                        .subscribe(getView()::setDepartments, this::onError));
    }

    /**
     * set date range dropdowns
     */
    public void getDateRange() {
        // Ten items are rebuilt on every call. Each day count sets both how far back the start
        // date lies and the DateRange duration; "Today" uses the one-argument constructor, which
        // means 0 days.
        List<DateModel> list = new ArrayList<>();
        list.add(new DateModel("All", 1000));
        list.add(new DateModel("Today"));
        list.add(new DateModel("Last 7 Days", 7));
        list.add(new DateModel("Last 14 Days", 14));
        list.add(new DateModel("Last 30 Days", 30));
        list.add(new DateModel("Last 60 Days", 60));
        list.add(new DateModel("Last 90 Days", 90));
        list.add(new DateModel("Last 180 Days", 180));
        list.add(new DateModel("Last 365 Days", 365));
        list.add(new DateModel("Enter date range", 500));

        getView().getDateRange(list);
    }

    /**
     * get position of item in drop downs
     * @param list drop down items
     * @param id id to look for
     * @return position of the item, or 0 if not found
     */
    public int getItemPosition(List<ComplexBaseModel> list, int id) {
        // The first match wins. 0 is returned both for a match at index 0 and for no match, so an
        // unknown id selects the id 0 "All" entry on lists that have it.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * get position of item in inspections drop down
     * @param list inspection types
     * @param id id to look for
     * @return position of the item, or 0 if not found
     */
    public int getInspectionPosition(List<InspectionTypesResponse> list, int id) {
        // Same search over inspection types; when the list came from getInspectionTypeResponse,
        // the fallback index 0 is the "None" entry.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) {
                return i;
            }
        }
        return 0;
    }

    /**
     * get position of date range item; an unknown range is stored in the last item
     * @param list date range items
     * @param date range to look for
     * @return position of the matching item, or of the last item
     */
    public int getDateRangePosition(List<DateModel> list, DateRange date) {
        // Builds the saved range's text in the same "start - end" shape as each item's label and
        // compares that text, so a match depends on the dates shown, not on duration.
        String dateText = DateConverter.getInputDateRangeFormat(date.startDate) + " - " + DateConverter.getInputDateRangeFormat(date.endDate);
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDateRange().equals(dateText)) {
                return i;
            }
        }

        // No preset matched, so the last item (the "Enter date range" entry in getDateRange's
        // list) takes over the saved text and DateRange. This changes the caller's list, and the
        // last index is returned.
        list.get(list.size() - 1).updateDateRange(dateText, date);

        return list.size() - 1;
    }

    private void onError(Throwable e) {
        // Same rule as in the categories presenter: only 401 leads to performLogin.
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code == 401) {
                getView().performLogin();
            } else getView().showError(e);
        }
        else getView().showError(e);
    }

    private int compare(String str1, String str2) {
        // Case-insensitive first, with exact order breaking ties. Example: "apple" against "Apple"
        // compares as 0 ignoring case, then compareTo ranks "Apple" first because uppercase
        // letters sort before lowercase.
        int result = String.CASE_INSENSITIVE_ORDER.compare(str1, str2);
        return result == 0 ? str1.compareTo(str2) : result;
    }

    private List<ComplexBaseModel> sort(List<ComplexBaseModel> list) {
        // Returns the list produced by the stream; the input list is left in its order.
        return Stream.of(list)
                .sorted((item1, item2) -> compare(item1.getName(), item2.getName()))
                .toList();
    }

    private List<InspectionTypesResponse> sortInspections(List<InspectionTypesResponse> list) {
        return Stream.of(list)
                .sorted((item1, item2) -> compare(item1.getName(), item2.getName()))
                .toList();
    }

    private List<ComplexBaseModel> insertAllModel(List<ComplexBaseModel> list) {
        // Placeholder with id 0 and an empty uuid; it is prepended to the passed list, which is
        // also returned.
        ComplexBaseModel model = new ComplexBaseModel();
        model.setId(0);
        model.setUuid("");
        model.setName("All");

        list.add(0, model);

        return list;
    }

    private List<ComplexBaseModel> insertNoneModel(List<ComplexBaseModel> list) {
        // Prepends an entry with the same id, uuid and name as insertAllModel's.
        ComplexBaseModel model = new ComplexBaseModel();
        model.setId(0);
        model.setUuid("");
        model.setName("All");

        list.add(0, model);

        return list;
    }

}
