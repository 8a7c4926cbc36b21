/*
 * Adapter for ContentListFragment's horizontal row of cards. Each card shows a cropped 16:9 image,
 * the service and video names, and a type label. It shows the list it was given directly, without
 * a skeleton phase. A tap reports the card's id and content type to the ContentClickListener.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Home.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.ItemHomePartBinding;
import ir.bridatix.hamrahsabz.adapter.ContentClickListener;

import java.util.ArrayList;

class PartAdapter extends RecyclerView.Adapter<PartAdapter.PartViewHolder> {
    /**
     * Image width in pixels; ContentListFragment passes 40% of widthPx.
     */
    private int imageSize;


    private ContentClickListener listener;
    private Context context;
    private ArrayList<ContentM> items = new ArrayList<>();


    PartAdapter(Context context, ArrayList<ContentM> items, int imageSize, ContentClickListener listener) {
        this.context = context;
        // Keeps the caller's list itself, not a copy. ContentListFragment passes its contents
        // field, so binding and clicks read whatever that list holds at the time.
        this.items = items;
        this.imageSize = imageSize;

        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count is always the list size, so onBindViewHolder needs no empty guard, unlike
        // ContentAdapter.
        return items.size();
    }

    @Override
    public PartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHomePartBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_home_part, parent, false);
        return new PartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PartViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    class PartViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemHomePartBinding binding;

        PartViewHolder(ItemHomePartBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Width is imageSize and height 9/16 of it, e.g. 768 by 432. These are set once per
            // holder, because holders are reused.
            this.binding.contentImage.getLayoutParams().width = imageSize;
            this.binding.contentImage.getLayoutParams().height = (int) (imageSize * 0.5625);

        }

        public void bind(ContentM content) {
            // An empty thumbnail loads nothing; Picasso's null path clears the row's earlier image.
            if (content.getVideoThumb().length() > 0) {
                Picasso.with(context).load(content.getVideoThumb()).fit().centerCrop().into(binding.contentImage);
            } else {
                Picasso.with(context).load((String) null).into(binding.contentImage);
            }
            binding.titleTv.setText(content.getServiceName());
            binding.descriptionTv.setText(content.getVideoName());
            // Types other than 1, 2 and 3 keep whatever background and text typeTv had from its
            // previous binding.
            switch (content.getContentType()) {
                case 1:
                    binding.typeTv.setBackgroundResource(R.drawable.shape_video);
                    binding.typeTv.setText(R.string.video);
                    break;
                case 2:
                    binding.typeTv.setBackgroundResource(R.drawable.shape_music);
                    binding.typeTv.setText(R.string.music);
                    break;
                case 3:
                    binding.typeTv.setBackgroundResource(R.drawable.shape_article);
                    binding.typeTv.setText(R.string.article);
                    break;
            }
            // The click listener is attached on every bind, and executePendingBindings then
            // applies the binding immediately, so a recycled row does not briefly show its old
            // values.
            binding.getRoot().setOnClickListener(this);
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // Click data comes from items at getAdapterPosition(), the same list that was bound.
            listener.onContentClick(items.get(getAdapterPosition()).getIdContent(), items.get(getAdapterPosition()).getContentType());
        }
    }
}
