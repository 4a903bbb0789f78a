/*
 * Turns scanned QR text into a typed ScanCode and acts on it. parseCodeType recognises user and
 * group share links, home links with a query, Base64 JSON company codes and app URLs for hardware
 * binding, and dispatchScanResult sends each type to a handler that opens a page and often
 * finishes the calling activity. For codes found in chat images, loadMessageScanItems chains
 * message lookup, bitmap loading, barcode scanning and a per-type lookup into a ScanItem that can
 * be shown and opened later. The loaders each create a fresh LiveData, attach a self-removing
 * observer to the SDK or web source and post one VIMResult; observeForever requires the main
 * thread.
 */
package quanemex.channel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMResult;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.GroupDetail;
import com.melvabex.sdk.api.group.IGroup;
import com.melvabex.sdk.api.group.VIMGroup;
import com.melvabex.sdk.api.session.ISessionData;
import com.melvabex.sdk.api.session.message.ImageMessage;
import com.melvabex.sdk.api.session.message.VIMMessage;
import com.melvabex.sdk.api.user.IUser;
import com.melvabex.sdk.api.user.IUserData;
import com.melvabex.sdk.api.user.VIMUser;
import com.melvabex.sdk.manager.account.IAccount;
import com.melvabex.quanemex.R;
import com.melvabex.quanemex.activity.main.DefaultTextActivity;
import com.melvabex.quanemex.activity.main.HardwareBindActivity;
import com.melvabex.quanemex.activity.main.SearchFriendActivity;
import com.melvabex.quanemex.activity.scanner.MlkitHandleBarcode;
import com.melvabex.quanemex.activity.scanner.OnScanListener;
import com.melvabex.quanemex.base.BaseActivity;
import com.melvabex.quanemex.base.SessionWebActivity;
import com.melvabex.quanemex.support.IMUIHelper;
import com.melvabex.quanemex.support.network.DomainHelper;
import com.melvabex.quanemex.utils.Base64Utils;
import com.melvabex.quanemex.utils.GlideUtils;
import com.melvabex.quanemex.utils.PageJumpUtils;

import java.io.File;
import java.io.Serializable;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import quanemex.common2.WebApi;

public class ScanResultHandler {
    /**
     * The type codes are stored in ScanCode.type and returned by ScanItem.getItemType. TYPE_ERROR
     * also covers anything parseCodeType cannot classify, and dispatchScanResult sends it to
     * handleDecodeError.
     */
    public static final int TYPE_ERROR = 0;

    /**
     * User.
     */
    public static final int TYPE_USER = 1;

    /**
     * Group.
     */
    public static final int TYPE_GROUP = 2;

    /**
     * Company.
     */
    public static final int TYPE_COMPANY = 3;

    /**
     * Content for this type is the Gson JSON of a HardwareBindInfo, not a plain id.
     */
    public static final int TYPE_HARDWARE = 4;

    /**
     * Length in pixels of the longer side after loadImageMessageBitmap rescales. Smaller images
     * are scaled up to it as well.
     */
    public static final int IMAGE_MAX_SIZE = 640;

    /**
     * groupId must be a decimal long, because Long.parseLong throws NumberFormatException
     * otherwise and nothing here catches it. The group page is reached through the session key
     * built from the numeric id, the same form createGroupItem uses.
     */
    public static void handleGroupScan(@NonNull BaseActivity activity, @NonNull String groupId) {
        Log.d("Acme_APP_SCAN", "handleScanResult#onScanGroup#groupId:" + groupId);
        // 进入群组
        long id = Long.parseLong(groupId);
        String groupKey = SessionKeyBuilder.getSessionKey(id, 2);
        PageJumpUtils.openGroupInfoActivity(activity, groupKey);
        activity.finish();
    }

    /**
     * Reverses the TYPE_HARDWARE branch of parseCodeType. jsonContent is the Gson form of a
     * HardwareBindInfo, and it is read back into an object before being passed to the bind page.
     */
    public static void handleHardwareBindScan(@NonNull BaseActivity activity,
            String jsonContent) {
        Log.i("Acme_APP_SCAN", "handleScanResult#onScanHardwareBind#jsonContent:"
                + jsonContent);
        Gson gson = new Gson();
        HardwareBindInfo info = gson.fromJson(jsonContent, HardwareBindInfo.class);
        openHardwareBindActivity(activity, info);
    }

