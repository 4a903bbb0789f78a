/*
 * Parses a JSON service card into display fields plus up to two buttons, left and right, each with
 * a title, a target url, an optional follow-up action and an optional session key. Instances come
 * only from buildFromContent, since the constructor is private, and setAction fills one side's
 * four fields from its nested action object. Parse failures are printed or swallowed, leaving the
 * affected fields null rather than raising.
 */
package com.melvabex.sdk.api.session.message;

import androidx.annotation.NonNull;

import com.melvabex.common.SessionKeyBuilder;
import com.melvabex.common.VIMConstants;
import com.melvabex.sdk.api.business.BusinessSessionHelper;

import org.json.JSONObject;

public class ServiceMessage {
    /**
     * Stored as a side's success action when the card's "success" value is
     * "service_order_activity"; callers compare against this constant rather than the raw JSON
     * value.
     */
    public static final String ACTION_OPEN_SERVICE_ORDER_ACTIVITY = "action_open_service_order_activity";

    private String serviceType;
    private String title;
    private String desc;
    private String businessUrl;
    private String imageUrl;
    private String appLogourl;
    private String appName;

    private String rightActionName;
    private String rightActionUrl;
    private String rightActionSessionKey;
    private String rightSuccessAction;

    private String leftActionName;
    private String leftActionUrl;
    private String leftActionSessionKey;
    private String leftSuccessAction;

    private String tts;

    private ServiceMessage(){

    }

    /**
     * The seven getString keys are required: the first missing one throws, the catch prints it,
     * and every later field, both actions and tts stay null. Example: without "imageurl",
     * servicetype through businessurl are set while imageurl, applogourl and appname are not.
     */
    public static ServiceMessage buildFromContent(String content){

        ServiceMessage serviceMessage = new ServiceMessage();
        try{
            JSONObject cardObj = new JSONObject(content);
            serviceMessage.setServiceType(cardObj.getString("servicetype"));
            serviceMessage.setTitle(cardObj.getString("title"));
            serviceMessage.setDesc(cardObj.getString("description"));
            serviceMessage.setBusinessUrl(cardObj.getString("businessurl"));
            serviceMessage.setImageUrl(cardObj.getString("imageurl"));
            serviceMessage.setAppLogourl(cardObj.getString("applogourl"));
            serviceMessage.setAppName(cardObj.getString("appname"));
            // The action block and tts are optional and guarded with has, so their absence does
            // not abort parsing.
            if(cardObj.has("action")){
                JSONObject actionObj = cardObj.getJSONObject("action");
                if(actionObj.has("right")){
                    serviceMessage.setAction("right",actionObj.getJSONObject("right"));
                }
                if(actionObj.has("left")){
                    serviceMessage.setAction("left",actionObj.getJSONObject("left"));
                }
            }
            if(cardObj.has("tts")){
                serviceMessage.setTts(cardObj.getString("tts"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return serviceMessage;
    }

    /**
     * Title and url are required and read before any setter, so if either is missing that side
     * stays entirely null while the other side may still be complete. A position other than
     * "right" or "left" stores nothing.
     */
    private void setAction(@NonNull String position,@NonNull JSONObject actionObj){
        try {
            String title = actionObj.getString("title");
            String url = actionObj.getString("url");
            // Any other or absent success value yields "", so once a side parses its success
            // action is empty rather than null.
            String success = "";
            if(actionObj.has("success") && "service_order_activity".equals(actionObj.getString("success"))){
                success = ACTION_OPEN_SERVICE_ORDER_ACTIVITY;
            }
            String businessSessionKey = "";
            // A key needs both ids: BusinessSessionHelper derives a session id from the pair, and
            // SessionKeyBuilder turns it into a key of type SESSION_SERVICE. A non-numeric id
            // makes getInt throw, dropping the whole side.
            if(actionObj.has("service_id") && actionObj.has("customer_id")) {
                long businessSessionId = BusinessSessionHelper.getBusinessSessionId(actionObj.getInt("service_id"), actionObj.getInt("customer_id"));
                businessSessionKey = SessionKeyBuilder.getSessionKey(businessSessionId, VIMConstants.SESSION_SERVICE);
            }
            if("right".equals(position)){
                setRightActionName(title);
                setRightActionUrl(url);
                setRightSuccessAction(success);
                setRightActionSessionKey(businessSessionKey);
            }else if("left".equals(position)){
                setLeftActionName(title);
                setLeftActionUrl(url);
                setLeftSuccessAction(success);
                setLeftActionSessionKey(businessSessionKey);
            }
        }catch (Exception ignore){

        }
    }

    public String getAppLogourl() {
        return appLogourl;
    }

    public String getAppName() {
        return appName;
    }

    public String getBusinessUrl() {
        return businessUrl;
    }

    public String getDesc() {
        return desc;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLeftActionName() {
        return leftActionName;
    }

    public String getLeftActionSessionKey() {
        return leftActionSessionKey;
    }

    public String getLeftActionUrl() {
        return leftActionUrl;
    }

    public String getLeftSuccessAction() {
        return leftSuccessAction;
    }

    public String getRightActionName() {
        return rightActionName;
    }

    public String getRightActionSessionKey() {
        return rightActionSessionKey;
    }

    public String getRightActionUrl() {
        return rightActionUrl;
    }

    public String getRightSuccessAction() {
        return rightSuccessAction;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getTitle() {
        return title;
    }

    public String getTts() {
        return tts;
    }

    public void setAppLogourl(String appLogourl) {
        this.appLogourl = appLogourl;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setBusinessUrl(String businessUrl) {
        this.businessUrl = businessUrl;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLeftActionName(String leftActionName) {
        this.leftActionName = leftActionName;
    }

    public void setLeftActionSessionKey(String leftActionSessionKey) {
        this.leftActionSessionKey = leftActionSessionKey;
    }

    public void setLeftActionUrl(String leftActionUrl) {
        this.leftActionUrl = leftActionUrl;
    }

    public void setLeftSuccessAction(String leftSuccessAction) {
        this.leftSuccessAction = leftSuccessAction;
    }

    public void setRightActionName(String rightActionName) {
        this.rightActionName = rightActionName;
    }

    public void setRightActionSessionKey(String rightActionSessionKey) {
        this.rightActionSessionKey = rightActionSessionKey;
    }

    public void setRightActionUrl(String rightActionUrl) {
        this.rightActionUrl = rightActionUrl;
    }

    public void setRightSuccessAction(String rightSuccessAction) {
        this.rightSuccessAction = rightSuccessAction;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTts(String tts) {
        this.tts = tts;
    }
}
