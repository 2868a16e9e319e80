package application.com.tra_observer.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.databinding.ActivityMainBinding;

/**
 * Hosts the main menu (and the settings over it) in R.id.main_container.
 */
public class MainActivity extends BaseActivity {

    private static final String EXTRA_FRAGMENT_NAME = "fragment_name";
    private static final String EXTRA_TITLE = "title";

    public static void startActivityAsRootWithFragment(Context context, String fragmentName, String title) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentName);
        intent.putExtra(EXTRA_TITLE, title);
        startActivityAsRoot(context, intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(EXTRA_FRAGMENT_NAME));
            replaceFragment(fragment, R.id.main_container, intent.getStringExtra(EXTRA_TITLE), null, false);
        }
    }
}
