/*
 * Gives static access to the SDK account manager's web API calls, plus a builder that gathers
 * parameters and converts string responses. Every call looks up the account through reflection and
 * throws IllegalStateException when it is not found. The builder offers three shapes: loadAsync
 * runs the blocking fetch on an app executor and posts the converted result, loadMapped and
 * loadResult map the account's own LiveData, and fetchResult blocks the caller and returns the
 * converted value or null.
 */
package quanemex.common2;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.manager.account.IAccount;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import quanemex.executor.AppExecutors;
import quanemex.util2.Logger2;

public class WebApi {

  // Reaches the SDK's account manager through its private service field.
  public static IAccount getAccount() {
    try {
      Field serviceField = VIMManager.class.getDeclaredField("service");
      serviceField.setAccessible(true);
      Class<?> vimServiceClazz = Class.forName("com.melvabex.sdk.manager.VIMService");
      Method accountMethod = vimServiceClazz.getMethod("getAccount");
      Object vimService = serviceField.get(VIMManager.instance());
      return (IAccount) accountMethod.invoke(vimService);
    } catch (Exception ex) {
      // A reflection failure is logged and turned into null; requireAccount then raises the error.
      log("getAccount#ex: %s", ex);
      return null;
    }
  }

  private static IAccount requireAccount() {
    IAccount account = getAccount();
    if (account == null) {
      throw new IllegalStateException("Account manager is not available");
    }
    return account;
  }

  /**
   * Accumulates params for one URL; the map goes to the account as a Map, not serialized here.
   */
  public static class WebApiBuilder {
    public final String url;
    public final HashMap<String, Object> params;

    public WebApiBuilder(String url) {
      this.url = url;
      this.params = new HashMap<>();
    }

    public WebApiBuilder addParam(String key, Object value) {
      if (!TextUtils.isEmpty(key) && value != null) {
        params.put(key, value);
      }

      return this;
    }

    /**
     * Merges a whole map, replacing values for keys already present; unlike addParam it does not
     * drop empty keys or null values.
     */
    public WebApiBuilder addParams(HashMap<String, Object> params) {
      if (params != null && params.size() > 0) {
        this.params.putAll(params);
      }
      return this;
    }

    /**
     * Use LiveData to async load the string response.
     *
     * @param iconv a Function interface to convert String type to another type.
     * @param <Y> The return type.
     * @return a LiveData of VIMResult.
     */
    public <Y> LiveData<VIMResult<Y>> loadAsync(Function<String, Y> iconv) {
      final MediatorLiveData<VIMResult<Y>> output = new MediatorLiveData<>();
      // The blocking fetch runs on the executor thread, and postValue hands the result to
      // observers on the main thread. Only converter exceptions are caught, so an exception from
      // fetchResponse itself ends the task without posting.
      AppExecutors.getExecutor().execute(() -> {
        VIMResult<String> mid = WebApi.fetchResponse(this.url, this.params);
        // Code and reason are always copied; the payload is converted only on success with a
        // converter present, otherwise the result stays unset.
        VIMResult<Y> ret = new VIMResult<>(mid.getResultCode());
        ret.setResultReason(mid.getResultReason());
        if (mid.isSuccess() && iconv != null) {
          try {
            ret.setResult(iconv.apply(mid.getResult()));
          } catch (Exception ex) {
            WebApi.logFormat("execute#ex: %s", new Object[]{ex});
            // A failing converter turns a success into -115, with the exception message as reason.
            ret.setResultCode(-115);
            ret.setResultReason(ex.getMessage());
          }
        }
        output.postValue(ret);
      });
      return output;
    }

    /**
     * Use LiveData to convert another LiveData, to make sure async load the string response.
     *
     * @param iconv a Function interface to convert String type to another type.
     * @param <Y> The return type.
     * @return a LiveData of VIMResult.
     */
    public <Y> LiveData<VIMResult<Y>> loadMapped(Function<String, Y> iconv) {
      // Same conversion as loadAsync, but run by Transformations.map on the main thread each time
      // the account's LiveData emits.
      return Transformations.map(WebApi.loadResponseParams(this.url, this.params),
          input -> {
            VIMResult<Y> ret = new VIMResult<>(input.getResultCode());
            ret.setResultReason(input.getResultReason());
            if (input.isSuccess() && iconv != null) {
              try {
                ret.setResult(iconv.apply(input.getResult()));
              } catch (Exception ex) {
                WebApi.logFormat("execute#ex: %s", new Object[]{ex});
                ret.setResultCode(-115);
                ret.setResultReason(ex.getMessage());
              }
            }
            return ret;
          });
    }

    /**
     * Keeps only the code and reason of each emission and drops the response body.
     */
    public LiveData<VIMResult> loadResult() {
      return Transformations.map(WebApi.loadResponseParams(this.url, this.params),
          input -> {
            VIMResult ret = new VIMResult(input.getResultCode());
            ret.setResultReason(input.getResultReason());
            return ret;
          });
    }

    /**
     * Blocks the calling thread. Returns null for a failed response, a missing converter or a
     * converter exception, so callers cannot tell these cases apart.
     */
    public <T> T fetchResult(Function<String, T> iconv) {
      VIMResult<String> mid = WebApi.fetchResponse(this.url, this.params);
      T ret = null;
      if (mid.isSuccess() && iconv != null) {
        try {
          ret = iconv.apply(mid.getResult());
        } catch (Exception ex) {
          WebApi.logFormat("get#ex: %s", new Object[]{ex});
        }
      }
      return ret;
    }

  }

  public static LiveData<VIMResult<String>> loadResponse(@NonNull String url) {
    // Passes null as params, so the request carries no parameters.
    return requireAccount().loadWebApiResponse(url, null);
  }

  public static LiveData<VIMResult<String>> loadResponseParams(@NonNull String url, Map<String, Object> params) {
    return requireAccount().loadWebApiResponse(url, params);
  }

  public static LiveData loadRawResponse(String url, Map params) {
    return loadResponseParams(url, params);
  }

  public static VIMResult<String> fetchResponse(@NonNull String url, Map<String, Object> params) {
    return requireAccount().getWebApiResponse(url, params);
  }

  public static VIMResult fetchRawResponse(String url, Map params) {
    return fetchResponse(url, params);
  }

  public static LiveData<VIMResult<String>> uploadFile(@NonNull String url, File fileToUpload, Map<String, String> param) {
    return requireAccount().loadWebApiResponse(url, fileToUpload, param);
  }

  public static void log(String message, Object... args) {
    Logger2.getInstance().log(message, args);
  }

  /**
   * Passing the array straight into the varargs parameter spreads its elements as format arguments
   * instead of wrapping the array as one argument.
   */
  public static void logFormat(String message, Object[] args) {
    log(message, args);
  }
}
