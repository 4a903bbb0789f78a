/*
 * Describes a user shown on a map. userId and clientType are fixed at construction, while name,
 * avatar and sex are filled in later through setters.
 */
package com.melvabex.quanemex.support;

public class MapUser {
    private final int clientType;
    private String name;
    private String avatar;
    private int sex;
    private final int userId;
    /**
     * Name and avatar start null and sex starts at 0; UserMarker.getMapUser sets all three right
     * after constructing.
     */
    public MapUser(int userId, int clientType){
        this.userId = userId;
        this.clientType = clientType;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getClientType(){
        return clientType;
    }

    public String getName() {
        return name;
    }

    public int getSex() {
        return sex;
    }

    public int getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }
}
