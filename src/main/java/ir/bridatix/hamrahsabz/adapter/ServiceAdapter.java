/*
 * Lists services as cards with an image, title, description and content-type label, and shows
 * skeleton placeholders until real data arrives. While the ListItemState is enabled, getItemCount
 * reports two rows and each bound holder starts its skeleton animation. setServices copies the new
 * list, turns the state off and refreshes the whole list. After that, bind stops the skeleton and
 * shows the data. Taps pass the service id and content type to a ContentClickListener.
 */
package ir.bridatix.hamrahsabz.adapter;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.ServiceItemBinding;

import io.brivenia.skeleton.state.ListItemState;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter {

    private ArrayList<ServiceM> services = new ArrayList<>();
    private Context context;
    /**
     * Height in pixels applied to each row's image when its holder is created.
     */
    private int itemHeight;
    /**
     * Loading flag read by getItemCount, bind and setServices. While it is enabled, placeholder
     * rows are shown.
     */
    private ListItemState loadingState;
    private ContentClickListener listener;

    public ServiceAdapter(Context context, ArrayList<ServiceM> services, ListItemState listItemState, int itemHeight, ContentClickListener listener) {
        this.context = context;
        this.services = services;
        this.itemHeight = itemHeight;

        // A null argument leaves loadingState unassigned.
        if (listItemState != null) {
            loadingState = listItemState;
        }
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // two placeholder rows while the skeleton is active
        return loadingState.getEnabled() ? 2 : services.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((ServiceViewHolder) holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindHolder(ServiceViewHolder holder, final int position) {
        // With an empty list nothing is bound, so the placeholder rows stay exactly as they were
        // inflated.
        if (services.size() > 0)
            holder.bind(services.get(position));
    }

    /**
     * Copies the given items into a new list, so later changes to the caller's list don't reach
     * the adapter; the constructor's list, by contrast, is held directly. The loading flag must be
     * cleared before notifyDataSetChanged, so that the recount returns services.size() and each
     * rebind takes the non-skeleton branch.
     */
    public void setServices(ArrayList<ServiceM> services) {
        this.services = new ArrayList<>();
        this.services.addAll(services);
        loadingState.setEnabled(false);
        notifyDataSetChanged();
    }

    public ServiceViewHolder createHolder(ViewGroup parent, int viewType) {
        ServiceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_service, parent, false);
        return new ServiceViewHolder(binding);
    }

    class ServiceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ServiceItemBinding binding;

        ServiceViewHolder(ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // Only the height is forced here; the width comes from the row layout.
            this.binding.serviceImgv.getLayoutParams().height = itemHeight;
        }

        public void bind(ServiceM serviceM) {
            // Both null and empty thumbnails skip the image load; Picasso's null path clears the
            // row's earlier image.
            if (serviceM.getServiceThumb() != null && serviceM.getServiceThumb().length() > 0)
                Picasso.with(context)
                        .load(serviceM.getServiceThumb())
                        .fit()
                        .centerCrop()
                        .into(binding.serviceImgv);
            else
                Picasso.with(context).load((String) null).into(binding.serviceImgv);
            binding.titleTv.setText(serviceM.getServiceName());
            binding.descTv.setText(serviceM.getServiceDescription());
            binding.getRoot().setOnClickListener(this);
            // Types 1 to 3 set the label's background and text on the TextView itself. Other
            // values leave a recycled row's previous label in place.
            switch (serviceM.getContentType()) {
                case 1:
                    binding.contentTypeTv.setBackgroundResource(R.drawable.shape_video);
                    binding.contentTypeTv.setText(R.string.video);
                    break;
                case 2:
                    binding.contentTypeTv.setBackgroundResource(R.drawable.shape_music);
                    binding.contentTypeTv.setText(R.string.music);
                    break;
                case 3:
                    binding.contentTypeTv.setBackgroundResource(R.drawable.shape_article);
                    binding.contentTypeTv.setText(R.string.article);
                    break;
            }
            // While loading, the skeleton group animates by itself. Once loading is off, the
            // skeleton is hidden and its animation finished before the row's bindings are flushed.
            if (loadingState.getEnabled()) {
                binding.skeletonGroup.setAutoPlay(true);
            } else {
                binding.skeletonGroup.setShowSkeleton(false);
                binding.skeletonGroup.finishAnimation();
                binding.executePendingBindings();
            }
        }

        @Override
        public void onClick(View view) {
            // The service is resolved from the adapter position at tap time, not from the item
            // bound earlier.
            listener.onContentClick(services.get(getAdapterPosition()).getIdService(), services.get(getAdapterPosition()).getContentType());
        }
    }
}
