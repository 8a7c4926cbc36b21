package ir.bridatix.hamrahsabz.UI.Fragments.Profile.view;

import android.b.e;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.UI.Fragments.Profile.Model.POJO.ProfileM;
import ir.bridatix.hamrahsabz.databinding.ProfileItemBinding;

import java.util.ArrayList;

/**
 * Holds the given list by reference, without copying it. Both the list and the listener must be
 * non-null.
 */
class ProfileAdapter extends RecyclerView.a_2<ProfileAdapter.ProfileViewHolder> {

    public interface ItemSelectListener {
        void onItemSelected(short item);
    }

    private ArrayList<ProfileM> items;
    private ItemSelectListener listener;

    ProfileAdapter(ArrayList<ProfileM> items, ItemSelectListener listener) {
        super();
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int a() {
        return items.size();
    }

    @Override
    public ProfileViewHolder a(ViewGroup parent, int viewType) {
        return new ProfileAdapter.ProfileViewHolder(e.a(LayoutInflater.from(parent.getContext()), R.layout.item_profile, parent, false));
    }

    @Override
    public void a(ProfileViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public void a(RecyclerView recyclerView) {
        super.a(recyclerView);
    }


    /**
     * The holder itself is the click listener, set once in the constructor.
     */
    class ProfileViewHolder extends RecyclerView.w implements View.OnClickListener {

        private ProfileItemBinding binding;

        ProfileViewHolder(ProfileItemBinding binding) {
            super(binding.d());
            this.binding = binding;
            this.binding.d().setOnClickListener(this);
        }

        public void bind(ProfileM m) {
            binding.titleTv.setText(m.getTitle());
            binding.iconImgv.setImageResource(m.getResIcon());
            binding.a();
        }

        @Override
        public void onClick(View view) {
            // Passes the row's id, not its position, so reordering the list in ProfileM keeps
            // click targets correct.
            listener.onItemSelected(items.get(e()).getId());
        }
    }
}
