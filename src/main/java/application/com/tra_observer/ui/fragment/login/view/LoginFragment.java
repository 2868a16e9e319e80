/*
 * Login screen that validates the typed user name and password, passes them to LoginPresenter, and
 * reacts to the results the presenter reports through LoginView. On create it records the
 * application's package name in a static field, which the presenter later checks. It fills the
 * fields from PreferencesManager when the remember flag is set, and it saves the credentials and
 * the flag after each attempt it submits.
 */
package application.com.tra_observer.ui.fragment.login.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import application.com.tra_observer.App;
import application.com.tra_observer.R;
import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.databinding.FragmentLoginBinding;
import application.com.tra_observer.preferences.PreferencesManager;
import application.com.tra_observer.ui.fragment.login.presenter.LoginPresenter;

import javax.inject.Inject;

import retrofit2.HttpException;

public class LoginFragment extends CoreFragment<LoginPresenter, FragmentLoginBinding> implements LoginView {

    /**
     * This field is static and is read by LoginPresenter.onSuccess; it stays null until the first
     * onCreate runs.
     */
    public static String PACKAGE_NAME;

    @Inject
    PreferencesManager preferencesManager;

    @Override
    protected void inject() {
        App.getInstance().getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PACKAGE_NAME = getActivity().getApplicationContext().getPackageName();
    }

    @Override
    public void openMainMenu() {
        super.showMainMenu();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are filled only when an earlier attempt saved the remember flag as true.
        if (preferencesManager.getRememberUserFlag()){
            binding.etLogin.setText(preferencesManager.getUserLogin());
            binding.etPassword.setText(preferencesManager.getUserPassword());
        }
        getDataBinding().btnLogin.setOnClickListener(view1 -> makeLogin());
    }

    private void makeLogin() {
        String userName = getDataBinding().etLogin.getText().toString();
        String password = getDataBinding().etPassword.getText().toString();

        boolean isInvalid = false;
        // EditText.length() counts characters, so a password needs at least three: "ab" is
        // rejected and "abc" passes.
        if (getDataBinding().etPassword == null || getDataBinding()
                .etPassword.length() <= 2) {
            getDataBinding().etPassword.setError(getString(R.string.error_invalid_password));
            isInvalid = true;
        }

        if (TextUtils.isEmpty(userName)) {
            getDataBinding().etLogin.setError(getString(R.string.error_field_required));
            isInvalid = true;
        }
        // Both checks run before this return, so each bad field shows its own error at the same
        // time.
        if (isInvalid) return;

        // The request runs asynchronously, so the preferences below are written at once, whatever
        // the login result turns out to be.
        getPresenter().login(userName, password);
        preferencesManager.saveRememberUserFlag(binding.cbRememberMe.isChecked());
        preferencesManager.saveUserLogin(userName);
        preferencesManager.saveUserPassword(password);
    }

    @Override
    public void showError(Throwable t) {
        if (checkInternetConnection()) {
            // When a connection is present, only an HTTP 400 is treated as bad credentials; every
            // other failure goes to CoreFragment's handling.
            if (t instanceof HttpException && ((HttpException) t).code() == 400) {
                showCredentialError();
            } else {
                super.showError(t);
            }
        } else {
            Snackbar.make(getDataBinding().main, getString(R.string.connection_required),
                    Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showCredentialsError() {
        showCredentialError();
    }

    private void showCredentialError() {
        getDataBinding().etPassword.setError(getString(R.string.error_invalid_credentials));
        getDataBinding().etPassword.requestFocus();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login;
    }
}
