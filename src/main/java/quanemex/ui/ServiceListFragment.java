/*
 * Shows the customer service list loaded through VIMManager's business data and opens a service's
 * info page on tap. onCreateView creates the list and adapter; initData subscribes to the load,
 * bound to the view lifecycle, and sets the click handler.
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

import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.business.VIMService;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.ServiceListAdapter;
import com.melvabex.quanemex.base.BaseFragment;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.util.List;

public class ServiceListFragment extends BaseFragment {

    public ServiceListAdapter serviceAdapter;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View root = inflater.inflate(R.layout.fragment_service_list, container, false);
        serviceAdapter = new ServiceListAdapter(getViewLifecycleOwner());
        RecyclerView recyclerView = root.findViewById(R.id.rlv_service);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(serviceAdapter);
        return root;
    }

    /**
     * The raw list goes straight to the adapter and replaces what it showed.
     */
    private void onServicesLoaded(List services) {
        serviceAdapter.setData(services);
    }

    public final void onServiceClicked(VIMService service) {
        // Opens the info page by service id alone.
        PageJumpUtils.openServiceInfoActivity(requireContext(), service.getServiceId());
    }

    @Override
    public void initData() {
        VIMManager.instance().getBusinessData().loadCustomerServiceList()
                .observe(getViewLifecycleOwner(), this::onServicesLoaded);
        serviceAdapter.setOnClickListener(this::onServiceClicked);
    }
}
