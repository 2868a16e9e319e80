package application.com.tra_observer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.databinding.SelectedActivityBinding;
import application.com.tra_observer.ui.listener.BackPressedListener;

/**
 * Hosts any screen, named by its class, in R.id.selected_container.
 */
public class SelectedActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT_NAME = "fragment_name";
    private static final String EXTRA_ARGUMENTS = "arguments";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SUBTITLE = "subtitle";

    public static void startActivityWithFragment(Context context, String fragmentName, String title) {
        startActivityWithFragment(context, fragmentName, new Bundle(), title, null);
    }

    public static void startActivityWithFragment(Context context, String fragmentName, Bundle arguments,
                                                 String title, @Nullable String subtitle) {
        Intent intent = new Intent(context, SelectedActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentName);
        intent.putExtra(EXTRA_ARGUMENTS, arguments);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectedActivityBinding binding = SelectedActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(EXTRA_FRAGMENT_NAME),
                    intent.getBundleExtra(EXTRA_ARGUMENTS));
            replaceFragment(fragment, R.id.selected_container, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_SUBTITLE), false);
        }
    }

    /**
     * A screen that is a BackPressedListener may take the back press itself.
     */
    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.selected_container);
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
        if (manager.getBackStackEntryCount() > 0 && !manager.isStateSaved()) manager.popBackStack();
        else super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
