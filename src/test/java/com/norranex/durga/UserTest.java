/*
 * Robolectric tests drive the user tab of MainActivity against a local ContentServer stub: the
 * user home, login, sign-up, profile editing, logout and the profile-fetch task. Each test gets a
 * fresh server and activity from start and loses the server in stopServer. The helpers look views
 * up inside the user nav host and idle the main looper after clicks, so server replies are posted
 * back before anything is asserted. Server writes are checked by reading server.data, and local
 * state through DBmanager.
 */
package com.norranex.durga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.material.tabs.TabLayout;
import com.norranex.durga.fragments.User.GetUserProfileDataTask;
import com.norranex.durga.fragments.User.User;
import com.norranex.durga.fragments.User.UserViewModel;
import com.norranex.durga.stubs.ContentServer;
import com.norranex.durga.utils.DBmanager;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UserTest {
    private ContentServer server;
    /**
     * The controller is kept so a test can drive the activity's lifecycle, as the first test does
     * to make the user home read the stored user again.
     */
    private ActivityController<MainActivity> app;
    private MainActivity activity;

    @Before
    public void start() throws Exception {
        // The server is started before the launch, so requests sent while the activity starts up
        // can reach it.
        server = ContentServer.start();
        app = AppHost.launch(RuntimeEnvironment.getApplication());
        activity = app.get();
        AppHost.idle(300);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void openUserTab() {
        ((TabLayout) activity.findViewById(R.id.main_tab_layout)).getTabAt(4).select();
        AppHost.idle(500);
    }

    private View screen() {
        // Lookups are scoped to the user nav host, so an id that also exists in another tab's
        // layout is not picked up from there.
        return activity.findViewById(R.id.nav_user_host_fragment);
    }

    private NavController nav() {
        return Navigation.findNavController(screen());
    }

    private String text(int id) {
        // Throws if the id is not in the current destination's layout, which makes a wrong
        // destination fail loudly.
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    private void type(int id, String value) {
        ((TextView) screen().findViewById(id)).setText(value);
    }

    private void click(int id) {
        screen().findViewById(id).performClick();
        // 600 ms, longer than a tab switch, since a click may start a server request whose result
        // is posted back to the main looper.
        AppHost.idle(600);
    }

    private void storeUser(String email, String name) {
        User user = new User();
        user.email = email;
        user.name = name;
        // active = 1 marks the row as a signed-in user; the screen only shows it after it reloads.
        user.active = 1;
        new DBmanager(activity).addUserData(user);
    }

    private void loginWith(String email, String pswd) {
        type(R.id.txt_email, email);
        type(R.id.txt_pswd, pswd);
        click(R.id.btn_sign_in);
    }

    private void answerDialogYes() {
        // Presses the positive button of the newest dialog; a test calling this when no dialog was
        // shown fails here.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.idle(600);
    }

    private Intent nextStarted() {
        // Each call consumes one started intent, so every click that starts an activity is paired
        // with exactly one call.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void userHomeOffersLoginOrShowsTheStoredUserAndItsLinksStartTheirIntents() {
        openUserTab();
        assertEquals(View.VISIBLE, screen().findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, screen().findViewById(R.id.iv_setting).getVisibility());
        assertNotNull(((ImageView) screen().findViewById(R.id.promo_user_1)).getDrawable());

        click(R.id.lyt_priv_policy);
        assertEquals("https://store.example/privacy-policy/", nextStarted().getDataString());
        click(R.id.lyt_contact);
        // Contact and share start a chooser; the real mail or share intent is wrapped in its
        // EXTRA_INTENT.
        Intent mail = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("contact@store.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        click(R.id.lyt_share);
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Let me recommend you this application"));
        click(R.id.iv_approkk);
        assertEquals("https://store.example/", nextStarted().getDataString());

        // Stored while the home is already showing, so nothing changes on screen until the restart
        // cycle below.
        storeUser("asha@mail.example", "Asha Devi");
        // the user leaves the app and comes back to it
        app.pause().stop().restart().start().resume();
        AppHost.idle(300);
        assertEquals(View.GONE, screen().findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.VISIBLE, screen().findViewById(R.id.iv_setting).getVisibility());
        assertEquals("Asha Devi", text(R.id.user_name));
        assertEquals("asha@mail.example", text(R.id.user_email));
    }

    @Test
    public void loginShowsEachRefusalAndAGoodLoginStoresTheUserAndOpensUserHome() throws Exception {
        openUserTab();
        click(R.id.btn_login);
        assertEquals(R.id.navigation_login, nav().getCurrentDestination().getId());
        // Each row is email, password and the expected message: the two blanks are refused on the
        // device, the other three by the server's data (unknown user, wrong password, inactive
        // user).
        String[][] refusals = {
                {"", "ambe12", "Enter Login ID/Email"},
                {"asha@mail.example", "", "Enter password"},
                {"nobody@mail.example", "ambe12", "User does not exist"},
                {"asha@mail.example", "wrong1", "Password mismatch"},
                {"ravi@mail.example", "durga9", "User is not Active"}};
        for (String[] r : refusals) {
            loginWith(r[0], r[1]);
            assertEquals(r[2], text(R.id.text_msg));
        }
        // None of the refusals may leave a user stored locally.
        assertNull(new DBmanager(activity).getUserDetailDB());
        // the server out of reach: the failed request is shown, not the wait
        server.stop();
        loginWith("asha@mail.example", "ambe12");
        // With no server the request's exception text is shown, prefixed "Exception: ".
        assertTrue(text(R.id.text_msg).startsWith("Exception: "));
        // The new server replaces the field, so the @After method stops the live instance.
        server = ContentServer.start();

        loginWith("asha@mail.example", "ambe12");
        assertEquals(R.id.navigation_user_home, nav().getCurrentDestination().getId());
        assertEquals("asha@mail.example", new DBmanager(activity).getUserDetailDB().email);
        assertEquals("Asha Devi", text(R.id.user_name));
        assertEquals("asha@mail.example", text(R.id.user_email));
    }

    @Test
    public void signUpChecksTheFormThenCreatesTheAccountOrSaysWhyNot() throws Exception {
        openUserTab();
        click(R.id.btn_login);
        click(R.id.text_sign_up);
        assertEquals(R.id.navigation_signUp, nav().getCurrentDestination().getId());
        // Each row is email, phone, password and the expected message; "a@b" fails the email
        // format, "90000" fails the phone format, and the 5-character "kiran" fails the length
        // check that the 6-character "kiran1" passes. Only the last row passes every check and is
        // refused because that email already exists on the server.
        String[][] forms = {
                {"kiran.mail", "9000000001", "kiran1", activity.getString(R.string.wrong_email_format)},
                {"a@b", "9000000001", "kiran1", activity.getString(R.string.wrong_email_format)},
                {"kiran@mail.example", "90000", "kiran1", activity.getString(R.string.wrong_phone_format)},
                {"kiran@mail.example", "9000000001", "kiran", activity.getString(R.string.wrong_pswd_len)},
                {"asha@mail.example", "9000000001", "kiran1", "Email already registered"}};
        // The name is typed once; each row overwrites the other three fields.
        type(R.id.text_input_name, "Kiran");
        for (String[] f : forms) {
            type(R.id.text_input_email, f[0]);
            type(R.id.text_input_phone, f[1]);
            type(R.id.text_input_pswd, f[2]);
            click(R.id.btn_register);
            assertEquals(f[3], text(R.id.text_msg_signup));
        }

        // Only the email changes, so the phone and password left from the last row are already
        // valid.
        type(R.id.text_input_email, "kiran@mail.example");
        click(R.id.btn_register);
        JSONArray users = server.data.getJSONArray("users");
        // The server appends new users, so the created account is the last entry.
        JSONObject created = users.getJSONObject(users.length() - 1);
        assertEquals("kiran@mail.example", created.getString("email"));
        assertEquals("Kiran", created.getString("name"));
        assertEquals("9000000001", created.getString("phone"));
        answerDialogYes();
        assertEquals(R.id.navigation_user_home, nav().getCurrentDestination().getId());
        // a sign-up screen opened later does not take that success as its own
        AlertDialog done = ShadowAlertDialog.getLatestAlertDialog();
        nav().navigate(R.id.navigation_signUp);
        AppHost.idle(600);
        assertEquals(R.id.navigation_signUp, nav().getCurrentDestination().getId());
        assertEquals(done, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void profileComesFromTheServerAndAnUpdateIsCheckedSavedAndShownLater() throws Exception {
        // Stored before the tab opens, so the home shows the user without a lifecycle cycle.
        storeUser("asha@mail.example", "Asha Devi");
        openUserTab();
        screen().findViewById(R.id.iv_setting).performClick();
        // The settings icon opens a popup menu and the item is chosen by its title.
        AppHost.choosePopupItem("Profile");
        assertEquals(R.id.navigation_profile, nav().getCurrentDestination().getId());
        assertEquals("asha@mail.example", text(R.id.text_email));
        assertEquals("9876543210", text(R.id.text_input_phone));
        assertEquals("Kolkata", text(R.id.text_input_city));
        // The fields stay read-only and update disabled until edit is pressed.
        assertFalse(screen().findViewById(R.id.text_input_city).isEnabled());
        assertFalse(screen().findViewById(R.id.btn_update).isEnabled());

        click(R.id.btn_edit);
        assertTrue(screen().findViewById(R.id.text_input_city).isEnabled());
        type(R.id.text_input_phone, "98765");
        click(R.id.btn_update);
        assertEquals(activity.getString(R.string.wrong_phone_format), text(R.id.text_msg_signup));
        // Index 0 is this user's server record; the rejected phone never reaches it.
        assertEquals("9876543210", server.data.getJSONArray("users").getJSONObject(0).getString("phone"));

        type(R.id.text_input_phone, "9000000002");
        type(R.id.text_input_city, "Howrah");
        click(R.id.btn_update);
        assertEquals("Howrah", server.data.getJSONArray("users").getJSONObject(0).getString("city"));
        answerDialogYes();
        assertEquals(R.id.navigation_user_home, nav().getCurrentDestination().getId());

        screen().findViewById(R.id.iv_setting).performClick();
        AppHost.choosePopupItem("Profile");
        // The reopened profile is read from the server again, so it shows both saved values.
        assertEquals("Howrah", text(R.id.text_input_city));
        assertEquals("9000000002", text(R.id.text_input_phone));
        // the reopened profile takes a second update
        click(R.id.btn_edit);
        type(R.id.text_input_city, "Durgapur");
        click(R.id.btn_update);
        assertEquals("Durgapur", server.data.getJSONArray("users").getJSONObject(0).getString("city"));
        answerDialogYes();
        assertEquals(R.id.navigation_user_home, nav().getCurrentDestination().getId());
    }

    @Test
    public void logoutRemovesTheStoredUserAndLoginCanFollow() {
        openUserTab();
        click(R.id.btn_login);
        // Meera's login succeeds, so it goes straight to the user home where the settings icon is
        // shown.
        loginWith("meera@mail.example", "navra3");
        screen().findViewById(R.id.iv_setting).performClick();
        AppHost.choosePopupItem("Logout");
        assertNull(new DBmanager(activity).getUserDetailDB());
        assertEquals(View.VISIBLE, screen().findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, screen().findViewById(R.id.iv_setting).getVisibility());

        click(R.id.btn_login);
        assertEquals(R.id.navigation_login, nav().getCurrentDestination().getId());
        loginWith("meera@mail.example", "navra3");
        assertEquals("Meera Shah", text(R.id.user_name));
    }

    @Test
    public void profileFetchReportsAnUnknownOrInactiveUser() throws Exception {
        // The activity-scoped view model, the one the task's results land in, as the assertions
        // below show.
        UserViewModel users = new ViewModelProvider(activity).get(UserViewModel.class);
        // The task looks the profile up by email; nothing is shown on screen, only the view model
        // changes.
        new GetUserProfileDataTask(activity, "nobody@mail.example").execute();
        AppHost.idle(500);
        assertEquals("User does not exist", users.err_server.getValue());
        new GetUserProfileDataTask(activity, "ravi@mail.example").execute();
        AppHost.idle(500);
        assertEquals("User is not Active", users.err_server.getValue());
        // Neither failed lookup sets a current user.
        assertNull(users.currentUser.getValue());
        server.stop();
        new GetUserProfileDataTask(activity, "asha@mail.example").execute();
        AppHost.idle(500);
        assertTrue(users.err_server.getValue().startsWith("Exception: "));
        // Restarted so the @After method stops a live server.
        server = ContentServer.start();
    }
}
