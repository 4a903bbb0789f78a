/*
 * Declares an order business module on top of IBusiness that takes order-change and session
 * notifications, clears prompts, updates a waiting count and exposes a list of integer counts as
 * LiveData.
 */
package quanemex.business;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.melvabex.sdk.api.business.IBusiness;
import com.melvabex.sdk.api.system.OrderChangedNotification;

import java.util.List;

public interface OrderBusinessService extends IBusiness {
    int DEFAULT_LIMIT = 20;
    String SESSION_NOTIFY_KEY = "business.service.session.notify.key";
    String DELETE_SESSION_NOTIFY_KEY = "business.delete.service.session.notify.key";

    void clearPrompt();

    void onOrderChanged(@NonNull OrderChangedNotification orderChangedNotification);

    void onSessionNotify(String id);

    LiveData<List<Integer>> getCountsLiveData();

    void updateWaitCount(int size);
}
