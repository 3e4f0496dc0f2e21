/*
 * Checks the splash screen by itself: once main-looper time has been advanced it has finished and
 * has started the login screen, whose user name and password fields are shown. idleFor moves
 * Robolectric's paused clock, so delayed work runs without real waiting.
 */
package com.zalrobex.pass;

import android.os.Looper;
import android.widget.EditText;

import com.zalrobex.pass.login.LoginActivity;
import com.zalrobex.pass.login.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void splashOpensLoginWithItsFields() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Advancing the clock runs delayed posts on the main looper. ServerRule.next fails if
        // nothing has been started by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertTrue(start.isFinishing());

        LoginActivity login = ServerRule.next(start);
        EditText user = login.findViewById(R.id.et_login_username);
        EditText pwd = login.findViewById(R.id.et_login_pwd);
        assertTrue(user.isShown());
        assertTrue(pwd.isShown());
        // Only the user name hint is compared; the password field is only checked for being shown.
        assertEquals("请输入用户名", user.getHint().toString());
    }
}
