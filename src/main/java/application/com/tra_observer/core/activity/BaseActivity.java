/*
 * Base for activities that host one screen at a time. screenIntent packs a fragment class name,
 * its arguments and the action bar titles into an intent. showIntentScreen, given the saved state,
 * unpacks them and puts the fragment in place through replaceFragment. replaceFragment can also be
 * called later to swap screens, optionally adding a back stack entry. The Up button and the camera
 * permission result are handled here for all subclasses.
 */
package application.com.tra_observer.core.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import application.com.tra_observer.util.BottomBarClickActions;

/**
 * Base of every activity: swaps screens into a container and sets the action bar titles.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Extra keys shared by screenIntent and showIntentScreen; if the two sides used different
     * keys, the value would read back as null.
     */
    private static final String EXTRA_FRAGMENT_NAME = "fragment_name";
    private static final String EXTRA_ARGUMENTS = "arguments";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_SUBTITLE = "subtitle";

    /**
     * An intent for the activity that is to host the named screen with its arguments and titles.
     */
    protected static Intent screenIntent(Context context, Class<? extends BaseActivity> activity, String fragmentName,
                                         @Nullable Bundle arguments, String title, @Nullable String subtitle) {
        Intent intent = new Intent(context, activity);
        intent.putExtra(EXTRA_FRAGMENT_NAME, fragmentName);
        // A null bundle is allowed here; it reads back as null, and the fragment then gets no
        // arguments.
        intent.putExtra(EXTRA_ARGUMENTS, arguments);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_SUBTITLE, subtitle);
        return intent;
    }

    /**
     * Puts the screen named in the intent into the container, unless it is restored already.
     */
    protected void showIntentScreen(@Nullable Bundle savedInstanceState, @IdRes int containerId) {
        // On recreation the fragment manager restores the old fragment by itself, so adding
        // another one here would stack a second copy.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            Fragment fragment = Fragment.instantiate(this, intent.getStringExtra(EXTRA_FRAGMENT_NAME),
                    intent.getBundleExtra(EXTRA_ARGUMENTS));
            // This first screen is not added to the back stack, so pressing back from it leaves
            // the activity.
            replaceFragment(fragment, containerId, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_SUBTITLE), false);
        }
    }

    protected void showUpButton() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Starts the activity as the only one in a new task.
     */
    public static void startActivityAsRoot(Context context, Intent intent) {
        // CLEAR_TASK works only together with NEW_TASK, and NEW_TASK also lets a context that is
        // not an activity start the activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void replaceFragment(Fragment fragment, @IdRes int containerId, @Nullable String title,
                                @Nullable String subtitle, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(containerId, fragment);
        if (addToBackStack) {
            // Uses a null name, so the entry can only be popped as a whole, not looked up by name.
            transaction.addToBackStack(null);
        }
        transaction.commit();
        // The titles are applied at once, while commit runs the transaction later on the main
        // thread.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
            actionBar.setSubtitle(subtitle);
        }
    }

    /**
     * The bottom bar asks for the camera permission with request code 1; once granted, the camera
     * opens.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults is empty when the request is cancelled, so the length is checked before the
        // first result is read; only that first result is examined.
        if (requestCode == 1 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new BottomBarClickActions(this).openCamera();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves exactly like back, and returning true consumes the event.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
