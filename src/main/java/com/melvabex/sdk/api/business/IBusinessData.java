/*
 * Declares the read-side loaders for services, sessions, notifications and staff, each returned as
 * LiveData. It also holds shared constants for service categories, service and staff kinds, staff
 * enablement, notify types and the invite timeout.
 */
package com.melvabex.sdk.api.business;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface IBusinessData {


    /**
     * Category names are plain strings, so they must match exactly wherever they are compared.
     */
    String CATEGORY_CUSTOMER = "customer";
    String CATEGORY_CONSULT = "consult";
    String CATEGORY_TAXI = "taxi";
    String CATEGORY_CARPOOL = "carpool";

    int SERVICE_TYPE_PERSON = 0;
    int SERVICE_TYPE_ENTERPRISE = 1;

    int STAFF_DISABLE = 0;
    int STAFF_ENABLE = 1;

    int STAFF_TYPE_PERSON = 0;
    int STAFF_TYPE_AI = 1;

    int TYPE_ACCEPT_SESSION = 1;
    int TYPE_EXIT_SESSION = 2;
    int TYPE_CLOSE_SESSION = 3;
    int TYPE_SESSION_INVITE = 4;
    int TYPE_ANSWER_INVITE = 5;
    int TYPE_REMOVE_SESSION = 6;

    int SESSION_INVITE_TIMEOUT = 15;

    LiveData<List<VIMServiceSession>> loadActiveOrderServiceSession();

    LiveData<List<VIMService>> loadCustomerServiceList();

    /**
     * The no-argument overload loads a list; the overload below loads a single service by its id.
     */
    LiveData<List<VIMService>> loadService();

    LiveData<VIMService> loadService(int serviceId);

    LiveData<List<VIMServiceNotify>> loadServiceNotifies(int serviceId);

    LiveData<VIMServiceSession> loadServiceSession(String sessionKey);

    LiveData<List<VIMServiceSession>> loadServiceSessionByStatus(int status);

    LiveData<VIMStaff> loadStaff(int serviceId, int staffId);

    /**
     * Looks up several staff members of one service in a single call.
     */
    LiveData<List<VIMStaff>> loadStaffs(int serviceId, List<Integer> staffIds);
}
