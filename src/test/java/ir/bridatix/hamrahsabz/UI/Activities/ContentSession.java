/*
 * Helpers shared by the content-screen tests: signing a phone in through the same two API calls
 * the login makes, building media URLs on the TestBackend host, and finding views that Robolectric
 * is holding. signIn relies on value() to unwrap each reply and on TestBackend.start() to read
 * back the code it issued, then leaves the token in UserPrefs for the screens' later calls. alert,
 * relatedList and confirmDialog search windows, views or dialogs that are already shown, so they
 * only work after the screen has displayed them.
 */
package ir.bridatix.hamrahsabz.UI.Activities;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import ir.bridatix.hamrahsabz.Api.ApiClient;
import ir.bridatix.hamrahsabz.Api.ModelServer.ResponseBaseM;
import ir.bridatix.hamrahsabz.Api.requests.MainApi;
import ir.bridatix.hamrahsabz.MasterPOJO.LoginSM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.TestBackend;
import ir.bridatix.hamrahsabz.adapter.ContentAdapter;
import ir.bridatix.hamrahsabz.core.UserPrefs;
import retrofit2.Call;

/**
 * What the content screens need from the rest of the app, done as Splash and Login do it against
 * the backend stand-in: for comments, a signed-in user.
 */
public final class ContentSession {
    private ContentSession() {
    }

    /** Signs the phone in with the code the stand-in "sent", storing the token as the login does. */
    public static void signIn(String phone) throws Exception {
        // The first call makes the backend issue a code for the phone; its reply is unwrapped but
        // not used.
        value(api().sendRegisterVerifyCodeOtp("", new Gson().toJson(new LoginSM(phone))));
        // The second call sends the phone with lastCode(phone), the code the backend recorded for
        // it, and the token sits under UserInfo.Token in the unwrapped reply.
        JsonObject token = value(api().checkVerifyCodeAndRegisterOtp("", new Gson().toJson(
                new LoginSM(phone, TestBackend.start().lastCode(phone))))).getAsJsonObject("UserInfo").getAsJsonObject("Token");
        UserPrefs.getInstance().setToken(token.get("access_token").getAsString());
        // token_type is kept as the user id, which is why LoginViewTest expects "bearer" from
        // getUserId.
        UserPrefs.getInstance().setUserId(token.get("token_type").getAsString());
    }

    /** The media URL the stand-in serves for a catalogue path such as "/files/media/201.wav". */
    public static String media(String path) {
        return TestBackend.start().baseUrl().replace("/api/", path);
    }

    /** The text of the alert card the screen shows last, or null. */
    public static String alert(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // Walking from the end of the list means the newest window holding a dialogMessageTV wins,
        // so an older alert that is still attached does not hide a newer one.
        for (int i = views.size() - 1; i >= 0; i--) {
            TextView message = views.get(i).findViewById(R.id.dialogMessageTV);
            if (message != null) return message.getText().toString();
        }
        return null;
    }

    /** The list of related content (ContentAdapter) under the view, or null. */
    public static RecyclerView relatedList(View view) {
        // Depth-first search where a RecyclerView counts only if its adapter is a ContentAdapter,
        // so other lists on the screen are skipped and the first match in child order is returned.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ContentAdapter) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = relatedList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the first button of the dialog shown last. */
    public static void confirmDialog() {
        // Needs a dialog with a firstBtn view to have been shown earlier in the test.
        ShadowDialog.getLatestDialog().findViewById(R.id.firstBtn).performClick();
    }

    private static MainApi api() {
        // Builds a new MainApi from ApiClient.getClient() on every call instead of caching one.
        return ApiClient.getClient().create(MainApi.class);
    }

    private static JsonObject value(Call<ResponseBaseM> call) throws Exception {
        // Replies are wrapped twice: getMyData() is a JSON string whose "value" member is itself a
        // JSON string, so it is parsed twice, and execute() runs the request synchronously on the
        // test thread.
        JsonObject data = new JsonParser().parse(call.execute().body().getMyData()).getAsJsonObject();
        return new JsonParser().parse(data.get("value").getAsString()).getAsJsonObject();
    }
}
