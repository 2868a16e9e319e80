/*
 * Shows the charts screen as two swipeable pages inside this fragment's pager, the per-category
 * chart first and the per-question chart second, with the bottom bar's camera and home buttons
 * underneath. The injected presenter is not called in this class; the screen's work is setting up
 * the pager and the bar once the view exists.
 */
package application.com.tra_observer.ui.fragment.charts.main.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.ImageButton;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentChartsBinding;
import application.com.tra_observer.ui.fragment.charts.categories.view.CategoriesChartsFragment;
import application.com.tra_observer.ui.fragment.charts.main.presenter.ChartsPresenter;
import application.com.tra_observer.ui.fragment.charts.questions.view.QuestionsChartsFragment;
import application.com.tra_observer.util.BottomBarClickActions;

/**
 * Fragment for main charts: pages the categories chart and the questions chart.
 */

public class ChartsFragment extends CoreFragment<ChartsPresenter, FragmentChartsBinding> implements ChartsView {

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charts;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Page 0 is the per-category chart and page 1 the per-question chart.
        binding.chartsList.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Any position other than 0 yields the questions chart; getCount keeps the
                // positions to 0 and 1.
                return position == 0 ? new CategoriesChartsFragment() : new QuestionsChartsFragment();
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        initBottomBar();
    }

    private void initBottomBar() {
        // Same wiring as the other screens: the photo button opens the camera and the home button
        // goes home.
        BottomBarClickActions bottomBarClickActions = new BottomBarClickActions(getActivity());

        ImageButton btnTakePhoto = binding.bottomBar.ivTakePhoto;
        ImageButton btnHome = binding.bottomBar.ivHome;

        bottomBarClickActions.initElement(btnTakePhoto, R.drawable.bar_new_photo_selector, view -> bottomBarClickActions.openCamera());
        bottomBarClickActions.initElement(btnHome, R.drawable.bar_home_selector, view -> bottomBarClickActions.goHome());
    }
}
