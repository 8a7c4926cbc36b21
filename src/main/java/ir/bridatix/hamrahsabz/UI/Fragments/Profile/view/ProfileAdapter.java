/*
 * Shows the profile menu rows in a RecyclerView and reports taps by row id. Each row is inflated
 * through data binding, and bind copies a ProfileM's title and icon into it. The holder's click
 * handler looks up the item at its current adapter position and passes that item's id to the
 * ItemSelectListener.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO.ProfileM;
import ir.bridatix.hamrahsabz.databinding.ProfileItemBinding;

import java.util.ArrayList;

class ProfileAdapter extends RecyclerView.Adapter<ProfileAdapter.ProfileViewHolder> {

    public interface ItemSelectListener {
        void onItemSelected(short itemId);
    }

    /**
     * Held by reference and never changed by the adapter.
     */
    private ArrayList<ProfileM> items;
    private ItemSelectListener listener;

    ProfileAdapter(ArrayList<ProfileM> items, ItemSelectListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ProfileViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        return new ProfileAdapter.ProfileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(ProfileViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }


    class ProfileViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ProfileItemBinding binding;

        ProfileViewHolder(ProfileItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this);
        }

        public void bind(ProfileM item) {
            binding.titleTv.setText(item.getTitle());
            binding.iconImgv.setImageResource(item.getResIcon());
            // Applies the new values at once instead of on the next frame, so a recycled row does
            // not briefly show the previous item's title or icon.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            listener.onItemSelected(items.get(getAdapterPosition()).getId());
        }
    }
}
