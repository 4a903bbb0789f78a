/*
 * Extends IEnterprise with session operations (listing sessions as LiveData, clearing unread
 * counts, deleting sessions), corp-number lookup and checking, forwarding of system alerts and
 * messages, and a reset; PAGE_SIZE gives implementors a page length of 500.
 */
package quanemex.corp;

import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.enterprise.IEnterprise;
import com.melvabex.sdk.api.session.VIMSession;
import com.melvabex.sdk.api.system.SystemNotification;

import java.util.List;

public interface EnterpriseManager extends IEnterprise {

    int PAGE_SIZE = 500;

    void clearUnread(long sessionId);

    void deleteSession(int sessionId);

    String getCorpNumber();

    LiveData<List<VIMSession>> getSessions();

    boolean isCorpNumberValid(String number);

    void notifySystemAlert(SystemNotification alert);

    void notifySystemMessage(SystemNotification message);

    void reset();
}
