/*
 * Keeps a single, app-wide live order statistic: update methods and order-change notifications
 * change one mutable AppointOrderStatistic in place, and each change posts a deep copy to
 * observers. Counts are compared before writing, so an unchanged value posts nothing. A non-empty
 * prompt tone always causes a post and is cleared right afterwards.
 */
package quanemex.business;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MediatorLiveData;

import com.melvabex.sdk.api.business.AppointOrderStatistic;
import com.melvabex.sdk.api.system.OrderChangedNotification;

import quanemex.util2.CommonUtils;
import quanemex.util2.Logger2;

public class OrderStatisticLiveData extends MediatorLiveData<AppointOrderStatistic> {

    /**
     * The field is volatile for the double-checked locking in getInstance, so a thread that sees
     * it non-null also sees a fully built object.
     */
    public static volatile OrderStatisticLiveData instance;
    /**
     * The working copy, shared by every caller. Observers only ever receive deep copies of it.
     */
    public final AppointOrderStatistic statistic = new AppointOrderStatistic();

    public static OrderStatisticLiveData getInstance() {
        if (instance == null) {
            synchronized (OrderStatisticLiveData.class) {
                if (instance == null) {
                    instance = new OrderStatisticLiveData();
                }
            }
        }
        return instance;
    }

    public void updateAcceptOrder(int acceptOrder) {
        if (statistic.getAcceptOrder() != acceptOrder) {
            statistic.setAcceptOrder(acceptOrder);
            dispatchValue("onAcceptOrderChanged");
        }
    }


    /**
     * Merges only the counts the notification actually carries, so the other counts keep their
     * values. All changes are combined into one post: a wait-accept count going from 3 to 5
     * together with a prompt tone produces a single dispatch holding both.
     */
    public void onOrderChanged(@NonNull OrderChangedNotification notification) {
        boolean changed = false;
        if (notification.hasWaitAcceptOrder() && statistic.getWaitAcceptOrder() != notification.getWaitAcceptOrder()) {
            statistic.setWaitAcceptOrder(notification.getWaitAcceptOrder());
            changed = true;
        }
        if (notification.hasWaitDistributionOrder() && statistic.getWaitDistributionOrder() != notification.getWaitDistributionOrder()) {
            statistic.setWaitDistributionOrder(notification.getWaitDistributionOrder());
            changed = true;
        }
        if (notification.hasAcceptOrder() && statistic.getAcceptOrder() != notification.getAcceptOrder()) {
            statistic.setAcceptOrder(notification.getAcceptOrder());
            changed = true;
        }
        // A non-empty tone counts as a change even when the text repeats, because the previous
        // tone was already cleared after its post.
        if (!TextUtils.isEmpty(notification.getPromptTone())) {
            statistic.setPromptTts(notification.getPromptTone());
            changed = true;
        }
        if (changed) {
            dispatchValue("OrderChangedNotification");
        }
    }


    // Posts a copy of the statistic, then clears the prompt so it is delivered only once.
    public final void dispatchValue(String src) {
        Logger2.getInstance().log("updateValue# %s,  by: %s", statistic, src);
        // The copy is needed because the next line mutates the statistic; without it, an observer
        // on the main thread could read the already cleared prompt. Because postValue can drop
        // earlier values, only the latest one pending is delivered.
        postValue((AppointOrderStatistic) CommonUtils.deepCopy(statistic));
        statistic.setPromptTts("");
    }

    /**
     * Posts every time, even when the statistic is already in its reset state.
     */
    public void resetStatistic() {
        statistic.reset();
        dispatchValue("reset");
    }

    /**
     * Posts only when the count actually differs from the stored one.
     */
    public void updateWaitAcceptOrder(int waitAcceptOrder) {
        if (statistic.getWaitAcceptOrder() != waitAcceptOrder) {
            statistic.setWaitAcceptOrder(waitAcceptOrder);
            dispatchValue("onWaitAcceptOrderChanged");
        }
    }

    /**
     * Same compare-then-post rule as updateWaitAcceptOrder, applied to the wait-distribution
     * count.
     */
    public void updateWaitDistributionOrder(int waitDistributionOrder) {
        if (statistic.getWaitDistributionOrder() != waitDistributionOrder) {
            statistic.setWaitDistributionOrder(waitDistributionOrder);
            dispatchValue("onWaitDistributionOrder");
        }
    }

}
