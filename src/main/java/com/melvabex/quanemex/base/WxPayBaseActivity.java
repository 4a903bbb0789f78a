/*
 * Activity base that runs a SIM card renewal payment. renewSimCard requests an order through
 * subLogin, shows an order dialog, launches payment through IMUIHelper.wxPay and then observes the
 * PayResp stream from WXPayEntryActivity. Every outcome is posted as a VIMResult to the LiveData
 * that renewSimCard returned: 0 on paid, -100 on cancel or failure, or the order request's own
 * code. paySource and wxPayRspSource are replaced on each new renewal or pay attempt, so only the
 * latest receives results.
 */
package com.melvabex.quanemex.base;

import android.text.Html;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;
import com.melvabex.sdk.api.login.SimCardRenewOrder;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.widget.SimpleDialog;
import com.melvabex.quanemex.wxapi.WXPayEntryActivity;

import java.text.DecimalFormat;

public class WxPayBaseActivity extends BaseActivity {

    /**
     * Replaced by each renewSimCard call; updatePayValue posts to whichever instance is current.
     */
    private MutableLiveData<VIMResult> paySource;
    private Observable<PayResp> wxPayRspSource;

    private void showOrderDialog(@NonNull SimCardRenewOrder order) {
        // Payment is divided by 100 and formatted with two decimals: 1990 becomes "19.90" and 5
        // becomes "0.05".
        double amount = order.getPayment() / 100.0;
        DecimalFormat decimalFormat = new DecimalFormat("##0.00");
        String formatAmount = decimalFormat.format(amount);

        // The message is HTML, so line breaks are "<br />" tags rendered by Html.fromHtml.
        String message = order.getDesc() + "<br />" + getString(R.string.label_total_amount) + ":\t" +
                getString(R.string.label_payment_amount, formatAmount) + "<br />";
        SimpleDialog dialog = new SimpleDialog.Builder()
                .setTitle(order.getName())
                .setMessage(Html.fromHtml(message))
                .setPositiveBtnText(getString(R.string.label_go_pay))
                .setOnPositiveEvent(view -> {
                    // If the pay call cannot be launched, a failure with code -100 is posted and
                    // no result stream is observed.
                    if (!IMUIHelper.wxPay(WxPayBaseActivity.this, order.getWxPayInfo())) {
                        String errorUserCancelMsg = getString(R.string.label_pay_fail);
                        showToastShort(errorUserCancelMsg);
                        updatePayValue(-100, errorUserCancelMsg);
                    } else {
                        observeWxPay();
                    }
                })
                .setOnNegativeEvent(view -> updatePayValue(-100, "User cancel."))
                .build();
        dialog.show(getSupportFragmentManager(), "DIALOG_RENEW_SIM_CARD");
    }

    private void updatePayValue(@NonNull VIMResult<SimCardRenewOrder> result) {
        updatePayValue(result.getResultCode(), result.getResultReason());
    }

    private void updatePayValue(int code, String reason) {
        // A null reason becomes an empty string, so consumers always get a non-null reason.
        VIMResult vimResult = new VIMResult<>(code);
        vimResult.setResultReason((reason == null ? "" : reason));
        // postValue lets this be called from any thread; results are dropped if renewSimCard has
        // not run yet.
        if (paySource != null) {
            paySource.postValue(vimResult);
        }
    }

    private final Observer<PayResp> wxObserver = resp -> {
        // Only errCode 0 counts as paid. Otherwise the message is errStr, or the fail label, plus
        // the code in parentheses, e.g. "<fail label>(-2)" when errStr is empty and the code is
        // -2.
        boolean isSuccess = (resp.errCode == 0);
        // This JSON is built only for the log line.
        JsonObject rsp = new JsonObject();
        rsp.addProperty("errcode", isSuccess ? 0 : -1);
        rsp.addProperty("errmsg", TextUtils.isEmpty(resp.errStr) ? "" : resp.errStr);
        rsp.addProperty("wxpaycode", resp.errCode);
        if (!TextUtils.isEmpty(resp.transaction)) {
            rsp.addProperty("wxtransaction", resp.transaction);
        }
        if (!TextUtils.isEmpty(resp.openId)) {
            rsp.addProperty("wxopenId", resp.openId);
        }
        log("wxPayReq#onRsp: %s", rsp.toString());
        if (isSuccess) {
            String msg = getString(R.string.label_pay_success);
            showToastShort(msg);
            updatePayValue(0, msg);
        } else {
            String msg = (TextUtils.isEmpty(resp.errStr) ? getString(R.string.label_pay_fail) : resp.errStr) + "(" + resp.errCode + ")";
            showToastShort(msg);
            updatePayValue(-100, msg);
        }
    };

    /**
     * Detaches from the previous stream first, so repeated pay attempts do not deliver each
     * response twice.
     */
    public void observeWxPay() {
        if (wxPayRspSource != null) {
            wxPayRspSource.removeObserver(wxObserver);
        }
        wxPayRspSource = WXPayEntryActivity.observePayResult();
        if (wxPayRspSource != null) {
            // Observed with this activity as owner, so delivery stops when the activity is
            // destroyed.
            wxPayRspSource.observe(this, wxObserver);
        }
    }

    public LiveData<VIMResult> renewSimCard(@NonNull String snNumber) {
        if (paySource != null) {
            // Only observers registered with this activity as owner are removed from the old
            // source before it is replaced.
            paySource.removeObservers(this);
        }
        paySource = new MediatorLiveData<>();
        showLoadingDialog();
        // The loading dialog is dismissed on any result. A failed order request is shown and
        // posted with its own code and reason.
        subLogin().renewSimCardOrder("YOUR_WX_APP_ID", snNumber).observe(this, vimResult -> {
            dismissLoadingDialog();
            if (vimResult.isSuccess()) {
                SimCardRenewOrder order = vimResult.getResult();
                showOrderDialog(order);
            } else {
                showToast(vimResult);
                updatePayValue(vimResult);
            }
        });
        return paySource;
    }
}
