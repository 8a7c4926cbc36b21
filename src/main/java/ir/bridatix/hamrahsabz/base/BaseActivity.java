/*
 * Base activity that sets up the toolbar and the status bar colour, shows messages and errors, and
 * caches the screen size. The shared context field is set by initialize() and by onResume().
 * setupToolbar(int, int, String), showMessage, showLoading and showError all pass this context to
 * other calls, so one of those two methods must run first.
 */
package ir.bridatix.hamrahsabz.base;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.Utils.ScreenInfo;

public abstract class BaseActivity extends android.support.v7.app.AppCompatActivity implements View.OnClickListener,MessageView {
    public TextView titleView;
    public AppCompatImageButton backButton;
    protected Context context;
    public int screenWidth;
    public int screenHeight;

    /**
     * mode 0 leaves the back button alone, mode 1 makes it finish the activity, and any other
     * value does the same as 0. A null title leaves the title view untouched. statusBarColor is a
     * colour resource id, resolved through ContextCompat.
     */
    public void setupToolbar(int mode, int statusBarColor, String title) {
        if (title != null) {
            titleView = this.findViewById(R.id.titleTv);
            titleView.setText(title);
        }
        switch (mode) {
            case 0:
                break;
            case 1:
                backButton = this.findViewById(R.id.backImgBtn);
                backButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                });
                break;
        }
        // setStatusBarColor exists only from API 21. It takes effect only when the window draws
        // the system bar backgrounds, which is why the flag is added first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(android.support.v4.content.ContextCompat.getColor(context, statusBarColor));
        }
    }

    /**
     * Makes the toolbar the screen's action bar, without a title, so its options menu shows there.
     */
    public void setupToolbar(android.support.v7.widget.Toolbar toolbar) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    protected void onInitViews() {
    }

    public void onLoadData() {
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onResume() {
        context = this;
        super.onResume();
    }

    @Override
    public void showMessage(String message) {
        new ir.jalratro.alert.AlertView(context, message, 0);
    }

    @Override
    public void showLoading() {
        new ir.jalratro.pdialogs.alert.InternetWarningDialog(context);
    }

    @Override
    public void showError(String error) {
        new ir.jalratro.alert.AlertView(context, error, 2);
    }

    /**
     * Screen size comes from ScreenInfo once, so screenWidth and screenHeight do not follow later
     * size changes.
     */
    public void initialize() {
        context = this;
        screenHeight = ScreenInfo.getInstance().getHeight();
        screenWidth = ScreenInfo.getInstance().getWidth();
    }
}
