/*
 * Subclasses supply inject and getLayoutId. onCreate runs inject, onCreateView inflates the layout
 * and attaches the presenter, and onDestroyView hides any progress and detaches the presenter,
 * which also ends its subscriptions. Between these points the presenter calls back through the
 * CoreView methods here to show errors, messages and a reused progress dialog, or to start the
 * main menu or the login. Helpers for confirmation dialogs, runtime permissions and network state
 * are shared by all screens.
 */
package application.com.tra_observer.core.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import application.com.tra_observer.R;
import application.com.tra_observer.core.activity.BaseActivity;
import application.com.tra_observer.core.presenter.CorePresenter;
import application.com.tra_observer.databinding.ItemProgressBinding;
import application.com.tra_observer.ui.activity.LoginActivity;
import application.com.tra_observer.ui.activity.MainActivity;
import application.com.tra_observer.ui.fragment.mainmenu.view.MainMenuFragment;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Base screen: injects its presenter, inflates its layout through data binding and attaches the
 * presenter while the view lives.
 */
public abstract class CoreFragment<P extends CorePresenter, B extends ViewDataBinding> extends Fragment
        implements CoreView {

    @Inject
    protected P presenter;

    protected B binding;

    private Dialog progressDialog;

    protected abstract void inject();

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // inject runs before super.onCreate so that the presenter field is set before any later
        // lifecycle step, including onCreateView, uses it.
        inject();
        super.onCreate(savedInstanceState);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Attached here, since a screen may override onViewCreated without calling super.
        presenter.attachView(this);
        presenter.onAttachFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // Progress is hidden here because, after detachView, the presenter's hideProgress action
        // no longer reaches this view.
        hideProgress();
        presenter.detachView();
        super.onDestroyView();
    }

    public P getPresenter() {
        return presenter;
    }

    public B getDataBinding() {
        return binding;
    }

    @Override
    public void showError(Throwable t) {
        // The stack trace is always printed, but the toast appears only while the fragment is
        // attached to an activity.
        t.printStackTrace();
        if (getActivity() != null) {
            Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showMessage(String message) {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showProgress() {
        // The dialog is built once and reused on later calls; without an activity no dialog is
        // made and the call does nothing.
        if (progressDialog == null && getActivity() != null) {
            progressDialog = new Dialog(getActivity());
            // Not cancelable, so the back button cannot close it; only hideProgress can.
            progressDialog.setCancelable(false);
            progressDialog.setContentView(ItemProgressBinding.inflate(getLayoutInflater()).getRoot());
        }
        if (progressDialog != null) {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null) {
            // Before the first showProgress there is no dialog, so this does nothing.
            progressDialog.dismiss();
        }
    }

    @Override
    public void showMainMenu() {
        MainActivity.startActivityAsRootWithFragment(getActivity(), MainMenuFragment.class.getName(),
                getString(R.string.title_main_menu));
    }

    /**
     * Without stored credentials to retry with, the screen goes back to the login.
     */
    @Override
    public void performLogin() {
        BaseActivity.startActivityAsRoot(getActivity(), new Intent(getActivity(), LoginActivity.class));
    }

    protected void showConfirmationDialog(Context context, String message, String positiveText,
                                          Action0 onPositive, String negativeText, Action0 onNegative) {
        // Both actions are called without a null check, so a caller with nothing to do must pass
        // an empty action.
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> onPositive.call())
                .setNegativeButton(negativeText, (dialog, which) -> onNegative.call())
                .show();
    }

    /**
     * True when every permission is granted; otherwise asks for them with the request code.
     */
    protected boolean checkPermission(String[] permissions, int requestCode) {
        for (String permission : permissions) {
            // Stops at the first missing permission and then asks for the whole array, already
            // granted ones included. The answer arrives in this fragment's
            // onRequestPermissionsResult with the same code. An empty array returns true.
            if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(permissions, requestCode);
                return false;
            }
        }
        return true;
    }

    protected boolean checkInternetConnection() {
        // Needs an attached activity; a missing connectivity service and no active network both
        // give false.
        ConnectivityManager manager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager != null ? manager.getActiveNetworkInfo() : null;
        return networkInfo != null && networkInfo.isConnected();
    }
}
