package quanemex.selection;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.SessionMultiSelectAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.mode.SessionMultiSelectMode;

/**
 * Devices page of the multi-select screen: the user's devices, each tap toggling its selection
 * in the screen's shared SessionMultiSelectMode.
 */
public class HardwareMultiSelectFragment extends BaseFragment {

    private SessionMultiSelectAdapter adapter;
    private SessionMultiSelectMode mode;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_multi_select_list, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rlv_multi_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SessionMultiSelectAdapter(getViewLifecycleOwner());
        recyclerView.setAdapter(adapter);
        mode = new ViewModelProvider(requireActivity()).get(SessionMultiSelectMode.class);
        adapter.setOnClickListener(session -> mode.toggleGroupSession(session));
        return view;
    }

    @Override
    public void initData() {
        mode.getGroupSessions().observe(getViewLifecycleOwner(), result -> {
            if (result != null && result.isSuccess() && result.getResult() != null) {
                adapter.setData(result.getResult());
            } else if (result != null && !result.isSuccess()) {
                showToast(result);
            }
        });
        mode.getGroupSessionChanges().observe(getViewLifecycleOwner(), adapter::refreshSelection);
    }
}
