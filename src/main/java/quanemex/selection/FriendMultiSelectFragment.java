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
 * Contacts page of the multi-select screen: the personal sessions of the given list type, each
 * tap toggling its selection in the screen's shared SessionMultiSelectMode.
 */
public class FriendMultiSelectFragment extends BaseFragment {

    private final int friendType;
    private SessionMultiSelectAdapter adapter;
    private SessionMultiSelectMode mode;

    public FriendMultiSelectFragment(int friendType) {
        this.friendType = friendType;
    }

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
        adapter.setOnClickListener(session -> mode.toggleSession(session));
        return view;
    }

    @Override
    public void initData() {
        mode.loadSessions(friendType).observe(getViewLifecycleOwner(), sessions -> {
            if (sessions != null) {
                adapter.setData(sessions);
            }
        });
        mode.getSessionChanges().observe(getViewLifecycleOwner(), adapter::refreshSelection);
    }
}
