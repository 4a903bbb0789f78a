/*
 * Declares five listener methods, registered through GroupApi.registerNotify. They deliver a map
 * from string keys to integer lists, a ServiceNotify, a service and staff pair with a message, and
 * two lists of strings.
 */
package quanemex.service;

import com.melvabex.sdk.api.business.Service;
import com.melvabex.sdk.api.business.ServiceNotify;
import com.melvabex.sdk.api.business.Staff;

import java.util.HashMap;
import java.util.List;

public interface ServiceCallbacks {
    void onGroupNumbers(HashMap<String, List<Integer>> hashMap);

    void onServiceNotify(ServiceNotify serviceNotify);

    void onServiceStaff(Service service, Staff staff, String message);

    void onUserIds(List<String> userIds);

    void onUsersLoaded(List<String> users);
}
