package ir.bridatix.hamrahsabz.Sms;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;

import ir.bridatix.hamrahsabz.Utils.analytics.Analytics;

public class SmsReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();

        if (bundle != null) {
            // Get the SMS message
            Object[] pdus = (Object[]) bundle.get("pdus");
            StringBuilder body = new StringBuilder();
            String number = "";
            try {
                // A long SMS arrives as several PDUs; their bodies are joined in order. With no
                // PDUs the loop is skipped.
                for (int i = 0; i < (pdus != null ? pdus.length : 0); i++) {
                    SmsMessage message = SmsMessage.createFromPdu((byte[]) pdus[i]);
                    body.append(message.getMessageBody());
                    // The sender is taken from the last PDU. It stays empty when no PDU exists, so
                    // the sender check below fails.
                    number = message.getOriginatingAddress();
                }

                if (number.equals("300000") | number.equals("98300000")) {
                    String message = body.toString();
                    message = message.trim();
                    if (message.contains(":")) {
                        // Takes the four characters after the first colon and its spaces, e.g.
                        // "code: 1234 ok" gives "1234", the length the code dialog takes.
                        String code = message.substring(message.indexOf(":") + 1).trim().substring(0, 4);
                        Intent codeIntent = new Intent("android.intent.action.SmsReceiver").putExtra("code", code);
                        // Limits the code broadcast to this app's own package.
                        codeIntent.setPackage(context.getPackageName());
                        context.sendBroadcast(codeIntent);
                    }
                }
            } catch (Exception e) {
                // Any failure, including fewer than four characters after the colon, is only
                // logged.
                Analytics.logError("pdus", e.getMessage());
            }
        }
    }
}
