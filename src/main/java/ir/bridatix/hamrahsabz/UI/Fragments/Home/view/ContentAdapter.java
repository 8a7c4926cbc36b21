/*
 * Adapter for GeneralRecyclerFragment's vertical list of content cards, each with a square
 * thumbnail, a preview area, service and video names and a coloured type label. It is built with
 * an empty list and a skeleton state, so it first reports placeholder rows. setItems later copies
 * the real list, turns the skeleton off and redraws every row. A tap on a card reports that item's
 * id and content type to the ContentClickListener.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import io.brivenia.skeleton.state.ListItemState;
import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.ItemContentBinding;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;

import java.util.ArrayList;

class ContentAdapter extends RecyclerView.Adapter<ContentAdapter.ContentViewHolder> {
    /**
     * Side in pixels of the square thumbnail; GeneralRecyclerFragment passes 40% of widthPx.
     */
    private int imageSize;


    private ContentClickListener listener;
    private Context context;
    /**
     * setItems replaces this list rather than mutating it; onClick reads from it by adapter
     * position.
     */
    private ArrayList<ContentM> items = new ArrayList<>();
    /**
     * Shared by every holder. getItemCount and bind read its enabled flag, so callers must pass a
     * non-null state; the constructor stores only a non-null one.
     */
    private ListItemState skeleton;

    ContentAdapter(Context context, ArrayList<ContentM> items, ListItemState skeleton, int imageSize, ContentClickListener listener) {
        this.context = context;
        this.items = items;
        this.imageSize = imageSize;
        if (skeleton != null) this.skeleton = skeleton;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // fixed number of placeholder rows while the skeleton is shown
        return skeleton.getEnabled() ? 10 : items.size();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content, parent, false);
        return new ContentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        // While the skeleton is on, items is empty but getItemCount reports 10. This guard leaves
        // those placeholder rows unbound instead of reading past the end of the list.
        if (items.size() > 0)
            holder.bind(items.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setItems(ArrayList<ContentM> list) {
        // Copying into a fresh list means later adds or removes on the caller's list do not reach
        // the adapter.
        items = new ArrayList<>();
        items.addAll(list);

        // The skeleton is turned off before notifyDataSetChanged, so the redraw already sees
        // items.size() as the count. For example, 5 items replace 10 placeholders.
        skeleton.setEnabled(false);
        notifyDataSetChanged();

    }

    class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemContentBinding binding;

        ContentViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizes are set once per holder in the constructor, because RecyclerView reuses
            // holders across positions.
            this.binding.thumbnail.getLayoutParams().width = imageSize;
            this.binding.thumbnail.getLayoutParams().height = imageSize;
            // The preview height is 9/16 of imageSize; for example, 768 gives 432.
            this.binding.preview.getLayoutParams().height = (int) (imageSize * 0.5625);
        }

        public void bind(ContentM content) {

            // An empty thumbnail URL skips the image request; Picasso's null path clears the row's
            // earlier image.
            if (content.getVideoThumb().length() > 0) {
                Picasso.with(context).load(content.getVideoThumb()).fit().centerInside().into(binding.thumbnail);
            } else {
                Picasso.with(context).load((String) null).into(binding.thumbnail);
            }
            binding.serviceNameText.setText(content.getServiceName());
            binding.videoNameText.setText(content.getVideoName());
            binding.getRoot().setOnClickListener(this);
            // Type 1, 2 or 3 picks the video, music or article look. Any other value leaves the
            // label as the recycled row last had it.
            switch (content.getContentType()) {
                case 1:
                    binding.typeBackground.setBackgroundResource(R.drawable.shape_video);
                    binding.typeLabel.setText(R.string.video);
                    break;
                case 2:
                    binding.typeBackground.setBackgroundResource(R.drawable.shape_music);
                    binding.typeLabel.setText(R.string.music);
                    break;
                case 3:
                    binding.typeBackground.setBackgroundResource(R.drawable.shape_article);
                    binding.typeLabel.setText(R.string.article);
                    break;
            }
            // During loading, the skeleton animation plays over the row. Once the real items are
            // bound, the skeleton is hidden and refreshed, and pending bindings are applied at
            // once so the row shows the new values immediately.
            if (skeleton.getEnabled()) {
                binding.skeletonView.setAutoPlay(true);
            } else {
                binding.skeletonView.setShowSkeleton(false);
                binding.skeletonView.refreshSkeleton();
                binding.executePendingBindings();
            }

        }

        @Override
        public void onClick(View view) {
            // The id and type are read from items at getAdapterPosition(), so the click reports the item at that
            // index at the time of the click.
            listener.onContentClick(items.get(getAdapterPosition()).getIdContent(), items.get(getAdapterPosition()).getContentType());
        }
    }
}
