/*
 * Shows the category list for the current inspection and wires a three-button bottom bar. Once the
 * view exists, it asks the presenter for the inspection's additional-info type and for the
 * categories. The inputs come from the shared static Constants.bundle: the inspection UUID, the
 * type id, the hospital UUID and an optional list of assigned category ids. Results come back
 * through setAdditionalInfoType and setCategories. The info type decides whether an options menu
 * appears and which info screen its item opens. It also writes the is_timer_enabled flag that
 * CategoriesDetailedAdapter later reads from the same bundle.
 */
package application.com.tra_observer.ui.fragment.categories.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.category.CategoryResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentCategoriesBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.adapter.CategoriesAdapter;
import application.com.tra_observer.ui.fragment.categories.presenter.CategoriesPresenter;
import application.com.tra_observer.ui.fragment.firedrill.view.FireDrillTypeInfoFragment;
import application.com.tra_observer.ui.fragment.stopwatchinfo.view.StopwatchInfoFragment;
import application.com.tra_observer.util.BottomBarClickActions;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoriesFragment extends CoreFragment<CategoriesPresenter, FragmentCategoriesBinding> implements CategoriesView {

    /**
     * Set by CategoriesFragment_MembersInjector along with the presenter. inject() must have run
     * before performLogin reads the stored credentials from it.
     */
    @Inject
    PreferencesManager preferencesManager;
    /**
     * Raw info-type code from the last setAdditionalInfoType call. onOptionsItemSelected maps it
     * again to pick the info screen. It stays 0 until a type is reported.
     */
    private int additionalTypeInfo;

    @Override
    protected void inject() {
        // Fills the @Inject fields from the app-wide component held by App.
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void setCategories(List<CategoryResponse> categories) {
        // The adapter gets the list in its constructor and again through setList below. A new
        // adapter and layout manager replace the old ones on each call, so the scroll position
        // resets.
        CategoriesAdapter adapter = new CategoriesAdapter(getActivity(), categories);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.setAdapter(adapter);
        adapter.setList(categories);
    }

    @Override
    public void setAdditionalInfoType(int type) {
        additionalTypeInfo=type;
        // Mirrors the type into the shared bundle. is_timer_enabled is true only for OrTimeout,
        // and CategoriesDetailedAdapter reads it to decide whether the negative-note plus button
        // shows.
        Constants.bundle.putBoolean("is_timer_enabled", Constants.InspectionAdditionInfoType.getValue(type) == Constants.InspectionAdditionInfoType.OrTimeout);
        // Only OrTimeout and FireDrillPostEvent turn the options menu on. None and any other value
        // turn it off, so the info item can be tapped only for those two types.
        switch (Constants.InspectionAdditionInfoType.getValue(type)){
            case None:
                setHasOptionsMenu(false);
                break;
            case OrTimeout:
                setHasOptionsMenu(true);
                break;
            case FireDrillPostEvent:
                setHasOptionsMenu(true);
                break;
            default:
                setHasOptionsMenu(false);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cast requires the fragment to be hosted by SelectedActivity. The null check covers a
        // host without a support action bar.
        ActionBar actionBar = ((SelectedActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getString(R.string.title_activity_categories));
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBottomBar();
        // The additional-info request is sent before the category request. Each answer reaches the
        // fragment through the CategoriesView callbacks.
        presenter.getAdditionalTypeInfo(Constants.bundle.getString("inspection_uuid"));
        int inspectionTypeId = Constants.bundle.getInt("inspection_type_id");
        String hospitalUuid = Constants.bundle.getString("hospital_uuid");
        boolean isFromAssigned = Constants.bundle.getBoolean("is_from_assigned_inspection");
        // Assigned inspections pass the stored assigned category ids to the presenter; every other
        // entry path passes null. getIntegerArrayList itself yields null if the key was never
        // stored.
        if (isFromAssigned){
            ArrayList<Integer> assignedCategories=Constants.bundle.getIntegerArrayList("assigned_categories");
            presenter.setCategories(inspectionTypeId, hospitalUuid,assignedCategories);
        }else {
            presenter.setCategories(inspectionTypeId, hospitalUuid,null);
        }
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // One menu resource serves both OrTimeout and FireDrillPostEvent. Which screen its item
        // opens is decided at tap time.
        inflater.inflate(R.menu.time_out_inspection_info_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.id_time_out_info) {
            // Any type other than OrTimeout opens the fire drill info. Because the menu is enabled
            // only for OrTimeout and FireDrillPostEvent, that branch in practice means
            // FireDrillPostEvent. Both screens get a new empty Bundle, not Constants.bundle.
            if(Constants.InspectionAdditionInfoType.getValue(additionalTypeInfo) == Constants.InspectionAdditionInfoType.OrTimeout) {
                SelectedActivity.startActivityWithFragment(getActivity(), StopwatchInfoFragment.class.getName(), new Bundle(), "Additional Information", null);
            }else{
                SelectedActivity.startActivityWithFragment(getActivity(), FireDrillTypeInfoFragment.class.getName(), new Bundle(), "Additional Information", null);
            }
        }
        // The super call runs for every item, including the info item, and its result is returned,
        // so other items fall through to the default handling.
        return super.onOptionsItemSelected(item);
    }

    private void initBottomBar() {
        // One actions object bound to the host activity serves all three buttons. Each button
        // first gets its selector drawable through initElement.
        final BottomBarClickActions actions = new BottomBarClickActions(getActivity());
        ImageButton imageButton = binding.bottomBar.ivHome;
        ImageButton photo = binding.bottomBar.ivTakePhoto;
        ImageButton plusMinus = binding.bottomBar.ivPlusMinus;
        actions.initElement(imageButton, getResources().getDrawable(R.drawable.bar_home_selector));
        actions.initElement(photo, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        actions.initElement(plusMinus, getResources().getDrawable(R.drawable.bar_plus_minus_selector));
        imageButton.setOnClickListener(v -> actions.goHome());
        plusMinus.setOnClickListener(v -> actions.openSummary());
        photo.setOnClickListener(v -> actions.openCamera());
    }


    @Override
    public void performLogin() {
        // Hands the login and password stored in preferences to the presenter's login.
        presenter.login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }

    @Override
    protected int getLayoutId() {
        // The layout whose binding supplies the list and the bottomBar views used above.
        return R.layout.fragment_categories;
    }

}
