/*
 * Lets the user narrow a chart by hospital, building, department, inspection type and date range
 * through spinners, and keeps those choices in a ChartsRequest stored per parent chart. onCreate
 * loads the request from PreferencesManager under the parent chart name. onViewCreated asks the
 * presenter for the lists, and the presenter hands each one back through a ChartFiltersView method
 * that fills a spinner. Each spinner first restores the stored choice, then updates the request
 * and saves it whenever the user picks an item. Building choices trigger a department load, and a
 * custom date range comes from a DatePickerDialog.
 */
package application.com.tra_observer.ui.fragment.charts.filters.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.api.model.base.BaseIdModel;
import application.com.tra_observer.api.model.base.ComplexBaseModel;
import application.com.tra_observer.api.model.charts.ChartsRequest;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentChartFiltersBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.charts.filters.presenter.ChartFiltersPresenter;
import application.com.tra_observer.ui.fragment.charts.filters.presenter.DateModel;
import application.com.tra_observer.util.Utils;

import com.annimon.stream.Stream;
import com.borax12.materialdaterangepicker.date.DatePickerDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class ChartFiltersFragment extends CoreFragment<ChartFiltersPresenter, FragmentChartFiltersBinding> implements ChartFiltersView, View.OnClickListener, DatePickerDialog.OnDateSetListener {
    @Inject
    PreferencesManager manager;
    /**
     * Filter state shared by all spinner listeners and written back by saveRequest; a null id
     * array or date range means that filter is cleared.
     */
    private ChartsRequest request;
    /**
     * Date options from the presenter, kept so onDateSet can rewrite the last entry; empty until
     * getDateRange is called.
     */
    private List<DateModel> dateModels;
    /**
     * Starts empty; set to the client uuid for non-admin roles or to the chosen hospital's uuid,
     * and passed to every department load.
     */
    private String hospitalUuid = "";
    /**
     * Key under which the request is saved, with the hospital id stored under this value plus
     * "_id".
     */
    private String parentName = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_filters;
    }

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dateModels = new ArrayList<>();
        // Read from the arguments only while still null; without arguments it stays null and is
        // used as the key as is.
        if(getArguments()!= null && parentName==null) parentName = getArguments().getString("parent_chart");
        // Loaded here, before onViewCreated starts the presenter calls whose callbacks read it to
        // restore selections.
        request = manager.getChartRequestData(parentName);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        List<Constants.UserRoles> roles = Utils.getRolesFromString(manager.loadRoles());
        // Hospital admins pick a hospital first and buildings follow from it; other roles use
        // their own client uuid and get buildings directly.
        if (roles.contains(Constants.UserRoles.HOSPITAL_ADMIN) || roles.contains(Constants.UserRoles.HOSPITAL_ADMIN_INSPECTOR)) {
            binding.hospitalsContainer.setVisibility(View.VISIBLE);
            presenter.getHospitals();
        } else {
            hospitalUuid = manager.loadClientUuid();
            binding.hospitalsContainer.setVisibility(View.GONE);
            presenter.getBuildingsForDropDown();
        }
        // Date ranges and inspection types load for every role.
        presenter.getDateRange();
        presenter.getInspectionTypeResponse();

        binding.inputDateRangeContainer.setOnClickListener(this);
    }

    @Override
    public void setBuildingsForDropDown(List<ComplexBaseModel> list) {
        // Spinner positions match list indices, so the listener can map a position straight back
        // with list.get(i).
        ArrayAdapter<String> buildingsAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_dropdown_black_text, Stream.of(list).map(ComplexBaseModel::getName).toList());
        buildingsAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.spBuildings.setAdapter(buildingsAdapter);

        // The stored choice is restored before the listener is attached, and departments are
        // fetched for a restored building.
        if (request.getBuildingIds() == null) binding.spBuildings.setSelection(0, false);
        else {
            // Only the first stored id is used, since the listener always writes a one-element
            // array.
            int buildingId = request.getBuildingIds()[0];
            binding.spBuildings.setSelection(presenter.getItemPosition(list, buildingId), false);
            presenter.getDepartments(hospitalUuid, buildingId);
        }

        binding.spBuildings.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 clears both building and departments and empties the department
                // spinner, because departments are tied to a building.
                if (i == 0) {
                    request.setBuildingIds(null);
                    request.setDepartmentsIds(null);
                    binding.spDepartments.setAdapter(null);
                } else {
                    request.setBuildingIds(new int[]{list.get(i).getId()});
                    presenter.getDepartments(hospitalUuid, list.get(i).getId());
                }
                // Each change is saved at once, so the stored request always matches the spinners.
                saveRequest();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void setHospitalsDropDown(List<ComplexBaseModel> list) {
        ArrayAdapter<String> hospitalsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_black_text, Stream.of(list).map(ComplexBaseModel::getName).toList());
        hospitalsAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.spHospitals.setAdapter(hospitalsAdapter);
        // With no hospitals, buildings are loaded the way non-admin roles load them.
        if (list.isEmpty()) presenter.getBuildingsForDropDown();

        binding.spHospitals.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // A hospital choice sets the uuid used for department loads, reloads buildings,
                // and stores the hospital id apart from the request.
                hospitalUuid = list.get(i).getUuid();
                presenter.getBuildingsByUuid(list.get(i).getUuid());
                manager.saveHospitalForChartRequest(parentName + "_id", list.get(i).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Unlike the other spinners, the stored hospital is selected after the listener is
        // attached.
        binding.spHospitals.setSelection(presenter.getItemPosition(list, manager.getHospitalForChartRequest(parentName + "_id")), false);
    }

    @Override
    public void setInspectionTypesDropDown(List<InspectionTypesResponse> list) {
        ArrayAdapter<String> inspectionTypesAdapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_black_text, Stream.of(list).map(BaseIdModel::getName).toList());
        inspectionTypesAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.spInspectionTypes.setAdapter(inspectionTypesAdapter);

        // A stored inspection type is mapped back to its position by the presenter; otherwise the
        // first item is shown.
        if (request.getInspectionTypeIds() == null)
            binding.spInspectionTypes.setSelection(0, false);
        else binding.spInspectionTypes.setSelection(presenter.getInspectionPosition(list, request.getInspectionTypeIds()[0]), false);

        binding.spInspectionTypes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 clears the inspection type filter; other positions store one id.
                if (i == 0) request.setInspectionTypeIds(null);
                else request.setInspectionTypeIds(new int[]{list.get(i).getId()});
                saveRequest();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void setDepartments(List<ComplexBaseModel> list) {
        ArrayAdapter<String> departmentsAdapter = new ArrayAdapter<>(getContext(), R.layout.item_dropdown_black_text, Stream.of(list).map(ComplexBaseModel::getName).toList());
        departmentsAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.spDepartments.setAdapter(departmentsAdapter);

        // Restores the stored department, or shows the first item when none is stored.
        if (request.getDepartmentsIds() == null) binding.spDepartments.setSelection(0, false);
        else binding.spDepartments.setSelection(presenter.getItemPosition(list, request.getDepartmentsIds()[0]), false);

        binding.spDepartments.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 clears the department filter; other positions store one id.
                if (i == 0) request.setDepartmentsIds(null);
                else request.setDepartmentsIds(new int[]{list.get(i).getId()});
                saveRequest();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    public void getDateRange(List<DateModel> list) {
        // The same list object is captured by the listener below, so changes made in onDateSet are
        // visible to it.
        dateModels = list;
        ArrayAdapter<String> dateRangeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_dropdown_black_text, Stream.of(list).map(DateModel::getTitle).toList());
        dateRangeAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.selectDateRangeSpinner.setAdapter(dateRangeAdapter);

        if (request.getDateRange() == null) binding.selectDateRangeSpinner.setSelection(0, false);
        else {
            // A stored range at a nonzero position also reveals the text field showing that
            // option's range.
            final int position = presenter.getDateRangePosition(list, request.getDateRange());
            binding.selectDateRangeSpinner.setSelection(position, false);
            if (position != 0) {
                binding.inputDateRangeContainer.setVisibility(View.VISIBLE);
                binding.inputDateRange.setText(list.get(position).getDateRange());
            }
        }
        binding.selectDateRangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 hides the custom range field and clears the date filter.
                if (i == 0) {
                    binding.inputDateRangeContainer.setVisibility(View.GONE);
                    request.setDateRange(null);
                } else {
                    binding.inputDateRangeContainer.setVisibility(View.VISIBLE);
                    binding.inputDateRange.setText(list.get(i).getDateRange());
                    // The field shows the option's display text while the request stores the
                    // option's date value.
                    request.setDateRange(list.get(i).getDate());
                }
                saveRequest();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        // The picker opens on today's date.
        final Calendar calendar = Calendar.getInstance();
        // Shown through the activity's framework fragment manager, tagged with this class name.
        DatePickerDialog.newInstance(this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show(getActivity().getFragmentManager(), getClass().getName());
    }

    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int startYear, int startMonthOfYear, int startDay, int endYear, int endMonthOfYear, int endDay) {
        // The picked range goes into the last option, found by the adapter's count minus one, so
        // that count must match dateModels. The picker's months are zero-based, hence the +1, and
        // nothing is zero-padded: month index 0 and day 5 become "<year>-1-5".
        dateModels.get(binding.selectDateRangeSpinner.getAdapter().getCount() - 1).updateDateRange(startYear + "-" + (startMonthOfYear + 1) + "-" + startDay, endYear + "-" + (endMonthOfYear + 1) + "-" + endDay);

        // The adapter is rebuilt so the spinner shows the updated title; the listener set in
        // getDateRange stays on the spinner.
        ArrayAdapter<String> dateRangeAdapter = new ArrayAdapter<>(getActivity(), R.layout.item_dropdown_black_text, Stream.of(dateModels).map(DateModel::getTitle).toList());
        dateRangeAdapter.setDropDownViewResource(R.layout.item_dropdown_blue_text);
        binding.selectDateRangeSpinner.setAdapter(dateRangeAdapter);
        // The last option, which now holds the custom range, is made the current choice.
        binding.selectDateRangeSpinner.setSelection(dateRangeAdapter.getCount() - 1);
    }

    private void saveRequest() {
        // Stored under parentName, where onCreate will load it next time.
        manager.saveChartRequestData(parentName, request);
    }
}
