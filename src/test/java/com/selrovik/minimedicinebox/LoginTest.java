/*
 * Drives the login screen against the test backend from AppTestBase. It covers requesting an SMS
 * code, the code button's countdown, validation tips and toasts, and logging in with the code the
 * backend issued. It also covers where a new user and a user with a bound box are sent, how the
 * session and token are stored, what an expired token does, and the agreement links. The helpers
 * keep the activity and its binding in fields, so openLogin must run before requestCode, logIn or
 * the assertion helpers. Backend work is asynchronous, so the tests wait with await before
 * asserting.
 */
package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.minimedicinebox.databinding.ActivityLoginBinding;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.ui.WebViewActivity;
import com.selrovik.minimedicinebox.ui.base.Constant;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.beans.MedicineBoxDevice;
import com.selrovik.minimedicinebox.ui.binddevice.BindMedicineBoxActivity;
import com.selrovik.minimedicinebox.ui.login.LoginActivity;
import com.selrovik.minimedicinebox.ui.main.MainActivity;
import com.selrovik.minimedicinebox.ui.me.UserInfoViewModel;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * J2 SMS code, J3 phone login, J8 session and expiry, J9 agreement pages.
 */
public class LoginTest extends AppTestBase {

    private static final String PHONE = "13800138000";

    private LoginActivity login;
    private ActivityLoginBinding views;

    private void openLogin() {
        login = launch(LoginActivity.class, new Intent());
        // The binding is looked up through the root view's layout tag, so the test can drive the
        // named views directly.
        views = DataBindingUtil.getBinding(login.findViewById(R.id.et_phone).getRootView().findViewWithTag("layout/activity_login_0"));
    }

    private void requestCode(String phone) {
        views.etPhone.setText(phone);
        // Clicking the code button triggers validation and, for a valid number, the request.
        views.tvCode.performClick();
    }

    private void logIn(String code) {
        views.etSmsCode.setText(code);
        // The agreement box is ticked every time, so any failure after logIn comes from the phone
        // or code checks rather than the policy check.
        views.checkbox.setChecked(true);
        views.tvLogin.performClick();
    }

    private void assertRedTip(int text) {
        await(() -> views.tvRedTip.getVisibility() == View.VISIBLE);
        assertEquals(login.getString(text), views.tvRedTip.getText().toString());
    }

    private void assertToast(int text) {
        await(() -> login.getString(text).equals(ShadowToast.getTextOfLatestToast()));
    }

    private String startedScreen() {
        Intent intent = shadowOf(login).getNextStartedActivity();
        // Returns null when nothing was started; each call takes the next queued start.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void codeButtonCountsDownAndTheBackendSendsACode() {
        openLogin();
        await(() -> login.getString(R.string.get_sms_code).equals(views.tvCode.getText().toString()));
        requestCode(PHONE);
        // While counting down, the button is disabled and its text is a digit count followed by a
        // fixed suffix.
        await(() -> !views.tvCode.isEnabled() && views.tvCode.getText().toString().matches("\\d+秒后重新获取"));
        assertToast(R.string.sms_code_send_success);
        // smsCode reads the code the backend issued for this number, which must be six characters
        // long.
        assertEquals(6, smsCode(PHONE).length());
        // Advancing the main looper by 61 seconds runs the countdown out, after which the button
        // is enabled again with its original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        await(() -> views.tvCode.isEnabled() && login.getString(R.string.get_sms_code).equals(views.tvCode.getText().toString()));
    }

    @Test
    public void emptyOrBadNumberShowsTheRedTipAndSendsNothing() {
        openLogin();
        requestCode("");
        assertRedTip(R.string.phone_error);
        // A five-digit number fails the same check: the red tip shows again, the button stays
        // enabled, and the backend never issues a code for it.
        requestCode("12345");
        assertRedTip(R.string.phone_error);
        assertTrue(views.tvCode.isEnabled());
        assertEquals(null, smsCode("12345"));
    }

    @Test
    public void codeRequestFailureToasts() {
        openLogin();
        // With the backend stopped, the request fails, and that failure must appear as a toast.
        backend.stop();
        requestCode(PHONE);
        assertToast(R.string.sms_code_send_fail);
    }