    public static void openHardwareBindActivity(@NonNull BaseActivity activity,
            @NonNull HardwareBindInfo info) {
        Intent intent = new Intent(activity, HardwareBindActivity.class);
        // The info travels as a Serializable extra. This key string is the only link to the code
        // that reads it, so a change here must be matched wherever the extra is read.
        intent.putExtra("com.melvabex.quanemex.hardware.bind.info", info);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Shows a loading dialog, resolves the scanned id through loadUserByWlId and reacts only to
     * the first result. If another user is found, their profile opens and this activity finishes.
     * The signed-in user's own code, an empty result or a failure shows a toast and keeps the
     * activity open.
     */
    public static void handleUserScan(@NonNull BaseActivity activity, @NonNull String wlId) {
        Log.d("Acme_APP_SCAN", "handleScanResult#onScanUser#wlId:" + wlId);
        activity.showLoadingDialog();
        final LiveData<VIMResult<VIMUser>> userWlSource = loadUserByWlId(wlId);
        // The observer is bound to the activity's lifecycle, so no callback runs after the
        // activity is destroyed. Removing it on the first change makes the dialog dismissal and
        // the navigation happen once.
        userWlSource.observe(activity, new Observer<VIMResult<VIMUser>>() {
            @Override
            public void onChanged(VIMResult<VIMUser> vimUserVIMResult) {
                Log.i("Acme_APP_SCAN", "handleScanResult#userWlSource#onChanged");
                userWlSource.removeObserver(this);
                activity.dismissLoadingDialog();
                if (vimUserVIMResult.isSuccess()) {
                    VIMUser result = vimUserVIMResult.getResult();
                    handleUser(result);
                    // handleUser(null) has already shown the no-result toast. On a successful but
                    // empty lookup, the friend search page also opens on top.
                    if (result == null) {
                        Intent intent = new Intent(activity, SearchFriendActivity.class);
                        activity.startActivity(intent);
                    }
                } else {
                    // On failure, two toasts are queued: the generic no-result one and the error
                    // from the result.
                    handleUser(null);
                    activity.showToast(vimUserVIMResult);
                }
            }

            private void handleUser(VIMUser vimUser) {
                if (vimUser == null) {
                    activity.showToastShort(R.string.tv_search_result_no_content);
                } else if (vimUser.getUserId() != activity.loginId()) {
                    PageJumpUtils.openUserInfoActivity(activity, vimUser.getUserId());
                    activity.finish();
                } else {
                    activity.showToastShort(R.string.tv_scan_owner_qr_code_tips);
                }
            }
        });
    }

    /**
     * The formats are tried in order: user share link, group share link, home link with a query,
     * Base64 JSON holding a key, then an app URL whose path marks hardware binding. Any exception
     * is caught, including one from a null code, and the result is then TYPE_ERROR carrying the
     * current code.
     */
    public static ScanCode parseCodeType(String code) {
        try {
            Log.i("Acme_APP_SCAN", "parseCodeType#" + code);
            if (code.startsWith("https://qrapp.example/share/qrcode/u/")) {
                // 37 is the length of the share prefix, and both share prefixes have that length.
                // What remains is the Base64 part, which is decoded to the id.
                code = code.substring(37);
                code = Base64Utils.getFromBase64(code);
                return new ScanCode(TYPE_USER, code);
            } else if (code.startsWith("https://qrapp.example/share/qrcode/g/")) {
                code = code.substring(37);
                code = Base64Utils.getFromBase64(code);
                return new ScanCode(TYPE_GROUP, code);
            } else if (code.startsWith("http://qrapp.example/share/home")) {
                // Home-link parameters come from the text after the first '?'. For example,
                // ?type=user&num=42 gives TYPE_USER with 42, and ?type=group&id=7 gives TYPE_GROUP
                // with 7. A user link without num, a group link without id, or any other type
                // falls through to TYPE_ERROR with the whole link.
                int startIndex = code.indexOf('?');
                if (startIndex >= 0 && startIndex < code.length()) {
                    String query = code.substring(startIndex + 1);
                    if (!TextUtils.isEmpty(query)) {
                        Pattern pattern = Pattern.compile("&");
                        String[] params = pattern.split(query);
                        if (params.length > 0) {
                            String type = "";
                            String num = "";
                            String id = "";
                            for (String param : params) {
                                int equalsIndex = param.indexOf('=');
                                // equalsIndex > 0 skips pieces that have no '=' or an empty key. A
                                // repeated key keeps its last value, and values are used as
                                // written, without URL decoding.
                                if (equalsIndex > 0) {
                                    String key = param.substring(0, equalsIndex);
                                    String value = param.substring(equalsIndex + 1);
                                    if ("type".equals(key)) {
                                        type = value;
                                    } else if ("num".equals(key)) {
                                        num = value;
                                    } else if ("id".equals(key)) {
                                        id = value;
                                    }
                                }
                            }
                            if ("user".equals(type)) {
                                if (!TextUtils.isEmpty(num)) {
                                    return new ScanCode(TYPE_USER, num);
                                }
                            } else if ("group".equals(type)) {
                                if (!TextUtils.isEmpty(id)) {
                                    return new ScanCode(TYPE_GROUP, id);
                                }
                            }
                        }
                    }
                }
            } else {
                // Any code that decodes as Base64 to a JSON object is treated as a company code.
                // An empty key falls through to TYPE_ERROR, and a missing key throws and ends
                // there too.
                JsonObject jsonObject = parseBase64Json(code);
                if (jsonObject != null) {
                    String key = jsonObject.get("key").getAsString();
                    if (!TextUtils.isEmpty(key)) {
                        return new ScanCode(TYPE_COMPANY, key);
                    }
                } else {
                    // parseAppUrl always returns an object, which is empty when the text is empty.
                    // What decides the branch is whether a path was recorded. Only the bind path
                    // produces a result. A missing vercode, or a params object lost to a parse
                    // failure, throws and ends in TYPE_ERROR.
                    JsonObject urlJson = parseAppUrl(code);
                    if (urlJson != null && urlJson.has("path")) {
                        String path = urlJson.get("path").getAsString();
                        JsonObject params = urlJson.getAsJsonObject("params");
                        if ("/v2/qrcode/ext-bind".equals(path)) {
                            HardwareBindInfo info = new HardwareBindInfo(
                                    params.get("vercode").getAsString());
                            if (params.has("product")) {
                                info.setProduct(params.get("product").getAsString());
                            }
                            if (params.has("imei")) {
                                info.setImei(params.get("imei").getAsString());
                            }
                            // The info is carried onward as JSON text because ScanCode content is
                            // a String. handleHardwareBindScan and loadMessageScanItems read it
                            // back with Gson.
                            return new ScanCode(TYPE_HARDWARE, new Gson().toJson(info));
                        }
                    }
                }
            }
        } catch (Exception ex) {
            Log.w("Acme_APP_SCAN", "parseCodeType#ex:" + ex);
        }
        return new ScanCode(TYPE_ERROR, code);
    }

    /**
     * Splits a URL into a JSON object holding path and params, with every query parameter added by
     * name. For example, path v2/qrcode/ext-bind with query vercode=123&imei=0456 gives path
     * /v2/qrcode/ext-bind, vercode as the number 123 and imei as the text "0456". An exception
     * inside the loop leaves the path in place but no params object.
     */
    public static JsonObject parseAppUrl(String url) {
        JsonObject jsonObject = new JsonObject();
        try {
            if (!TextUtils.isEmpty(url)) {
                Uri uri = Uri.parse(url);
                String path = uri.getPath();
                // Relative paths get a leading '/', so text such as v2/qrcode/ext-bind?vercode=1
                // still matches the bind path checked in parseCodeType.
                if (!TextUtils.isEmpty(path) && !path.startsWith("/")) {
                    path = "/" + path;
                }
                jsonObject.addProperty("path", path);

                JsonObject params = new JsonObject();
                Set<String> queryParameterNames = uri.getQueryParameterNames();
                for (String name : queryParameterNames) {
                    // The name set holds each name once, and getQueryParameter returns the first,
                    // decoded value, so later repeats of a name are ignored.
                    String param = uri.getQueryParameter(name);
                    if (param != null) {
                        // Digit-only values without a leading zero become Long and "12.5"-style
                        // values Double;
                        // getAsString on them still returns a string form. A digit run too long
                        // for a long throws and ends the loop.
                        if (param.matches("[1-9]\\d*")) {
                            params.addProperty(name, Long.parseLong(param));
                        } else if (param.matches("\\d+\\.\\d+")) {
                            params.addProperty(name, Double.parseDouble(param));
                        } else {
                            params.addProperty(name, param);
                        }
                    }
                }
                jsonObject.add("params", params);
                return jsonObject;
            }
        } catch (Exception ex) {
            Log.e("Acme_APP_SCAN", "parseAcmeUrl#error:" + ex.getMessage());
        }
        return jsonObject;
    }

    /**
     * Shows the raw text on a plain text page. It does not finish the activity itself.
     */
    public static void showScanResult(BaseActivity activity, String result) {
        new DefaultTextActivity.Builder()
                .setTitle(activity.getString(R.string.scan_result))
                .setMessage(result)
                .open(activity);
    }

    public static void startHardwareBind(BaseActivity activity, HardwareBindInfo info) {
        openHardwareBindActivity(activity, info);
    }

    /**
     * The item is wrapped in a LiveData that already holds it, so it can be returned from the
     * switchMap in loadMessageScanItems like the lookup results. It has no avatar, shows the IMEI
     * as its description and falls back to a fixed device label when the product is empty.
     */
    public static LiveData<ScanItem> createHardwareBindItem(HardwareBindInfo info) {
        return new MutableLiveData<>(new ScanItem() {
            @Override
            public int getItemType() {
                return TYPE_HARDWARE;
            }

            @Override
            public String getAvatar() {
                return "";
            }

            @Override
            public void open(@NonNull BaseActivity activity) {
                startHardwareBind(activity, info);
            }

            @Override
            public String getDescription() {
                // A null IMEI and an empty IMEI both show as "IMEI: " with nothing after it.
                String imei = TextUtils.isEmpty(info.getImei()) ? "" : info.getImei();
                return "IMEI: " + imei;
            }

            @Override
            public String getName() {
                if (TextUtils.isEmpty(info.getProduct())) {
                    return "智能设备";
                }
                return info.getProduct();
            }
        });
    }

    /**
     * All accessors tolerate a null group and return ""; open then does nothing.
     */
    public static ScanItem createGroupItem(VIMGroup group) {
        return new ScanItem() {
            @Override
            public int getItemType() {
                return TYPE_GROUP;
            }

            @Override
            public String getAvatar() {
                if (group == null) {
                    return "";
                }
                return group.getAvatar();
            }

            @Override
            public void open(@NonNull BaseActivity activity) {
                if (group != null) {
                    // Uses the same session key form as handleGroupScan, built from the numeric
                    // group id.
                    String sessionKey = SessionKeyBuilder.getSessionKey(group.getGroupId(), 2);
                    PageJumpUtils.openGroupInfoActivity(activity, sessionKey);
                    activity.finish();
                }
            }

            @Override
            public String getDescription() {
                if (group == null) {
                    return "";
                }
                return group.getGroupDesc();
            }

            @Override
            public String getName() {
                if (group == null) {
                    return "";
                }
                return group.getGroupName();
            }
        };
    }

    /**
     * Null-tolerant like createGroupItem; open applies the same own-code check as handleUserScan.
     */
    public static ScanItem createUserItem(VIMUser user) {
        return new ScanItem() {
            @Override
            public int getItemType() {
                return TYPE_USER;
            }

            @Override
            public String getAvatar() {
                if (user == null) {
                    return "";
                }
                return user.getAvatar();
            }

            @Override
            public void open(@NonNull BaseActivity activity) {
                if (user != null) {
                    if (user.getUserId() != activity.loginId()) {
                        PageJumpUtils.openUserInfoActivity(activity, user.getUserId());
                        activity.finish();
                    } else {
                        activity.showToastShort(R.string.tv_scan_owner_qr_code_tips);
                    }
                }
            }

            @Override
            public String getDescription() {
                if (user == null) {
                    return "";
                }
                return user.getSignature();
            }

            @Override
            public String getName() {
                if (user == null) {
                    return "";
                }
                return user.getDisplayName();
            }
        };
    }

    /**
     * open does nothing while the URL is empty, which is CompanyInfo's default when the lookup
     * gave none.
     */
    public static ScanItem createCompanyItem(CompanyInfo company) {
        return new ScanItem() {
            @Override
            public int getItemType() {
                return TYPE_COMPANY;
            }

            @Override
            public String getAvatar() {
                if (company == null) {
                    return "";
                }
                return company.getAvatar();
            }

            @Override
            public void open(@NonNull BaseActivity activity) {
                String url = company == null ? "" : company.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    SessionWebActivity.WebParam webParam = new SessionWebActivity.WebParam()
                            .setUrl(url)
                            .setDisplayTitle(false)
                            .setToken(activity.getToken());
                    PageJumpUtils.openSessionWebActivity(activity, webParam);
                    activity.finish();
                }
            }

            @Override
            public String getDescription() {
                if (company == null) {
                    return "";
                }
                return company.getIntro();
            }

            @Override
            public String getName() {
                if (company == null) {
                    return "";
                }
                return company.getName();
            }
        };
    }

