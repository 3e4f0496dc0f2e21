package com.zalrobex.pass;

import android.app.Activity;
import android.os.Looper;

import com.zalrobex.pass.login.StartActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): runs the app from its launcher against the server stand-in and
 * prints what the login screen shows. Not part of the test run (surefire picks *Test classes).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public ServerRule rule = new ServerRule();

    @Test
    public void run() {
        System.out.println("server stand-in at " + rule.server.url());
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Activity login = ServerRule.next(start);
        System.out.println("== " + login.getClass().getSimpleName());
        for (String text : ServerRule.visibleTexts(login)) {
            System.out.println(text);
        }
    }
}
