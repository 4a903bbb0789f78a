package quanemex.group;

import static com.melvabex.sdk.OfflineSdk.code;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;


import androidx.lifecycle.LiveData;

import com.melvabex.common.VIMResult;
import com.melvabex.sdk.OfflineSdk;
import com.melvabex.sdk.VIMManager;
import com.melvabex.sdk.api.group.IGroup;
import com.melvabex.sdk.manager.VIMService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The group settings of the SDK (VIMManager.getGroup(), the GroupViewModel that VIMService
 * creates) take only the values that the server knows and answer others with -125, before any
 * server is asked. The phone is offline.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupViewModelTest {

    private IGroup group;

    @Before
    public void startSdk() {
        group = OfflineSdk.start().getGroup();
    }

    @After
    public void releaseSdk() {
        ReflectionHelpers.setStaticField(VIMManager.class, "instance", null);
    }

    @Test
    public void burstSettingsOutsideTheirValuesAnswer125() throws InterruptedException {
        // Burst types 0, 1 and 2; member priorities 0, 4 and 8.
        assertEquals(-125, code(group.setGroupBurstType(9, 3)));
        assertEquals(-125, code(group.setGroupBurstType(9, -1)));
        assertEquals(-125, code(group.setGroupMemberBurstPriority(9, 7, 5)));
        assertEquals(-125, code(group.setGroupMemberBurstPriority(9, 7, 1)));

        // An accepted value goes on to the server, which the offline phone cannot reach (-101).
        LiveData<VIMResult> sent = group.setGroupBurstType(9, 2);
        for (int i = 0; i < 250 && sent.getValue() == null; i++) {
            Thread.sleep(20);
            OfflineSdk.idle();
        }
        assertNotNull(sent.getValue());
        assertEquals(-101, code(sent));
    }

}
