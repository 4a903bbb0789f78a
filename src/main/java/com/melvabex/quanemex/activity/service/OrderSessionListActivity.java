package com.melvabex.quanemex.activity.service;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.quanemex.R;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.utils.PageJumpUtils;
import com.melvabex.quanemex.widget.baseRecyclerHelper.SimpleAdapter;
import com.melvabex.sdk.api.business.VIMServiceSession;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The user's active order sessions, newest state from the SDK; tapping one opens its order
 * session screen.
 */
public class OrderSessionListActivity extends BaseActivity {

    private OrderAdapter adapter;

    @Override
    public void initView() {
        LayoutInflater.from(this).inflate(R.layout.activity_order_session_list, getBaseView());
        setBaseTitleText(R.string.tv_order_session_list);
        RecyclerView recyclerView = findViewById(R.id.rlv_order_session);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderAdapter();
        adapter.setOnClickListener(session -> PageJumpUtils.openOrderSessionActivity(this, session.getSessionKey()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        businessData().loadActiveOrderServiceSession().observe(this, sessions ->
                adapter.setData(sessions == null ? new ArrayList<>() : sessions));
    }

    private static class OrderAdapter extends SimpleAdapter<VIMServiceSession> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_session, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void update(@NonNull RecyclerView.ViewHolder holder, @NonNull VIMServiceSession data) {
            TextView tvName = holder.itemView.findViewById(R.id.tv_name);
            tvName.setText(data.getServiceName());
            TextView tvCustomer = holder.itemView.findViewById(R.id.tv_customer_name);
            tvCustomer.setText(data.getCustomerName());
        }

        @Override
        public boolean areContentsTheSame(VIMServiceSession srcData, VIMServiceSession targetData) {
            return srcData.getStatus() == targetData.getStatus()
                    && Objects.equals(srcData.getCustomerName(), targetData.getCustomerName())
                    && Objects.equals(srcData.getServiceName(), targetData.getServiceName());
        }

        @Override
        public boolean areItemsTheSame(VIMServiceSession srcData, VIMServiceSession targetData) {
            return Objects.equals(srcData.getSessionKey(), targetData.getSessionKey());
        }
    }
}
