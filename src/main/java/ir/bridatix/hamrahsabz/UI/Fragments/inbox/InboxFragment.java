/*
 * Shows the inbox screen. On view creation it builds an InboxPresenter, sets the screen title and
 * asks the presenter to load messages; the presenter then calls back through the InboxView methods
 * here. Loaded messages get a fresh InboxAdapter, while an empty result swaps the list for the
 * empty view, and both stop the skeleton placeholder. Row taps come back through onItemAction,
 * which opens a url, starts an SMS draft or asks the presenter to clear the inbox, depending on
 * the message type.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.MasterPOJO.InboxM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.inbox.presenter.InboxPresenter;
import ir.bridatix.hamrahsabz.base.BaseFragment;
import ir.bridatix.hamrahsabz.databinding.InboxBinding;
import ir.jalratro.alert.AlertView;
import ir.jalratro.pdialogs.alert.InternetWarningDialog;

import java.util.ArrayList;

public class InboxFragment extends BaseFragment implements InboxView {
   private InboxBinding binding;
   private InboxPresenter presenter;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
      binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_inbox, container, false);
      // onSetupViews must run after binding is assigned, because the callbacks from the load it
      // starts write into binding.
      bindViews();
      onSetupViews();
      return binding.getRoot();
   }

   @Override
   public void showMessages(ArrayList<InboxM> data) {
      // heightPx and hostContext are inherited. The adapter uses heightPx to size each row's image
      // and takes this fragment as its tap listener.
      binding.inboxRecycler.setAdapter(new InboxAdapter(hostContext, data, heightPx, this));
      binding.skeletonGroup.setShowSkeleton(false);
      binding.skeletonGroup.finishAnimation();
   }

   @Override
   public void onItemAction(short action, String url, String receptor, String body) {
      // Types 2 and 4 open the url in whatever app handles it, types 3 and 5 open an SMS composer
      // addressed to receptor with body filled in, and type 7 clears the inbox. Types 1, 6 and any
      // other type do nothing.
      switch (action) {
         case 2:
         case 4:
            Intent shopIntent = new Intent(android.content.Intent.ACTION_VIEW);
            shopIntent.setData(Uri.parse(url));
            hostContext.startActivity(shopIntent);
            break;
         case 3:
         case 5:
            // The sms: scheme with the sms_body extra opens a draft for the user to send; nothing
            // is sent from here.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + receptor))
                    .putExtra("sms_body", body));
            break;
         case 7:
            presenter.clearInbox();
            break;
      }
   }

   @Override
   public void showMessage(String message) {
      new AlertView(hostContext, message, 0);
   }

   @Override
   public void onSetupViews() {
      super.onSetupViews();
      presenter = new InboxPresenter(getContext(), this);
      showMode(1, getString(R.string.inbox));
      presenter.loadInbox();
   }

   @Override
   public void showEmptyState() {
      binding.inboxRecycler.setVisibility(View.GONE);
      binding.emptyView.setVisibility(View.VISIBLE);
      binding.skeletonGroup.setShowSkeleton(false);
      binding.skeletonGroup.finishAnimation();
   }

   @Override
   public void showLoading() {
      // Hides any loading indicator and shows the internet warning dialog in its place.
      hideLoading();
      new InternetWarningDialog(hostContext);
   }

   @Override
   public void showError(String message) {
      new AlertView(hostContext, message, 2);
   }
}
