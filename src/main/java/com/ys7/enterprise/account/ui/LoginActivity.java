/*
 * Runs the username-and-password login screen as the View half of LoginContract, forwarding login,
 * registration and password recovery to the presenter. Two watchers on the text fields keep the
 * clear buttons and the login button's enabled state in line with the input. A KeyboardHelper
 * listener moves the content up with a negative top margin when the soft keyboard would cover the
 * login button, and clears the margin when the keyboard hides. Credentials or a redirect URI can
 * arrive in the intent; credentials with a password trigger a login at once from initData.
 */
package com.ys7.enterprise.account.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ys7.enterprise.account.R;
import com.ys7.enterprise.account.R2;
import com.ys7.enterprise.account.ui.contract.LoginContract;
import com.ys7.enterprise.account.ui.presenter.LoginPresenter;
import com.ys7.enterprise.account.ui.widget.EzmProtocolConfirmView;
import com.ys7.enterprise.account.ui.widget.KeyboardHelper;
import com.ys7.enterprise.account.util.PhoneUtil;
import com.ys7.ezm.ui.base.YsBaseActivity;
import com.ys7.ezm.ui.widget.MtTextView;
import com.ys7.ezm.util.ViewUtil;

public class LoginActivity extends YsBaseActivity implements LoginContract.View {
    /**
     * Both extras are read only in initData, so a login triggered by startWithCredentials happens
     * once, when the screen is first set up.
     */
    private static final String EXTRA_USERNAME = "KEY_U";
    private static final String EXTRA_PASSWORD = "KEY_P";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, LoginActivity.class);
        activity.startActivity(intent);
    }

    public static void startWithCredentials(Activity activity, String username, String password) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(EXTRA_USERNAME, username);
        intent.putExtra(EXTRA_PASSWORD, password);
        activity.startActivity(intent);
    }

    /**
     * The URI is not used here; getRedirectUri hands it to the presenter.
     */
    public static void startWithUri(Activity activity, Uri uri) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.setData(uri);
        activity.startActivity(intent);
    }

    /**
     * The shown code assigns this only in setPresenter, yet initData calls presenter.start(), so
     * setPresenter must have run before initData.
     */
    private LoginContract.Presenter presenter;

    @BindView(R2.id.resizeLinearLayout)
    LinearLayout layoutContent;
    @BindView(R2.id.ezm_protocol_confirm)
    EzmProtocolConfirmView ezmProtocolConfirm;
    @BindView(R2.id.etUsername)
    EditText etUsername;
    @BindView(R2.id.ibClearUsername)
    View ibClearUsername;
    @BindView(R2.id.etPassword)
    EditText etPassword;
    @BindView(R2.id.viewLineUsername)
    View viewLineUsername;
    @BindView(R2.id.ibClearPassword)
    View ibClearPassword;
    @BindView(R2.id.ibVisibility)
    MtTextView ibVisibility;
    @BindView(R2.id.btnLogin)
    Button btnLogin;
    /**
     * These two values are cached once in onCreate and used by the keyboard listener for every
     * show event.
     */
    private int screenHeight;
    private int marginPx;

    @Override
    public void setPresenter(LoginContract.Presenter presenter) {
        this.presenter = (LoginContract.Presenter) presenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        screenHeight = ViewUtil.getScreenHeight(this);
        // marginPx is the gap kept between the login button and the keyboard, 10 dp converted to
        // pixels for this screen's density.
        marginPx = ViewUtil.dp2px(this, 10.0F);

        KeyboardHelper keyboardHelper = new KeyboardHelper(this);
        keyboardHelper.startListening();
        KeyboardHelper.OnKeyboardStatusChangeListener keyboardStatusChangeListener = new KeyboardHelper.OnKeyboardStatusChangeListener() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                // Shift the content up so the login button stays visible above the keyboard
                int[] location = new int[2];
                btnLogin.getLocationOnScreen(location);
                int loginButtonY = location[1];
                // This is the space left between the login button and the keyboard. For example,
                // with keyboard height 800, screen 1920, button top 1050 and button height 120, it
                // is 1920-800-1050-120 = -50.
                int bottom = screenHeight - keyboardHeight - loginButtonY;
                int buttonHeight = btnLogin.getHeight();
                bottom -= buttonHeight;
                if (bottom < marginPx) {
                    // With a bottom of -50 and a marginPx of 30 (10 dp at density 3), margin is
                    // -80; a negative top margin pulls the content up 80 px, so the button sits 30
                    // px above the keyboard.
                    int margin = bottom - marginPx;
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
                    layoutParams.topMargin = margin;
                    layoutContent.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
                    // The margin is reset only when it was changed, which avoids a needless layout
                    // pass on each keyboard event.
                    if (layoutParams.topMargin != 0) {
                        layoutParams.topMargin = 0;
                        layoutContent.setLayoutParams(layoutParams);
                    }
                }
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                // The keyboard height is ignored here; hiding the keyboard always restores the
                // unshifted layout.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) layoutContent.getLayoutParams();
                if (layoutParams.topMargin != 0) {
                    layoutParams.topMargin = 0;
                    layoutContent.setLayoutParams(layoutParams);
                }
            }
        };
        keyboardHelper.setStatusListener(keyboardStatusChangeListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.ys_activity_login;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The presenter instance is not kept here; the field is filled only through setPresenter.
        new LoginPresenter(this);
        etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reapplies the transformation on each edit so that masking always follows
                // ibVisibility, where selected means the password is shown.
                if (!ibVisibility.isSelected()) {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }

                ibClearPassword.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                // Both watchers call this, so the button state follows whichever field changed
                // last.
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ibClearUsername.setVisibility(s.length() == 0 ? View.GONE : View.VISIBLE);
                updateLoginButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etUsername.requestFocus();
    }

    private void updateLoginButtonState() {
        // Whitespace counts as text here, so a username of spaces still enables the button; it is
        // then stopped by PhoneUtil.isValidUsername on click.
        if (TextUtils.isEmpty(etUsername.getText()) || TextUtils.isEmpty(etPassword.getText())) {
            btnLogin.setEnabled(false);
        } else {
            btnLogin.setEnabled(true);
        }
    }

    @Override
    protected void initData() {
        // presenter.start() runs before the intent fields are copied in, so anything it sets
        // through showUsername can be replaced by a username extra.
        presenter.start();
        String username = getIntent().getStringExtra(EXTRA_USERNAME);
        String password = getIntent().getStringExtra(EXTRA_PASSWORD);
        if (!TextUtils.isEmpty(username)) {
            etUsername.setText(username);
        }
        if (!TextUtils.isEmpty(password)) {
            etPassword.setText(password);
            // This login uses the field's current text, which is the username extra if one was
            // given. It does not go through the username check or the protocol confirmation that
            // the login button applies.
            presenter.loginWithPassword(etUsername.getText().toString(), password);
        }
    }

    @Override
    public void showUsername(String message) {
        etUsername.setText(message);
        etUsername.setSelection(message.length());
    }

    @Override
    public void hideKeyboard() {
        // Only the keyboard is hidden here.
        ViewUtil.hideKeyboard(btnLogin);
    }

    @Override
    public Uri getRedirectUri() {
        return getIntent() != null ? getIntent().getData() : null;
    }

    @Override
    public void showWaitingDialog(String title) {
        super.showWaitingDialog(getResources().getString(R.string.ys_login_ing));
    }

    @OnClick({R2.id.ibClearUsername, R2.id.ibClearPassword, R2.id.ibVisibility, R2.id.tvForgetPassword,
            R2.id.btnLogin, R2.id.tvRegister, R2.id.ivNavBack})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.ibClearUsername) {
            etUsername.setText("");

        } else if (i == R.id.ibClearPassword) {
            etPassword.setText("");

        } else if (i == R.id.ibVisibility) {
            if (ibVisibility.isSelected()) {
                ibVisibility.setSelected(false);
                ibVisibility.setText(R.string.ezm_icon_password_invisible);
                etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                ibVisibility.setSelected(true);
                ibVisibility.setText(R.string.ezm_icon_password_visible);
                etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            // Moves the cursor to the end of the trimmed text, so with trailing spaces it stops
            // before them.
            etPassword.setSelection(etPassword.getText().toString().trim().length());

        } else if (i == R.id.tvForgetPassword) {
            String username = etUsername.getText().toString();
            presenter.openForgetPassword(username);

        } else if (i == R.id.btnLogin) {
            String username = etUsername.getText().toString();
            String password = etPassword.getText().toString();
            // An invalid username turns the underline red and stops before any password or
            // protocol check.
            if (!PhoneUtil.isValidUsername(username)) {
                viewLineUsername.setBackgroundColor(getResources().getColor(R.color.ezm_red));
                return;
            }
            // Reset on each valid attempt so a red line from an earlier failure does not persist.
            viewLineUsername.setBackgroundColor(getResources().getColor(R.color.ezm_line_1px));
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                // Login proceeds only after the protocol box is checked; otherwise the popup is
                // shown and the click is dropped.
                if (!ezmProtocolConfirm.isChecked()) {
                    ezmProtocolConfirm.showPopup();
                    return;
                }
                presenter.loginWithPassword(username, password);
            }

        } else if (i == R.id.tvRegister) {
            presenter.openRegister();

        } else if (i == R.id.ivNavBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts whatever activity in this package handles the com.ys7.ezm.ui.StartActivity action
        // in the default category, then lets super finish this screen.
        Intent intent = new Intent();
        intent.setPackage(getPackageName());
        intent.setAction("com.ys7.ezm.ui.StartActivity");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivity(intent);
        super.onBackPressed();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
