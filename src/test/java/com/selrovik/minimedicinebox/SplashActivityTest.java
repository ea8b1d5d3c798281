/*
 * Covers the first-launch consent flow, where the splash screen opens a confirm dialog showing the
 * privacy title and text. Agreeing stores is_agree_use and initialises push; after the main looper
 * advances one second, it opens login and finishes. Declining shows a notice dialog and still
 * reaches login, without storing consent or initialising push. The two names in the consent text
 * are clickable spans that open the web page screen with the matching title and URL.
 */
package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.selrovik.cymvvm.utils.SPUtil;
import com.selrovik.cymvvm.views.dialogs.ConfirmDialog;
import com.selrovik.minimedicinebox.ui.WebViewActivity;
import com.selrovik.minimedicinebox.ui.base.Constant;
import com.selrovik.minimedicinebox.ui.base.RootApplication;
import com.selrovik.minimedicinebox.ui.login.LoginActivity;
import com.selrovik.minimedicinebox.ui.login.SplashActivity;
import com.selrovik.minimedicinebox.ui.views.dialog.KnowDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * J1: first launch asks for privacy consent.
 */
public class SplashActivityTest extends AppTestBase {

    private SplashActivity launchSplash() {
        SplashActivity splash = launch(SplashActivity.class, new Intent());
        // Every test starts from the consent dialog, so its presence is checked here.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        return splash;
    }

    private static TextView text(Dialog dialog, int id) {
        return dialog.findViewById(id);
    }

    @Test
    public void agreeSavesConsentInitialisesPushAndOpensLogin() {
        SplashActivity splash = launchSplash();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.privacy_title_str), text(dialog, R.id.tv_title).getText().toString());
        assertEquals(splash.getString(R.string.provicy_word_dec), text(dialog, R.id.tv_content).getText().toString());

        text(dialog, R.id.tv_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((Boolean) SPUtil.get("is_agree_use", false));
        assertTrue(RootApplication.isInitTpushSuccess);
        // Nothing is started until the main looper is advanced by one second.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineExplainsAndGoesOnWithoutConsentOrPush() {
        SplashActivity splash = launchSplash();
        text(ShadowDialog.getLatestDialog(), R.id.tv_cancel).performClick();

        Dialog know = ShadowDialog.getLatestDialog();
        assertTrue(know instanceof KnowDialog);
        assertEquals(splash.getString(R.string.tip_no_use_notify), text(know, R.id.tv_content).getText().toString());
        text(know, R.id.tv_confirm).performClick();
        // Login follows the notice after the same one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(LoginActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertFalse((Boolean) SPUtil.get("is_agree_use", false));
        assertFalse(RootApplication.isInitTpushSuccess);
    }

    @Test
    public void bothNamesInTheConsentTextOpenTheirPages() {
        SplashActivity splash = launchSplash();
        TextView content = text(ShadowDialog.getLatestDialog(), R.id.tv_content);
        Spanned spanned = (Spanned) content.getText();
        ClickableSpan[] spans = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, spans.length);
        // Each row holds the span text to click, the expected page title and the expected URL.
        String[][] expected = {
                {splash.getString(R.string.agree_str), splash.getString(R.string.agreement_str), Constant.User_Agreement_URL},
                {splash.getString(R.string.policy_str), splash.getString(R.string.priv_policy_str), Constant.Privacy_Policy_URL}};
        for (String[] name : expected) {
            // Only the span whose text equals the name is clicked, so the order of spans in the
            // text does not matter.
            for (ClickableSpan span : spans) {
                if (spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span)).toString().equals(name[0])) {
                    span.onClick(content);
                }
            }
            // The next started screen is read after each name's click and must be the web page
            // screen with that name's title and URL.
            Intent page = shadowOf(splash).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(name[1], page.getStringExtra("title"));
            assertEquals(name[2], page.getStringExtra("path_url"));
        }
    }
}
