/*
 * Declares the asynchronous business operations: appointment and plain order actions, session
 * accept, exit, invite and staff removal, staff search, and loaders for order lists, statistics,
 * the scheduled bus and notifications. All but two methods return LiveData wrapping a VIMResult
 * that callers observe for the outcome. loadAppointOrderStatistic returns LiveData of the
 * statistic directly, and loadNotify returns an Observable of VIMServiceNotify.
 */
package com.melvabex.sdk.api.business;

import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.api.common.Observable;

import java.util.List;
import java.util.Set;

public interface IBusiness {

    /**
     * Appointment-order calls take a numeric order id, while the plain order calls below take a
     * String order number.
     */
    LiveData<VIMResult> acceptAppointOrder(long orderId);

    LiveData<VIMResult> acceptOrder(String orderNumber);

    LiveData<VIMResult> acceptSession(String sessionKey);

    LiveData<VIMResult> answerSessionInvite(String sessionKey, int answerStatus);

    LiveData<VIMResult> changeWorkStatus(int status);

    LiveData<VIMResult> closeAppointOrder(long orderId);

    LiveData<VIMResult> closeOrder(String orderNumber);


    /**
     * 用户激活挂起会话
     * @param sessionKey session.
     * @param changeText 切换文本.
     * @return VIMResult.
     */
    LiveData<VIMResult> customerActiveSession(String sessionKey, String changeText);

    /**
     * 违约合同.
     * @param sessionKey sessionKey.
     * @return result.
     */
    LiveData<VIMResult> customerBreachContract(String sessionKey);

    LiveData<VIMResult> customerGetOn(String orderNumber);

    LiveData<VIMResult> distributionAppointOrder(long orderId);

    LiveData<VIMResult> exitOrder(String sessionKey);

    /**
     * Staff ids come as a Set, so each staff member appears at most once per invite.
     */
    LiveData<VIMResult> inviteSession(String sessionKey, Set<Integer> staffIds, String inviteDescribe);



    LiveData<VIMResult<List<AppointOrder>>> loadAcceptedAppointOrderList();



    LiveData<VIMResult<List<AppointOrder>>> loadAppointOrderList();

    LiveData<AppointOrderStatistic> loadAppointOrderStatistic();

    Observable<VIMServiceNotify> loadNotify();


    LiveData<VIMResult<ScheduledBus>> loadScheduledBus();



    LiveData<VIMResult<List<AppointOrder>>> loadWaitDistributionAppointOrderList();

    LiveData<VIMResult> rejectSession(String sessionKey);

    LiveData<VIMResult> relayAppointOrder(long orderId);

    LiveData<VIMResult> removeSessionStaff(String sessionKey, Set<Integer> staffIds);

    /**
     * The SearchStaffResult type carries the same sessionKey, pageIndex and groupClass, plus a
     * lastPage flag for paging.
     */
    LiveData<VIMResult<SearchStaffResult>> searchSessionStaff(String sessionKey, int pageIndex, int groupClass);
}