    @Test
    public void newUserLogsInWithThePrintedCodeAndLandsOnTheBindScreen() {
        openLogin();
        requestCode(PHONE);
        await(() -> smsCode(PHONE) != null);
        logIn(smsCode(PHONE));
        await(() -> BindMedicineBoxActivity.class.getName().equals(startedScreen()));
        // A new user without a box goes to the bind screen with a token set, and the login screen
        // stays open.
        assertFalse(RootApplication.token.isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void userWithABoxGoesToMainWithPushBound() {
        // A box is bound for this user directly through the service, then the token is cleared so
        // the UI login starts fresh; the stored agreement flag and the push initialisation make
        // the push account binding checkable.
        HttpClient.Builder.getService().bindMedicineBox(signIn(PHONE), new MedicineBoxDevice("SN-1")).blockingFirst();
        RootApplication.setToken("");
        SPUtil.put("is_agree_use", true);
        RootApplication.initTPush(null);
        openLogin();
        requestCode(PHONE);
        await(() -> smsCode(PHONE) != null);
        logIn(smsCode(PHONE));
        await(() -> MainActivity.class.getName().equals(startedScreen()));
        // With a box, the login screen finishes itself, stores the box serial, saves the token
        // under "token" and binds the push account.
        assertTrue(login.isFinishing());
        assertEquals("SN-1", RootApplication.getMedicineBoxDevice().sn);
        assertEquals(RootApplication.token, SPUtil.get("token", ""));
        assertTrue(RootApplication.isBindTpushAccountSuccess);
    }

    @Test
    public void loginChecksPolicyPhoneAndCode() {
        openLogin();
        // Clicking with the box unticked reports the policy first; later logIn calls tick it, so
        // the phone check and then the code check are reached in order.
        views.tvLogin.performClick();
        assertToast(R.string.agree_policy_tip);
        logIn("");
        assertToast(R.string.please_input_phone);
        views.etPhone.setText(PHONE);
        logIn("");
        assertToast(R.string.please_input_sms_code);
    }

    @Test
    public void wrongCodeShowsTheRedTipForTwoSeconds() throws Exception {
        openLogin();
        requestCode(PHONE);
        await(() -> smsCode(PHONE) != null);
        // Picks a code that cannot equal the issued one.
        logIn(smsCode(PHONE).equals("000000") ? "111111" : "000000");
        assertRedTip(R.string.code_error_str);
        // Once things settle, the latest toast is still the send-success one, so a wrong code
        // shows only the red tip.
        settle();
        assertEquals(login.getString(R.string.sms_code_send_success), ShadowToast.getTextOfLatestToast());
        // Two seconds later the tip is hidden again and no screen has been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.GONE, views.tvRedTip.getVisibility());
        assertEquals(null, startedScreen());
    }

    @Test
    public void sessionIsKeptAndSentBack() {
        // Two direct calls: the first stores a non-empty session, and the second leaves the same
        // value in place.
        HttpClient.Builder.getService().getSmsCode(PHONE, 5).blockingFirst();
        String session = (String) SPUtil.get("session", "");
        assertFalse(session.isEmpty());
        HttpClient.Builder.getService().getSmsCode(PHONE, 5).blockingFirst();
        assertEquals(session, SPUtil.get("session", ""));
    }

    @Test
    public void expiredTokenClosesEveryScreenAndOpensLogin() {
        openLogin();
        // With this token, a request made outside the login screen has to go down the expiry path.
        RootApplication.setToken("expired");
        new UserInfoViewModel(RuntimeEnvironment.getApplication()).getUserInfo();
        await(login::isFinishing);
        // Login is started again from the application context, which needs FLAG_ACTIVITY_NEW_TASK;
        // the open login screen is finished and a toast is shown.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertNotNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void policyNamesOpenTheirPagesWhichTheBackendServes() throws Exception {
        openLogin();
        Spanned text = (Spanned) views.tvPolicy.getText();
        // The policy text holds two clickable spans, and the one at index 1 opens the privacy
        // policy page.
        ClickableSpan[] names = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, names.length);
        names[1].onClick(views.tvPolicy);
        Intent page = shadowOf(login).getNextStartedActivity();
        assertEquals(login.getString(R.string.priv_policy_str), page.getStringExtra("title"));
        assertEquals(Constant.Privacy_Policy_URL, page.getStringExtra("path_url"));

        // The page is relaunched with a URL on the test backend, so both the WebView load and the
        // served content, which must contain the title, can be checked.
        WebViewActivity web = launch(WebViewActivity.class, page.putExtra("path_url", Constant.BASE_URL + "privacy.html"));
        assertEquals(page.getStringExtra("title"), ((android.widget.TextView) web.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(Constant.BASE_URL + "privacy.html", shadowOf((android.webkit.WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        try (InputStream in = new URL(Constant.BASE_URL + "privacy.html").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(page.getStringExtra("title")));
        }
        // The back icon finishes the web screen.
        web.findViewById(R.id.iv_back).performClick();
        assertTrue(web.isFinishing());
    }
}
