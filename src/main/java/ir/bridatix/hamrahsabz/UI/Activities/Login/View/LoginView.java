/*
 * Login screen that collects a mobile number, asks for SMS permissions and opens the code dialog.
 * onCreate binds the layout before onInitViews, which creates the LoginPresenter, wires listeners
 * and requests permissions. Tapping login or the keyboard's Go action passes the button and field
 * to the presenter. The presenter answers through the LoginContract methods, and CodeDialog
 * reports back through submitCode and triggerLogin.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Login.View;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Login.presenter.LoginPresenter;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.base.BaseActivity;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.databinding.ActivityLoginBinding;
import ir.jalratro.pdialogs.alert.MessageDialog;

@SuppressWarnings("ConstantConditions")
public class LoginView extends BaseActivity implements TextWatcher,
        TextView.OnEditorActionListener, LoginContract {
    private ActivityLoginBinding binding;
    /**
     * Both must be granted. Order matters, because the check and the request read them by index.
     */
    private String[] permissions = new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
    private LoginPresenter presenter;
    /**
     * Null until the first showCodeDialog, and navigateToMain relies on it having been created.
     */
    private CodeDialog codeDialog;

    @Override
    protected void onInitViews() {
        super.onInitViews();
        presenter = new LoginPresenter(context, this);
        setupToolbar(0, R.color.windowBackgroundColor, null);
        // Runs after the presenter exists, since the listeners it wires lead straight to presenter
        // calls.
        onLoadData();
        requestPermissions();

    }

    @Override
    public void onLoadData() {
        binding.loginBtn.setOnClickListener(this);
        binding.mobileEdt.getEditText().addTextChangedListener(this);
        binding.mobileEdt.getEditText().setOnEditorActionListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginBtn:
                AndroidUtils.hideKeyboard(this);
                presenter.submitPhone(binding.loginBtn, binding.mobileEdt);
                break;
        }
    }

    public void requestPermissions() {

        // Runtime permission requests exist only from API level M; below that, nothing is done
        // here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                int readSms = ActivityCompat.checkSelfPermission(context, permissions[0]);
                int receiveSms = ActivityCompat.checkSelfPermission(context, permissions[1]);
                if (readSms != PackageManager.PERMISSION_GRANTED || receiveSms != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, permissions, 2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        initialize();
        onInitViews();


    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_GO) {
            // Go on the keyboard acts as a tap on the login button. Returning true tells the
            // editor the action was consumed.
            binding.loginBtn.performClick();
            handled = true;
        }
        return handled;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Granted only if exactly two results come back and both are granted. An empty array from
        // a cancelled request counts as denied.
        boolean permissionResult = grantResults.length == 2
                && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED;
        if (permissionResult) {
            //permission granted
            Log.i("Req Code", "" + requestCode);
        } else {//permission denied
            new MessageDialog(context, getString(R.string.permissionDeniedTitle),
                    getString(R.string.tryAgain), getString(R.string.cancel)) {
                @Override
                public void onFirstButtonClick() {
                    // The dialog's first button repeats the whole request, so the user can be
                    // asked again.
                    LoginView.this.requestPermissions();
                }
            };
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Prefixes a zero: typing 912 becomes 0912, and the cursor moves to the end. A full
        // 11-character number such as 09121234567 hides the keyboard.
        if (binding.mobileEdt.getInput().trim().length() >= 1 && !binding.mobileEdt.getInput().startsWith("0")) {
            binding.mobileEdt.setInput("0" + binding.mobileEdt.getInput());
            binding.mobileEdt.getEditText().setSelection(binding.mobileEdt.getInput().length());
        } else if (binding.mobileEdt.getInput().trim().length() == 11) {
            AndroidUtils.hideKeyboard(this);
        } else if (binding.mobileEdt.getInput().trim().length() > 0) {
            binding.mobileEdt.reset();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void navigateToMain() {
        // The new-task and clear-task flags remove this screen from the back stack, so Back does
        // not return to login.
        codeDialog.dismiss();
        startActivity(new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void triggerLogin() {
        binding.loginBtn.performClick();
    }

    @Override
    public void submitCode(String code) {
        presenter.verifyCode(code);
    }

    @Override
    public void showCodeDialog() {
        binding.loginBtn.show();
        // A dialog is built only when none exists or the old one is not showing, so repeat calls
        // while it is open don't stack dialogs.
        if (codeDialog == null) {
            codeDialog = new CodeDialog(context, screenWidth, this);
        } else if (!codeDialog.isShowing()) {
            codeDialog = new CodeDialog(context, screenWidth, this);
        }
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // Showing the login and confirm buttons again lets the user retry once a message or error
        // ends a request.
        binding.loginBtn.show();
        if (codeDialog != null) codeDialog.stopLoading();

    }

    @Override
    public void showError(String message) {
        super.showError(message);
        binding.loginBtn.show();
        if (codeDialog != null) codeDialog.stopLoading();

    }
}
