package com.melvabex.quanemex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.contact.HardwareInfoActivity;
import com.melvabex.sdk.OfflineSdk;
import com.melvabex.sdk.api.login.SimCardRenewOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import quanemex.converter.ModelConverter;

/**
 * Paying a SIM card renewal: the order's pay request goes to the WeChat SDK, which refuses it on a
 * machine without WeChat, and the order stays unpaid.
 */
@RunWith(RobolectricTestRunner.class)
public class WxPayBaseActivityTest {

    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if ((tag == null || tag.equals(item.tag)) && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void payingAnOrderWithoutWeChatLeavesItUnpaid() {
        OfflineSdk.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HardwareInfoActivity.class)
                .putExtra("hardware_user_id", 7);
        HardwareInfoActivity activity = Robolectric.buildActivity(HardwareInfoActivity.class, intent).setup().get();
        LiveData<VIMResult> paid = activity.renewSimCard("460001234567890");
        OfflineSdk.idle();
        // The order is the business server's answer, which isn't here: the dialog gets it as parsed.
        SimCardRenewOrder order = ModelConverter.parseSimCardRenewOrder("{\"order\":{\"order_no\":\"N1\",\"payment\":1999,"
                + "\"name\":\"SIM\",\"payreq\":{\"appid\":\"wxapp\",\"timestamp\":\"1700000000\",\"noncestr\":\"n0\","
                + "\"prepayid\":\"wx42\",\"partnerid\":\"p1\",\"sign\":\"s1\",\"package\":\"Sign=WXPay\"}}}");
        ReflectionHelpers.callInstanceMethod(WxPayBaseActivity.class, activity, "showOrderDialog",
                ReflectionHelpers.ClassParameter.from(SimCardRenewOrder.class, order));
        OfflineSdk.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_positive).performClick();
        OfflineSdk.idle();

        // The SDK was asked with the order's request, and refused it: WeChat isn't installed.
        assertTrue(logged("MicroMsg.PaySdk.WXFactory", "createWXAPI, appId = wxapp,"));
        assertTrue(logged("MicroMsg.SDK.WXApiImplV10", "sendReq failed for wechat app signature check failed"));
        assertTrue(logged(null, "wxPay#appId: wxapp, partnerId: p1, prepayId: wx42, sent: false"));
        String fail = activity.getString(R.string.label_pay_fail);
        assertEquals(fail, ShadowToast.getTextOfLatestToast());
        assertEquals(-100, paid.getValue().getResultCode());
        assertEquals(fail, paid.getValue().getResultReason());
    }
}
