/*
 * Abstract wheel-style picker dialog: a vertical RecyclerView with a LinearSnapHelper shows the
 * caller's key-value items, and the row that snaps to the centre is the current choice. The
 * constructor pads the map with two blank rows at each end and calls show(). onCreate then builds
 * the list, scrolls to the starting key and adds a scroll listener that re-highlights the snapped
 * row whenever scrolling stops. Subclasses implement onChoose and onCancel and read the snapped
 * row through getSelectedKey and getSelectedValue.
 */
package ir.jalratro.pdialogs.picker;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import ir.jalratro.pdialogs.R;
import ir.jalratro.pdialogs.collections.IndexedLinkedHashMap;
import ir.jalratro.pdialogs.databinding.ItemPickerBinding;

import java.util.ArrayList;

public abstract class ItemPickerDialog<T> extends Dialog implements View.OnClickListener {

    private IndexedLinkedHashMap<String,String> items = new IndexedLinkedHashMap<>();
    private ItemAdapter adapter;
    private LinearSnapHelper snapHelper;
    private LinearLayoutManager layoutManager;
    /**
     * The key "1" means no starting selection and leads onCreate to position 2, the first caller
     * item.
     */
    private String selectedKey = "1";
    private Context context;
    private ArrayList<T> choices;
    private ItemPickerBinding binding;

    protected ItemPickerDialog(Context context, IndexedLinkedHashMap<String,String> items, String selectedKey, ArrayList<T> choices) {
        super(context);
        this.context = context;
        if (selectedKey != null)
            this.selectedKey = selectedKey;
        else 
            this.selectedKey = "1";
        
        // blank entries on both ends of the list
        this.items.put("-2","");
        this.items.put("-1","");
        // putAll keeps the caller's order after the two leading blanks, so caller index i becomes
        // row i + 2. A caller key equal to a padding key keeps the position where it was first
        // inserted but takes the value put last.
        this.items.putAll(items);
        this.items.put("999998","");
        this.items.put("999999","");
        this.choices = choices;
        show();
    }

    private void bindClickListeners() {
        binding.chooseButton.setOnClickListener(this);
        binding.cancelButton.setOnClickListener(this);
    }

    public abstract void onChoose();
    public abstract void onCancel();

    /**
     * Asks the snap helper which view it would centre and converts that view to an adapter
     * position, so the result follows the current scroll rather than the highlighted position.
     */
    protected String getSelectedValue() {
        View view = snapHelper.findSnapView(layoutManager);
        return adapter.getValueAt(binding.recyclerView.getChildAdapterPosition(view));
    }

    protected String getSelectedKey() {
        View view = snapHelper.findSnapView(layoutManager);
        return adapter.getKeyAt(binding.recyclerView.getChildAdapterPosition(view));
    }

    /**
     * The subclass hook runs before dismiss, so it can still read the snapped row.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.chooseItemBtn) {
            onChoose();
            dismiss();
        } else if(v.getId() == R.id.cancelBtn) {
            onCancel();
            dismiss();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
      binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_item_picker, null, true);
        setContentView(binding.getRoot());
        setCancelable(true);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Overrides the earlier setCancelable(true): the dialog closes only through the choose or
        // cancel button.
        setCancelable(false);

        snapHelper = new LinearSnapHelper();
        layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(binding.recyclerView);

        adapter = new ItemAdapter(items);
        binding.recyclerView.setAdapter(adapter);

        if (selectedKey.equals("1")) {
            binding.recyclerView.smoothScrollToPosition(2);
            adapter.setSelectedPosition(2);
        } else {
            // Offset 0 puts row index − 2 at the top, leaving the target two rows below it; for a
            // key at index 5 the top row is 3.
            layoutManager.scrollToPositionWithOffset(adapter.indexOfKey(selectedKey)-2, 0);
            adapter.setSelectedPosition(adapter.indexOfKey(selectedKey));
        }

        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                synchronized (this) {
                    // When scrolling stops, the snapped row becomes the highlighted one, and
                    // setSelectedPosition rebinds every row to move the highlight.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        View centerView = snapHelper.findSnapView(layoutManager);
                        int pos = binding.recyclerView.getChildAdapterPosition(centerView);
                        adapter.setSelectedPosition(pos);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        bindClickListeners();
    }
}
