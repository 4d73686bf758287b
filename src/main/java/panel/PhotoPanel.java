/*
 * Puts a single Save button into the fragment; each click runs the kind-10 task dispatcher bound
 * to this fragment. mainViewModel looks up the MainViewModel held by the host activity's store.
 */
package panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.ui.bridge.TaskDispatcher;
import me.rosuh.easywatermark.R;
import me.rosuh.easywatermark.ui.MainViewModel;

/** The photo panel: its button saves every listed image with the watermark. */
public final class PhotoPanel extends Fragment {
    /**
     * Kind 10 over this fragment, made once per fragment and run on every click.
     */
    public final TaskDispatcher saveAction = new TaskDispatcher(10, this);

    public MainViewModel mainViewModel() {
        // Uses the activity's ViewModelStore, so every fragment of that activity gets the same
        // instance; the AndroidViewModelFactory creates it on the first call.
        return new ViewModelProvider(requireActivity().getViewModelStore(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication()))
                .get(MainViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Button save = new Button(requireContext());
        save.setText(R.string.save);
        // Each click invokes the dispatcher again; a second click does not wait for the first
        // save.
        save.setOnClickListener(v -> saveAction.invoke());
        return save;
    }
}
