/*
 * Shows bookmarked content in a RecyclerView, first as skeleton placeholders and then as real
 * rows. While the ListItemState is enabled, the list reports ten rows and binds none of them.
 * setItems() copies the loaded list, turns the skeleton off and redraws; after that each row shows
 * a thumbnail, names and a type badge. Row clicks and delete clicks go back to the
 * BookmarkFragmentView, which calls removeItem() with the stored position once the server confirms
 * the delete.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.BookMark.view;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.ItemContentBinding;

import java.util.ArrayList;

class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {
    private ArrayList<ContentM> items = new ArrayList<>();
    /**
     * Skeleton state read by getItemCount() and bind(), and switched off by setItems().
     */
    private io.brivenia.skeleton.state.ListItemState skeleton;
    private BookmarkFragmentView listener;
    /**
     * Side in pixels of the square thumbnail; the fragment passes half of its widthPx.
     */
    private int thumbHeight;
    private Context context;

    BookmarkAdapter(Context context, ArrayList<ContentM> contents, io.brivenia.skeleton.state.ListItemState skeleton, int thumbHeight, BookmarkFragmentView listener) {
        this.context = context;
        this.items = contents;
        this.thumbHeight = thumbHeight;
        if (skeleton != null)
            this.skeleton = skeleton;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // placeholder rows while the skeleton is still shown
        return skeleton.getEnabled() ? 10 : items.size();
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final BookmarkViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Binding is skipped while the list is empty, so the ten skeleton rows stay as inflated
     * placeholders.
     */
    public void bindHolder(BookmarkViewHolder holder, final int position) {
        if (items.size() > 0)
            holder.bind(items.get(position));
    }

    /**
     * The loaded list is copied into a fresh one, so the caller's list is not shared. Disabling
     * the skeleton moves getItemCount() from 10 to the real size before the redraw.
     */
    void setItems(ArrayList<ContentM> items) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        skeleton.setEnabled(false);
        notifyDataSetChanged();
    }


    public BookmarkViewHolder createHolder(ViewGroup parent, int viewType) {
        ItemContentBinding binding;
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_content, parent, false);
        return new BookmarkViewHolder(binding);
    }

    /**
     * The position comes from the earlier delete click; once the last row is gone, the fragment
     * switches to its empty view.
     */
    void removeItem(int selectedPosition) {
        items.remove(selectedPosition);
        notifyDataSetChanged();
        if (items.size() == 0) listener.showEmptyState();
    }



    class BookmarkViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemContentBinding binding;

        BookmarkViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.thumbnail.getLayoutParams().width = thumbHeight;
            this.binding.thumbnail.getLayoutParams().height = thumbHeight;
            // The preview is 9/16 of the thumbnail side: with thumbHeight 400, the preview height
            // is 225.
            this.binding.preview.getLayoutParams().height = (int) (thumbHeight * 0.5625);
        }

        public void bind(ContentM content) {
            // Empty thumbnail URLs start no image load; Picasso's null path clears the row's earlier
            // image.
            if (content.getVideoThumb().length() > 0)
                Picasso.with(context).load(content.getVideoThumb()).fit().centerInside().into(binding.thumbnail);
            else
                Picasso.with(context).load((String) null).into(binding.thumbnail);
            binding.serviceNameText.setText(content.getServiceName());
            binding.videoNameText.setText(content.getVideoName());
            binding.deleteButton.setVisibility(View.VISIBLE);
            binding.deleteButton.setOnClickListener(this);
            binding.getRoot().setOnClickListener(this);
            // Types 1 to 3 set the badge shape and label; any other value leaves both as the
            // recycled row had them.
            switch (content.getContentType()) {
                case 1: //video
                    binding.typeBackground.setBackgroundResource(R.drawable.shape_video);
                    binding.typeLabel.setText(R.string.video);

                    break;
                case 2: //music
                    binding.typeBackground.setBackgroundResource(R.drawable.shape_music);
                    binding.typeLabel.setText(R.string.music);

                    break;
                case 3:    //article
                    binding.typeBackground.setBackgroundResource(R.drawable.shape_article);
                    binding.typeLabel.setText(R.string.article);

                    break;
            }

            // Placeholder rows animate. Real rows hide the skeleton, refresh it and flush pending
            // bindings, so the new values apply at once.
            if (skeleton.getEnabled()) {
                binding.skeletonView.setAutoPlay(true);
            } else {
                binding.skeletonView.setShowSkeleton(false);
                binding.skeletonView.refreshSkeleton();
                binding.executePendingBindings();
            }
        }


        /**
         * Both branches find the row through getAdapterPosition(), so they use its current place
         * after removals. A click on the view with id deleteImgBtn asks for deletion; any other
         * click opens the content.
         */
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.deleteImgBtn:
                    listener.onDeleteRequested(items.get(getAdapterPosition()).getIdContent(), getAdapterPosition());
                    break;
                default:
                    listener.onContentClick(items.get(getAdapterPosition()).getIdContent(),  items.get(getAdapterPosition()).getContentType());
                    break;
            }
        }


    }


}
