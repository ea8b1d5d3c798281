/*
 * Stand-in for Huawei's Scan Kit, which no public registry serves: its scanner screen. There is
 * no camera scanner here, so it closes at once with no result, as a user backing out would.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.os.Bundle;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
