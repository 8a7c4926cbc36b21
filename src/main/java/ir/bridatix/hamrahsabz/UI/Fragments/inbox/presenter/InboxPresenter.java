/*
 * Drives the inbox screen on top of InboxModel. Its load and clear methods go to the network only
 * when connected, and otherwise show the view's offline state. A loaded reply is parsed from its
 * GcmMessages array into InboxM objects. The view then shows either that list or an empty state. A
 * clear reply shows its Result field as a message, and errors pass their message straight to the
 * view.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox.presenter;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import ir.bridatix.hamrahsabz.MasterPOJO.InboxM;
import ir.bridatix.hamrahsabz.UI.Fragments.inbox.model.InboxModel;
import ir.bridatix.hamrahsabz.UI.Fragments.inbox.InboxView;
import ir.bridatix.hamrahsabz.Utils.NetworkUtils;
import ir.bridatix.hamrahsabz.base.ApiResult;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class InboxPresenter implements InboxCallback {
    private Context context;
    private InboxView view;
    private InboxModel model;

    public InboxPresenter(Context context, InboxView view) {
        this.context = context;
        this.view = view;
        model = new InboxModel();
    }

    public void loadInbox() {
        if (NetworkUtils.getInstance().isConnected()) {
            model.loadInbox(this);
        } else {
            view.showLoading();
        }
    }

    public void clearInbox() {
        if (NetworkUtils.getInstance().isConnected()) {
            model.clearInbox(this);
        } else {
            view.showLoading();
        }
    }

    @Override
    public void onInboxLoaded(JsonObject response) {
        // The anonymous TypeToken subclass keeps the generic List<InboxM> type, which Gson needs
        // to build the element objects.
        Type listType = new TypeToken<List<InboxM>>() {
        }.getType();
        // The lenient parser reads the GcmMessages array, and Gson fills a List target with an
        // ArrayList.
        ArrayList<InboxM> messages = new GsonBuilder()
                .setLenient()
                .create()
                .fromJson(response.get("GcmMessages").getAsJsonArray(), listType);
        // An empty array, e.g. [], leads to the empty state instead of an empty list.
        if (messages.size() > 0) {
            view.showMessages(messages);
        } else {
            view.showEmptyState();
        }
    }

    @Override
    public void onResult(ApiResult apiResult, String message) {
        view.showError(message);
    }

    @Override
    public void onClearResult(JsonObject response) {
        // The Result value is shown as raw text, so a numeric 1 appears as "1".
        view.showMessage(response.get("Result").getAsString());
    }
}
