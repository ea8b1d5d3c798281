/*
 * Checks WeChat payment handling and the app's pay and notice dialogs. WXManager must refuse to
 * pay and show a toast when WeChat is absent. The result screen maps each PayResp error code to a
 * text and an icon, posts each response on the RxBus pay-result channel, and writes failures to
 * the day's log file. The dialog tests host PayDialog and KnowDialog on a launched result screen
 * and capture what their listeners report in a shared one-slot array.
 */
package com.selrovik.minimedicinebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;
import com.selrovik.cymvvm.utils.DateUtil;
import com.selrovik.cymvvm.utils.LocalLogUtil;
import com.selrovik.minimedicinebox.ui.beans.rxbusbeans.RxBusPayBean;
import com.selrovik.minimedicinebox.ui.views.dialog.KnowDialog;
import com.selrovik.minimedicinebox.ui.views.dialog.PayDialog;
import com.selrovik.minimedicinebox.wxapi.ResWxPayBean;
import com.selrovik.minimedicinebox.wxapi.WXManager;
import com.selrovik.minimedicinebox.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import io.reactivex.rxjava3.disposables.Disposable;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * J10 WeChat pay and its result screen, J11 pay and notice dialogs.
 */
public class PayTest extends AppTestBase {

    private WXPayEntryActivity result;
    /**
     * A one-element array lets the listener lambdas write the reported value so the test can read
     * it afterwards.
     */
    private final String[] reported = new String[1];

    private WXPayEntryActivity openResult() {
        result = launch(WXPayEntryActivity.class, new Intent());
        return result;
    }

    private PayResp pay(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        return resp;
    }

    private String shown() {
        return ((TextView) result.findViewById(R.id.tv_result)).getText().toString();
    }

    private int icon() {
        return shadowOf(((ImageView) result.findViewById(R.id.iv_succ)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void withoutWechatPayingToastsAndAnswersFalse() {
        // WeChat is not installed here, so the pay call answers false and shows the uninstalled
        // toast.
        assertFalse(WXManager.getInstance(RuntimeEnvironment.getApplication()).wxPayInfo(new ResWxPayBean()));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.wechat_uninstalled_str), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resultScreenShowsEachOutcomeAndPostsIt() throws Exception {
        List<RxBusPayBean> posted = new ArrayList<>();
        // The subscription is made before the screen launches, so every response that onResp posts
        // is captured.
        Disposable subscription = RxBus.getDefault().toObservable(RxCodeConstants.PAY_RESULT_CODE, RxBusPayBean.class).subscribe(posted::add);
        // The log directory has to exist for a failure to be written to a file.
        LocalLogUtil.initDir(RuntimeEnvironment.getApplication());
        openResult();

        PayResp success = pay(0);
        // Code 0 gives the success text and icon; -2 gives cancel and -1 gives failure, both with
        // the fail icon.
        result.onResp(success);
        assertEquals(result.getString(R.string.pay_success), shown());
        assertEquals(R.drawable.icon_pay_succ, icon());
        result.onResp(pay(-2));
        assertEquals(result.getString(R.string.pay_cancel), shown());
        assertEquals(R.drawable.icon_pay_fail, icon());
        result.onResp(pay(-1));
        assertEquals(result.getString(R.string.pay_failed), shown());
        assertEquals(R.drawable.icon_pay_fail, icon());

        subscription.dispose();
        // Each of the three responses is posted, and the first post carries the very PayResp
        // object that was passed in.
        assertEquals(3, posted.size());
        assertSame(success, posted.get(0).resp);
        // The log file is named by today's date in yyyy_MM_dd; the failure text appears between a
        // tab and a newline along with its errCode, while the cancel is not logged.
        File log = new File(LocalLogUtil.getSDPath(RuntimeEnvironment.getApplication()),
                "MiniMedicineBox/logs/logs_" + DateUtil.formatDate(new Date(), "yyyy_MM_dd") + ".txt");
        String logged = new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8);
        assertTrue(logged.contains("\t" + result.getString(R.string.pay_failed) + "\n"));
        assertTrue(logged.contains("errCode = -1"));
        assertFalse(logged.contains("errCode = -2"));

        // The finish button closes the result screen.
        result.findViewById(R.id.bt_finish).performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void payDialogReportsTheChosenWay() {
        // With true as the last argument, the choice is shown with WeChat preselected, and the
        // amount text is marked by a clickable span within the content.
        PayDialog dialog = new PayDialog(openResult(), "共需支付99元", "99元", true);
        dialog.setOnClickConfirmListener(s -> reported[0] = s);
        dialog.show();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] red = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals("99元", text.subSequence(text.getSpanStart(red[0]), text.getSpanEnd(red[0])).toString());
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_wechat)).isChecked());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(PayDialog.TYPE_WECHAT, reported[0]);

        // The same dialog is shown again; tapping the Alipay row moves the check from WeChat to
        // Alipay, and confirming reports TYPE_ALIPAY and dismisses the dialog.
        dialog.show();
        dialog.findViewById(R.id.ll_alipay_pay).performClick();
        assertTrue(((CheckBox) dialog.findViewById(R.id.cb_alipay)).isChecked());
        assertFalse(((CheckBox) dialog.findViewById(R.id.cb_wechat)).isChecked());
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals(PayDialog.TYPE_ALIPAY, reported[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void payDialogHidesTheChoiceAndCancels() {
        // With false, the choice group is hidden and the content shows the text alone; cancel
        // reports an empty string, so the captured value is just "cancel".
        PayDialog dialog = new PayDialog(openResult(), "开通服务", null, false);
        dialog.setCancelListener(s -> reported[0] = "cancel" + s);
        dialog.show();
        assertEquals(View.GONE, dialog.findViewById(R.id.rg_pay).getVisibility());
        assertEquals("开通服务", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertEquals("cancel", reported[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void knowDialogShowsItsTextAndConfirms() {
        KnowDialog dialog = new KnowDialog(openResult(), "知道了吗");
        dialog.setOnClickConfirmListener(s -> reported[0] = s);
        dialog.show();
        assertEquals("知道了吗", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        dialog.findViewById(R.id.tv_confirm).performClick();
        // Confirm reports an empty string and dismisses the dialog.
        assertEquals("", reported[0]);
        assertFalse(dialog.isShowing());
    }
}