    /**
     * Converts each pixel to gray with weights 0.3, 0.59 and 0.11 for red, green and blue, sets
     * alpha to fully opaque and returns a new ARGB_8888 bitmap, leaving the input unchanged. For
     * example, pure red (255, 0, 0) becomes gray 76, since 0.3 × 255 = 76.5 is truncated. The
     * pixel copy uses one int per pixel.
     */
    public static Bitmap toGrayscale(Bitmap bmpOriginal) {
        int width, height;
        height = bmpOriginal.getHeight();
        width = bmpOriginal.getWidth();
        int[] pixelsArray = new int[width * height];
        bmpOriginal.getPixels(pixelsArray, 0, width, 0, 0, width, height);
        for (int index = 0, itemCount = pixelsArray.length; index < itemCount; index++) {
            int rgb = pixelsArray[index];
            int r = (rgb & 0x00ff0000) >> 16;
            int g = (rgb & 0x0000ff00) >> 8;
            int b = rgb & 0x000000ff;
            int gray = (int) (0.3 * r + 0.59 * g + 0.11 * b);
            // The weights sum to 1, so gray is at most 255 and each shift fills exactly one
            // channel byte.
            pixelsArray[index] = 0xff000000 | gray << 16 | gray << 8 | gray;
        }
        Bitmap bmpGrayscale = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bmpGrayscale.setPixels(pixelsArray, 0, width, 0, 0, width, height);
        return bmpGrayscale;
    }

