/*
 * Splash activity that runs a startup sequence driven by flowState and a retry button. On a real
 * device, onInitViews sets state 1 and clicks the button, so onClick asks the presenter for an
 * update check. onUpdateChecked then moves to state 2 and checks runtime permissions; it clicks
 * again to register the device when no device GUID is stored, or navigates on. Errors reported
 * through showMessage also set state 2 and show the button, so a tap retries registration.
 * Navigation waits splashDelay milliseconds, then opens the main screen if a token is stored and
 * the login screen if not.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Splash.View;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Activities.Login.View.LoginView;
import ir.bridatix.hamrahsabz.UI.Activities.Splash.presenter.SplashPresenter;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.base.BaseActivity;
import ir.bridatix.hamrahsabz.core.AndroidUtils;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import ir.bridatix.hamrahsabz.databinding.ActivitySplashBinding;

public class SplashView extends BaseActivity implements SplashContract {
    private ActivitySplashBinding binding;
    private SplashPresenter presenter;
    /**
     * Delay in milliseconds before navigateNext starts the next activity.
     */
    int splashDelay = 500;
    private int flowState=0;//0 nothing,1 update,2 register
    /**
     * Passed to registerDevice on every registration attempt; nothing in this class changes it.
     */
    boolean testMode=false;
    private final int actionInstall = 1;
    private final int actionSkip = 2;

    /**
     * Both entries are checked and requested together, and checkPermissions and
     * onRequestPermissionsResult read them by index 0 and 1.
     */
    String[] permissions=new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    public SplashView() {
    }

    /**
     * Passing true hides the retry button and false shows it. onClick hides it while a request
     * runs, and showMessage and showLoading show it again so the user can tap to retry.
     */
    private void setClickEnabled(boolean enabled) {
        if (enabled)
            binding.tryAgainBtn.hide();
        else
            binding.tryAgainBtn.show();
    }

    private void navigateNext() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A non-empty stored token selects MainActivity and an empty one selects
                // LoginView. NEW_TASK combined with CLEAR_TASK removes the splash from the back
                // stack, so Back from the next screen does not return here.
                if (!UserPrefs.getInstance().getToken().isEmpty())
                    startActivity(new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                else {
                    startActivity(new Intent(context, LoginView.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK));
                }
            }
        }, splashDelay);
    }

    /**
     * check permissions
     *
     */
    private void checkPermissions() {
        // Before Android 6.0 (API 23) these permissions are granted at install, so the runtime
        // check is skipped and the flow continues directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            if (android.support.v4.app.ActivityCompat.checkSelfPermission(context, permissions[0]) ==
                    PackageManager.PERMISSION_GRANTED &&
                    android.support.v4.app.ActivityCompat.checkSelfPermission(context, permissions[1]) ==
                            PackageManager.PERMISSION_GRANTED) {
                // With no stored device GUID, the click goes through onClick with the current flowState
                // (2 after onUpdateChecked), so the device gets registered. Otherwise the app
                // navigates straight on.
                if(UserPrefs.getInstance().getDeviceGuid().isEmpty())
                    binding.tryAgainBtn.performClick();
                else
                    navigateNext();
            }else {
                // Uses request code 1; the answer arrives in onRequestPermissionsResult, which
                // does not check the code.
                requestPermissions(permissions, 1);
            }

        }else {
            if(UserPrefs.getInstance().getDeviceGuid().isEmpty())
                binding.tryAgainBtn.performClick();
            else
                navigateNext();
        }
    }


    @Override
    public void showMessage(String message) {
        super.showMessage(message);
        // State 2 makes the next button tap retry device registration.
        flowState =2;
        setClickEnabled(false);
    }


    @Override
    public void showLoading() {
        super.showLoading();
        setClickEnabled(false);
    }

    @Override
    public void openUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    @Override
    protected void onInitViews() {
        super.onInitViews();
        presenter = new SplashPresenter(context, this);
        setupToolbar(0,R.color.darkPrimaryColor,null);
        // The click listener must be attached before performClick below, otherwise that click
        // would do nothing.
        onLoadData();
        // On an emulator, the update and registration sequence is not started here.
        if (!AndroidUtils.isEmulator()) {
            setClickEnabled(true);
            flowState =1;
            binding.tryAgainBtn.performClick();
        } else {
            new UpdateDialog(context);
        }
    }

    @Override
    public void onLoadData() {
        binding.tryAgainBtn.setOnClickListener(this);
    }

    @Override
    public void onUpdateChecked() {
        flowState =2;
        // Setting state 2 before this call matters: checkPermissions may click the button, and
        // onClick must then register the device rather than repeat the update check.
        checkPermissions();
    }

    @Override
    public void onNavigateRequested() {
        navigateNext();
    }

    @Override
    public void onClick(View view) {
        // Hides the retry button while the chosen request runs.
        setClickEnabled(true);
        switch (flowState) {
            case 1:
                presenter.requestUpdate();
                break;
            case 2:

                presenter.registerDevice(testMode);
                break;
            // State 0 does nothing, so a tap before the flow starts is ignored.
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen from turning off during startup.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The binding has to be set before onInitViews, which reaches the button through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        initialize();
        onInitViews();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Both permissions granted continues the flow. Anything else (a denial of either, or no
        // result) shows a dialog that retries or opens app settings.
        if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                    grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if(UserPrefs.getInstance().getDeviceGuid().isEmpty())
                    binding.tryAgainBtn.performClick();
                else
                    navigateNext();

        }else {

            new ir.jalratro.pdialogs.alert.MessageDialog(context, context.getString(R.string.permissionDeniedTitle),
                    context.getString(R.string.tryAgain),
                    context.getString(R.string.setting)) {

                @Override
                public void onFirstButtonClick() {
                    checkPermissions();
                }

                @Override
                public void onSecondButtonClick() {
                    AndroidUtils.openAppSettings(context);

                }
            };

        }

    }

}
