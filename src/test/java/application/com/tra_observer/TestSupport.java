/*
 * Shared helpers for the Robolectric UI tests. backend() starts one BackendServer per JVM and
 * publishes its URL as the api.url property. logIn and the main-menu helpers drive the real login
 * screen. Each later helper (recentInspections, inspectionInfo, categories, category, question)
 * builds on the previous one: it follows the activity the screen started and polls with await
 * until the expected fragment and rows appear. call reaches the server directly with the stored
 * token, and newInspection, made and deleteMadeRecords track records so each test can restore the
 * seeded data.
 */
package application.com.tra_observer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import application.com.tra_observer.constants.Constants;
import application.com.tra_observer.core.view.adapter.BindingHolder;

import application.com.tra_observer.databinding.FragmentLoginBinding;
import application.com.tra_observer.databinding.ItemCategoriesDetailsBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.preferences.PreferencesManagerImpl;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.categories.view.CategoriesFragment;
import application.com.tra_observer.ui.fragment.categoriesdetailed.view.CategoriesDetailedFragment;
import application.com.tra_observer.ui.fragment.inspectioninfo.view.InspectionInfoFragment;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/**
 * The steps that every test shares: the backend stand-in on this machine, the log-in that
 * each test begins behind, and waiting for the app's calls to come back on the main thread.
 */
public final class TestSupport {

    /**
     * Credentials the login helpers type into the form; USER and PASSWORD are the defaults of
     * logIn, startMainMenu and mainMenu.
     */
    public static final String USER = "inspector@example.com";
    public static final String PASSWORD = "Inspect#2024";
    public static final String ADMIN = "admin@example.com";
    public static final String ADMIN_PASSWORD = "Admin#2024";
    /** A user of the client whose responsible people are contacts. */
    public static final String LAKEVIEW_USER = "lakeview@example.com";
    public static final String LAKEVIEW_PASSWORD = "Lakeview#2024";

    /**
     * Created lazily by backend() and kept for the whole JVM, so every test class shares one
     * server and whatever state it holds.
     */
    private static BackendServer server;
    /** Inspections that tests made, deleted again by deleteMadeRecords. */
    private static final List<String> made = new ArrayList<>();

    private TestSupport() {
    }

