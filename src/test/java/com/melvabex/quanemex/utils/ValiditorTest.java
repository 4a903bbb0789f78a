package com.melvabex.quanemex.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValiditorTest {

    @Test
    public void mobileNumbersAndGroupPasswordsAreChecked() {
        assertTrue(Validitor.isMobile("13912345678"));
        assertFalse(Validitor.isMobile("12912345678"));
        assertFalse(Validitor.isMobile("1391234567"));
        assertFalse(Validitor.isMobile(null));
        assertTrue(Validitor.isFourPwd("0420"));
        assertFalse(Validitor.isFourPwd("42a0"));
    }
}
