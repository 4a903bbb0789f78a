/*
 * Receives WeChat payment callbacks. The SDK handles the intent that launched the activity, or any
 * later intent delivered to the running instance, and then calls onResp. onResp forwards a pay
 * response onto the app's event bus under a fixed key and closes the activity. Listeners subscribe
 * through observePayResult, which uses the same key and the PayResp type, so sender and receiver
 * stay matched. When VIMManager has no event bus, posting does nothing and observing returns null.
 */
package com.melvabex.quanemex.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.common.IEventBus;
import com.melvabex.sdk.api.common.Observable;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    public IWXAPI wxApi;

    public final String logTag = "WxPay";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(logTag, "onCreate");
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxApi.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest intent that the SDK is about to
        // handle.
        setIntent(intent);
        wxApi.handleIntent(intent, this);
    }

    public static final String payResultEventKey = "event.key.wx.pay.rsp";

    public static void postPayResult(PayResp payResp) {
        IEventBus eventBus = getEventBus2();
        if (eventBus != null) {
            eventBus.sendEvent(payResultEventKey, payResp);
        }
    }

    public static Observable<PayResp> observePayResult() {
        IEventBus eventBus = getEventBus2();
        if (eventBus != null) {
            return eventBus.getObservable(payResultEventKey, PayResp.class);
        }
        return null;
    }

    public static IEventBus getEventBus2() {
        return VIMManager.instance().getEventBus();
    }
    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.i(logTag, "wxPayOnResp");
        // Only pay-type responses are cast and posted. finish runs for every response, so the
        // activity closes whatever the type.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            postPayResult((PayResp) baseResp);
        }
        finish();
    }
}
