// Stand-in for RecyclerView.OnScrollListener under the name the code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
}
