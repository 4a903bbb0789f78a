/*
 * Lists service notifications loaded with businessData().loadServiceNotifies(4) and lets the user
 * accept or refuse session invites. The adapter reports taps through OnInviteActionListener, and
 * this activity registers itself as that listener in initView. Accept and refuse both call
 * answerSessionInvite with the notification's session key, passing 1 or 2, and show a toast only
 * when the call fails. initData relies on the adapter that initView creates.
 */
package com.melvabex.quanemex.activity.main;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvabex.sdk.api.business.VIMServiceNotify;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.adapter.ServiceSessionInviteAdapter;
import com.melvabex.quanemex.base.BaseActivity;

public class ServiceSessionInviteActivity extends BaseActivity implements ServiceSessionInviteAdapter.OnInviteActionListener {

    private ServiceSessionInviteAdapter adapter;

    @Override
    public void initData() {
        super.initData();
        // Each emission replaces the adapter's whole data set.
        businessData().loadServiceNotifies(4).observe(this, vimServiceNotifies -> adapter.setData(vimServiceNotifies));
    }

    @Override
    public void initView() {
        super.initView();
        LayoutInflater.from(this).inflate(R.layout.activity_service_session_invite, getBaseView());
        setBaseTitleText(R.string.tv_service_session_invite);
        RecyclerView recyclerView = findViewById(R.id.rlv_session_invite);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ServiceSessionInviteAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

    @Override
    public void onItemClick(VIMServiceNotify serviceNotify) {

    }

    @Override
    public void onAcceptClick(VIMServiceNotify serviceNotify) {
        // The observer reacts only to failure; this callback changes nothing on the screen when
        // the call succeeds.
        business().answerSessionInvite(serviceNotify.getSessionKey(),1).observe(ServiceSessionInviteActivity.this, r -> {
            if (!r.isSuccess()) {
                showToast(r);
            }
        });
    }

    @Override
    public void onRefuseClick(VIMServiceNotify serviceNotify) {
        business().answerSessionInvite(serviceNotify.getSessionKey(),2).observe(ServiceSessionInviteActivity.this, r -> {
            if (!r.isSuccess()) {
                showToast(r);
            }
        });
    }
}