    @SuppressWarnings("unused")
    public static void handleScanContent(@NonNull BaseActivity activity, String content) {
        ScanCode scanCode = parseCodeType(content);
        dispatchScanResult(activity, scanCode);
    }

    /**
     * Each handler decides for itself whether to finish the activity. The error branch finishes it
     * every time.
     */
    public static void dispatchScanResult(@NonNull BaseActivity activity, ScanCode scanCode) {
        if (scanCode.getType() == TYPE_USER) {
            //打开用户
            handleUserScan(activity, scanCode.getContent());
        } else if (scanCode.getType() == TYPE_GROUP) {
            handleGroupScan(activity, scanCode.getContent());
        } else if (scanCode.getType() == TYPE_COMPANY) {
            handleCompanyScan(activity, scanCode.getContent());
        } else if (scanCode.getType() == TYPE_HARDWARE) {
            handleHardwareBindScan(activity, scanCode.getContent());
        } else {
            handleDecodeError(activity, scanCode.getContent());
        }
    }

    /**
     * Returns null whenever Base64 decoding, JSON parsing or the cast to an object throws.
     * parseCodeType treats null as the signal to try the app URL form next.
     */
    public static JsonObject parseBase64Json(String content) {
        try {
            String base64 = Base64Utils.getFromBase64(content);
            return new JsonParser().parse(base64).getAsJsonObject();
        } catch (Exception e) {
            Log.w("Acme_APP_SCAN", "handleScanResult#is2022Protocol#ex:"
                    + e.getMessage());
            return null;
        }
    }

