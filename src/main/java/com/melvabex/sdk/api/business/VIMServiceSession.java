/*
 * Wraps a stored service session together with its related customer user and service, and exposes
 * values read from the session's JSON extra string. Room fills the customer and the service
 * through relations. Each getter that depends on extra data first calls parserExtra, which parses
 * the string at most once per instance and caches each value in an ignored field. Keys missing
 * from the JSON leave the field defaults in place. A parse error stops at the failing key and
 * keeps whatever was already set.
 */
package com.melvabex.sdk.api.business;

import android.text.TextUtils;

import androidx.room.Ignore;
import androidx.room.Relation;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvabex.sdk.api.location.LocationInfo;
import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Adds derived, in-memory views on top of the columns stored by ServiceSession.
 */
public class VIMServiceSession extends ServiceSession {

    @Ignore private String title;
    @Ignore private int autoExitTime = 0;
    @Ignore private int expiresTime = 0;
    @Ignore private String customerNick;
    @Ignore private String customerAvatar;
    @Ignore private String customerPhone;
    @Ignore private String passengerPhone;
    @Ignore private String staffName;
    @Ignore private LocationInfo customerLocation;
    @Ignore private LocationInfo destinationLocation;
    /**
     * Once-only guard for parserExtra. It turns true before parsing starts, so a failed or partial
     * parse is never retried, and this instance does not pick up a later change to the extra
     * string.
     */
    @Ignore private boolean parserExtra = false;
    @Ignore private boolean faraway = false;
    @Ignore private String ttsStr;
    @Ignore private boolean playDistance = false;
    /**
     * Default used when the JSON has no "category" key; isCarpool and isOrderSession compare
     * against this value.
     */
    @Ignore private String category = "customer";
    @Ignore private int passengerCount = 1;
    @Ignore private String driverStatusPromote;
    @Ignore private String driverClosePromote;

    /**
     * Maps a dispatcher user id to its ratio from the "dispatchers" array; getRatio returns 1.0
     * for ids not present.
     */
    @Ignore private ConcurrentHashMap<Long,Double> routeRatioMap;

    /**
     * The session flags below come from the "session" object, where any nonzero integer means
     * true; only staffAutoReleaseSession defaults to true when its key is absent.
     */
    @Ignore private boolean autoPopSession = false;
    @Ignore private boolean customerAutoReleaseSession = false;//客户结束会话是否自动释放Staff即可接收新会话
    @Ignore private boolean staffAutoReleaseSession = true;//接线人结束会话后是否自动释放即可接新会话.
    @Ignore private boolean autoAcceptSession = false;
    @Ignore private long acceptedTime = 0L;
    /**
     * Stays -1 unless a "taxi" object is parsed.
     */
    @Ignore private int taxiOrderStatus = -1;

    /**
     * Room loads the User row whose userId equals this session's customerId column; the field is
     * null when none is attached, and the customer getters check for that.
     */
    @Relation(entity = User.class ,parentColumn = "customerId",entityColumn = "userId")
    private VIMUser customer;

    @Relation(entity = Service.class ,parentColumn = "serviceId",entityColumn = "serviceId")
    private VIMService service;

    /**
     * The map is created eagerly because parserExtra and getRatio use it without a null check.
     */
    public VIMServiceSession(){
        routeRatioMap = new ConcurrentHashMap<>();
    }

