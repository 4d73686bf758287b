package panel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import adapter.CallbackAdapter;
import app.ui.bridge.TaskDispatcher;
import me.rosuh.easywatermark.R;

/** The control panel: a row of controls; a click selects one, a second click clears it, a long press scrolls to it. */
public final class ControlPanel extends Fragment {
    public final CallbackAdapter adapter = (CallbackAdapter) new TaskDispatcher(11, this).invoke();
    public RecyclerView list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new RecyclerView(requireContext());
        list.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false));
        adapter.items = Arrays.asList(getResources().getStringArray(R.array.panel_items));
        list.setAdapter(adapter);
        return list;
    }
}
