/*
 * Posts reminder notifications from broadcasts whose int extra "notificationType" picks one of
 * four fixed texts; a missing or unknown type posts nothing. showNotification builds a
 * notification that opens MainActivity and, on Android O and later, first creates the channel it
 * posts to. Every type posts under id 10001, so a new reminder replaces the one still shown.
 */
package ir.bridatix.hamrahsabz.ReminderService;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;

import java.util.Calendar;

public class NotificationReceiver extends BroadcastReceiver {

    private void showNotification(Context context, String content, int notificationId) {
        Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The notification id doubles as the PendingIntent request code, and FLAG_UPDATE_CURRENT
        // reuses a matching PendingIntent while replacing its extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "hamrahSabz";
            // All reminders share one channel id, but the channel's display name is set to the
            // reminder text passed in.
            NotificationChannel channel = new NotificationChannel(channelId, content, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);

            // Auto-cancel removes the notification once it is tapped.
            Notification notification = new Notification.Builder(context, channelId).setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(content).setAutoCancel(true).build();
            notificationManager.notify(notificationId, notification);
        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context).setContentIntent(pendingIntent).setSmallIcon(R.mipmap.ic_launcher).setContentTitle(content).setAutoCancel(true);
            notificationManager.notify(notificationId, builder.build());
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        switch (intent.getIntExtra("notificationType", 0)) {
            case 10001:
                //is it before or after 20 ?
                Calendar eightPm = Calendar.getInstance();
                eightPm.set(Calendar.HOUR_OF_DAY, 20);
                eightPm.set(Calendar.MINUTE, 0);
                eightPm.set(Calendar.SECOND, 0);
                // The cutoff is 20:00:00 today in the device's time zone, e.g. a reminder arriving
                // at 19:30 is shown and one arriving at 20:15 is dropped.
                if (Calendar.getInstance().getTimeInMillis() <= eightPm.getTimeInMillis())
                    showNotification(context, " \u0622\u0628 \u062f\u0633\u062a\u062a\u0647 \u0632\u0645\u06cc\u0646 \u0646\u0630\u0627\u0631\u060c \u06cc\u0647 \u0644\u06cc\u0648\u0627\u0646 \u0628\u062e\u0648\u0631", 10001);
                break;
            case 10002:
                showNotification(context, "برای مشاهده میزان پیشرفت خود از هفته گذشته، وزن خود را وارد نمایید", 10001);
                break;
            case 10003:
                showNotification(context, "برای داشتن جسمی شاداب و جوان، همین حالا چند دقیقه نرمش کنید", 10001);
                break;
            case 10004:
                showNotification(context, "همین حالا، تنها چند دقیقه را به آرامش خود اختصاص دهید", 10001);
                break;
        }
    }
}
