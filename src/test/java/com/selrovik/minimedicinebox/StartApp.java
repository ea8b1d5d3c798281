package com.selrovik.minimedicinebox;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrovik.minimedicinebox.ui.login.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

/**
 * The README's start command: starts the backend stand-in on the port of "backend.port", launches
 * the app's launcher activity under Robolectric as a phone would, and prints what its first
 * screen shows. Not part of the test suite (its name does not end in Test).
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 8089));
        try {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            StringBuilder screen = new StringBuilder("== " + splash.getClass().getSimpleName() + " ==\n");
            print(splash.getWindow().getDecorView(), screen);
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                screen.append("== dialog ").append(dialog.getClass().getSimpleName()).append(" ==\n");
                print(dialog.getWindow().getDecorView(), screen);
            }
            System.out.print(screen);
        } finally {
            backend.stop();
        }
    }

    private static void print(View view, StringBuilder screen) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            screen.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }
}
