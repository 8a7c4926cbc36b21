/*
 * RecyclerView adapter that shows the values of an ordered string map as text rows and highlights
 * one position. Positions map to entries through the map's index lookups, so row order equals the
 * map's insertion order. setSelectedPosition stores the highlighted index and rebinds every row.
 * bindItem then gives that row larger black text and every other row smaller grey text.
 */
package ir.jalratro.pdialogs.picker;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ir.jalratro.pdialogs.R;
import ir.jalratro.pdialogs.collections.IndexedLinkedHashMap;

@SuppressWarnings("WeakerAccess")
class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {


    private IndexedLinkedHashMap<String, String> items = new IndexedLinkedHashMap<>();
    private Context context;
    /**
     * Starts at -1, which matches no row, so nothing is highlighted at first.
     */
    private int selectedPosition;


    /**
     * Keeps the caller's map itself and replaces the empty one created with the field.
     */
    ItemAdapter(IndexedLinkedHashMap<String, String> items) {
        selectedPosition = -1;
        this.items = items;
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    String getKeyAt(int position) {
        return items.getKeyAt(position);
    }

    String getValueAt(int position) {
        return items.getValueAt(position);
    }

    /**
     * Linear scan in which each getKeyAt call walks the entries again, so cost grows with the
     * square of the size. Returns 0 when no key matches, the same result as a match at index 0.
     */
    int indexOfKey(String key) {
        int res = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.getKeyAt(i).equals(key)) {
                res = i;
                break;
            }
        }
        return res;
    }

    @Override
    public ItemAdapter.ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

    @Override
    public void onBindViewHolder(ItemAdapter.ItemViewHolder viewHolder, int position) {
        bindItem(viewHolder, position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public ItemAdapter.ItemViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        View v =
                LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list, viewGroup, false);
        return new ItemAdapter.ItemViewHolder(v);
    }

    /**
     * Uses the context captured in the view holder constructor, so a holder must exist before any
     * bind.
     */
    public void bindItem(ItemAdapter.ItemViewHolder holder, int position) {
        if (position == selectedPosition) {
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.blackDialog));
        } else {
            holder.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.grayDialog));
        }
        holder.label.setText(getValueAt(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView label;

        ItemViewHolder(View itemView) {
            super(itemView);
            // Sets the adapter's shared context field from the row view each time a holder is
            // built.
            context = itemView.getContext();
            label = itemView.findViewById(R.id.textView);
        }
    }
}
