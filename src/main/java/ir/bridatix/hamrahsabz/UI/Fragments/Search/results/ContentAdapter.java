/*
 * Builds the rows of the content search results. The fragment makes a new adapter for each result
 * set and passes in the list, a thumbnail width and itself as the listener. Each holder sizes its
 * thumbnail box once when it is created. Each bind then fills in the image, the titles, a badge
 * for content type 1, 2 or 3, and whether the separator shows. Tapping a row sends the content id
 * and type back through SearchListener.openContent.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.results;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ContentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.RelatedContentItemBinding;

import java.util.ArrayList;

class ContentAdapter extends RecyclerView.Adapter {

    /**
     * The constructor always replaces this with its argument, which may be null; getItemCount
     * treats null as zero rows.
     */
    private ArrayList<ContentM> contents = new ArrayList<>();
    private Context context;
    /**
     * Pixel width of each thumbnail; the fragment passes 40% of its widthPx.
     */
    private int thumbWidth;
    private SearchListener listener;

    ContentAdapter(Context context, ArrayList<ContentM> contents , int thumbWidth , SearchListener listener) {
        this.context = context;
        this.contents = contents;
        this.thumbWidth = thumbWidth;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return contents != null ? contents.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createContentHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders from
        // createContentHolder.
        bindContentHolder((ContentHolder)holder,position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindContentHolder(ContentHolder holder , int position){
        // Stops get from being called on an empty list.
        if (contents.size()>0)
            holder.bind(contents.get(position));
    }

    public ContentHolder createContentHolder(ViewGroup parent, int viewType){
        // Inflating with the parent but without attaching gives the root layout params, which the
        // holder constructor then resizes; RecyclerView adds the row itself.
        RelatedContentItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.item_related_content, parent, false);
        return new ContentHolder(binding);
    }

    class ContentHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelatedContentItemBinding binding;

        ContentHolder(RelatedContentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Sizing happens once per holder, so recycled rows keep it; with thumbWidth 432 the
            // image is 432 wide and the container 243 tall (432 × 0.5625).
            this.binding.contentImgv.getLayoutParams().width = thumbWidth;
            // keep a 16:9 box for the thumbnail
            this.binding.contentRly.getLayoutParams().height = (int) (thumbWidth * 0.5625);
        }

        public void bind(ContentM content){
            // An empty thumbnail path loads nothing; Picasso's null path cancels the row's earlier
            // load and clears the image it had.
            if (content.getVideoThumb().length()>0)
                Picasso.with(context).load(content.getVideoThumb()).fit().centerInside().into(binding.contentImgv);
            else
                Picasso.with(context).load((String) null).into(binding.contentImgv);
            binding.titleTv.setText(content.getServiceName());
            binding.subTitleTv.setText(content.getVideoName());
            binding.getRoot().setOnClickListener(this);

            // Any type other than 1, 2 or 3 leaves the badge as the recycled row last showed it.
            switch (content.getContentType()){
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

            // Only the final row hides its separator; the VISIBLE branch is needed because a
            // recycled holder may last have been bound as the final row.
            if (getAdapterPosition()==contents.size()-1)
                binding.separator.setVisibility(View.GONE);
            else
                binding.separator.setVisibility(View.VISIBLE);

            // Applies the binding changes now rather than on the next frame, so the row is
            // complete before it is measured.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so the id and type match the row's current place
            // in contents; the fragment then picks the activity by type.
            listener.openContent(contents.get(getAdapterPosition()).getIdContent(),contents.get(getAdapterPosition()).getContentType());
        }
    }
}
