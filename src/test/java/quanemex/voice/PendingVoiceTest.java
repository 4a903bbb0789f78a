package quanemex.voice;

import static org.junit.Assert.assertSame;

import com.melvabex.sdk.api.media.MediaFile;
import com.melvabex.sdk.api.session.SessionUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * The order in which queued voices are picked (the queue takes the greatest): the higher priority
 * first, and among equal priorities the one queued first.
 */
@RunWith(RobolectricTestRunner.class)
public class PendingVoiceTest {

    private static PendingVoice voice(String key, int priority, long createTime) {
        PendingVoice voice = new PendingVoice(key, new SessionUser("g1", 5), new MediaFile(1, 1, 0));
        voice.setPriority(priority);
        voice.setCreateTime(createTime);
        return voice;
    }

    @Test
    public void higherPriorityThenOlderVoiceIsPickedFirst() {
        PendingVoice older = voice("a", 1, 500);
        PendingVoice newer = voice("b", 1, 900);
        PendingVoice urgent = voice("c", 2, 1000);

        assertSame(urgent, Collections.max(Arrays.asList(older, newer, urgent)));
        assertSame(older, Collections.max(Arrays.asList(newer, older)));
    }
}
