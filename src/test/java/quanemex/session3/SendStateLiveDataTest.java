package quanemex.session3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melvabex.sdk.api.session.message.VIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The share screen's send state: one answer once every message it sent has left sending
 * (status 1), true only when none failed (status 3).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SendStateLiveDataTest {

    private static VIMMessage status(int sendStatus) {
        VIMMessage message = new VIMMessage();
        message.setSendStatus(sendStatus);
        return message;
    }

    /** A sent message that its row emits again (read, say) does not count twice. */
    @Test
    public void aSentMessageUpdatedAgainDoesNotAnswerForTheOthers() {
        MutableLiveData<VIMMessage> text = new MutableLiveData<>(status(1));
        MutableLiveData<VIMMessage> image = new MutableLiveData<>(status(1));
        SendStateLiveData state = new SendStateLiveData(List.<LiveData<VIMMessage>>of(text, image));
        List<Boolean> answers = new ArrayList<>();
        state.observeForever(answers::add);

        text.setValue(status(2));
        text.setValue(status(2));
        assertNull(state.getValue());

        image.setValue(status(3));
        assertEquals(List.of(false), answers);
    }
}
