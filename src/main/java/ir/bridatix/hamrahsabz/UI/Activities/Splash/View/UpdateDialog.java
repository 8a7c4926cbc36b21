/*
 * Fills a MessageDialog with the update message and the OK label from the string resources,
 * passing null as its last argument.
 */
package ir.bridatix.hamrahsabz.UI.Activities.Splash.View;

import android.content.Context;

import ir.bridatix.hamrahsabz.R;
import ir.jalratro.pdialogs.alert.MessageDialog;

/**
 * Tells the user a newer version is out. Like MessageDialog, it shows itself when created.
 */
public class UpdateDialog extends MessageDialog {

    public UpdateDialog(Context context) {
        super(context, context.getString(R.string.updateApp), context.getString(R.string.updateDialogOk), null);
    }
}
