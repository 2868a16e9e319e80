/*
 * Contract the presenter uses to hand loaded lists to the filter screen, one method per spinner.
 */
package application.com.tra_observer.ui.fragment.charts.filters.view;

import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.api.model.base.ComplexBaseModel;
import application.com.tra_observer.core.view.CoreView;
import application.com.tra_observer.ui.fragment.charts.filters.presenter.DateModel;

import java.util.List;

public interface ChartFiltersView extends CoreView {
    void setBuildingsForDropDown(List<ComplexBaseModel> list);
    void setHospitalsDropDown(List<ComplexBaseModel> list);
    void setInspectionTypesDropDown(List<InspectionTypesResponse> list);
    void setDepartments(List<ComplexBaseModel> departments);

    /**
     * Despite its name, this receives the date range options to show and returns nothing.
     */
    void getDateRange(List<DateModel> dateModels);
}
