/*
 * Opens any screen by class name in its own activity. The static starters build an intent with
 * screenIntent and start it. onCreate sets the layout, shows the up button and places the screen
 * in R.id.selected_container. Back presses go first to the screen if it implements
 * BackPressedListener; otherwise standardBackPressed pops one back-stack entry or falls back to
 * the default handling.
 */
package application.com.tra_observer.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.databinding.SelectedActivityBinding;
import application.com.tra_observer.ui.listener.BackPressedListener;

/**
 * Hosts any screen, named by its class, in R.id.selected_container.
 */
public class SelectedActivity extends BaseActivity {

    public static void startActivityWithFragment(Context context, String fragmentName, String title) {
        // Passes an empty Bundle rather than null, and no subtitle.
        startActivityWithFragment(context, fragmentName, new Bundle(), title, null);
    }

    public static void startActivityWithFragment(Context context, String fragmentName, Bundle arguments,
                                                 String title, @Nullable String subtitle) {
        context.startActivity(screenIntent(context, SelectedActivity.class, fragmentName, arguments, title, subtitle));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectedActivityBinding binding = SelectedActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showUpButton();
        showIntentScreen(savedInstanceState, R.id.selected_container);
    }

    /**
     * A screen that is a BackPressedListener may take the back press itself.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.selected_container);
        // If onCustomBackPressed returns true, the screen has consumed the press. If it returns
        // false, the press falls through to the standard handling.
        if (fragment instanceof BackPressedListener && ((BackPressedListener) fragment).onCustomBackPressed()) {
            return;
        }
        standardBackPressed();
    }

    /**
     * The screen leaves on the next frame, so a screen may press back twice to leave two screens
     * (the audio recorder, the note lists' list button).
     */
    public void standardBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        // popBackStack is skipped once state is saved, since running a fragment transaction at
        // that point throws IllegalStateException. The default back handling runs instead, and it
        // also runs when the back stack is empty.
        if (manager.getBackStackEntryCount() > 0 && !manager.isStateSaved()) manager.popBackStack();
        else super.onBackPressed();
    }
}