    /**
     * Returns true for schemes that begin with "http" (which includes "https") or "market". Such
     * URIs are handed by handleDecodeError to an external viewer. A null URI or one without a
     * scheme returns false.
     */
    public static boolean isWebUri(Uri uri) {
        if (uri == null) {
            return false;
        }
        String schema = uri.getScheme();
        return !TextUtils.isEmpty(schema)
                && (schema.startsWith("http")
                || schema.startsWith("https")
                || schema.startsWith("market"));
    }

    /**
     * Input a bitmap for recognition.
     */
    public static LiveData<ScanCode> scanBitmap(Bitmap bitmap) {
        // Each scanner callback posts one ScanCode. An empty scan gives TYPE_ERROR with empty
        // content, a failure gives TYPE_ERROR with the message or a fixed fallback, and found text
        // goes through parseCodeType. postValue lets the listener run on any thread.
        MutableLiveData<ScanCode> scanLiveData = new MutableLiveData<>();
        MlkitHandleBarcode.startScan(bitmap, new OnScanListener() {
            @Override
            public void onScanEmpty() {
                scanLiveData.postValue(new ScanCode(TYPE_ERROR, ""));
            }

            @Override
            public void onScanFail(String msg) {
                scanLiveData.postValue(new ScanCode(TYPE_ERROR, TextUtils.isEmpty(msg) ?
                        "Unknown Exception" : msg));
            }

            @Override
            public void onScanResult(@NonNull String content) {
                scanLiveData.postValue(parseCodeType(content));
            }
        });
        return scanLiveData;
    }

    /**
     * Asks the business server for the organisation behind a company QR key, sending the key and
     * the account token. On success the code becomes 0, and the decoded url plus any org name,
     * avatar and intro fill a CompanyInfo. A response without url, or one that cannot be parsed,
     * gives code -115 with the exception text. A failed request copies its own code and reason.
     */
    public static LiveData<VIMResult<CompanyInfo>> loadCompanyInfo(@NonNull String key) {
        Log.i("Acme_APP_SCAN", "loadCompany#key:" + key);
        MediatorLiveData<VIMResult<CompanyInfo>> resultLiveData = new MediatorLiveData<>();
        IAccount account = WebApi.getAccount();
        if (account != null) {
            VIMResult<CompanyInfo> result = new VIMResult<>(-100);
            Map<String, Object> paramMap = new HashMap<>();
            paramMap.put("code_key", key);
            paramMap.put("access_token", account.getToken());
            String url = DomainHelper.getBusinessServerAddress() +
                    "/v1/taxi/client/get-org-qrcode-info";
            final LiveData<VIMResult<String>> responseLiveData = account.loadWebApiResponse(url,
                    paramMap);
            // observeForever is not tied to a lifecycle, so the removal at the start of onChanged
            // is what detaches it. It must be called on the main thread.
            responseLiveData.observeForever(new Observer<VIMResult<String>>() {
                @Override
                public void onChanged(VIMResult<String> stringVIMResult) {
                    responseLiveData.removeObserver(this);
                    CompanyInfo companyInfo = new CompanyInfo(key);
                    if (stringVIMResult.isSuccess()) {
                        try {
                            String response = stringVIMResult.getResult();
                            JsonParser jsonParser = new JsonParser();
                            JsonObject rootObject = jsonParser.parse(response).getAsJsonObject();
                            String encodedUrl = rootObject.get("url").getAsString();
                            // The server sends the url URL-encoded. For example, a%2Fb decodes to
                            // a/b.
                            String realUrl = URLDecoder.decode(encodedUrl, "UTF-8");
                            companyInfo.setUrl(realUrl);
                            if (rootObject.has("org")) {
                                JsonObject orgObject = rootObject.getAsJsonObject("org");
                                if (orgObject.has("name")) {
                                    companyInfo.setName(orgObject.get("name").getAsString());
                                }
                                if (orgObject.has("avatar")) {
                                    companyInfo.setAvatar(orgObject.get("avatar").getAsString());
                                }
                                if (orgObject.has("intro")) {
                                    companyInfo.setIntro(orgObject.get("intro").getAsString());
                                }
                            }
                            Log.d("Acme_APP_SCAN", "loadCompany#response:" + companyInfo);
                            result.setResultCode(0);
                        } catch (Exception ex) {
                            Log.w("Acme_APP_SCAN", "loadCompany#ex:" + ex);
                            result.setResultCode(-115);
                            result.setResultReason(ex.toString());
                        }
                    } else {
                        result.setResultCode(stringVIMResult.getResultCode());
                        result.setResultReason(stringVIMResult.getResultReason());
                    }
                    // The valid flag and the CompanyInfo are set on every path. A failed result
                    // therefore still carries a CompanyInfo, whose url is empty.
                    result.setValid(stringVIMResult.getValid());
                    result.setResult(companyInfo);
                    resultLiveData.postValue(result);
                }
            });
            return resultLiveData;
        } else {
            // Without an account the LiveData still receives a value, posted with code -100, so
            // callers observe it the same way as a real answer.
            resultLiveData.postValue(new VIMResult<>(-100));
            return resultLiveData;
        }
    }

