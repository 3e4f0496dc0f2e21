package com.zalrobex.pass;

import com.zalrobex.pass.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void logInOpensMain() {
        assertTrue(rule.login("zhangsan", "123456") instanceof MainActivity);
    }
}
