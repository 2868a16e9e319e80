/*
 * Screen that lists assigned inspections. Each onResume installs a fresh Bundle as
 * Constants.bundle and asks the presenter to reload, so every visit starts with empty shared
 * state. The presenter then calls setAssignedInspections, which attaches a new adapter and layout
 * manager. onDestroy clears whatever bundle is current, and a bottom bar offers home and camera
 * actions.
 */
package application.com.tra_observer.ui.fragment.assignedinspections.view;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.assignedinspection.AssignedInspectionResponse;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentAssignedInspectionBinding;
import application.com.tra_observer.ui.fragment.assignedinspections.adapter.AssignedInspectionAdapter;
import application.com.tra_observer.ui.fragment.assignedinspections.presenter.AssignedInspectionPresenter;
import application.com.tra_observer.util.BottomBarClickActions;

import java.util.List;

public class AssignedInspectionFragment
        extends CoreFragment<AssignedInspectionPresenter, FragmentAssignedInspectionBinding>
        implements AssignedInspectionView{

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void setAssignedInspections(List<AssignedInspectionResponse> inspectionResponses) {
        // A new adapter is built on every load. The fragment manager lets the adapter show its
        // action dialog.
        AssignedInspectionAdapter adapter = new AssignedInspectionAdapter(getActivity(), getFragmentManager());
        LinearLayoutManager layoutManager = new  LinearLayoutManager(getActivity());
        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
        adapter.setInspectionList(inspectionResponses);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        initBottomBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaced before the request, so taps on the reloaded rows write into an empty bundle.
        Constants.bundle = new Bundle();
        presenter.getAssignedInspections();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Constants.bundle.clear();
    }

    private void initBottomBar() {
        BottomBarClickActions actions = new BottomBarClickActions(getActivity());
        ImageButton btPhoto = getDataBinding().bottomBar.ivTakePhoto;
        ImageButton btHome = getDataBinding().bottomBar.ivHome;

        // Each button gets its selector drawable through BottomBarClickActions before its click
        // handler is set.
        actions.initElement(btPhoto, getResources().getDrawable(R.drawable.bar_new_photo_selector));
        actions.initElement(btHome, getResources().getDrawable(R.drawable.bar_home_selector));

        btHome.setOnClickListener(v -> actions.goHome());
        btPhoto.setOnClickListener(v -> actions.openCamera());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_assigned_inspection;
    }
}
