/*
 * Drives the login fragment under Robolectric against the backend that TestSupport.backend()
 * prepares once for the class, and checks what a submit leaves on the form and in the preferences.
 * Each test takes a fresh screen from loginScreen() and submits through submit(). Where a request
 * goes out, the test waits with await() until the password field carries an error, the one sign of
 * completion these tests rely on, and only then reads the preferences.
 */
package application.com.tra_observer.ui;

import static application.com.tra_observer.TestSupport.PASSWORD;
import static application.com.tra_observer.TestSupport.USER;
import static application.com.tra_observer.TestSupport.await;
import static application.com.tra_observer.TestSupport.loginScreen;
import static application.com.tra_observer.TestSupport.preferences;
import static application.com.tra_observer.TestSupport.submit;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import application.com.tra_observer.R;
import application.com.tra_observer.TestSupport;
import application.com.tra_observer.databinding.FragmentLoginBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Runs once before any test in the class, so all four tests share one backend.
     */
    @BeforeClass
    public static void backend() {
        TestSupport.backend();
    }

    @Test
    public void goodCredentialsStoreTokenProfileAndConfigAndThePackageCheckStaysInForce() {
        // Even good credentials are expected to end with the invalid-credentials error on the
        // password field (last assertion), so waiting for that error is how the test knows the
        // whole exchange, including storing token, profile and config, has finished.
        LoginFragment screen = loginScreen();
        submit(screen, USER, PASSWORD);
        await(() -> screen.getDataBinding().etPassword.getError() != null);

        PreferencesManager preferences = preferences();
        // Lower-casing first lets either "Bearer " or "bearer " pass.
        assertTrue(preferences.getAccessToken().toLowerCase().startsWith("bearer "));
        assertEquals("Dana Reyes", preferences.loadUserName());
        assertTrue(preferences.isWorkOrderEnabled());
        assertEquals(screen.getString(R.string.error_invalid_credentials),
                screen.getDataBinding().etPassword.getError().toString());
    }

    @Test
    public void wrongPasswordShowsTheCredentialsError() {
        LoginFragment screen = loginScreen();
        submit(screen, USER, "not-the-password");
        await(() -> screen.getDataBinding().etPassword.getError() != null);

        assertEquals(screen.getString(R.string.error_invalid_credentials),
                screen.getDataBinding().etPassword.getError().toString());
        // A refused login leaves no token at all, so getAccessToken() is expected to return null
        // rather than an empty string.
        assertNull(preferences().getAccessToken());
    }

    @Test
    public void emptyNameAndShortPasswordShowTheirErrors() {
        LoginFragment screen = loginScreen();
        // No await is needed: both errors are expected right after submit. An empty name gets the
        // required-field error, and "ab", two characters, gets the invalid-password error.
        submit(screen, "", "ab");

        FragmentLoginBinding binding = screen.getDataBinding();
        assertEquals(screen.getString(R.string.error_field_required), binding.etLogin.getError().toString());
        assertEquals(screen.getString(R.string.error_invalid_password), binding.etPassword.getError().toString());
        // refused input is neither sent nor stored
        assertEquals("", preferences().getUserPassword());
    }

    @Test
    public void rememberMeRefillsTheFields() {
        LoginFragment screen = loginScreen();
        // Checked before submit, so the credentials are kept when the exchange completes; the
        // second loginScreen() must then come up with both fields already filled.
        screen.getDataBinding().cbRememberMe.setChecked(true);
        submit(screen, USER, PASSWORD);
        await(() -> screen.getDataBinding().etPassword.getError() != null);

        FragmentLoginBinding again = loginScreen().getDataBinding();
        assertEquals(USER, again.etLogin.getText().toString());
        assertEquals(PASSWORD, again.etPassword.getText().toString());
    }
}
