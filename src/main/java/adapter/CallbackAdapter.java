/*
 * Shows a list of strings as padded TextViews and sends each row's click and long press to the
 * ItemCallbacks functions. A click goes to onReselect instead of onClick when the clicked position
 * equals selected, and selected also sets each row's selected state when it is bound.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.ui.bridge.TaskDispatcher;
import me.rosuh.easywatermark.utils.Platform;

/** A list of labels whose items report clicks through ItemCallbacks, each with a key click. */
public final class CallbackAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    public final ItemCallbacks callbacks;
    public List<String> items = Collections.emptyList();
    /**
     * -1 matches no row position, so no row is drawn selected and each click goes to onClick.
     */
    public int selected = -1;

    public CallbackAdapter(ItemCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView label = new TextView(parent.getContext());
        int padding = Platform.dp(12);
        label.setPadding(padding, padding, padding, padding);
        final ItemViewHolder holder = new ItemViewHolder(label);
        holder.itemView.setOnClickListener(v -> {
            new TaskDispatcher(7, holder).invoke();
            // The position is read at click time, not when the holder is created, because a
            // recycled holder is bound to other rows; with selected 2, a click on row 2 calls
            // onReselect(2).
            int position = holder.getAdapterPosition();
            (position == selected ? callbacks.onReselect : callbacks.onClick).invoke(position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            callbacks.onLongClick.invoke(holder.getAdapterPosition());
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position));
        holder.itemView.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
