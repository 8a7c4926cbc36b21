/*
 * Dialog offering two shortcuts to network settings: one button opens the mobile data usage
 * screen, the other Wi-Fi settings. The constructor calls show(), which leads to onCreate building
 * the layout and registering this dialog as the click listener for both buttons.
 */
package ir.jalratro.pdialogs.alert;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ir.jalratro.pdialogs.R;
import ir.jalratro.pdialogs.databinding.InternetWarningBinding;

public class InternetWarningDialog extends Dialog implements View.OnClickListener {

    private Context context;

    public InternetWarningDialog(Context context) {
        super(context);
        this.context = context;
        show();
    }

    /**
     * Matches on the clicked view's id; each branch launches its settings screen and then closes
     * the dialog.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.gprsACBtn) {
            // Targets the Settings app's data usage activity by explicit component; the new-task
            // flag lets the start work from a non-activity context.
            context.startActivity(new Intent("android.settings.DATA_ROAMING_SETTINGS")
                    .addCategory("android.intent.action.MAIN")
                    .setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"))
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            dismiss();
        } else if (v.getId() == R.id.wifiACBtn) {
            context.startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        InternetWarningBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_internet_warning, null, true);
        setContentView(binding.getRoot());
        setCancelable(true);
        if (getWindow() != null) {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog background.
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        binding.gprsButton.setOnClickListener(this);
        binding.wifiButton.setOnClickListener(this);
    }
}