    /**
     * Loads group details through the SDK and posts a result carrying the detail call's code,
     * reason and valid flag. groupId must parse as a long. Without a group service, -100 is posted
     * instead.
     */
    public static LiveData<VIMResult<VIMGroup>> loadGroupById(@NonNull String groupId) {
        Log.d("Acme_APP_SCAN", "loadGroupById#groupId:" + groupId);
        MutableLiveData<VIMResult<VIMGroup>> resultLiveData = new MutableLiveData<>();
        IGroup group = VIMManager.instance().getGroup();
        if (group != null) {
            VIMResult<VIMGroup> result = new VIMResult<>(-100);
            final LiveData<VIMResult<GroupDetail>> detailSource;
            detailSource = group.loadGroupDetail(Long.parseLong(groupId));
            detailSource.observeForever(new Observer<VIMResult<GroupDetail>>() {
                @Override
                public void onChanged(VIMResult<GroupDetail> detailVIMResult) {
                    detailSource.removeObserver(this);
                    // getResult().getGroup() is read only on success. On failure the group is
                    // null, while the code and reason are still copied.
                    VIMGroup vimGroup = detailVIMResult.isSuccess() ?
                            detailVIMResult.getResult().getGroup() : null;
                    result.setResultCode(detailVIMResult.getResultCode());
                    result.setResultReason(detailVIMResult.getResultReason());
                    result.setValid(detailVIMResult.getValid());
                    result.setResult(vimGroup);
                    resultLiveData.postValue(result);
                }
            });
            return resultLiveData;
        } else {
            resultLiveData.postValue(new VIMResult<>(-100));
            return resultLiveData;
        }
    }

    /**
     * Tries local user data first. UserLookupObserver falls back to a user search when that gives
     * null, and the final answer is posted into the returned LiveData either way.
     */
    public static LiveData<VIMResult<VIMUser>> loadUserByWlId(@NonNull String wlId) {
        Log.d("Acme_APP_SCAN", "loadUserByWlId#wlId:" + wlId);
        MutableLiveData<VIMResult<VIMUser>> resultLiveData = new MutableLiveData<>();
        IUserData iUserData = VIMManager.instance().getUserData();
        IUser iUser = VIMManager.instance().getUser();
        if (iUserData != null && iUser != null) {
            VIMResult<VIMUser> result = new VIMResult<>(-100);
            final LiveData<VIMUser> userSource = iUserData.loadUser(wlId);
            userSource.observeForever(new UserLookupObserver(userSource, result, resultLiveData,
                    iUser, wlId));
            return resultLiveData;
        } else {
            resultLiveData.postValue(new VIMResult<>(-100));
            return resultLiveData;
        }
    }

