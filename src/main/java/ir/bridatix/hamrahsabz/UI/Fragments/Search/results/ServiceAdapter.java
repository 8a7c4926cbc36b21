/*
 * Builds the rows of the service search results. Each row shows a thumbnail of fixed height, the
 * service name and description, and a badge for content type 1, 2 or 3. The fragment makes a new
 * adapter for each result set and passes in the list, the image height and itself as the listener.
 * Tapping a row sends the service id and content type through SearchListener.openService, which
 * starts the matching activity.
 */
package ir.bridatix.hamrahsabz.UI.Fragments.Search.results;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;

import ir.bridatix.hamrahsabz.MasterPOJO.ServiceM;
import ir.bridatix.hamrahsabz.R;
import ir.bridatix.hamrahsabz.databinding.ServiceItemBinding;

import java.util.ArrayList;

class ServiceAdapter extends RecyclerView.Adapter {

    /**
     * The constructor always replaces this with its argument, which may be null; getItemCount then
     * reports zero rows.
     */
    private ArrayList<ServiceM> services = new ArrayList<>();
    private Context context;
    private int imageHeight;
    private SearchListener listener;

    ServiceAdapter(Context context, ArrayList<ServiceM> services , int imageHeight , SearchListener listener) {
        this.context = context;
        this.services = services;
        this.imageHeight = imageHeight;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return services != null ? services.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createServiceHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns holders from
        // createServiceHolder.
        bindServiceHolder((ServiceHolder)holder,position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void bindServiceHolder(ServiceHolder holder , int position){
        // Stops get from being called on an empty list.
        if (services.size()>0)
            holder.bind(services.get(position));
    }

    public ServiceHolder createServiceHolder(ViewGroup parent, int viewType){
        // Inflating with the parent but without attaching gives the root layout params, which the
        // holder constructor then resizes.
        ServiceItemBinding binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.item_service, parent, false);
        return new ServiceHolder(binding);
    }

    class ServiceHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ServiceItemBinding binding;

        ServiceHolder(ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The image height is set once per holder. The fragment passes 40% of
            // widthPx.
            this.binding.serviceImgv.getLayoutParams().height = imageHeight;
        }

        public void bind(ServiceM service){
            // A null or empty thumbnail path loads nothing; Picasso's null path cancels the row's
            // earlier load and clears the image it had.
            if (service.getServiceThumb() != null && service.getServiceThumb().length()>0)
                Picasso.with(context).load(service.getServiceThumb()).fit().centerCrop().into(binding.serviceImgv);
            else
                Picasso.with(context).load((String) null).into(binding.serviceImgv);
            binding.titleTv.setText(service.getServiceName());
            binding.descTv.setText(service.getServiceDescription());
            binding.getRoot().setOnClickListener(this);

            // Any type other than 1, 2 or 3 leaves the badge as the recycled row last showed it.
            switch (service.getContentType()){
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

            // The skeleton placeholder is switched off and redrawn once real data is in place, so
            // a bound row shows its content and not the loading look.
            binding.skeletonGroup.setShowSkeleton(false);
            binding.skeletonGroup.refreshSkeleton();
            // Applies the binding changes now rather than on the next frame, so the row is
            // complete before it is measured.
            binding.executePendingBindings();
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time, so the id and type match the row the user tapped
            // even after the list has shifted.
            listener.openService(services.get(getAdapterPosition()).getIdService(),services.get(getAdapterPosition()).getContentType());
        }
    }
}
