/*
 * Starts and hosts a full screen whose content fragment is chosen by the launching intent.
 * startActivityWithFragment hands the fragment name, its arguments, the title and the optional
 * subtitle to BaseActivity.screenIntent and starts that intent, and onCreate later shows the named
 * fragment in the view pager container.
 */
package application.com.tra_observer.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;

import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.databinding.ActivityViewPagerBinding;

/**
 * Hosts a screen made of pages (the charts) in R.id.view_pager_container.
 */
public class ViewPagerActivity extends BaseActivity {

    public static void startActivityWithFragment(Context context, String fragmentName, Bundle arguments,
                                                 String title, @Nullable String subtitle) {
        context.startActivity(screenIntent(context, ViewPagerActivity.class, fragmentName, arguments, title, subtitle));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityViewPagerBinding binding = ActivityViewPagerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        showUpButton();
        // Runs after setContentView because the container it fills belongs to the inflated layout;
        // savedInstanceState is passed on with it.
        showIntentScreen(savedInstanceState, R.id.view_pager_container);
    }
}
