/*
 * Robolectric tests of the unresolved findings list and of the Trends charts, run against a
 * backend prepared once per class. The list tests read rows through their data-binding holders,
 * check which seeded findings are shown, and open one; another holds the IO scheduler's work so
 * that two building requests finish in reverse order. The chart tests open Trends, find each chart
 * page among the view-pager container's child fragments, and change filters in a separate activity
 * through filter(). bars turns a chart's data into label-to-value pairs that can be compared as
 * strings.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.follow;
import static application.com.tra_observer.TestSupport.select;
import static application.com.tra_observer.TestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.Spinner;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.FragmentChartFiltersBinding;
import application.com.tra_observer.databinding.ItemUnresolvedFindingsBinding;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.activity.ViewPagerActivity;
import application.com.tra_observer.ui.fragment.charts.categories.view.CategoriesChartsFragment;
import application.com.tra_observer.ui.fragment.charts.filters.view.ChartFiltersFragment;
import application.com.tra_observer.ui.fragment.charts.questions.view.QuestionsChartsFragment;
import application.com.tra_observer.ui.fragment.noteinfo.negative.view.NegativeNoteInfoFragment;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

/** Unresolved findings, and charts of negative findings with their filters. */
@RunWith(RobolectricTestRunner.class)
public class FindingsChartsTest {


    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Test
    public void unresolvedFindingsAreListedAndOneOpensItsFinding() {
        MainActivity main = TestSupport.mainMenu();
        TestSupport.tapMenuRow(main, "Unresolved Findings");
        FragmentActivity screen = follow(main);
        RecyclerView list = screen.findViewById(R.id.rv);
        // Rows arrive asynchronously; waiting for at least one row keeps the loop below from
        // reading an empty list.
        await(() -> list.getAdapter() != null && list.getChildCount() > 0);

        List<String> descriptions = new ArrayList<>(), titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemUnresolvedFindingsBinding row =
                    ((BindingHolder<ItemUnresolvedFindingsBinding>) list.getChildViewHolder(list.getChildAt(i))).binding;
            // The description comes from the view bound as modifiedDate and the title from
            // tvUnresolvedDate; the checks below rely on that mapping.
            descriptions.add(row.modifiedDate.getText().toString());
            titles.add(row.tvUnresolvedDate.getText().toString());
        }
        // the seed's open negative finding is listed; its corrected one and its positive one are not
        assertFalse(descriptions.contains("Sharps container overfilled"));
        assertFalse(descriptions.contains("Good hand hygiene at triage"));
        // The row's position in the laid-out list, used both for its title and for the click
        // below.
        int open = descriptions.indexOf("Dispenser by bed 4 empty");
        assertTrue(open >= 0);
        // it was made at 12:20 UTC, an afternoon hour
        String made = DateTimeFormatter.ofPattern("MM/dd/yyyy hh:mm a", Locale.getDefault())
                .format(Instant.parse("2024-05-02T12:20:00Z").atZone(ZoneId.systemDefault()));
        // The actual title is the assertion message, so a failure shows what the row said.
        assertTrue(titles.get(open), titles.get(open).endsWith(" - " + made));

