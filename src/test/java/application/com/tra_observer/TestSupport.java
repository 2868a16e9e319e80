package application.com.tra_observer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Spinner;

import application.com.tra_observer.constants.Constants;

import application.com.tra_observer.databinding.FragmentLoginBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.preferences.PreferencesManagerImpl;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.activity.SelectedActivity;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/**
 * The steps that every job test shares: the backend stand-in on this machine, the log-in that
 * each job begins behind, and waiting for the app's calls to come back on the main thread.
 */
public final class TestSupport {

    public static final String USER = "inspector@example.com";
    public static final String PASSWORD = "Inspect#2024";

    private static BackendServer server;

    private TestSupport() {
    }

    /** Starts the stand-in once and points the app's api.url at it; call before the app is made. */
    public static synchronized BackendServer backend() {
        if (server == null) {
            try {
                server = new BackendServer(0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.start();
        }
        System.setProperty("api.url", server.getUrl());
        return server;
    }

    /** Runs the main looper until the condition holds, for at most twenty seconds (slow machines). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static PreferencesManager preferences() {
        return new PreferencesManagerImpl(RuntimeEnvironment.getApplication()
                .getSharedPreferences("preferences", Context.MODE_PRIVATE));
    }

    /** The login screen as the launcher shows it, on a fresh start (the app's static bundle empty). */
    public static LoginFragment loginScreen() {
        Constants.bundle.clear();
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (LoginFragment) activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    /** Types the credentials and taps the login button. */
    public static void submit(LoginFragment screen, String user, String password) {
        FragmentLoginBinding binding = screen.getDataBinding();
        binding.etLogin.setText(user);
        binding.etPassword.setText(password);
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
        await(() -> screen.getDataBinding().etPassword.getError() != null);
        assertTrue(preferences().getAccessToken() != null);
        return screen.getActivity();
    }

    /** Starts the screen in a SelectedActivity, as the app's screens start one another. */
    public static SelectedActivity open(Class<? extends Fragment> screen, Bundle arguments) {
        Activity before = Robolectric.buildActivity(Activity.class).setup().get();
        SelectedActivity.startActivityWithFragment(before, screen.getName(), arguments, screen.getSimpleName(), null);
        SelectedActivity activity = Robolectric.buildActivity(SelectedActivity.class,
                shadowOf(before).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen that a SelectedActivity shows. */
    public static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.selected_container);
    }

    /** Selects the entry with this text, as a tap in the drop-down does. */
    public static void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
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
        Request request = new Request.Builder().url(backend().getUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json))
                .header("Authorization", preferences().getAccessToken()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            if (response.code() == 404) {
                return null;
            }
            assertTrue(path + " " + response.code(), response.isSuccessful());
            String body = response.body().string();
            return body.isEmpty() ? JsonNull.INSTANCE : new JsonParser().parse(body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Finds a view of a screen by id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, int id) {
        return (T) root.findViewById(id);
    }
}
