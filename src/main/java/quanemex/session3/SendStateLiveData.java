/*
 * Combines the send progress of several outgoing messages into one Boolean. It emits once, after
 * every source has left send status 1, and the value is true only if none of them ended in status
 * 3. Each source is observed until it settles and then removed, while pendingCount counts down the
 * unsettled ones. A null or empty list emits false at once.
 */
package quanemex.session3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import com.melvabex.sdk.api.session.message.VIMMessage;

import java.util.List;

public class SendStateLiveData extends MediatorLiveData<Boolean> {
    public boolean allSucceeded;

    public int pendingCount;

    public SendStateLiveData(List<LiveData<VIMMessage>> vimMessages) {
        pendingCount = vimMessages == null ? 0 : vimMessages.size();
        allSucceeded = true;
        if (pendingCount > 0) {
            for (LiveData<VIMMessage> source : vimMessages) {
                addSource(source, new Observer<VIMMessage>() {
                    @Override
                    public void onChanged(VIMMessage vimMessage) {
                        if (vimMessage != null) {
                            int sendStatus = vimMessage.getSendStatus();
                            // send status 1: still sending, 3: failed
                            if (sendStatus != 1) {
                                // Removing the source stops later updates for the same message
                                // from decrementing pendingCount again.
                                removeSource(source);
                                if (sendStatus == 3) {
                                    allSucceeded = false;
                                }
                                pendingCount --;
                                // For example, with three sources the third settled message drops
                                // pendingCount to 0 and emits, and a single failure among them
                                // makes the value false.
                                if (pendingCount <= 0) {
                                    setValue(allSucceeded);
                                }
                            }
                        }
                    }
                });
            }
        } else {
            allSucceeded = false;
            setValue(false);
        }
    }
}
