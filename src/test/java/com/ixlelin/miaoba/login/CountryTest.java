/*
 * Checks CountryActivity as opened from the login and register screens, and that the dialing code
 * it hands back reaches the server with the SMS request and on the stored user. Each test opens
 * the country list from a screen's country row, stops that screen, filters the list down to one
 * name, taps it, and feeds the returned intent back through the ActivityController with newIntent,
 * restart and resume, the lifecycle of a screen brought back to the front. The server stub then
 * reports the country code it saw on the SMS request and on the created user.
 */
package com.ixlelin.miaoba.login;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ixlelin.miaoba.R;
import com.ixlelin.miaoba.ui.activity.login.CountryActivity;
import com.ixlelin.miaoba.ui.activity.login.LoginActivity;
import com.ixlelin.miaoba.ui.activity.login.RegisterActivity;
import com.ixlelin.miaoba.ui.activity.main.MainActivity;
import com.ixlelin.miaoba.ui.activity.password.SetLoginPwdActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** CountryActivity: the server's list, the search, and the picked code going back to the screen that asked. */
public class CountryTest extends LoginScreens {

    /** Searches the list for the name and taps the one entry left; returns the screen that it hands back to. */
    private static Intent pick(CountryActivity country, String name) {
        ListView list = country.findViewById(R.id.city_listview);
        // The list comes from the server asynchronously; a count of 8 means the full unfiltered
        // list has arrived before typing starts.
        waitUntil("the country list", () -> list.getAdapter() != null && list.getAdapter().getCount() == 8);
        type(country, R.id.serach_ed, name);
        ListAdapter shown = list.getAdapter();
        // Exactly one entry left means the search text matches a single country, so position 0 is
        // that country.
        assertEquals(1, shown.getCount());
        // The country screen answers the tap by starting the calling screen again, and
        // waitForStartedScreen returns that intent.
        list.performItemClick(shown.getView(0, null, list), 0, 0);
        return waitForStartedScreen();
    }

    @Test
    public void theCodePickedOnTheLoginScreenGoesWithTheSmsLogin() {
        LoginActivity login = openLogin(null, null);
        smsTab(login);
        click(login, R.id.select_country_relative);
        CountryActivity country = next(login);
        // Pausing and stopping the login screen lets the returned intent be delivered later with
        // the same lifecycle a real return follows.
        loginScreen.pause().stop();
        Intent back = pick(country, "香港");
        assertEquals(LoginActivity.class.getName(), back.getComponent().getClassName());
        loginScreen.newIntent(back).restart().resume();
        // The label only has to end with "+852", so any prefix text before the code is allowed.
        assertTrue(((TextView) login.findViewById(R.id.login_phone_code)).getText().toString().endsWith("+852"));

        type(login, R.id.ed_phone2, "91234567");
        type(login, R.id.fast_login_sms_validate, requestCode(login, R.id.fast_login_send_messagebtn, "91234567"));
        // The server records the code without the plus sign.
        assertEquals("852", server.smsCountryCode("91234567"));
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), waitForStartedScreen().getComponent().getClassName());
        assertEquals("852", server.findUser("91234567").mobileCountryCode);
    }

    @Test
    public void theCodePickedOnTheRegisterScreenGoesWithItsSmsRequest() {
        click(openLogin(null, null), R.id.regster_btn);
        // The register tap starts RegisterActivity; its screen is built from that started intent.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        RegisterActivity register = screen.get();
        click(register, R.id.select_country_relative);
        CountryActivity country = next(register);
        screen.pause().stop();
        Intent back = pick(country, "美国");
        assertEquals(RegisterActivity.class.getName(), back.getComponent().getClassName());
        screen.newIntent(back).restart().resume();
        assertTrue(((TextView) register.findViewById(R.id.regist_phonecode)).getText().toString().endsWith("+1"));

        type(register, R.id.regist_edit_phone, "2025550123");
        type(register, R.id.edit_yan, requestCode(register, R.id.send_messagebtn, "2025550123"));
        assertEquals("1", server.smsCountryCode("2025550123"));
        click(register, R.id.regster_btn);
        // The user exists on the server only after the password is committed on
        // SetLoginPwdActivity, so the country code check waits until then.
        SetLoginPwdActivity setPwd = next(register);
        type(setPwd, R.id.edit_password, "abc123");
        type(setPwd, R.id.edit_password_confirm, "abc123");
        click(setPwd, R.id.commit_btn);
        // Waiting for the next screen ensures the commit finished before the server's user is
        // looked up.
        waitForStartedScreen();
        assertEquals("1", server.findUser("2025550123").mobileCountryCode);
    }
}
