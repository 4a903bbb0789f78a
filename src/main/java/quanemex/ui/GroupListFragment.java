/*
 * Lists the user's group sessions in two headed sections and opens a group's info page on tap.
 * onCreateView builds the list and adapter. initData then subscribes to a SessionListLiveData
 * built with the value 512, and each emission rebuilds the whole item list.
 */
package quanemex.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.GroupListAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.helper.session.BaseSession;
import com.melvabex.quanemex.utils.PageJumpUtils;
import quanemex.session3.SessionListLiveData;

import java.util.ArrayList;
import java.util.List;

public class GroupListFragment extends BaseFragment {

    public GroupListAdapter groupAdapter;

    /**
     * Header items carry no session, so tapping one does nothing.
     */
    public final void onItemClicked(GroupListAdapter.ListItem listItem) {
        BaseSession session = listItem.getSession();
        if (session != null) {
            PageJumpUtils.openGroupInfoActivity(requireContext(), session.getSessionKey());
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_group_list, container, false);
        groupAdapter = new GroupListAdapter(getViewLifecycleOwner());
        RecyclerView recyclerView = root.findViewById(R.id.rlv_groups);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(groupAdapter);
        return root;
    }

    // Splits sessions into two titled sections: those with flag 4 first, then the rest.
    private void onSessionsLoaded(List baseSessions) {
        List<GroupListAdapter.ListItem> listItems = new ArrayList<>();
        List<GroupListAdapter.ListItem> ownerGroupList = new ArrayList<>();
        List<GroupListAdapter.ListItem> otherGroupList = new ArrayList<>();

        // The observer receives a raw List, and each element is cast to BaseSession. Sessions are
        // split by bit 4 of the type: a type of 5 goes into the first section and a type of 2 into
        // the second, each keeping source order.
        for(BaseSession session : (List<BaseSession>) baseSessions) {
            if ((session.getSessionType() & 4) != 0) {
                ownerGroupList.add(GroupListAdapter.ListItem.create(0, session));
            } else {
                otherGroupList.add(GroupListAdapter.ListItem.create(0, session));
            }
        }
        // Both headers are always added, so with no sessions the list still shows two empty
        // sections.
        listItems.add(GroupListAdapter.ListItem.of(1));
        listItems.addAll(ownerGroupList);
        listItems.add(GroupListAdapter.ListItem.of(2));
        listItems.addAll(otherGroupList);
        // Replaces the adapter's contents on every emission.
        groupAdapter.setData(listItems);
    }

    @Override
    public void initData() {
        // Relies on groupAdapter having been created in onCreateView.
        new SessionListLiveData(512).observe(getViewLifecycleOwner(), this::onSessionsLoaded);
        groupAdapter.setOnClickListener(this::onItemClicked);
    }
}
