/*
 * Groups a corp, its owner and its enterprise service into one mutable value. Each field starts
 * null and is read and replaced only through the plain accessors.
 */
package com.melvabex.sdk.api.enterprise;

public class Enterprise {
    private Corp corp;
    private Personnel corpOwner;
    private EnterpriseService service;

    public Corp getCorp() {
        return corp;
    }

    public Personnel getCorpOwner() {
        return corpOwner;
    }

    public EnterpriseService getService() {
        return service;
    }

    public void setCorp(Corp corp) {
        this.corp = corp;
    }

    public void setCorpOwner(Personnel corpOwner) {
        this.corpOwner = corpOwner;
    }

    public void setService(EnterpriseService service) {
        this.service = service;
    }
}
