/*
 * Turns incoming Firebase data messages into actions and notifications, then reports delivery to
 * the server. onMessageReceived hands the data map to showNotification, which reads the type key
 * and picks an intent. Most types open MainActivity with a lunchedFrom extra, types 3 and 5 open
 * an SMS composer at once, and type 8 starts a DownloadTask on the url. When an intent exists it
 * is wrapped in a PendingIntent and posted as notification 0. If the network is connected, a
 * deliverGcm request carrying ServerMessageId is then queued.
 */
package ir.bridatix.hamrahsabz.FireBase;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ResultListener;
import ir.bridatix.hamrahsabz.Api.ServerRequest;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.FireBase.POJO.DeliverySM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.View.MainActivity;
import ir.bridatix.hamrahsabz.Utils.DownloadTask;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.Utils.analytics.Analytics;
import ir.bridatix.hamrahsabz.base.ApiResult;

import java.util.Map;

public class FCBMessagingService extends FirebaseMessagingService implements ResultListener {


    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        if (remoteMessage.getData() != null) {
            showNotification(remoteMessage.getData());
        }
    }

    private void showNotification(Map<String, String> data) {

        // Any exception in parsing or posting is caught and logged through Analytics under
        // "notification", which also skips the delivery report for that message.
        try {
            String serverMessageId = data.get("ServerMessageId");
            String title = data.get("title");
            String body = data.get("body");
            // Short.parseShort throws on a null or non-numeric type, which lands in the catch
            // block; a type such as "9" parses but matches no case, leaving intent null so only
            // the delivery report is sent.
            short notificationType = Short.parseShort(data.get("type"));
            String sendNumber = data.get("sendNumber");
            String textBody = data.get("textBody");
            String url = data.get("url");
            String imageUrl = data.get("imageUrl");
            Intent intent = null;
            switch (notificationType) {
                case 1:
                    // lunchedFrom carries the type number to MainActivity; FLAG_ACTIVITY_CLEAR_TOP
                    // brings an existing MainActivity in the task to the front and closes the
                    // activities above it, instead of stacking a new one.
                    intent = new Intent(this, MainActivity.class).putExtra("lunchedFrom", (short) 1);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case 2:
                    intent = new Intent(this, MainActivity.class).putExtra("lunchedFrom", (short) 2);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case 3:
                    // Types 3 and 5 build an sms: URI from sendNumber with textBody prefilled and
                    // launch it right away; FLAG_ACTIVITY_NEW_TASK is required because a service
                    // has no task of its own. The same intent is then also attached to the
                    // notification below.
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + sendNumber));
                    intent.putExtra("sms_body", textBody);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(this, MainActivity.class).putExtra("lunchedFrom", (short) 4);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case 5:
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + sendNumber));
                    intent.putExtra("sms_body", textBody);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    break;
                case 6:
                    // Type 6 alone also passes textBody on to MainActivity.
                    intent = new Intent(this, MainActivity.class).putExtra("lunchedFrom", (short) 6).putExtra("textBody", textBody);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case 7:
                    intent = new Intent(this, MainActivity.class).putExtra("lunchedFrom", (short) 7);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    break;
                case 8:
                    // Type 8 only starts a download with the application context and posts no
                    // notification, since intent stays null.
                    DownloadTask downloadTask = new DownloadTask();
                    downloadTask.setContext(getApplicationContext());
                    downloadTask.execute(url);

                    break;
                // Type 0 does nothing beyond the delivery report.
                case 0:
                    break;
            }

            if (intent != null) {
                // Request code 1 and notification id 0 are fixed, so each new message replaces the
                // previous notification. FLAG_UPDATE_CURRENT swaps in the new extras, and
                // FLAG_ONE_SHOT lets the pending intent fire once.
                PendingIntent pendingIntent = PendingIntent.getActivity(this,
                        1, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);

                final NotificationManager notificationManager = (NotificationManager)
                        getSystemService(NOTIFICATION_SERVICE);

                // From Android O a notification must name a channel, so the hamrahSabzClients
                // channel is created on each message, with this message's title as the channel
                // name and its body as the description.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    NotificationChannel notificationChannel =
                            new NotificationChannel("hamrahSabzClients", title, NotificationManager.IMPORTANCE_HIGH);
                    notificationChannel.setDescription(body);

                    if (notificationManager != null)
                        notificationManager.createNotificationChannel(notificationChannel);

                    Notification.Builder notificationBuilder = new Notification.Builder(getApplicationContext(), "hamrahSabzClients")
                            .setSmallIcon(R.drawable.ic_stat_name)
                            .setContentTitle(title)
                            .setContentText(body)
                            .setAutoCancel(true)
                            .setContentIntent(pendingIntent);

                    if (notificationManager != null)
                        notificationManager.notify(0, notificationBuilder.build());
                } else {
                    // Older versions use the support-library builder, which takes no channel id.
                    NotificationCompat.Builder
                            notificationBuilder =
                            new NotificationCompat.Builder(this)
                                    .setSmallIcon(R.drawable.ic_stat_name)
                                    .setContentTitle(title)
                                    .setContentText(body)
                                    .setAutoCancel(true)
                                    .setContentIntent(pendingIntent);

                    if (notificationManager != null)
                        notificationManager.notify(0, notificationBuilder.build());
                }
            }
            // The delivery report is queued for every message that parsed, whether or not a
            // notification was shown, and its reply goes to the empty callbacks.
            if (NetworkUtils.getInstance().isConnected())
                new ServerRequest()
                        .enqueue(new ApiResult<>(1, ApiClient.getClient().create(MainApi.class).deliverGcm(new DeliverySM(serverMessageId))), this);
        } catch (Exception e) {
            Analytics.logError("notification",e.getMessage());

        }

    }

    @Override
    public void onSuccess(ApiResult apiResult, JsonObject result, String msg) {

    }
    @Override
    public void onError(ApiResult apiResult, String errorMessage) {

    }

}
