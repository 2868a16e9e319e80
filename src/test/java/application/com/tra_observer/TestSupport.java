package application.com.tra_observer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import application.com.tra_observer.databinding.FragmentLoginBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.preferences.PreferencesManagerImpl;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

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

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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

    /** The login screen as the launcher shows it. */
    public static LoginFragment loginScreen() {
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
        backend();
        LoginFragment screen = loginScreen();
        submit(screen, USER, PASSWORD);
        await(() -> screen.getDataBinding().etPassword.getError() != null);
        assertTrue(preferences().getAccessToken() != null);
    }

    /** Finds a view of a screen by id. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T view(View root, int id) {
        return (T) root.findViewById(id);
    }
}
