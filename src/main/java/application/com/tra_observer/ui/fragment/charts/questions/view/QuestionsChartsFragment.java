/*
 * Shows the percent of negative findings per question as a horizontal bar chart. Each onResume
 * reads the ChartsRequest stored in PreferencesManager under this class name and asks the
 * presenter to load it; the presenter answers through setChartData. The filters button opens
 * ChartFiltersFragment in SelectedActivity and passes this class name as parent_chart. onDestroy
 * resets the stored hospital id and request, so a later instance starts from defaults.
 */
package application.com.tra_observer.ui.fragment.charts.questions.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.charts.ChartsRequest;
import application.com.tra_observer.api.model.charts.ChartsResponse;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentChartQuestionsBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersFragment;
import application.com.tra_observer.ui.fragment.charts.questions.presenter.QuestionsChartsPresenter;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Fragment for question charts.
 */

public class QuestionsChartsFragment extends CoreFragment<QuestionsChartsPresenter, FragmentChartQuestionsBinding>
        implements QuestionsChartsView {

    /**
     * Set by QuestionsChartsFragment_MembersInjector, which can assign it directly because the
     * field is not private.
     */
    @Inject
    PreferencesManager preferencesManager;

    /**
     * Replaced with the stored request on every resume; the empty one made in onCreate is only a
     * starting value.
     */
    private ChartsRequest request;

    @Override
    protected void inject() {
        // Asks the application component to inject this fragment, which supplies the presenter and
        // preferencesManager.
        App.getInstance()
                .getComponent()
                .inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = new ChartsRequest();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Opens the filters screen titled Filters; the parent_chart extra carries this class name,
        // the same key this chart's request is stored under.
        binding.filters.setOnClickListener(view1 -> {
            Bundle bundle = new Bundle();
            bundle.putString("parent_chart", QuestionsChartsFragment.class.getName());
            SelectedActivity.startActivityWithFragment(getActivity(), ChartFiltersFragment.class.getName(),bundle,
                    "Filters", null);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from the filters screen reloads the chart with
        // whatever request is stored at that point.
        initChartRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hospital key is the class name plus _id; 0 is written for it, and an empty request
        // replaces the saved one.
        preferencesManager.saveHospitalForChartRequest(QuestionsChartsFragment.class.getName() + "_id", 0);
        preferencesManager.saveChartRequestData(QuestionsChartsFragment.class.getName(), new ChartsRequest());
    }

    /**
     * Format Y axis titles
     * @param stingsArr - Y axis titles
     * @param limitOfChactersInOneLine - limit of characters in one title, longer ones are cut and get "..."
     * @return List of Y axis titles
     */
    private List<String> cutStringsInArr(List<String> stingsArr, int limitOfChactersInOneLine) {
        // Shortens entries in place and returns the same list: with a limit of 16, a 20-character
        // name becomes its first 16 characters plus ..., 19 in all, while a name of exactly 16
        // stays unchanged. A null entry throws.
        for (int i = 0; i < stingsArr.size(); i++) {
            String string = stingsArr.get(i);
            if (string.length() > limitOfChactersInOneLine)
                stingsArr.set(i, string.substring(0, limitOfChactersInOneLine) + "...");
        }
        return stingsArr;
    }

    @Override
    public void setChartData(List<ChartsResponse> chartsResponses) {
        HorizontalBarChart mChart = getDataBinding().chart;
        // An empty list clears the chart instead of drawing axes with no bars; a null list throws.
        if(chartsResponses.size() != 0) {
            mChart.setTouchEnabled(true);
            // Bars grow in over 3000 ms on every data update.
            mChart.animateY(3000);

            XAxis xl = mChart.getXAxis();
            xl.setDrawGridLines(true);
            xl.setPosition(XAxis.XAxisPosition.BOTTOM);
            xl.setTextSize(12f);

            YAxis leftAxis = mChart.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            // Left axis hidden and right axis shown, so value labels appear on one side only.
            leftAxis.setEnabled(false);

            YAxis rightAxis = mChart.getAxisRight();
            rightAxis.setEnabled(true);
            rightAxis.setDrawAxisLine(true);

            List<String> questions = new ArrayList<>();
            List<BarEntry> entries = new ArrayList<>();
            // Walks the responses backwards while j counts up, so labels and entries share
            // indices: for responses A, B, C the entries get x 0 for C, 1 for B, 2 for A, and the
            // labels read C, B, A.
            for (int i = chartsResponses.size() - 1, j = 0; i >= 0; i--, j++) {
                entries.add(new BarEntry(chartsResponses.get(i).getValue(), j));
                questions.add(chartsResponses.get(i).getName());
            }
            questions = cutStringsInArr(questions, 16);
            BarDataSet barDataSet = new BarDataSet(entries, "categories");
            // Five colours, reused in turn when there are more bars than colours; a sixth bar
            // takes the first colour again.
            barDataSet.setColors(new int[]{Color.parseColor("#00B3CA"), Color.parseColor("#A84E82"), Color.parseColor("#F59B5D"),
                    Color.parseColor("#D688D9"), Color.parseColor("#9ED5C0")});
            barDataSet.setValueTextSize(15f);
            // This BarData constructor takes the x labels, and label i names the entry with x
            // index i.
            BarData barData = new BarData(questions, barDataSet);
            mChart.setData(barData);
            // An empty description keeps the chart's default description text from being drawn.
            mChart.setDescription("");
            mChart.invalidate();
        } else {
            mChart.clear();
        }
    }

    private void initChartRequest() {
        request = preferencesManager.getChartRequestData(QuestionsChartsFragment.class.getName());
        presenter.getPercentOfNegativeFindings(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_chart_questions;
    }

}
