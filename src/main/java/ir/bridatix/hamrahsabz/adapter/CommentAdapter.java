/*
 * Shows a list of comments in a RecyclerView, one inflated item_comment row per entry.
 * onCreateViewHolder inflates the row through data binding and wraps the binding in a
 * CommentViewHolder. onBindViewHolder takes the comment at the given position, and the holder
 * writes its name and text and hides the divider on the last row. The constructor stores the
 * caller's list reference rather than a copy, so the adapter reads whatever that list holds at
 * bind time.
 */
package ir.bridatix.hamrahsabz.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.MasterPOJO.CommentM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.CommentItemBinding;

import java.util.ArrayList;

public class CommentAdapter extends RecyclerView.Adapter {

    private CommentItemBinding binding;
    private ArrayList<CommentM> comments = new ArrayList<>();

    public CommentAdapter(ArrayList<CommentM> comments) {
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((CommentViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * The position must be inside the list, or get throws.
     */
    public void bindHolder(CommentViewHolder holder, final int position) {
        holder.bind(comments.get(position));
    }

    public CommentViewHolder createHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_comment, parent, false);
        return new CommentViewHolder(binding);
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {

        private CommentItemBinding itemBinding;

        CommentViewHolder(CommentItemBinding binding) {
            super(binding.getRoot());

            this.itemBinding = binding;
        }

        public void bind(CommentM commentM) {
            itemBinding.nameTv.setText(commentM.getName());
            itemBinding.commentTv.setText(commentM.getComment());
            // The divider is hidden only on the last row, e.g. with 3 comments only the row at
            // adapter position 2. Both branches set visibility because a recycled holder keeps the
            // state of the row it showed before.
            if (getAdapterPosition() == comments.size() - 1) {
                itemBinding.divider.setVisibility(View.GONE);
            } else {
                itemBinding.divider.setVisibility(View.VISIBLE);
            }
            // Applies the binding's pending changes now instead of on the next frame, so the row
            // is complete before it is drawn.
            itemBinding.executePendingBindings();
        }

    }
}
