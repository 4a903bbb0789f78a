/*
 * Collects parameters for one URL and sends them through the SDK's account manager, either as
 * LiveData or as a direct result. addParam fills the params map, and each send serializes it with
 * Gson into a JSON body before passing url, body and converter to the account. The account is
 * looked up by reflection on every send.
 */
package quanemex.common2;

import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;

import com.google.gson.Gson;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.account.IAccount;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public class ApiRequest {
    public final String url;
    public final HashMap<String, Object> params;

    public ApiRequest(String url) {
        this.url = url;
        this.params = new HashMap<>();
    }

    // Reaches the SDK's account manager through its private service field.
    public final IAccount getAccount() {
        try {
            Field serviceField = VIMManager.class.getDeclaredField("service");
            serviceField.setAccessible(true);
            Class<?> vimServiceClazz = Class.forName("com.melvabex.sdk.manager.VIMService");
            Method accountMethod = vimServiceClazz.getMethod("getAccount");
            Object vimService = serviceField.get(VIMManager.instance());
            return (IAccount)accountMethod.invoke(vimService);
        } catch (Exception e) {
            Log.w("ApiRequest", "Account manager lookup failed", e);
            return null;
        }
    }

    /**
     * Turns the null from getAccount into an IllegalStateException, so both send methods fail at
     * once instead of dereferencing null.
     */
    private IAccount requireAccount() {
        IAccount account = getAccount();
        if (account == null) {
            throw new IllegalStateException("Account manager unavailable; see logged lookup failure");
        }
        return account;
    }

    /**
     * Empty keys and null values are skipped; a repeated key replaces the earlier value. Returns
     * this for chaining.
     */
    public ApiRequest addParam(String key, Object value) {
        if (!TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }

        return this;
    }

    public <Y> LiveData<VIMResult<Y>> loadResponse(Function<String, Y> converter) {
        // With no params the body stays the empty string; otherwise it is the map as a JSON
        // object, e.g. {"page":1}, with key order left to HashMap.
        String futureResult = "";
        if (!params.isEmpty()) {
            Gson gson = new Gson();
            futureResult = gson.toJson(params);
        }
        return requireAccount().loadWebApiResult(url, futureResult, converter);
    }

    public <Y> VIMResult<Y> getResponse(Function<String, Y> converter) {
        String futureResult = "";
        if (!params.isEmpty()) {
            Gson gson = new Gson();
            futureResult = gson.toJson(params);
        }
        return requireAccount().getWebApiResult(url, futureResult, converter);
    }
}
