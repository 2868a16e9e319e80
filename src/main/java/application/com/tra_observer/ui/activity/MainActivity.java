/*
 * Hosts a screen named by class in R.id.main_container. The static starter passes
 * startActivityAsRoot an intent built by screenIntent, and onCreate sets the main layout and hands
 * the rest to BaseActivity's showIntentScreen.
 */
package application.com.tra_observer.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.databinding.ActivityMainBinding;

/**
 * Hosts the main menu (and the settings over it) in R.id.main_container.
 */
public class MainActivity extends BaseActivity {

    public static void startActivityAsRootWithFragment(Context context, String fragmentName, String title) {
        // Only the screen's class name and its title are passed; the arguments and the subtitle
        // are null.
        startActivityAsRoot(context, screenIntent(context, MainActivity.class, fragmentName, null, title, null));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showIntentScreen(savedInstanceState, R.id.main_container);
    }
}
