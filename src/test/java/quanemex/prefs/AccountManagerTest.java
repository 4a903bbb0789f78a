package quanemex.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountManagerTest {

    @Test
    public void storedLoginDecidesTheLoginModeAndIsClearedOnLogout() {
        AccountManager manager = AccountManager.getInstance();
        manager.init(RuntimeEnvironment.getApplication());

        manager.saveLogin("13800138000", "secret", 42, "86");
        AccountManager.AccountInfo phone = manager.getAccount();
        assertEquals("1", phone.getLoginType());
        assertEquals("86", phone.getAreaCode());
        assertEquals(42, manager.getUserId());
        assertEquals("secret", manager.getCredential().getPassword());

        manager.saveLogin("driver01", "pw", 7, "");
        assertEquals("0", manager.getLoginInfo().getLoginType());

        manager.setLoginInfo("", "", 0, "");
        assertEquals("0", manager.getAccount().getStatus());
        assertNull(manager.getCredential());
    }
}
