/*
 * Shows a list of image URIs as full-width rows 96dp high. The list is held in an AsyncListDiffer:
 * a newly submitted list is compared with the old one off the main thread, and only the rows that
 * differ are notified. Callers submit lists through differ(), and the item count and binding both
 * read the differ's current list.
 */
package adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import me.rosuh.easywatermark.utils.Platform;

/** The list of images, one preview row each, diffed as it changes. */
public final class ImageListAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    /**
     * Equality decides both identity and contents, so an item that stays equal gets no change
     * notification, and an item that changes counts as one removal plus one insertion.
     */
    private final AsyncListDiffer<Object> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<Object>() {
        @Override
        public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
            return oldItem.equals(newItem);
        }
    });

    public AsyncListDiffer<Object> differ() {
        return differ;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView view = new ImageView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Platform.dp(96)));
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageURI((Uri) differ.getCurrentList().get(position));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