    /** Starts the stand-in once and points the app's api.url at it; call before the app is made. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            // The constructor's IOException is rethrown unchecked, so @BeforeClass methods and
            // helpers need no throws clause.
            try {
                server = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        // Set on every call, not only the first, so a test that changed the property gets it back;
        // the app must read it after this, hence call before the app is made.
        System.setProperty("api.url", server.getUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds (slow machines). */
    public static void await(BooleanSupplier condition) {
        // Deadline 20 000 ms from now. Each pass idles the main looper first, so results that
        // background work posted to the main thread run before the condition is tested.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is tested before this check on every pass, so one that turns true on
            // the last pass still succeeds; otherwise the test fails with "timed out".
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                // The pause lets background threads finish and post their results. At 20 ms the
                // loop tests the condition up to about a thousand times before the deadline.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * A new manager over the application's private "preferences" file, so each call reads what is
     * stored now, such as the token that logIn checks and call sends.
     */
    public static PreferencesManager preferences() {
        return new PreferencesManagerImpl(RuntimeEnvironment.getApplication()
                .getSharedPreferences("preferences", Context.MODE_PRIVATE));
    }

    /** The login screen as the launcher shows it, on a fresh start (the app's static bundle empty). */
    public static LoginFragment loginScreen() {
        // Constants.bundle is static and outlives a test within the JVM; clearing it makes the
        // activity start as on a first launch.
        Constants.bundle.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Expects a LoginFragment in main_container; anything else there fails the cast.
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Types the credentials and taps the login button. */
    public static void submit(LoginFragment screen, String user, String password) {
        FragmentLoginBinding binding = screen.getDataBinding();
        binding.etLogin.setText(user);
        binding.etPassword.setText(password);
        // performClick runs the listener at once, but the login request finishes later, which is
        // why callers wait with await.
        binding.btnLogin.performClick();
    }

    /**
     * Logs in through the login screen and waits until the whole login call has ended, which the
     * package check closes with the credentials error; the token is stored by then.
     */
    public static void logIn() {
        logIn(USER, PASSWORD);
    }

    /** Logs in as this user; returns the login activity, which the next screens can start from. */
    public static Activity logIn(String user, String password) {
        backend();
        LoginFragment screen = loginScreen();
        submit(screen, user, password);
        // The wait ends once the password field shows any error, which the login flow sets when
        // the whole call has ended.
        await(() -> screen.getDataBinding().etPassword.getError() != null);
        // The error alone does not tell success from failure; a stored token shows the login
        // itself went through.
        assertTrue(preferences().getAccessToken() != null);
        return screen.getActivity();
    }

    /** Starts the screen in a SelectedActivity, as the app's screens start one another. */
    public static SelectedActivity open(Class<? extends Fragment> screen, Bundle arguments) {
        // A plain throwaway activity acts as the caller, because startActivityWithFragment needs
        // an activity to start from.
        Activity before = Robolectric.buildActivity(Activity.class).setup().get();
        SelectedActivity.startActivityWithFragment(before, screen.getName(), arguments, screen.getSimpleName(), null);
        // Robolectric does not launch started activities itself; the Intent its shadow recorded is
        // used to build and set up the SelectedActivity.
        SelectedActivity activity = Robolectric.buildActivity(SelectedActivity.class,
                shadowOf(before).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that a SelectedActivity shows. */
    public static Fragment top(FragmentActivity activity) {
        // Null while selected_container holds no fragment yet; the await conditions treat that as
        // not ready, because instanceof is false for null.
        return activity.getSupportFragmentManager().findFragmentById(R.id.selected_container);
    }

    /** Selects the entry with this text, as a tap in the drop-down does. */
    public static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            // Matches with equals against getItemAtPosition, so it finds only adapters whose items
            // are the shown Strings.
            if (item.equals(spinner.getItemAtPosition(i))) {
                // The item-selected callback is posted rather than run at once; idling runs it
                // before returning.
                spinner.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * Calls the backend stand-in directly with the stored token (set-up and checks only); null
     * when it has no such record (404).
     */
    public static JsonElement call(String method, String path, String json) {
        // A null json gives a request with no body, as GET and DELETE use; any other value is sent
        // as an application/json body.
        Request request = new Request.Builder().url(backend().getUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .header("Authorization", preferences().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // A 404 maps to null, so callers can assert that a record is gone.
            if (response.code() == 404) {
                return null;
            }
            // Any other unsuccessful code fails the test with the path and code in the message.
            assertTrue(path + " " + response.code(), response.isSuccessful());
            String body = response.body().string();
            // An empty body, as a DELETE may return, gives JsonNull rather than a parse error.
            return body.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The binding of a list's row, as the app's BindingHolder keeps it. */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(View row) {
        // The row's parent must be the RecyclerView and its holder a BindingHolder. The cast to B
        // is unchecked, so a wrong binding type fails only where the result is used.
        return ((BindingHolder<B>) ((RecyclerView) row.getParent()).getChildViewHolder(row)).binding;
    }

    /** Finds a view of a screen by id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, int id) {
        // The cast is unchecked, so a view of another type fails with ClassCastException where the
        // caller assigns it.
        return (T) root.findViewById(id);
    }

    /** Stores an inspection of the type in the building, by the logged-in inspector; deleted after the test. */
    public static String newInspection(int typeId, String buildingUuid) {
        // A random UUID, so repeated runs never reuse a seeded or earlier record.
        String uuid = UUID.randomUUID().toString();
        // Posted with the logged-in user's token, so logIn must come first.
        call("POST", "api/Inspection/Inspection", "{\"UUID\":\"" + uuid + "\",\"InspectionType\":{\"Id\":" + typeId
                + "},\"Building\":{\"UUID\":\"" + buildingUuid + "\"},\"CreatedTime\":\"2024-06-03T09:00:00.000Z\","
                + "\"ModifiedTime\":\"2024-06-03T09:30:00.000Z\"}");
        // Recorded so that deleteMadeRecords removes it after the test.
        return made(uuid);
    }

    /** Keeps an inspection that a test made (through the app or the backend) for deleteMadeRecords. */
    public static String made(String inspectionUuid) {
        made.add(inspectionUuid);
        return inspectionUuid;
    }

    /**
     * Deletes the inspections made since the last call (with their notes) and every note that the
     * seed does not hold, so the seed stays as it was even after a failed test; for @After.
     */
    public static void deleteMadeRecords() {
        // Clearing after the deletes means the next test starts with an empty list.
        for (String uuid : made) call("DELETE", "api/Inspection/Inspection?uuid=" + uuid, null);
        made.clear();
        Set<String> seeded = new HashSet<>();
        // The seed file, read relative to the working directory, lists the notes that belong to
        // the initial data. Any other note was made by a test, even through the app and never
        // tracked.
        try (Reader seed = new FileReader(BackendServer.DEFAULT_SEED)) {
            for (JsonElement note : new JsonParser().parse(seed).getAsJsonObject().getAsJsonArray("notes"))
                seeded.add(note.getAsJsonObject().get("UUID").getAsString());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Lists every note from the response's Data array and deletes those outside the seed, so a
        // test that failed midway leaves no notes behind.
        for (JsonElement note : call("GET", "api/Note/Notes", null).getAsJsonObject().getAsJsonArray("Data")) {
            String uuid = note.getAsJsonObject().get("UUID").getAsString();
            if (!seeded.contains(uuid)) call("DELETE", "api/Note/Note?uuid=" + uuid, null);
        }
    }

    /** Builds and sets up the activity that the given one started last. */
    public static <A extends Activity> ActivityController<A> follow(Activity from, Class<A> type) {
        // getNextStartedActivity consumes the recorded Intent, so two follows on the same activity
        // take its successive starts.
        ActivityController<A> next = Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** The SelectedActivity that the given activity started last, set up. */
    public static SelectedActivity follow(Activity from) {
        return follow(from, SelectedActivity.class).get();
    }

    /** Taps the item of the screen's options menu (the app bar's action). */
    public static void tapMenu(Activity activity, int itemId) {
        // clickMenuItem hands this id to the activity's options-item handling; the idle then runs
        // whatever that posted.
        shadowOf(activity).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows a list shows, laid out on a tall screen. */
    public static List<View> rows(RecyclerView list) {
        // Exact 1000×20000 px specs force a tall layout, so the RecyclerView creates rows for
        // every item that fits, not only those a phone screen shows. With 100 px rows, for
        // example, up to 200 rows are laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /** The first row whose view with the id shows text starting so, or null. */
    public static View row(RecyclerView list, int textId, String text) {
        for (View row : rows(list)) {
            TextView view = row.findViewById(textId);
            // startsWith lets callers pass a title prefix rather than the whole text.
            if (view != null && view.getText().toString().startsWith(text)) return row;
        }
        return null;
    }

    /** As row, failing when there is none. */
    public static View rowWith(RecyclerView list, int textId, String text) {
        View row = row(list, textId, text);
        assertTrue("no row " + text + "...", row != null);
        return row;
    }

    /** Whether the drop-down offers the entry. */
    public static boolean shows(Spinner spinner, String item) {
        // Uses the same equality match as select but leaves the selection unchanged.
        for (int i = 0; i < spinner.getCount(); i++) if (item.equals(spinner.getItemAtPosition(i))) return true;
        return false;
    }

    // ---- the app's own path: main menu, recent inspection, info, start, categories, a category, a question ----

    /**
     * Logs in as the inspector, then the login screen opens the main menu as it does past the
     * package check; returns the login activity, which started the menu (follow it).
     */
    public static Activity startMainMenu() {
        return startMainMenu(USER, PASSWORD);
    }

    /** As startMainMenu(), as this user. */
    public static Activity startMainMenu(String user, String password) {
        // openMainMenu is called on the login fragment directly; the login activity then holds the
        // recorded MainActivity intent that follow picks up.
        Activity login = logIn(user, password);
        ((LoginFragment) ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.main_container))
                .openMainMenu();
        return login;
    }

    /** The main menu after the login, once its rows have come. */
    public static MainActivity mainMenu() {
        return mainMenu(USER, PASSWORD);
    }

    /** As mainMenu(), as this user. */
    public static MainActivity mainMenu(String user, String password) {
        // The menu's rows load asynchronously, so the list is polled until it shows at least one.
        MainActivity main = follow(startMainMenu(user, password), MainActivity.class).get();
        await(() -> rows(menuList(main)).size() > 0);
        return main;
    }

    public static RecyclerView menuList(MainActivity main) {
        // Assumes main_container holds a MainMenuFragment.
        return ((MainMenuFragment) main.getSupportFragmentManager().findFragmentById(R.id.main_container))
                .getDataBinding().list;
    }

    /** Taps the main menu's row whose title starts so. */
    public static void tapMenuRow(MainActivity main, String title) {
        // Waits for the row before tapping it, since menu rows may still be loading; rowWith then
        // finds it again after another layout pass.
        await(() -> row(menuList(main), R.id.title, title) != null);
        rowWith(menuList(main), R.id.title, title).findViewById(R.id.card_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the inspection type's row of the main menu, then the button of its dialog. */
    public static SelectedActivity typeDialog(MainActivity main, String type, int button) {
        tapMenuRow(main, type);
        // The row opens a dialog; its button starts a SelectedActivity that follow builds from the
        // main activity.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        return follow(main);
    }

    /** From the main menu: the inspection type's row, then Recent Inspections in its dialog. */
    public static SelectedActivity recentInspections(String type) {
        // Starts from a fresh login and main menu on every call.
        return typeDialog(mainMenu(), type, R.id.edit_inspection_btn);
    }

    /** Taps the recent inspection whose row title (building - inspector) starts so; waits for its info. */
    public static SelectedActivity inspectionInfo(String type, String rowTitle) {
        SelectedActivity activity = recentInspections(type);
        RecyclerView list = activity.findViewById(R.id.rv);
        await(() -> row(list, R.id.inspection_type_tv, rowTitle) != null);
        // The click goes to the row's cv card, which opens the inspection's info.
        rowWith(list, R.id.inspection_type_tv, rowTitle).findViewById(R.id.cv).performClick();
        awaitInfo(activity);
        return activity;
    }

    /** Waits until the inspection info screen shows its inspection. */
    public static void awaitInfo(SelectedActivity activity) {
        // The info counts as shown only when the project-name field has text, which happens once
        // the inspection has loaded, not merely when the fragment is on top.
        await(() -> top(activity) instanceof InspectionInfoFragment
                && ((InspectionInfoFragment) top(activity)).getDataBinding().tvProjectNameValue.getText().length() > 0);
    }

    /** Taps Start on the inspection info; waits for the categories and the type's additional-info kind. */
    public static void startInspection(SelectedActivity info) {
        // Start is an app-bar action of the info screen. The wait needs the categories fragment on
        // top with rows, plus the is_timer_enabled key in Constants.bundle.
        tapMenu(info, R.id.btn_start);
        await(() -> top(info) instanceof CategoriesFragment
                && ((CategoriesFragment) top(info)).getDataBinding().list.getChildCount() > 0
                && Constants.bundle.containsKey("is_timer_enabled"));
    }

    /** The categories of a recent inspection: its info, then Start. */
    public static SelectedActivity categories(String type, String rowTitle) {
        SelectedActivity activity = inspectionInfo(type, rowTitle);
        startInspection(activity);
        return activity;
    }

    /** Taps the category's card on the categories screen; waits for its questions. */
    public static CategoriesDetailedFragment category(SelectedActivity activity, String name) {
        // Waits until the categories list shows a row whose description starts with name, then
        // taps that row's card.
        await(() -> top(activity) instanceof CategoriesFragment
                && row(((CategoriesFragment) top(activity)).getDataBinding().list, R.id.description, name) != null);
        row(((CategoriesFragment) top(activity)).getDataBinding().list, R.id.description, name)
                .findViewById(R.id.card_view).performClick();
        // Returns only once the questions list has at least one child.
        await(() -> top(activity) instanceof CategoriesDetailedFragment
                && ((CategoriesDetailedFragment) top(activity)).getDataBinding().rv.getChildCount() > 0);
        return (CategoriesDetailedFragment) top(activity);
    }

    /** The row of the question on the questions screen on top, once it shows. */
    public static ItemCategoriesDetailsBinding question(FragmentActivity activity, String text) {
        // getDataBinding is checked for null because the fragment can be on top before its view is
        // bound.
        BooleanSupplier shown = () -> top(activity) instanceof CategoriesDetailedFragment && ((CategoriesDetailedFragment)
                top(activity)).getDataBinding() != null && row(questions(activity), R.id.main_text, text) != null;
        // a running stopwatch never lets the looper idle, so there is no wait when the row is there
        if (!shown.getAsBoolean()) await(shown);
        // The row is matched by a prefix of main_text; its binding gives direct access to the
        // count views.
        return binding(rowWith(questions(activity), R.id.main_text, text));
    }

    private static RecyclerView questions(FragmentActivity activity) {
        return ((CategoriesDetailedFragment) top(activity)).getDataBinding().rv;
    }

    /** Taps the question's positive or negative count: its note list, or a new note when it has none. */
    public static void tapCount(FragmentActivity activity, String question, boolean positive) {
        ItemCategoriesDetailsBinding row = question(activity, question);
        (positive ? row.tvPositiveCountInCircle : row.tvNegativeCountInCircle).performClick();
        // Runs what the click posted; callers wait for the resulting screen themselves.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the bottom bar's summary button of the screen on top; returns the summary's activity. */
    public static SelectedActivity summary(SelectedActivity activity) {
        // The button is looked up in the top fragment's own view; the summary activity it starts
        // is then followed.
        top(activity).getView().findViewById(R.id.iv_plus_minus).performClick();
        return follow(activity);
    }
}