    /**
     * Reads getExtra() once and copies each recognised key into its field. A null or empty string
     * leaves every default. A top level that is not a JSON object throws before any field is set.
     * Any exception is swallowed, so keys handled after the failing one keep their defaults while
     * earlier ones stay set.
     */
    private void parserExtra(){
        if(!parserExtra){
            parserExtra = true;
            try {
                String extraJson = getExtra();
                if(!TextUtils.isEmpty(extraJson)){
                    JsonObject jsonObject = new JsonParser().parse(extraJson).getAsJsonObject();
                    if(jsonObject.has("title")){
                        title = jsonObject.get("title").getAsString();
                    }
                    if(jsonObject.has("auto_ignore")){
                        autoExitTime = jsonObject.get("auto_ignore").getAsInt();
                    }
                    if(jsonObject.has("expires_in")){
                        expiresTime = jsonObject.get("expires_in").getAsInt();
                    }

                    if(jsonObject.has("location")){
                        JsonObject locationObj = jsonObject.get("location").getAsJsonObject();
                        if(locationObj.has("origin")){
                            JsonObject customerLocationObj = locationObj.get("origin").getAsJsonObject();
                            // Latitude and longitude are required: a missing one makes get return
                            // null, and the resulting exception ends parsing here. Name and addr
                            // fall back to empty strings.
                            double lat = customerLocationObj.get("latitude").getAsDouble();
                            double lon = customerLocationObj.get("longitude").getAsDouble();
                            String locationName = "";
                            String addr = "";
                            if(customerLocationObj.has("name")){
                                locationName = customerLocationObj.get("name").getAsString();
                            }
                            if(customerLocationObj.has("addr")){
                                addr = customerLocationObj.get("addr").getAsString();
                            }
                            customerLocation = new LocationInfo(lat,lon);
                            customerLocation.setName(locationName);
                            customerLocation.setAddress(addr);
                        }
                        // Parsed the same way as the origin; hasDestinationLocation is true only
                        // when this block completes.
                        if(locationObj.has("destination")){
                            JsonObject customerLocationObj = locationObj.get("destination").getAsJsonObject();
                            double lat = customerLocationObj.get("latitude").getAsDouble();
                            double lon = customerLocationObj.get("longitude").getAsDouble();
                            String locationName = "";
                            String addr = "";
                            if(customerLocationObj.has("name")){
                                locationName = customerLocationObj.get("name").getAsString();
                            }
                            if(customerLocationObj.has("addr")){
                                addr = customerLocationObj.get("addr").getAsString();
                            }
                            destinationLocation = new LocationInfo(lat,lon);
                            destinationLocation.setName(locationName);
                            destinationLocation.setAddress(addr);
                        }
                    }

                    if(jsonObject.has("customer")){
                        JsonObject customerContact = jsonObject.get("customer").getAsJsonObject();
                        if(customerContact.has("nick")){
                            customerNick = customerContact.get("nick").getAsString();
                        }
                        if(customerContact.has("avatar")){
                            customerAvatar = customerContact.get("avatar").getAsString();
                        }
                        if(customerContact.has("phone")){
                            customerPhone = customerContact.get("phone").getAsString();
                        }
                        if(customerContact.has("passenger_phone")){
                            passengerPhone = customerContact.get("passenger_phone").getAsString();
                        }
                    }

                    // Joins the nick of each staff entry into one comma-separated string. For
                    // example, [{"nick":"A"},{},{"nick":"B"}] gives "A,B". An empty array leaves
                    // staffName null rather than "".
                    if(jsonObject.has("staffs")){
                        StringBuilder stringBuilder = new StringBuilder();
                        JsonArray staffList = jsonObject.get("staffs").getAsJsonArray();
                        final int staffCount = staffList == null ? 0 : staffList.size();
                        if(staffCount > 0){
                            for(int i = 0; i < staffCount ; i++){
                                JsonObject staffContact = staffList.get(i).getAsJsonObject();
                                if(staffContact.has("nick")){
                                    // The separator depends on whether a nick has already been
                                    // written, so entries without a nick are skipped and produce
                                    // no comma of their own.
                                    stringBuilder.append(stringBuilder.length() == 0 ? "" : ",");
                                    stringBuilder.append(staffContact.get("nick").getAsString());
                                }
                                // Reassigned after every entry, so the last value is the full
                                // join; an exception partway through the array keeps the names
                                // joined so far.
                                staffName = stringBuilder.toString();
                            }
                        }
                    }

                    if(jsonObject.has("faraway")){
                        // Only positive values count, so -1 gives false here, unlike the != 0
                        // checks on the other flags, where -1 gives true.
                        faraway = jsonObject.get("faraway").getAsInt() > 0;
                    }

                    if(jsonObject.has("tts")){
                        ttsStr = jsonObject.get("tts").getAsString();
                    }
                    if(jsonObject.has("tts_distance")){
                        playDistance = jsonObject.get("tts_distance").getAsInt() != 0;
                    }

                    if(jsonObject.has("category")){
                        category = jsonObject.get("category").getAsString();
                    }
                    if(jsonObject.has("passenger_count")){
                        passengerCount = jsonObject.get("passenger_count").getAsInt();
                    }

                    if(jsonObject.has("dispatchers")){
                        routeRatioMap.clear();
                        JsonArray dispatchersArr = jsonObject.getAsJsonArray("dispatchers");
                        // Entries lacking user_id or ratio are skipped. A repeated user_id keeps
                        // the last ratio, so [{"user_id":7,"ratio":0.5},{"user_id":7,"ratio":0.8}]
                        // stores 0.8 for 7.
                        for (JsonElement element : dispatchersArr) {
                            JsonObject dispatcherObj = element.getAsJsonObject();
                            if(dispatcherObj.has("user_id") && dispatcherObj.has("ratio")){
                                routeRatioMap.put(dispatcherObj.get("user_id").getAsLong(),dispatcherObj.get("ratio").getAsDouble());
                            }
                        }
                    }

                    if(jsonObject.has("session")){
                        JsonObject sessionObject = jsonObject.get("session").getAsJsonObject();
                        if(sessionObject.has("pop")){
                            autoPopSession = sessionObject.get("pop").getAsInt() != 0;
                        }
                        if(sessionObject.has("customer_auto_release")){
                            customerAutoReleaseSession = sessionObject.get("customer_auto_release").getAsInt() != 0;
                        }
                        if(sessionObject.has("staff_auto_release")){
                            staffAutoReleaseSession = sessionObject.get("staff_auto_release").getAsInt() != 0;
                        }
                        if(sessionObject.has("auto_accept")){
                            autoAcceptSession = sessionObject.get("auto_accept").getAsInt() != 0;
                        }
                    }

                    if(jsonObject.has("accepted")){
                        acceptedTime = jsonObject.get("accepted").getAsLong();
                    }

                    if(jsonObject.has("taxi")){
                        JsonObject taxiObject = jsonObject.get("taxi").getAsJsonObject();
                        // order_status is read without a has check, so a taxi object without it
                        // throws and leaves both driver prompts unset while taxiOrderStatus keeps
                        // -1.
                        taxiOrderStatus = taxiObject.get("order_status").getAsInt();
                        if(taxiObject.has("driver_promote")){
                            driverStatusPromote = taxiObject.get("driver_promote").getAsString();
                        }
                        if(taxiObject.has("driver_close_promote")){
                            driverClosePromote = taxiObject.get("driver_close_promote").getAsString();
                        }
                    }
                }
            }catch (Exception ignore){}
        }
    }

