package com.selrovik.minimedicinebox;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.selrovik.cymvvm.utils.AppManagerUtil;
import com.selrovik.minimedicinebox.http.HttpClient;
import com.selrovik.minimedicinebox.http.beans.PhoneLoginRequest;
import com.selrovik.minimedicinebox.ui.base.Constant;
import com.selrovik.minimedicinebox.ui.base.RootApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.BackendServer;

/**
 * Runs each test against a fresh backend stand-in on a free port, with the app's static state
 * reset and external storage mounted as on a phone, and closes the screens a test opened.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected BackendServer backend;
    private final List<ActivityController<?>> controllers = new ArrayList<>();
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream systemOut;

    @Before
    public void startBackend() throws Exception {
        systemOut = System.out;
        System.setOut(new PrintStream(new TeeStream(systemOut, console), true));
        backend = BackendServer.start(0);
        Constant.BASE_URL = "http://localhost:" + backend.getPort() + "/";
        HttpClient.baseHeaders.remove("session");
        RootApplication.token = null;
        RootApplication.userId = null;
        RootApplication.isInitTpushSuccess = false;
        RootApplication.isBindTpushAccountSuccess = false;
        RootApplication.isNeedRefreshRemind = false;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @After
    public void stopBackend() {
        for (ActivityController<?> controller : controllers) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        AppManagerUtil.getInstance().finishAllActivity();
        backend.stop();
        System.setOut(systemOut);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    /**
     * Lets the main looper and the background requests run until the condition holds.
     */
    protected static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /**
     * Gives background requests still under way time to answer on the main looper.
     */
    protected static void settle() throws InterruptedException {
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The last SMS code that the backend printed for the phone.
     */
    protected String smsCode(String phone) {
        Matcher matcher = Pattern.compile("SMS code for " + phone + ": (\\d+)").matcher(console.toString());
        String code = null;
        while (matcher.find()) {
            code = matcher.group(1);
        }
        return code;
    }

    /**
     * Signs the phone in through the app's own service, as the login screen does, and keeps the
     * token. The code it used is forgotten.
     */
    protected String signIn(String phone) {
        HttpClient.Builder.getService().getSmsCode(phone, 5).blockingFirst();
        String token = HttpClient.Builder.getService().phoneLogin(new PhoneLoginRequest(smsCode(phone), phone))
                .blockingFirst().data.usertoken;
        RootApplication.setToken(token);
        console.reset();
        return token;
    }

    private static final class TeeStream extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        TeeStream(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws java.io.IOException {
            first.write(b);
            second.write(b);
        }
    }
}