        list.getChildAt(open).performClick();
        await(() -> TestSupport.top(screen) instanceof NegativeNoteInfoFragment);
        NegativeNoteInfoFragment finding = (NegativeNoteInfoFragment) TestSupport.top(screen);
        // Waits for the description to load before checking the location, which loads with it.
        await(() -> "Dispenser by bed 4 empty".equals(finding.getDataBinding().table.descriptionInput.getText().toString()));
        assertEquals("Room 12", finding.getDataBinding().table.locationInput.getText().toString());
    }

    @Test
    public void anEarlierBuildingsFindingsThatComeLastDoNotReplaceTheChosenBuildings() {
        MainActivity main = TestSupport.mainMenu();
        TestSupport.tapMenuRow(main, "Unresolved Findings");
        FragmentActivity screen = follow(main);
        RecyclerView list = screen.findViewById(R.id.rv);
        Spinner buildings = screen.findViewById(R.id.buildings_spinner);
        // Starting state: one row, with the buildings spinner showing East Pavilion.
        await(() -> list.getAdapter() != null && list.getChildCount() == 1 && shows(buildings, "East Pavilion"));

        // the requests are held, then answered newest first
        List<Runnable> held = new ArrayList<>();
        // Every task for the IO scheduler is queued in held instead of run, so the requests of
        // both selections wait.
        RxJavaHooks.setOnIOScheduler(io -> Schedulers.from(held::add));
        try {
            select(buildings, "East Pavilion");
            select(buildings, "Main Tower");
            // Runs the held tasks last to first, so Main Tower's request finishes before East
            // Pavilion's.
            for (int i = held.size() - 1; i >= 0; i--) held.get(i).run();
        } finally {
            // Reset in finally so that later tests get the normal IO scheduler even when this one
            // fails.
            RxJavaHooks.reset();
        }
        // Delivers the results that the finished tasks posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void chartsShowNegativeFindingsPerCategoryAndQuestionADateRangeFiltersThemAndATapNarrowsToACategory() {
        ActivityController<ViewPagerActivity> charts = openCharts(TestSupport.mainMenu());
        CategoriesChartsFragment categories = page(charts, CategoriesChartsFragment.class);
        await(() -> categories.getDataBinding().chart.getData() != null);
        assertTrue(bars(categories.getDataBinding().chart).containsKey("Hand Hygiene"));

        // DatePicker months are zero-based, so month 4 is the fifth month and day 31 is its last
        // day.
        filter(charts, categories.getDataBinding().filters, screen -> pickDates(screen, 2024, 4, 1, 2024, 4, 31));
        await(() -> bars(categories.getDataBinding().chart).size() == 2);
        // LinkedHashMap keeps bars bottom to top, so this string also checks their order.
        assertEquals("{Waste Handling=100.0, Hand Hygiene=50.0}", bars(categories.getDataBinding().chart).toString());

        // a tap on the screen where the upper bar (x index 1) is drawn narrows the chart to its category
        HorizontalBarChart chart = categories.getDataBinding().chart;
        int[] at = new int[2];
        chart.getLocationInWindow(at);
        // The middle of the chart's width and a quarter of its height from the top lie on the
        // upper of the two bars.
        float x = at[0] + chart.getWidth() / 2f, y = at[1] + chart.getHeight() / 4f;
        // Events go through the decor view, so the chart receives them as it would from a real
        // touch in the window.
        View window = charts.get().getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point, 50 ms apart, make a short tap rather than a drag.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        await(() -> bars(chart).size() == 1);
        assertEquals("{Hand Hygiene=50.0}", bars(chart).toString());

        QuestionsChartsFragment questions = page(charts, QuestionsChartsFragment.class);
        filter(charts, questions.getDataBinding().filters, screen -> pickDates(screen, 2024, 4, 1, 2024, 4, 31));
        await(() -> bars(questions.getDataBinding().chart).size() == 3);
        // Question labels are cut short as the chart shows them.
        assertEquals("{Staff clean hand...=0.0, Sharps container...=100.0, Hand sanitizer d...=100.0}",
                bars(questions.getDataBinding().chart).toString());
    }

    @Test
    public void aHospitalWhoseBuildingHasNoFindingsLeavesTheChartEmpty() {
        // The admin account is used so that the hospital picker is shown on the filters screen.
        ActivityController<ViewPagerActivity> charts = openCharts(TestSupport.mainMenu(TestSupport.ADMIN, TestSupport.ADMIN_PASSWORD));
        CategoriesChartsFragment categories = page(charts, CategoriesChartsFragment.class);
        await(() -> categories.getDataBinding().chart.getData() != null);

        filter(charts, categories.getDataBinding().filters, screen -> {
            FragmentChartFiltersBinding binding = screen.getDataBinding();
            assertEquals(View.VISIBLE, binding.hospitalsContainer.getVisibility());
            // Both hospitals must be loaded before one can be picked.
            await(() -> binding.spHospitals.getCount() == 2);
            select(binding.spHospitals, "Lakeview Hospital");
            await(() -> shows(binding.spBuildings, "Lakeview Clinic"));
            select(binding.spBuildings, "Lakeview Clinic");
        });
        // A null chart data means that no bars are drawn.
        await(() -> categories.getDataBinding().chart.getData() == null);
    }

    /** Taps Trends in the main menu. */
    private static ActivityController<ViewPagerActivity> openCharts(MainActivity main) {
        TestSupport.tapMenuRow(main, "Trends");
        ActivityController<ViewPagerActivity> charts = follow(main, ViewPagerActivity.class);
        // The questions page is awaited as a sign that the pager's pages have been created.
        await(() -> page(charts, QuestionsChartsFragment.class) != null);
        return charts;
    }

    /** Opens a chart's filters, lets the user change them, goes back and waits for the reload. */
    private static void filter(ActivityController<ViewPagerActivity> charts, View filtersButton, Consumer<ChartFiltersFragment> change) {
        filtersButton.performClick();
        // The filters open as a new activity, taken from the charts activity's next started
        // intent.
        ActivityController<SelectedActivity> filters = follow(charts.get(), SelectedActivity.class);
        // The charts activity is paused while the filters are on top and resumed only after they
        // are destroyed, so the controllers go through the lifecycle a device would.
        charts.pause();
        ChartFiltersFragment screen = (ChartFiltersFragment) TestSupport.top(filters.get());
        // change is run only once both the date-range and the buildings spinners have items.
        await(() -> screen.getDataBinding().selectDateRangeSpinner.getCount() > 0 && screen.getDataBinding().spBuildings.getCount() > 0);
        change.accept(screen);
        // Lets posted work from the change finish before going back.
        shadowOf(Looper.getMainLooper()).idle();
        filters.get().onBackPressed();
        filters.pause().stop().destroy();
        charts.resume();
    }

    /** Picks "Enter date range" and sets the range in the date-range picker. */
    private static void pickDates(ChartFiltersFragment screen, int year, int month, int day, int endYear, int endMonth, int endDay) {
        Spinner ranges = screen.getDataBinding().selectDateRangeSpinner;
        select(ranges, "Enter date range");
        // Picking "Enter date range" must reveal the range field that opens the dialog.
        assertEquals(View.VISIBLE, screen.getDataBinding().inputDateRangeContainer.getVisibility());
        screen.getDataBinding().inputDateRangeContainer.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        List<DatePicker> pickers = new ArrayList<>();
        // The pickers are collected in layout order, so the first sets the start and the second
        // the end.
        collect(dialog.getWindow().getDecorView(), pickers);
        pickers.get(0).updateDate(year, month, day);
        pickers.get(1).updateDate(endYear, endMonth, endDay);
        // Only the positive button applies the two dates.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(View view, List<DatePicker> out) {
        // Depth-first: a DatePicker's own children are not searched.
        if (view instanceof DatePicker) out.add((DatePicker) view);
        else if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The bars the user sees: label to value, bottom to top. */
    private static Map<String, Float> bars(HorizontalBarChart chart) {
        Map<String, Float> out = new LinkedHashMap<>();
        BarData data = chart.getData();
        // A null data gives an empty map; otherwise each x index maps its label to the first data
        // set's value at that index.
        if (data != null)
            for (int i = 0; i < data.getXValCount(); i++) out.put(data.getXVals().get(i), data.getDataSetByIndex(0).getEntryForXIndex(i).getVal());
        return out;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T page(ActivityController<ViewPagerActivity> charts, Class<T> type) {
        Fragment parent = charts.get().getSupportFragmentManager().findFragmentById(R.id.view_pager_container);
        // Returns null while no page of this type has been created, which openCharts polls on.
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return (T) f;
        return null;
    }
}
