/*
 * Feeds a list of InboxM messages into a RecyclerView. Each row is inflated through data binding
 * and shows an optional image, a title, a body and a color strip picked by the message type. A tap
 * on a row is reported to the InboxView listener. The adapter keeps the very list its caller
 * passes in, and the view holder reads that same list on click to fetch the tapped message's type,
 * url, send number and text body. The height given at construction sizes every row's image.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.inbox;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.InboxM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.InboxItemBinding;

import java.util.ArrayList;

class InboxAdapter extends RecyclerView.Adapter {
   /**
    * The constructor replaces this empty list with the caller's list, so the adapter always shows
    * exactly the list it was given.
    */
   private ArrayList<InboxM> items = new ArrayList<>();
   private Context context;
   private int screenHeight;
   private InboxView listener;

   InboxAdapter(Context context, ArrayList<InboxM> data, int height, InboxView listener) {
      this.context = context;
      this.items = data;
      this.screenHeight = height;
      this.listener = listener;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return createInboxViewHolder(parent, viewType);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // The cast holds because createInboxViewHolder is the only source of holders, and it always
      // returns an InboxViewHolder.
      bindItem((InboxViewHolder) holder, position);
   }

   @Override
   public void onAttachedToRecyclerView(RecyclerView recyclerView) {
      super.onAttachedToRecyclerView(recyclerView);
   }

   public void bindItem(InboxViewHolder holder, int position) {
      // Binds nothing while the list is empty. Otherwise position comes from RecyclerView and
      // stays below getItemCount.
      if (items.size() > 0)
         holder.bind(items.get(position));
   }

   public InboxViewHolder createInboxViewHolder(ViewGroup parent, int viewType) {
      // attachToParent is false because RecyclerView adds the row view to the parent itself.
      InboxItemBinding binding = DataBindingUtil.inflate(
              LayoutInflater.from(parent.getContext()), R.layout.item_inbox, parent, false);

      return new InboxViewHolder(binding);
   }

   class InboxViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
      private InboxItemBinding binding;

      InboxViewHolder(InboxItemBinding itemBinding) {
         super(itemBinding.getRoot());
         binding = itemBinding;
         // The whole row is the tap target, so a tap anywhere in it reaches onClick below.
         binding.getRoot().setOnClickListener(this);
         // image height is 9/16 of the screen height
         itemBinding.inboxImgv.getLayoutParams().height = (int) (screenHeight * .5625);
      }

      public void bind(InboxM message) {

         // An empty image url hides the image view with GONE, so the row collapses around the
         // text; otherwise Picasso scales the image to fit inside the sized view. Holders are
         // recycled across rows, so visibility is set on both branches.
         if (message.getImageUrl().length() > 0) {
            Picasso.with(context).load(message.getImageUrl()).fit().centerInside().into(binding.inboxImgv);
            binding.inboxImgv.setVisibility(View.VISIBLE);
         } else {
            binding.inboxImgv.setVisibility(View.GONE);
         }

         binding.titleTv.setText(message.getTitle());
         binding.bodyTv.setText(message.getBody());
         // Types 1 to 6 pick the strip color: 1 is primary, 2 and 4 are blue, and 3, 5 and 6 are
         // green. Any other type sets no color here.
         switch (message.getType()) {
            case 1:
               binding.colorCode.setBackgroundColor(ContextCompat.getColor(context, R.color.primaryColor));
               break;
            case 2:
               binding.colorCode.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
               break;
            case 3:
               binding.colorCode.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
               break;
            case 4:
               binding.colorCode.setBackgroundColor(ContextCompat.getColor(context, R.color.blue));
               break;
            case 5:
               binding.colorCode.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
               break;
            case 6:
               binding.colorCode.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
               break;
         }

         // Applies the pending binding changes now rather than on the next frame, so the row is
         // measured with its new content.
         binding.executePendingBindings();
      }

      @Override
      public void onClick(View view) {
         // getAdapterPosition is read at tap time, so the four values come from the message now at
         // that row, not necessarily the one first bound to this holder.
         listener.onItemAction(items.get(getAdapterPosition()).getType(), items.get(getAdapterPosition()).getUrl(),
                 items.get(getAdapterPosition()).getSendNumber(), items.get(getAdapterPosition()).getTextBody());
      }
   }
}
