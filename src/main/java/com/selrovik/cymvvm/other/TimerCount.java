package com.selrovik.cymvvm.other;

import android.os.CountDownTimer;

import com.selrovik.cymvvm.bus.rxbus.RxBus;
import com.selrovik.cymvvm.bus.rxbus.RxCodeConstants;

/**
 * Countdown that posts the milliseconds left on TIMER_COUNTDOWN (1001) at every tick, and 0 when
 * it ends.
 */
public class TimerCount extends CountDownTimer {

    public TimerCount(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        RxBus.getDefault().post(RxCodeConstants.TIMER_COUNTDOWN, millisUntilFinished);
    }

    @Override
    public void onFinish() {
        RxBus.getDefault().post(RxCodeConstants.TIMER_COUNTDOWN, 0L);
    }
}
