/*
 * Shows the login screen on start. It injects its fields from the App's component, sets the main
 * layout as content, and adds a LoginFragment to R.id.main_container only on a fresh start.
 */
package application.com.tra_observer.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.databinding.ActivityMainBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.login.view.LoginFragment;

import javax.inject.Inject;

/**
 * The launcher: holds the login screen.
 */
public class LoginActivity extends BaseActivity {

    @Inject
    PreferencesManager preferencesManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before anything reads preferencesManager. Without it, the field stays null.
        App.getInstance().getComponent().inject(this);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // On recreation the fragment manager restores the existing LoginFragment, so adding
        // another one here would put a second copy on top.
        if (savedInstanceState == null) {
            replaceFragment(new LoginFragment(), R.id.main_container, getString(R.string.app_name), null, false);
        }
    }
}