    public long getAcceptedTime() {
        parserExtra();
        return acceptedTime;
    }

    public int getAutoExitTime() {
        parserExtra();
        return autoExitTime;
    }

    public String getCategory() {
        parserExtra();
        return category;
    }

    public VIMUser getCustomer() {
        return customer;
    }

    /**
     * The attached customer's avatar wins over the extra value; without a customer, a missing
     * avatar yields "" instead of null.
     */
    public String getCustomerAvatar() {
        parserExtra();
        if(customer == null){
            return TextUtils.isEmpty(customerAvatar) ? "" : customerAvatar;
        }else {
            return customer.getAvatar();
        }
    }

    public LocationInfo getCustomerLocation() {
        parserExtra();
        return customerLocation;
    }

    /**
     * Same precedence as getCustomerAvatar: the customer's display name when a customer is
     * attached, otherwise the nick from extra, or "".
     */
    public String getCustomerName() {
        parserExtra();
        if(customer == null){
            return TextUtils.isEmpty(customerNick) ? "" : customerNick;
        }else{
            return customer.getDisplayName();
        }
    }

    public String getCustomerPhone() {
        parserExtra();
        return customerPhone;
    }

    public LocationInfo getDestinationLocation() {
        parserExtra();
        return destinationLocation;
    }