    /**
     * Prefers the image's local file and switches to the remote URL when the path is null or the
     * file is gone. If neither is available, it returns a LiveData holding null. Drawables that
     * are not a BitmapDrawable, or that have no bitmap, map to null.
     */
    public static LiveData<Bitmap> loadImageMessageBitmap(@NonNull Context context,
            VIMMessage message) {
        ImageMessage imageMessage = message != null ? message.getContentMessage()
                .getImageMessage() : null;
        String localPath = imageMessage != null ? imageMessage.getLocalPath() : null;
        String remoteUrl = imageMessage != null ? imageMessage.getUrl() : null;
        if (localPath == null || !(new File(localPath)).exists()) {
            localPath = remoteUrl;
        }
        if (!TextUtils.isEmpty(localPath)) {
            LiveData<Drawable> drawableSource = GlideUtils.loadDrawable(context, localPath);
            return Transformations.map(drawableSource, drawable -> {
                int imgWidth, imgHeight;
                if (drawable instanceof BitmapDrawable) {
                    Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                    if (bitmap != null) {
                        imgWidth = bitmap.getWidth();
                        imgHeight = bitmap.getHeight();
                        // Scales so the longer side becomes IMAGE_MAX_SIZE while keeping the
                        // aspect ratio. For example, 1280×960 gives a rate of 1.333, so width is
                        // 640 and height is 640 / 1.333 = 480. A square image takes the else
                        // branch and becomes 640×640.
                        float imgSizeRate = (float) imgWidth / (float) imgHeight;
                        if (imgWidth > imgHeight) {
                            imgWidth = IMAGE_MAX_SIZE;
                            imgHeight = (int) (IMAGE_MAX_SIZE / imgSizeRate);
                        } else {
                            imgHeight = IMAGE_MAX_SIZE;
                            imgWidth = (int) (IMAGE_MAX_SIZE * imgSizeRate);
                        }
                        return Bitmap.createScaledBitmap(bitmap, imgWidth, imgHeight, true);
                    }
                }
                return null;
            });
        } else {
            return new MutableLiveData<>(null);
        }
    }

