/*
 * Stand-in for the Tencent push SDK, which no public registry serves: the callback of its
 * operations, as RootApplication uses it.
 */
package com.tencent.android.tpush;

public interface XGIOperateCallback {
    void onSuccess(Object data, int flag);

    void onFail(Object data, int errCode, String msg);
}
