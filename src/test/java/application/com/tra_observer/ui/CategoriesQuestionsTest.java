/*
 * Exercises an inspection's category list, the question screen with its stopwatch and answer
 * counters, and the sub-questions reached from a positive note, under Robolectric against the
 * backend started once for the class. Tests reach screens through TestSupport helpers such as
 * categories, category, question and tapCount. They then compare what is shown with what the
 * backend returns through call, so both the UI and the stored data are checked. While the
 * stopwatch runs it keeps posting to the main looper, so the timer test drives the looper and the
 * shadowed clock itself with runTasksUntil instead of await. Records a test makes are deleted
 * after it.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.awaitInfo;
import static application.com.tra_observer.TestSupport.binding;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.categories;
import static application.com.tra_observer.TestSupport.category;
import static application.com.tra_observer.TestSupport.follow;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.newInspection;
import static application.com.tra_observer.TestSupport.question;
import static application.com.tra_observer.TestSupport.row;
import static application.com.tra_observer.TestSupport.rowWith;
import static application.com.tra_observer.TestSupport.rows;
import static application.com.tra_observer.TestSupport.startInspection;
import static application.com.tra_observer.TestSupport.startMainMenu;
import static application.com.tra_observer.TestSupport.tapCount;
import static application.com.tra_observer.TestSupport.tapMenu;
import static application.com.tra_observer.TestSupport.tapMenuRow;
import static application.com.tra_observer.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentCategoriesDetailsBinding;
import application.com.tra_observer.databinding.ItemCategoriesBinding;
import application.com.tra_observer.databinding.ItemCategoriesDetailsBinding;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** An inspection's categories, its questions with answers and the stopwatch, and sub-questions. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesQuestionsTest {

    /**
     * Opaque identifiers handed to newInspection. The screens then find the new inspection by its
     * title text, not by these values.
     */
    static final String MAIN_TOWER = "96955fac-2260-4f06-90d8-a403bfd9d657";
    static final String EAST_PAVILION = "b4136f32-25a7-4086-abe6-83086985c685";
    /**
     * Question texts, matched against rows to find a question on screen.
     */
    static final String HAND_WASH = "Staff clean hands before patient contact";
    static final String ROLES = "Team members introduce their roles";

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @After
    public void deleteMadeRecords() {
        TestSupport.deleteMadeRecords();
    }

    @Test
    public void categoriesOfTheInspectionTypeAreListedInOrderAndTheSummaryFollows() {
        SelectedActivity activity = categories("Infection Control", "Main Tower - Dana Reyes");
        CategoriesFragment screen = (CategoriesFragment) top(activity);
        assertEquals(Arrays.asList("Hand Hygiene", "Waste Handling"), names(screen.getDataBinding().list));
        // The categories screen has no options menu of its own.
        assertFalse(screen.hasOptionsMenu());

        // TestSupport.summary leads from this screen to the summary, shown in a new
        // SelectedActivity.
        SelectedActivity summary = TestSupport.summary(activity);
        assertTrue(top(summary) instanceof SummaryFragment);
    }

    @Test
    public void anAssignedInspectionMarksOnlyItsAssignedCategories() {
        Activity login = startMainMenu();
        // The inspection is created after the main menu starts but before the assigned list opens,
        // so the list loads it.
        newInspection(1, EAST_PAVILION);
        MainActivity main = follow(login, MainActivity.class).get();
        tapMenuRow(main, "Assigned Inspections");
        SelectedActivity assigned = follow(main);
        RecyclerView list = assigned.findViewById(R.id.list);
        // Rows are matched by the start of the title only, because the rest of the title holds a
        // due date that changes.
        await(() -> row(list, R.id.title, "East Pavilion - Due ") != null);
        rowWith(list, R.id.title, "East Pavilion - Due ").performClick();
        SelectedActivity info = follow(assigned);
        awaitInfo(info);
        startInspection(info);

        RecyclerView categories = ((CategoriesFragment) top(info)).getDataBinding().list;
        assertEquals(Arrays.asList("Hand Hygiene", "Waste Handling"), names(categories));
        // Only the first category is marked: its card has a different fixed colour, while the
        // second stays white.
        assertEquals(Color.parseColor("#9ED5C0"), card(categories, 0).cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.WHITE, card(categories, 1).cardView.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void answersWaitForTheStopwatchThenReachTheBackendAndShowAgainWithTheTimer() {
        logIn();
        String inspection = newInspection(2, MAIN_TOWER);
        SelectedActivity activity = categories("OR Time-out", "Main Tower - Dana Reyes");
        FragmentCategoriesDetailsBinding screen = category(activity, "Pre-incision Checks").getDataBinding();
        // This inspection type's question screen shows a stopwatch.
        assertEquals(View.VISIBLE, screen.timerContainer.getVisibility());

        // the stopwatch has not run yet: the code refuses the answer and says why
        ItemCategoriesDetailsBinding roles = question(activity, ROLES);
        roles.plusButton.performClick();
        assertEquals(activity.getString(R.string.stopwatch_message), ShadowToast.getTextOfLatestToast());
        // The refused tap leaves the positive count at 0.
        assertEquals("0", roles.tvPositiveCountInCircle.getText().toString());

        screen.btnTimerStart.performClick();
        // the clock runs: a second at a time until it shows, then a minute more shows a minute more
        runTasksUntil(() -> seconds(screen.tvTimerValue) > 0, Duration.ofSeconds(1));
        assertTrue(timer(inspection).has("StartDate"));
        // The current value is read before the jump, so the next wait can expect exactly 60
        // seconds more. That wait also needs the list to have no pending adapter updates, so the
        // rows are settled before they are read.
        int running = seconds(screen.tvTimerValue);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        runTasksUntil(() -> seconds(screen.tvTimerValue) == running + 60 && !screen.rv.hasPendingAdapterUpdates(),
                Duration.ZERO);

        // The row binding is fetched again rather than reusing roles, because the list may have
        // rebound its views while the clock ran.
        ItemCategoriesDetailsBinding answered = question(activity, ROLES);
        answered.plusButton.performClick();
        answered.plusButtonNegative.performClick();
        answered.naPlusButton.performClick();
        // Only the positive counter is checked on screen here. All three counts are checked on the
        // backend below.
        assertEquals("1", answered.tvPositiveCountInCircle.getText().toString());
        screen.btnTimerStop.performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Stopping ends the self-posting, so the looper can go idle. EndDate must also reach the
        // backend before the counts are read.
        runTasksUntil(() -> looper.isIdle() && timer(inspection).has("EndDate"), Duration.ZERO);
        // answerOf joins the positive, negative and N/A counts with spaces, so one of each gives
        // "1 1 1".
        await(() -> "1 1 1".equals(answerOf(inspection, 305)));

        // back on the categories, the category opens again with what the backend keeps
        activity.onBackPressed();
        await(() -> top(activity) instanceof CategoriesFragment);
        FragmentCategoriesDetailsBinding reopened = category(activity, "Pre-incision Checks").getDataBinding();
        ItemCategoriesDetailsBinding shown = question(activity, ROLES);
        assertEquals("1", shown.tvPositiveCountInCircle.getText().toString());
        assertEquals("1", shown.tvNegativeCountInCircle.getText().toString());
        assertEquals("1", shown.tvNaCount.getText().toString());
        // After reopening, a finished stopwatch can be neither started nor stopped again.
        assertFalse(reopened.btnTimerStart.isClickable());
        assertFalse(reopened.btnTimerStop.isClickable());
        JsonObject timer = timer(inspection);
        // The reopened timer shows EndDate minus StartDate in whole seconds. For example, a start
        // and end 65 seconds apart show 00:01:05, which seconds reads as 65.
        assertEquals(Duration.between(Instant.parse(timer.get("StartDate").getAsString()),
                Instant.parse(timer.get("EndDate").getAsString())).getSeconds(), seconds(reopened.tvTimerValue));
    }

    @Test
    public void subQuestionsOpenFromANoteAndTheirTickedAnswersAreStoredOnIt() {
        logIn();
        newInspection(1, EAST_PAVILION);
        SelectedActivity activity = categories("Infection Control", "East Pavilion - Dana Reyes");
        category(activity, "Hand Hygiene");
        // true taps the question's positive counter, which opens a positive note.
        tapCount(activity, HAND_WASH, true);
        // The staff-knowledge row becomes visible some time after the fragment is on top, so both
        // conditions are awaited before it is clicked.
        await(() -> top(activity) instanceof PositiveNoteInfoFragment
                && ((PositiveNoteInfoFragment) top(activity)).getDataBinding().staff.getVisibility() == View.VISIBLE);
        PositiveNoteInfoFragment note = (PositiveNoteInfoFragment) top(activity);
        note.getDataBinding().table.descriptionInput.setText("Rubs hands at every bed");
        // The description is typed before leaving the note and is later found on the stored note,
        // so it survives the trip to the sub-questions.
        note.getDataBinding().staff.performClick();

        SubQuestionFragment screen = subQuestions(activity);
        ExpandableListAdapter groups = screen.getDataBinding().expandableContacts.getExpandableListAdapter();
        // Groups keep the order of the sub-questions.
        assertEquals("When must hands be cleaned?", groups.getGroup(0));
        assertEquals("How long should hand rubbing last?", groups.getGroup(1));
        Map<String, CheckBox> answers = answers(screen);
        assertFalse(answers.get("20 seconds or more").isChecked());
        answers.get("20 seconds or more").performClick();
        tapMenu(activity, R.id.done);
        // Done returns to the same note fragment instance, not a new one.
        await(() -> top(activity) == note);
        String uuid = screen.getArguments().getString("note_uuid");
        JsonObject saved = call("GET", "api/Note/Note?noteUUID=" + uuid, null).getAsJsonObject();
        // The ticked answer is stored on the note as a JSON array of ids, and the test expects
        // exactly [21].
        assertEquals("[21]", saved.get("StaffKnowledgeResponses").toString());
        assertEquals("Rubs hands at every bed", saved.get("Description").getAsString());

        // the note reloads (its progress shows until then); its staff-knowledge row opens the
        // sub-questions again, with the stored answer ticked
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        note.getDataBinding().staff.performClick();
        Map<String, CheckBox> reopened = answers(subQuestions(activity));
        List<String> ticked = new ArrayList<>();
        // Collects the texts of the ticked boxes in display order, so exactly one ticked answer is
        // required.
        for (Map.Entry<String, CheckBox> answer : reopened.entrySet()) {
            if (answer.getValue().isChecked()) ticked.add(answer.getKey());
        }
        assertEquals(Collections.singletonList("20 seconds or more"), ticked);
    }

    // ---- helpers ----

    private static ItemCategoriesBinding card(RecyclerView list, int position) {
        // Each category row is bound with ItemCategoriesBinding, read back from its view.
        return binding(rows(list).get(position));
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Collects each row's description text in on-screen order.
        for (View row : rows(list)) names.add(((TextView) row.findViewById(R.id.description)).getText().toString());
        return names;
    }

    /** The stopwatch's shown time, in seconds. */
    private static int seconds(TextView timer) {
        // LocalTime.parse needs the shown text as HH:mm or HH:mm:ss. For example, "00:01:05" gives
        // 65. A value of 24 hours or more would not parse.
        return LocalTime.parse(timer.getText().toString()).toSecondOfDay();
    }

    private static SubQuestionFragment subQuestions(SelectedActivity activity) {
        // Waits for both the fragment and its adapter, because the adapter is set only after the
        // sub-questions load.
        await(() -> top(activity) instanceof SubQuestionFragment && ((SubQuestionFragment) top(activity))
                .getDataBinding().expandableContacts.getExpandableListAdapter() != null);
        return (SubQuestionFragment) top(activity);
    }

    /** Opens every sub-question and returns the check box of each answer, by its text. */
    private static Map<String, CheckBox> answers(SubQuestionFragment screen) {
        ExpandableListView list = screen.getDataBinding().expandableContacts;
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // rows starts with one view per group and adds each group's children once they are
        // expanded. For example, two groups with 3 and 4 answers give 9 views.
        int rows = adapter.getGroupCount();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            list.expandGroup(group);
            rows += adapter.getChildrenCount(group);
        }
        int all = rows;
        // Waits until every group and child is laid out. This relies on all of them fitting on
        // screen, because ExpandableListView only creates visible rows.
        await(() -> list.getChildCount() == all);
        Map<String, CheckBox> boxes = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.contactState);
            // Group header rows have no contactState box and are skipped. If two answers had the
            // same text, the later box would replace the earlier one in the map.
            if (box != null) boxes.put(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString(), box);
        }
        return boxes;
    }

    /**
     * Runs the main looper one task at a time until the condition holds, moving its clock on by the
     * step each round: the running stopwatch posts itself again at once, so the looper never idles
     * and TestSupport.await would not return.
     */
    private static void runTasksUntil(BooleanSupplier condition, Duration step) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Ten seconds of real time, not of the shadowed clock, bound the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (!step.isZero()) ShadowSystemClock.advanceBy(step);
            // At most 100 tasks run per round, so a looper that never goes idle still comes back
            // to check the condition and the timeout.
            for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
            // Gives other threads a chance to run between rounds.
            Thread.yield();
        }
    }

    private static JsonObject timer(String inspection) {
        // The backend's stopwatch record for the inspection; StartDate and EndDate appear once
        // they are set.
        return call("GET", "api/Inspection/InspectionTimeOut?inspectionUUID=" + inspection, null).getAsJsonObject();
    }

    /** The backend's positive, negative and N/A counts of a question of the inspection. */
    private static String answerOf(String inspection, int questionId) {
        // The category id in the query is fixed at 33, and only the question id is matched against
        // the results.
        for (JsonElement q : call("GET", "api/Question/QuestionsWithAnswers?inspectionUUID=" + inspection
                + "&categoryId=33", null).getAsJsonArray()) {
            JsonObject answer = q.getAsJsonObject().getAsJsonObject("Answer");
            if (answer.get("QuestionId").getAsInt() == questionId) {
                // JsonElement.toString prints numbers as they are, so counts of 1, 1 and 1 give "1
                // 1 1".
                return answer.get("PositiveNotesNumber") + " " + answer.get("NegativeNotesNumber") + " "
                        + answer.get("NaNotesNumber");
            }
        }
        // A missing question returns null, so an await comparing against it keeps polling.
        return null;
    }
}
