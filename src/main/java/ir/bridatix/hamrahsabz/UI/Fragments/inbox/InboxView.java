/*
 * Callbacks for the inbox screen: messages to show, the empty state, and a tapped row's type, url,
 * recipient and text.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox;

import ir.bridatix.hamrahsabz.MasterPOJO.InboxM;
import ir.bridatix.hamrahsabz.base.MessageView;

import java.util.ArrayList;

public interface InboxView extends MessageView {
    void showMessages(ArrayList<InboxM> data);

    void onItemAction(short action, String url, String receptor,String body );

    void showEmptyState();
}
