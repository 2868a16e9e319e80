/*
 * Shows a horizontal bar chart of negative-finding percentages per category and lets the user
 * narrow it to one category by tapping a bar. On every resume it reloads the ChartsRequest stored
 * in preferences under this class name and asks the presenter for data; the presenter answers
 * through setChartData, which rebuilds the chart. The filters button opens ChartFiltersFragment
 * with this class name as parent_chart. When the fragment is destroyed it stores a zero hospital
 * id and a default ChartsRequest under the same names, so a later instance does not start from
 * this one's filters.
 */
package application.com.tra_observer.ui.fragment.charts.categories.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.api.model.charts.ChartsRequest;
import application.com.tra_observer.api.model.charts.ChartsResponse;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentChartsCategoriesBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.charts.categories.presenter.CategoriesChartsPresenter;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersFragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CategoriesChartsFragment extends CoreFragment<CategoriesChartsPresenter, FragmentChartsCategoriesBinding> implements CategoriesChartsView {

    @Inject PreferencesManager preferencesManager;

    /**
     * Current filter set sent to the presenter; replaced from preferences on each resume and
     * changed in place by bar taps.
     */
    private ChartsRequest request;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives request a value before the first resume, although initChartRequest replaces it
        // there.
        request = new ChartsRequest();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        /**
         * set onClickListener for charts filters clicked
         */
        getDataBinding().filters.setOnClickListener(v -> {
            Bundle args = new Bundle();
            // The parent_chart value is this class's name, the same string this class uses as its
            // preferences key.
            args.putString("parent_chart", CategoriesChartsFragment.class.getName());
            SelectedActivity.startActivityWithFragment(getActivity(), ChartFiltersFragment.class.getName(), args, "Filters", null);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume, not just at creation, means a request stored in preferences
        // while this fragment was paused takes effect when it returns.
        initChartRequest();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The hospital id key is the class name plus _id; the chart request key is the class name
        // alone.
        preferencesManager.saveHospitalForChartRequest(CategoriesChartsFragment.class.getName() + "_id", 0);
        preferencesManager.saveChartRequestData(CategoriesChartsFragment.class.getName(), new ChartsRequest());
    }

    /**
     * cut strings in array, when longer than size, and append "..."
     * @param list strings to shorten in place
     * @param size maximum length kept
     * @return the same list
     */
    private List<String> cutStringsInArr(List<String> list, int size) {
        // Example with size 16: a 20-character name becomes its first 16 characters plus "...", 19
        // in all; a name of exactly 16 characters is left as is.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).length() > size) {
                String name = list.get(i).substring(0, size);
                list.set(i, name + "...");
            }
        }
        return list;
    }

    /**
     * fill charts with data
     * @param data chart content
     */
    @Override
    public void setChartData(List<ChartsResponse> data) {
        // Final because the selection listener reads it later; position k holds the category id of
        // the bar drawn at x index k.
        final List<Integer> ids = new ArrayList<>();
        HorizontalBarChart chart = getDataBinding().chart;
        // An empty response clears the chart instead of drawing it with no bars.
        if (data.size() != 0) {

            chart.setTouchEnabled(true);
            // Bars grow along the value axis over 3000 milliseconds.
            chart.animateY(3000);
            XAxis xAxis = chart.getXAxis();
            xAxis.setDrawGridLines(true);
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            xAxis.setTextSize(12f);

            YAxis leftAxis = chart.getAxisLeft();
            leftAxis.setDrawGridLines(true);
            leftAxis.setEnabled(false);

            YAxis yRight = chart.getAxisRight();
            yRight.setEnabled(true);
            yRight.setDrawAxisLine(true);

            List<BarEntry> bars = new ArrayList<>();

            List<String> names = new ArrayList<>();

            int counter = 0;

            // Walks the response backwards. Example with responses A, B, C: C gets x index 0, B 1
            // and A 2, and ids becomes [C, B, A], so ids.get(xIndex) maps any bar back to its
            // category.
            for (int i = data.size() - 1; i >= 0; i--) {
                bars.add(new BarEntry(data.get(i).getValue(), counter));
                names.add(data.get(i).getName());
                ids.add(data.get(i).getId());
                counter++;
            }
            // Labels are shortened only after ids and bars are built, so only the text changes,
            // not the index mapping.
            names = cutStringsInArr(names, 16);

            // set colors
            BarDataSet barDataSet = new BarDataSet(bars, "categories");
            // With more than five bars the library cycles through these five colors in order.
            barDataSet.setColors(new int[]{Color.parseColor("#00B3CA"), Color.parseColor("#A84E82"), Color.parseColor("#F59B5D"),
                    Color.parseColor("#D688D9"), Color.parseColor("#9ED5C0")});
            barDataSet.setValueTextSize(15f);

            // set data to chart
            BarData barData = new BarData(names, barDataSet);
            chart.setData(barData);
            chart.setDescription("");
            chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
                @Override
                public void onValueSelected(Entry e, int dataSetIndex, Highlight highlight) {
                    // Works only because bars, names and ids were filled in the same loop with the
                    // same counter.
                    chartItemClick(ids.get(e.getXIndex()));
                }

                @Override
                public void onNothingSelected() {

                }
            });
            // Touch stays off until the scroll container reports an event; the listener then turns
            // touch on and hands that event to the chart itself.
            chart.setTouchEnabled(false);
            getDataBinding().scroll.setScrollListener(event -> {
                chart.setTouchEnabled(true);
                chart.dispatchTouchEvent(event);
            });
            // Forces a redraw with the new data.
            chart.invalidate();
        }
        else {
            chart.clear();
        }
    }

    /**
     * set id of clicked chart item and send request
     * @param id category id
     */
    private void chartItemClick(int id) {
        // Acts as a toggle. With no category filter it narrows the request to the tapped id; with
        // any filter already set it clears that filter, whichever bar was tapped. Either way the
        // same request object is re-sent, and the change is not stored in preferences, so the next
        // resume drops it.
        if (request.getCategoriesIds() == null) {
            int[] ids = new int[]{id};
            request.setCategoriesIds(ids);
            getPresenter().getPercentOfNegativeFindings(request);
        }
        else {
            request.setCategoriesIds(null);
            getPresenter().getPercentOfNegativeFindings(request);
        }
    }

    private void initChartRequest(){
        // Replaces the field, so a category filter added by a bar tap is lost here.
        request = preferencesManager.getChartRequestData(CategoriesChartsFragment.class.getName());
        presenter.getPercentOfNegativeFindings(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_charts_categories;
    }

}
