/*
 * Mutable record of one hardware device, identified by a final id and filled through setters, with
 * an optional nested HardwareConfig and owning VIMUser. The constructor sets the state to unbound,
 * the type to slave, strings to empty, and counts and timestamps to zero, with groupLimit at -1.
 * equals and hashCode use the same seventeen fields, including the nested config but leaving out
 * the user, so two objects that differ only in their user compare equal.
 */
package com.melvabex.sdk.api.login;

import com.melvabex.sdk.api.user.User;
import com.melvabex.sdk.api.user.VIMUser;

import java.util.Objects;

public class Hardware {

    /**
     * Values for status; a new object keeps the Java default 0, which is STATUS_OFFLINE.
     */
    public static final int STATUS_OFFLINE = 0;
    public static final int STATUS_ONLINE = 1;

    /**
     * Values for state, which starts at STATE_UNBIND; setState stores the given int as is.
     */
    public static final int STATE_UNBIND = 0;
    public static final int STATE_BINDING = 1;
    public static final int STATE_BIND = 2;
    public static final int STATE_LOCK = 3;

    /**
     * Values for type, which starts at TYPE_SLAVE.
     */
    public static final int TYPE_SLAVE = 0;
    public static final int TYPE_SUB = 1;

    private final String id;
    private int state;
    private String product;
    private int type;
    private int administratorsId;
    private int status;
    private String verificationCode;
    private String clientVersion;
    private String detailed;
    private HardwareConfig config;
    private int groupLimit;
    private int groupCount;
    private int cardRenew;
    private long activeTimestamp;
    private long warrantedTimestamp;
    private long createdTimestamp;
    private VIMUser user;
    /**
     * Left null by the constructor; getImsi reports that as an empty string, while equals and
     * hashCode see the raw null.
     */
    private String imsi;

    public Hardware(String id) {
        this.id = id;
        this.state = STATE_UNBIND;
        this.product = "";
        this.type = TYPE_SLAVE;
        this.user = null;
        this.verificationCode = "";
        this.clientVersion = "";
        this.detailed = "";
        this.config = null;
        // Starts at -1, unlike HardwareConfig, whose groupLimit starts at 0.
        this.groupLimit = -1;
        this.groupCount = 0;
        this.cardRenew = 0;
        this.activeTimestamp = 0;
        this.warrantedTimestamp = 0;
        this.createdTimestamp = 0;
    }

    /**
     * Compares the nested config with HardwareConfig.equals, so a change as small as a new battery
     * level makes two otherwise identical Hardware objects unequal. Every compared field has a
     * setter, so changing one while the object is a key in a hash-based collection changes its
     * hash.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Hardware hardware = (Hardware) o;
        return state == hardware.state && type == hardware.type && administratorsId == hardware.administratorsId && status == hardware.status && groupLimit == hardware.groupLimit && groupCount == hardware.groupCount && activeTimestamp == hardware.activeTimestamp && warrantedTimestamp == hardware.warrantedTimestamp && createdTimestamp == hardware.createdTimestamp && id.equals(hardware.id) && Objects.equals(product, hardware.product) && Objects.equals(verificationCode, hardware.verificationCode) && Objects.equals(clientVersion, hardware.clientVersion) && Objects.equals(detailed, hardware.detailed) && Objects.equals(config, hardware.config)  && cardRenew == hardware.cardRenew && Objects.equals(imsi, hardware.imsi);
    }

    public long getActiveTimestamp() {
        return activeTimestamp;
    }

    public int getAdministratorsId() {
        return administratorsId;
    }

    public int getCardRenew() {
        return cardRenew;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public HardwareConfig getConfig() {
        return config;
    }

    public long getCreatedTimestamp() {
        return createdTimestamp;
    }

    public String getDetailed() {
        return detailed;
    }

    public int getGroupCount() {
        return groupCount;
    }

    public int getGroupLimit() {
        return groupLimit;
    }

    public String getId() {
        return id;
    }

    public String getImsi() {
        return imsi==null?"":imsi;
    }

    public String getProduct() {
        return product;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public VIMUser getUser() {
        return user;
    }

    /**
     * Reads the field once into a local so the null check and the call use the same object; with
     * no user the result is -1.
     */
    public int getUserId(){
        User user = this.user;
        return user==null?-1:user.getUserId();
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public long getWarrantedTimestamp() {
        return warrantedTimestamp;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, state, product, type, administratorsId, status, verificationCode, clientVersion, detailed, config, groupLimit, groupCount, activeTimestamp, warrantedTimestamp, createdTimestamp, cardRenew, imsi);
    }

    /**
     * Any non-zero value counts, e.g. 1 or -1 both give true; only 0 gives false.
     */
    public boolean needRenew(){
        return cardRenew!=0;
    }

    public void setActiveTimestamp(long activeTimestamp) {
        this.activeTimestamp = activeTimestamp;
    }

    public void setAdministratorsId(int administratorsId) {
        this.administratorsId = administratorsId;
    }

    public void setCardRenew(int cardRenew) {
        this.cardRenew = cardRenew;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setConfig(HardwareConfig config) {
        this.config = config;
    }

    public void setCreatedTimestamp(long createdTimestamp) {
        this.createdTimestamp = createdTimestamp;
    }

    public void setDetailed(String detailed) {
        this.detailed = detailed;
    }

    public void setGroupCount(int groupCount) {
        this.groupCount = groupCount;
    }

    public void setGroupLimit(int groupLimit) {
        this.groupLimit = groupLimit;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser(VIMUser user) {
        this.user = user;
    }

    /**
     * Replaces any existing user with a new VIMUser on which only the id is set, so details held
     * by a user passed earlier to setUser are no longer reachable here.
     */
    public void setUserId(int userId){
        user = new VIMUser();
        user.setUserId(userId);
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setWarrantedTimestamp(long warrantedTimestamp) {
        this.warrantedTimestamp = warrantedTimestamp;
    }

    @Override
    public String toString() {
        // Prints "xxx" as the user name when no user is set; only id, product, user name, state
        // and verification code appear.
        return "Hardware{" +
                "id='" + id + '\'' +
                ", product=" + product +
                ", userName=" + (user==null?"xxx":user.getDisplayName()) +
                ", state=" + state +
                ", verificationCode='" + verificationCode + '\'' +
                '}';
    }
}