    /**
     * Each new message id restarts the whole chain through switchMap: message, image bitmap,
     * barcode scan, then a lookup chosen by scan type, ending in a ScanItem or null. switchMap
     * drops the stages of the previous id when a new one arrives. Without session data it returns
     * a LiveData holding null.
     */
    public static LiveData<ScanItem> loadMessageScanItems(@NonNull Context context,
            @NonNull LiveData<Long> msgIdSource) {
        ISessionData iSessionData = VIMManager.instance().getSessionData();
        if (iSessionData != null) {
            return Transformations.switchMap(msgIdSource, (msgId) -> {
                LiveData<VIMMessage> messageSource = iSessionData.getMessage(msgId);
                return Transformations.switchMap(messageSource,
                        (VIMMessage message) -> {
                            LiveData<Bitmap> bitmapMessageSource;
                            bitmapMessageSource = loadImageMessageBitmap(context, message);
                            return Transformations.switchMap(bitmapMessageSource,
                                    (Bitmap bitmap) -> {
                                LiveData<ScanCode> scanSource = scanBitmap(bitmap);
                                return Transformations.switchMap(scanSource,
                                        (ScanCode scanCode) -> {
                                    Log.i("Acme_APP_SCAN",
                                            "loadImageMessageScanResult#" + scanCode);
                                    // The bitmap is recycled once its scan result arrives, so
                                    // nothing may use it after this point. The checks skip a null
                                    // bitmap and avoid recycling it twice.
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        bitmap.recycle();
                                    }
                                    // Failed lookups map to null rather than an item. For users, a
                                    // successful search that finds no match also gives null.
                                    if (scanCode.getType() == TYPE_COMPANY) {
                                        return Transformations.map(
                                                loadCompanyInfo(scanCode.getContent()),
                                                input -> {
                                            if (input.isSuccess()) {
                                                return createCompanyItem(input.getResult());
                                            }
                                            return null;
                                        });
                                    } else if (scanCode.getType() == TYPE_USER) {
                                        return Transformations.map(
                                                loadUserByWlId(scanCode.getContent()),
                                                input -> {
                                                    if (input.isSuccess()
                                                            && input.getResult() != null) {
                                                        return createUserItem(input.getResult());
                                                    }
                                                    return null;
                                                });
                                    } else if (scanCode.getType() == TYPE_GROUP) {
                                        return Transformations.map(
                                                loadGroupById(scanCode.getContent()),
                                                (VIMResult<VIMGroup> input) -> {
                                            if (input.isSuccess()) {
                                                return createGroupItem(input.getResult());
                                            }
                                            return null;
                                        });
                                    } else if (scanCode.getType() == TYPE_HARDWARE) {
                                        // Hardware content is the JSON written by parseCodeType
                                        // and needs no network lookup, so the item is built
                                        // directly from it.
                                        Gson gson = new Gson();
                                        HardwareBindInfo bindInfo = gson.fromJson(
                                                ScanCode.contentOf(scanCode),
                                                HardwareBindInfo.class);
                                        return createHardwareBindItem(bindInfo);
                                    }
                                    // TYPE_ERROR and any other type give null.
                                    return new MutableLiveData<>(null);
                                });
                            });
                        });
            });
        } else {
            return new MutableLiveData<>(null);
        }
    }

    /**
     * Handles text that is not a known code. Web-like URIs open in an app that can view them.
     * Other text, or a URI no app handles, is shown on the text page, and an exception shows its
     * own text instead. The activity is finished in every case, including empty text, where
     * nothing is shown.
     */
    public static void handleDecodeError(@NonNull BaseActivity activity, @NonNull String code) {
        Log.w("Acme_APP_SCAN", "handleScanResult#onDecodeError");
        // 解析失败
        try {
            if (!TextUtils.isEmpty(code)) {
                Uri uri = Uri.parse(code);
                if (isWebUri(uri)) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // resolveActivity returns null when no installed app can view the URI.
                    // Starting the intent would then throw, so the text is shown instead.
                    if (intent.resolveActivity(activity.getPackageManager()) != null) {
                        activity.startActivity(intent);
                    } else {
                        showScanResult(activity, code);
                    }
                } else {
                    showScanResult(activity, code);
                }
            }
        } catch (Exception ex) {
            showScanResult(activity, ex.toString());
        }
        activity.finish();
    }

    /**
     * Resolves the key through loadCompanyInfo. On success it opens the returned url in the
     * session web page with the signed-in token and finishes the activity. On failure it shows the
     * result as a toast and keeps the activity open.
     */
    public static void handleCompanyScan(@NonNull BaseActivity activity,
            @NonNull String companyKey) {
        Log.i("Acme_APP_SCAN",
                "handleScanResult#onScanGoCompanyKey#key:" + companyKey);
        activity.showLoadingDialog();
        final LiveData<VIMResult<CompanyInfo>> companySource = loadCompanyInfo(companyKey);
        companySource.observe(activity, new Observer<VIMResult<CompanyInfo>>() {
            @Override
            public void onChanged(VIMResult<CompanyInfo> vimResult) {
                companySource.removeObserver(this);
                activity.dismissLoadingDialog();
                if (vimResult.isSuccess()) {
                    String url = vimResult.getResult().getUrl();
                    SessionWebActivity.WebParam webParam = new SessionWebActivity.WebParam()
                            .setUrl(url)
                            .setDisplayTitle(false)
                            .setToken(activity.getToken());
                    PageJumpUtils.openSessionWebActivity(activity, webParam);
                    activity.finish();
                } else {
                    activity.showToast(vimResult);
                }
            }
        });
    }

    /**
     * Holds the bind page's input: the validation code from the vercode parameter plus an optional
     * product and IMEI, which default to empty. It is Serializable so it can go in the Intent
     * extra. It round-trips through Gson by field name, so renaming a field changes the JSON that
     * parseCodeType writes and handleHardwareBindScan reads.
     */
    public static class HardwareBindInfo implements Serializable {

        public final String validationCode;
        public String product;
        public String imei;

        public HardwareBindInfo(String code) {
            validationCode = code;
            product = "";
            imei = "";
        }

        public String getImei() {
            return imei;
        }

        public String getProduct() {
            return product;
        }

        public String getValidationCode() {
            return validationCode;
        }

        public void setImei(String imei) {
            this.imei = imei;
        }

        public void setProduct(String product) {
            this.product = product;
        }

        @Override
        public String toString() {
            return "HardwareBindInfo{"
                    + "validationCode='" + validationCode + '\''
                    + ", product='" + product + '\''
                    + ", imei='" + imei + '\''
                    + '}';
        }
    }

    /**
     * Filled by loadCompanyInfo. Only url starts non-null, as an empty string. Name, avatar and
     * intro stay null unless the response's org object supplied them, so the company item's
     * accessors can return null.
     */
    public static class CompanyInfo {
        public final String key;
        public String url;
        public String name;
        public String avatar;
        public String intro;

        public CompanyInfo(String key) {
            this.key = key;
            this.url = "";
        }

        public String getAvatar() {
            return avatar;
        }

        public String getIntro() {
            return intro;
        }

        public String getKey() {
            return key;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public String toString() {
            return "Company{"
                    + "key='" + key + '\''
                    + ", url='" + url + '\''
                    + ", name='" + name + '\''
                    + '}';
        }
    }

    /**
     * Common face of a resolved scan for display: type, avatar, name and description for a row,
     * plus open, which acts on it with the given activity.
     */
    public interface ScanItem {
        int getItemType();

        String getAvatar();

        void open(@NonNull BaseActivity activity);

        String getDescription();

        String getName();
    }

    /**
     * Immutable pair of a TYPE_ constant and its content. The content is a user id, a group id, a
     * company key or hardware JSON. For TYPE_ERROR it is the raw text or a scanner message.
     */
    public static class ScanCode {
        public final int type;
        public final String content;

        public ScanCode(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public static String contentOf(ScanCode scanCode) {
            return scanCode.content;
        }

        public String getContent() {
            return content;
        }

        public int getType() {
            return type;
        }


        @Override
        public String toString() {
            // Labels the content by type for logging. Unknown types print as Error.
            StringBuilder builder = new StringBuilder();
            if (type == TYPE_USER) {
                builder.append("User wlId:");
            } else if (type == TYPE_GROUP) {
                builder.append("Group id:");
            } else if (type == TYPE_COMPANY) {
                builder.append("Company key:");
            } else if (type == TYPE_HARDWARE) {
                builder.append("Hardware validationCode:");
            } else {
                builder.append("Error:");
            }
            return builder.append(content).toString();
        }
    }
}
