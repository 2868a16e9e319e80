package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.call;
import static application.com.tra_observer.TestSupport.logIn;
import static application.com.tra_observer.TestSupport.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.adapter.BindingHolder;
import application.com.tra_observer.databinding.FragmentCategoriesDetailsBinding;
import application.com.tra_observer.databinding.ItemCategoriesBinding;
import application.com.tra_observer.databinding.ItemCategoriesDetailsBinding;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;
import application.com.tra_observer.ui.fragment.noteinfo.positive.view.PositiveNoteInfoFragment;
import application.com.tra_observer.ui.fragment.subquestions.view.SubQuestionFragment;
import application.com.tra_observer.ui.fragment.summary.view.SummaryFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;


import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Jobs 8-10: an inspection's categories, its questions with answers and the stopwatch, and sub-questions. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesQuestionsTest {

    static final String SEEDED_INSPECTION = "8bc6f639-a151-491e-8f0a-769c8be5daee";
    static final String HOSPITAL = "ee0e6b92-085e-427d-a933-24af2a6d972d";
    static final String MAIN_TOWER = "96955fac-2260-4f06-90d8-a403bfd9d657";
    static final String HAND_WASH = "Staff clean hands before patient contact";
    static final String ROLES = "Team members introduce their roles";

    /** Inspections a test made; they go again (with their notes) so the seeded data stays as it was. */
    private final List<String> made = new ArrayList<>();

    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @After
    public void deleteMadeInspections() {
        for (String uuid : made) call("DELETE", "api/Inspection/Inspection?uuid=" + uuid, null);
    }

    @Test
    public void categoriesOfTheInspectionTypeAreListedInOrderAndTheSummaryFollows() {
        logIn();
        SelectedActivity activity = categories(SEEDED_INSPECTION, 1, "Infection Control");
        CategoriesFragment screen = (CategoriesFragment) top(activity);
        await(() -> screen.getDataBinding().list.getChildCount() == 2);
        assertEquals(Arrays.asList("Hand Hygiene", "Waste Handling"), names(screen.getDataBinding().list));
        assertFalse(screen.hasOptionsMenu());

        screen.getDataBinding().bottomBar.ivPlusMinus.performClick();
        Intent summary = shadowOf(activity).getNextStartedActivity();
        assertEquals(SummaryFragment.class.getName(), summary.getStringExtra("fragment_name"));
        assertEquals(activity.getString(R.string.inspection_summary_title), summary.getStringExtra("title"));
    }

    @Test
    public void anAssignedInspectionMarksOnlyItsAssignedCategories() {
        logIn();
        SelectedActivity activity = categories(SEEDED_INSPECTION, 1, "Infection Control", 32);
        RecyclerView list = ((CategoriesFragment) top(activity)).getDataBinding().list;
        await(() -> list.getChildCount() == 2);
        assertEquals(Color.WHITE, card(list, 0).cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(Color.parseColor("#9ED5C0"), card(list, 1).cardView.getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void answersWaitForTheStopwatchThenReachTheBackendAndShowAgainWithTheTimer() {
        logIn();
        String inspection = newInspection(made, 2);
        SelectedActivity activity = categories(inspection, 2, "OR Time-out");
        CategoriesDetailedFragment questions = openCategory(activity, "Pre-incision Checks");
        FragmentCategoriesDetailsBinding screen = questions.getDataBinding();
        assertEquals(View.VISIBLE, screen.timerContainer.getVisibility());

        // the stopwatch has not run yet: the code refuses the answer and says why
        ItemCategoriesDetailsBinding roles = row(screen.rv, ROLES);
        roles.plusButton.performClick();
        assertEquals(activity.getString(R.string.stopwatch_message), ShadowToast.getTextOfLatestToast());
        assertEquals("0", roles.tvPositiveCountInCircle.getText().toString());

        screen.btnTimerStart.performClick();
        // the clock runs: a second at a time until it shows, then a minute more shows a minute more
        runTasksUntil(() -> !"00:00:00".equals(screen.tvTimerValue.getText().toString()), Duration.ofSeconds(1));
        assertTrue(timer(inspection).has("StartDate"));
        String[] running = screen.tvTimerValue.getText().toString().split(":");
        String later = String.format("%02d:%02d:%02d", Integer.parseInt(running[0]), Integer.parseInt(running[1]) + 1,
                Integer.parseInt(running[2]));
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        runTasksUntil(() -> later.equals(screen.tvTimerValue.getText().toString())
                && !screen.rv.hasPendingAdapterUpdates(), Duration.ZERO);

        ItemCategoriesDetailsBinding answered = row(screen.rv, ROLES);
        answered.plusButton.performClick();
        answered.plusButtonNegative.performClick();
        answered.naPlusButton.performClick();
        assertEquals("1", answered.tvPositiveCountInCircle.getText().toString());
        screen.btnTimerStop.performClick();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        runTasksUntil(() -> looper.isIdle() && timer(inspection).has("EndDate"), Duration.ZERO);
        await(() -> "1 1 1".equals(answerOf(inspection, 305)));

        CategoriesDetailedFragment again = openCategory(categories(inspection, 2, "OR Time-out"), "Pre-incision Checks");
        FragmentCategoriesDetailsBinding reopened = again.getDataBinding();
        ItemCategoriesDetailsBinding shown = row(reopened.rv, ROLES);
        assertEquals("1", shown.tvPositiveCountInCircle.getText().toString());
        assertEquals("1", shown.tvNegativeCountInCircle.getText().toString());
        assertEquals("1", shown.tvNaCount.getText().toString());
        assertFalse(reopened.btnTimerStart.isClickable());
        assertFalse(reopened.btnTimerStop.isClickable());
        JsonObject timer = timer(inspection);
        long seconds = Duration.between(Instant.parse(timer.get("StartDate").getAsString()),
                Instant.parse(timer.get("EndDate").getAsString())).getSeconds();
        assertEquals(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
                reopened.tvTimerValue.getText().toString());
    }

    @Test
    public void subQuestionsOpenFromANoteAndTheirTickedAnswersAreStoredOnIt() {
        logIn();
        String inspection = newInspection(made, 1);
        SelectedActivity activity = categories(inspection, 1, "Infection Control");
        CategoriesDetailedFragment questions = openCategory(activity, "Hand Hygiene");
        row(questions.getDataBinding().rv, HAND_WASH).tvPositiveCountInCircle.performClick();
        await(() -> top(activity) instanceof PositiveNoteInfoFragment
                && ((PositiveNoteInfoFragment) top(activity)).getDataBinding().staff.getVisibility() == View.VISIBLE);
        PositiveNoteInfoFragment note = (PositiveNoteInfoFragment) top(activity);
        note.getDataBinding().table.descriptionInput.setText("Rubs hands at every bed");
        note.getDataBinding().staff.performClick();

        SubQuestionFragment screen = subQuestions(activity);
        ExpandableListAdapter groups = screen.getDataBinding().expandableContacts.getExpandableListAdapter();
        assertEquals("When must hands be cleaned?", groups.getGroup(0));
        assertEquals("How long should hand rubbing last?", groups.getGroup(1));
        Map<String, CheckBox> answers = answers(screen);
        assertFalse(answers.get("20 seconds or more").isChecked());
        answers.get("20 seconds or more").performClick();
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.done));
        await(() -> top(activity) == note);
        String uuid = screen.getArguments().getString("note_uuid");
        JsonObject saved = call("GET", "api/Note/Note?noteUUID=" + uuid, null).getAsJsonObject();
        assertEquals("[21]", saved.get("StaffKnowledgeResponses").toString());
        assertEquals("Rubs hands at every bed", saved.get("Description").getAsString());

        // the note reloads; its staff-knowledge row opens the sub-questions again, with the stored answer ticked
        await(() -> loaded(note));
        note.getDataBinding().staff.performClick();
        Map<String, CheckBox> reopened = answers(subQuestions(activity));
        List<String> ticked = new ArrayList<>();
        for (Map.Entry<String, CheckBox> answer : reopened.entrySet()) {
            if (answer.getValue().isChecked()) ticked.add(answer.getKey());
        }
        assertEquals(Collections.singletonList("20 seconds or more"), ticked);
    }

    // ---- helpers ----

    /**
     * Opens the categories of an inspection with the values the inspection screens hand on in
     * Constants.bundle; given category ids make it an assigned inspection of those categories.
     */
    static SelectedActivity categories(String inspection, int typeId, String typeName, Integer... assigned) {
        Constants.bundle.clear();
        Constants.bundle.putBoolean("is_from_assigned_inspection", assigned.length > 0);
        Constants.bundle.putIntegerArrayList("assigned_categories", new ArrayList<>(Arrays.asList(assigned)));
        Constants.bundle.putString("inspection_uuid", inspection);
        Constants.bundle.putInt("inspection_type_id", typeId);
        Constants.bundle.putString("inspection_list", typeName);
        Constants.bundle.putString("hospital_uuid", HOSPITAL);
        Constants.bundle.putString("building_uuid", MAIN_TOWER);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        SelectedActivity.startActivityWithFragment(from, CategoriesFragment.class.getName(), Constants.bundle,
                from.getString(R.string.title_activity_categories), null);
        SelectedActivity activity = Robolectric.buildActivity(SelectedActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        // the list has come, and so has the inspection type's additional-info kind
        await(() -> ((CategoriesFragment) top(activity)).getDataBinding().list.getChildCount() > 0
                && Constants.bundle.containsKey("is_timer_enabled"));
        return activity;
    }

    /** Taps the category's card and waits for its questions. */
    private static CategoriesDetailedFragment openCategory(SelectedActivity activity, String category) {
        RecyclerView list = ((CategoriesFragment) top(activity)).getDataBinding().list;
        card(list, names(list).indexOf(category)).cardView.performClick();
        await(() -> top(activity) instanceof CategoriesDetailedFragment
                && ((CategoriesDetailedFragment) top(activity)).getDataBinding().rv.getChildCount() == 2);
        return (CategoriesDetailedFragment) top(activity);
    }

    private static ItemCategoriesBinding card(RecyclerView list, int position) {
        return ((BindingHolder<ItemCategoriesBinding>) list.getChildViewHolder(list.getChildAt(position))).binding;
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) names.add(card(list, i).description.getText().toString());
        return names;
    }

    private static ItemCategoriesDetailsBinding row(RecyclerView list, String question) {
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemCategoriesDetailsBinding row =
                    ((BindingHolder<ItemCategoriesDetailsBinding>) list.getChildViewHolder(list.getChildAt(i))).binding;
            if (question.equals(row.mainText.getText().toString())) return row;
        }
        throw new AssertionError("no question " + question);
    }

    private static SubQuestionFragment subQuestions(SelectedActivity activity) {
        await(() -> top(activity) instanceof SubQuestionFragment && ((SubQuestionFragment) top(activity))
                .getDataBinding().expandableContacts.getExpandableListAdapter() != null);
        return (SubQuestionFragment) top(activity);
    }

    /** Opens every sub-question and returns the check box of each answer, by its text. */
    private static Map<String, CheckBox> answers(SubQuestionFragment screen) {
        ExpandableListView list = screen.getDataBinding().expandableContacts;
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        int rows = adapter.getGroupCount();
        for (int group = 0; group < adapter.getGroupCount(); group++) {
            list.expandGroup(group);
            rows += adapter.getChildrenCount(group);
        }
        int all = rows;
        await(() -> list.getChildCount() == all);
        Map<String, CheckBox> boxes = new LinkedHashMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = list.getChildAt(i).findViewById(R.id.contactState);
            if (box != null) boxes.put(((TextView) list.getChildAt(i).findViewById(R.id.name)).getText().toString(), box);
        }
        return boxes;
    }

    /**
     * Whether the note screen has read its saved note back: until then its save would send no
     * sub-question answers, and the screen shows nothing that tells.
     */
    private static boolean loaded(Fragment screen) {
        for (Class<?> type = screen.getClass(); type != Object.class; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field note = type.getDeclaredField("note");
                note.setAccessible(true);
                return note.get(screen) != null;
            } catch (NoSuchFieldException e) {
                // declared higher up
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new AssertionError("no note field");
    }

    /**
     * Runs the main looper one task at a time until the condition holds, moving its clock on by the
     * step each round: the running stopwatch posts itself again at once, so the looper never idles
     * and TestSupport.await would not return.
     */
    private static void runTasksUntil(BooleanSupplier condition, Duration step) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (!step.isZero()) ShadowSystemClock.advanceBy(step);
            for (int i = 0; i < 100 && !looper.isIdle(); i++) looper.runOneTask();
            Thread.yield();
        }
    }

    /** A new inspection of the type in Main Tower, made on the backend stand-in as the new-inspection screen does. */
    static String newInspection(List<String> made, int typeId) {
        String uuid = UUID.randomUUID().toString();
        call("POST", "api/Inspection/Inspection", "{\"UUID\":\"" + uuid + "\",\"InspectionType\":{\"Id\":" + typeId
                + "},\"Building\":{\"UUID\":\"" + MAIN_TOWER + "\"}}");
        made.add(uuid);
        return uuid;
    }

    private static JsonObject timer(String inspection) {
        return call("GET", "api/Inspection/InspectionTimeOut?inspectionUUID=" + inspection, null).getAsJsonObject();
    }

    /** The backend's positive, negative and N/A counts of a question of the inspection. */
    private static String answerOf(String inspection, int questionId) {
        for (JsonElement q : call("GET", "api/Question/QuestionsWithAnswers?inspectionUUID=" + inspection
                + "&categoryId=33", null).getAsJsonArray()) {
            JsonObject answer = q.getAsJsonObject().getAsJsonObject("Answer");
            if (answer.get("QuestionId").getAsInt() == questionId) {
                return answer.get("PositiveNotesNumber") + " " + answer.get("NegativeNotesNumber") + " "
                        + answer.get("NaNotesNumber");
            }
        }
        return null;
    }
}
