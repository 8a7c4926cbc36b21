/*
 * Lists related content items as fixed-width cards with a 16:9 image area, a title, a subtitle and
 * a type badge, and reports taps to a ContentClickListener. The constructor takes an item width in
 * pixels that every holder applies once when it is created, so all rows share one size. Binding
 * loads the thumbnail with Picasso, sets the texts, picks the badge by content type, and hides the
 * separator on the last row. A tap looks up the item at the holder's current adapter position and
 * passes its id and type to the listener.
 */
package ir.bridatix.hamrahsabz.adapter;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.RelatedContentItemBinding;

import java.util.ArrayList;

public class ContentAdapter extends RecyclerView.Adapter {

    private ArrayList<ContentM> contents = new ArrayList<>();
    /**
     * Context used for every Picasso load in bind.
     */
    private Context context;
    /**
     * Width in pixels of each row's image, and the base for the height computed in the holder.
     */
    private int itemWidth;
    /**
     * Receives the id and type of a tapped item.
     */
    private ContentClickListener listener;

    public ContentAdapter(Context context, ArrayList<ContentM> contents, int itemWidth, ContentClickListener listener) {
        this.context = context;
        // The caller's list is stored by reference, so later changes to it show up at the next
        // bind.
        this.contents = contents;
        this.itemWidth = itemWidth;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contents.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ContentViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindHolder(ContentViewHolder holder, final int position) {
        // Does nothing when the list is empty; otherwise the position must be in range.
        if (contents.size() > 0)
            holder.bind(contents.get(position));
    }

    /**
     * Each call inflates a fresh row, and the holder sizes it once in its constructor.
     */
    public ContentViewHolder createHolder(ViewGroup parent, int viewType) {
        RelatedContentItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_related_content, parent, false);
        return new ContentViewHolder(itemBinding);
    }

    class ContentViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelatedContentItemBinding binding;

        ContentViewHolder(RelatedContentItemBinding binding) {
            super(binding.getRoot());

            this.binding = binding;

            // Changes the inflated view's layout params in place. This runs once per holder, so a
            // holder keeps this width each time it is reused.
            this.binding.contentImgv.getLayoutParams().width = itemWidth;

            // 16:9 aspect ratio
            double itemHeight = itemWidth * 0.5625;
            // For example, itemWidth 320 gives 320 * 0.5625 = 180.0, which becomes 180. The cast
            // truncates, so 321 gives 180.5625, which becomes 180.
            this.binding.contentRly.getLayoutParams().height = (int) itemHeight;
        }

        public void bind(ContentM content) {
            // An image load starts only when the thumbnail string is non-empty; Picasso's null path
            // cancels the row's earlier load and clears the image it had.
            if (content.getVideoThumb().length() > 0)
                Picasso.with(context)
                        .load(content.getVideoThumb())
                        .fit()
                        .centerInside()
                        .into(binding.contentImgv);
            else
                Picasso.with(context).load((String) null).into(binding.contentImgv);
            binding.titleTv.setText(content.getServiceName());
            binding.subTitleTv.setText(content.getVideoName());
            // The holder itself is the listener, so the item is looked up when the tap happens,
            // not from the position seen here.
            binding.getRoot().setOnClickListener(this);
            // Types 1, 2 and 3 pick the video, music and article badges. Any other value leaves
            // the badge as it was, which on a recycled row is the previous item's badge.
            switch (content.getContentType()) {
                case 1:
                    binding.contentTypeLy.setBackgroundResource(R.drawable.shape_video);
                    binding.contentTypeTv.setText(R.string.video);
                    break;
                case 2:
                    binding.contentTypeLy.setBackgroundResource(R.drawable.shape_music);
                    binding.contentTypeTv.setText(R.string.music);
                    break;
                case 3:
                    binding.contentTypeLy.setBackgroundResource(R.drawable.shape_article);
                    binding.contentTypeTv.setText(R.string.article);
                    break;
            }
            // The separator is hidden only on the last row. Both branches are needed because
            // recycled rows keep their old visibility.
            if (getAdapterPosition() == contents.size() - 1) {
                binding.separator.setVisibility(View.GONE);
            } else {
                binding.separator.setVisibility(View.VISIBLE);
            }
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is read at tap time, so items inserted or removed since binding
            // still resolve to the row that was tapped.
            listener.onContentClick(contents.get(getAdapterPosition()).getIdContent(), contents.get(getAdapterPosition()).getContentType());
        }
    }
}