    public String getDriverClosePromote() {
        parserExtra();
        return driverClosePromote;
    }

    public String getDriverStatusPromote() {
        parserExtra();
        return driverStatusPromote;
    }

    public int getExpiresTime() {
        parserExtra();
        return expiresTime;
    }

    public int getPassengerCount() {
        parserExtra();
        return passengerCount;
    }

    public String getPassengerPhone() {
        parserExtra();
        return passengerPhone;
    }

    /**
     * Returns the stored ratio, or 1.0 when the id is absent. With only {7: 0.5} stored,
     * getRatio(7) gives 0.5 and getRatio(8) gives 1.0.
     */
    public double getRatio(long dispatcherId){
        parserExtra();
        return routeRatioMap.containsKey(dispatcherId) ? routeRatioMap.get(dispatcherId) : 1.0;
    }

    public VIMService getService() {
        return service;
    }

    /**
     * The service getters read the Room relation directly and never trigger the extra parse; each
     * returns "" when no service is attached.
     */
    public String getServiceAvatar() {
        return service == null ? "" : service.getAvatar();
    }

    public String getServiceName() {
        return service == null ? "" : service.getName();
    }

    public String getServiceUrl() {
        return service == null ? "" : service.getUrl();
    }

    /**
     * Counts ids from the inherited getStaffIds and treats null as zero. This count is independent
     * of the staff nicks parsed from extra, so getStaffName may list a different number of names.
     */
    public int getStaffCount(){
        List<Integer> staffIds = getStaffIds();
        return staffIds == null ? 0 : staffIds.size();
    }

    public String getStaffName() {
        parserExtra();
        return staffName;
    }

    public int getTaxiOrderStatus() {
        parserExtra();
        return taxiOrderStatus;
    }

    public String getTitle(){
        parserExtra();
        return title;
    }

    public String getTtsStr() {
        parserExtra();
        return ttsStr;
    }

    /**
     * Triggers the parse through getDestinationLocation.
     */
    public boolean hasDestinationLocation(){
        return getDestinationLocation() != null;
    }

    public boolean isAutoAcceptSession() {
        parserExtra();
        return autoAcceptSession;
    }

    public boolean isAutoPopSession() {
        parserExtra();
        return autoPopSession;
    }

    public boolean isCarpool(){
        return "carpool".equals(getCategory());
    }

    public boolean isCustomerAutoReleaseSession() {
        parserExtra();
        return customerAutoReleaseSession;
    }

    public boolean isFaraway() {
        parserExtra();
        return faraway;
    }

    /**
     * Order sessions are the "taxi" and "carpool" categories; the default "customer" is neither.
     */
    public boolean isOrderSession(){
        String category = getCategory();
        return "taxi".equals(category) || "carpool".equals(category);
    }

    public boolean isPlayDistance() {
        parserExtra();
        return playDistance;
    }

    /**
     * Decides from the stored status alone and never reads the extra data.
     */
    public boolean isSessionActive(){
        return BusinessSessionHelper.isSessionActive(getStatus());
    }

    public boolean isStaffAutoReleaseSession() {
        parserExtra();
        return staffAutoReleaseSession;
    }

    public void setCustomer(VIMUser customer) {
        this.customer = customer;
    }

    public void setService(VIMService service) {
        this.service = service;
    }
}
