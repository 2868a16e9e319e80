/*
 * Shows the main menu list and a bottom-bar camera button, acting as MainMenuView for
 * MainMenuPresenter. Every onResume sets the title, clears Constants.bundle and asks the presenter
 * to rebuild the menu; onPause replaces the list adapter with an empty one. The presenter then
 * sets the list, sets the counts on the adapter and may show confirmation dialogs, whose buttons
 * clear dialog flags in PreferencesManager. The options menu offers log out and settings, and
 * performLogin re-authenticates with the stored credentials.
 */
package application.com.tra_observer.ui.fragment.mainmenu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.InspectionTypesResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentMainMenuBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.assignedinspections.view.AssignedInspectionFragment;
import application.com.tra_observer.ui.fragment.mainmenu.adapter.MainMenuAdapter;
import application.com.tra_observer.ui.fragment.mainmenu.presenter.MainMenuPresenter;
import application.com.tra_observer.ui.fragment.preference.PreferenceFragment;
import application.com.tra_observer.ui.fragment.unresolvedfindings.view.UnresolvedFindingsFragment;
import application.com.tra_observer.util.BottomBarClickActions;
import application.com.tra_observer.util.Utils;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

public class MainMenuFragment extends CoreFragment<MainMenuPresenter, FragmentMainMenuBinding> implements MainMenuView {

    private MainMenuAdapter adapter;

    @Inject
    PreferencesManager preferencesManager;

    /**
     * Both buttons of each dialog save its flag false, so the presenter stops showing that dialog
     * on later loads; only the positive button also opens the matching screen.
     */
    Action0 showUnresolvedScreen = () -> {
        preferencesManager.saveUnresolvedDialogFlag(false);
        SelectedActivity.startActivityWithFragment(getActivity(), UnresolvedFindingsFragment.class.getName(), getString(R.string.title_unresolved_findings));
    };
    Action0 cancelUnresolvedDialog = () -> preferencesManager.saveUnresolvedDialogFlag(false);
    Action0 showAssignedInspectionScreen = () -> {
        preferencesManager.saveAssignedInspectionDialogFlag(false);
        SelectedActivity.startActivityWithFragment(getActivity(), AssignedInspectionFragment.class.getName(), new Bundle(), getString(R.string.assigned_inspection), null);
    };
    Action0 cancelAssignedInspectionDialog = () -> preferencesManager.saveAssignedInspectionDialogFlag(false);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_main_menu;
    }

    @Override
    public void setList(List<InspectionTypesResponse> list) {

        // A fresh adapter is made on every call, and the presenter's count updates go to this
        // adapter, so they must come after setList.
        adapter = new MainMenuAdapter(getActivity());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        getDataBinding().list.setLayoutManager(layoutManager);
        getDataBinding().list.setAdapter(adapter);

        // Subcontractor inspectors don't get the last menu entry (Unresolved Findings)
        if (!Utils.getRolesFromString(preferencesManager.loadRoles()).contains(Constants.UserRoles.SUBCONTRACTOR_INSPECTOR)) {
            adapter.setList(list);
        } else {
            // Removes the final entry, which the presenter always makes Unresolved Findings; the
            // list cannot be empty here because the presenter always adds at least Trends and
            // Unresolved Findings.
            list.remove(list.size() - 1);
            adapter.setList(list);
        }
    }

    @Override
    public void showUnresolvedDialog(int unresolvedCount) {
        // The message is built from the count, for example 3 gives "You have 3 unresolved
        // findings".
        showConfirmationDialog(getActivity(), "You have " + unresolvedCount + " unresolved findings",
                getString(R.string.show), showUnresolvedScreen,
                getString(R.string.cancel_action), cancelUnresolvedDialog);
    }

    @Override
    public void showAssignedInspectionDialog(int count) {
        showConfirmationDialog(getActivity(), getString(R.string.assigned_an_inspection),
                getString(R.string.view), showAssignedInspectionScreen,
                getString(R.string.dismiss), cancelAssignedInspectionDialog);
    }

    @Override
    public void setupUnresolvedCount(int unresolvedCount) {
        // adapter must already exist; it is set by setList or onPause, and the presenter calls
        // setList first.
        adapter.setUnresolvedCount(unresolvedCount);
    }

    @Override
    public void setAssignedInspectionCount(int assignedInspectionCount) {
        adapter.setAssignedInspectionCount(assignedInspectionCount);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_main, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case R.id.action_log_out:
                // Stored profile data is cleared before LoginActivity is started as the root, so
                // the login screen starts without the old profile.
                preferencesManager.clearProfileData();
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                BaseActivity.startActivityAsRoot(getActivity(), intent);
                break;
            case R.id.action_settings:
                Fragment fragment = Fragment.instantiate(getActivity(), PreferenceFragment.class.getName());
                ((BaseActivity) getActivity()).replaceFragment(fragment, R.id.main_container, getString(R.string.settings), null, true);
                break;
        }
        // The parent result is returned even for the two items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The host activity must be MainActivity, otherwise this cast throws.
        ActionBar bar = ((MainActivity)getActivity()).getSupportActionBar();
        if (bar != null)
            bar.setTitle(getString(R.string.main_menu));

        // Constants.bundle is a shared static bundle; it is emptied each time the main menu comes
        // back into view.
        Constants.bundle.clear();

        // The menu is reloaded on every resume, so counts and dialogs follow the latest server
        // answers.
        presenter.setMainMenu();
    }

    @Override
    public void onPause() {
        super.onPause();
        // An empty adapter replaces the filled one while paused, and the field stays non-null for
        // count updates arriving before the next setList.
        adapter = new MainMenuAdapter(getActivity());
        binding.list.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without this call onCreateOptionsMenu would not be invoked for this fragment.
        setHasOptionsMenu(true);
        initBottomBar();
    }

    @Override
    protected void inject() {
        // Fills presenter and preferencesManager from the app component; the dialog lambdas above
        // read preferencesManager only when run, which is after injection.
        App.getInstance().getComponent().inject(this);
    }

    private void initBottomBar() {
        BottomBarClickActions barClickActions = new BottomBarClickActions(getActivity());
        ImageButton ivNewPhoto = getDataBinding().bottomBar.ivTakePhoto;
        barClickActions.initElement(ivNewPhoto, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        ivNewPhoto.setOnClickListener(v -> barClickActions.openCamera());
    }

    @Override
    public void performLogin() {
        // Called by the presenter after a 401, using the login and password kept in preferences.
        getPresenter().login(preferencesManager.getUserLogin(), preferencesManager.getUserPassword());
    }
}
