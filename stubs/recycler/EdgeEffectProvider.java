// Stand-in for RecyclerView.EdgeEffectFactory under the name the code uses.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class EdgeEffectProvider extends RecyclerView.EdgeEffectFactory {
}
