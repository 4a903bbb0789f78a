/*
 * Holds a user's service-group settings: member type, service status, work status, category and a
 * has-service flag, with helpers that read the member type and category.
 */
package com.melvabex.sdk.api.login;

public class ServiceConfig {

    private int memberType;
    private int status;
    private int workStatus;
    /**
     * 可选值
     * customer
     * carpool
     * taxi
     */
    private String category;

    private boolean hasService;

    public ServiceConfig(){
        this.status = 0;
        this.workStatus = 0;
        this.category = "customer";
        // Defaults describe a plain customer: member type 0, which is not admin, and no service.
        this.memberType = 0;
        this.hasService = false;
    }

    public String getCategory() {
        return category;
    }

    public int getMemberType() {
        return memberType;
    }

    /**
     * 服务组的服务状态
     *
     * @return
     */
    public int getStatus() {
        return status;
    }

    /**
     * 角色的工作状态。
     *
     * @return
     */
    public int getWorkStatus() {
        return workStatus;
    }

    public boolean hasService() {
        return hasService;
    }

    /**
     * 是否是服务组的管理者。
     *
     * @return
     */
    public boolean isAdmin() {
        // Only member type 1 counts as admin; 0 or 2 give false.
        return getMemberType() == 1;
    }

    /**
     * True only for an exact, case-sensitive match, so "Carpool" gives false.
     */
    public boolean isCarpool(){
        return "carpool".equals(category);
    }

    /**
     * 是否含有司机服务。
     * @return
     */
    public boolean isDriverService(){
        String category = getCategory();
        // Calling equals on the literal makes a null category give false instead of throwing;
        // "customer" also gives false.
        return "taxi".equals(category) || "carpool".equals(category);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHasService(boolean hasService) {
        this.hasService = hasService;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setWorkStatus(int workStatus) {
        this.workStatus = workStatus;
    }
}
