package com.selrovik.cymvvm.bus.rxbus;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import io.reactivex.rxjava3.subjects.Subject;

/**
 * Event bus: an event is a code from RxCodeConstants and an object, and a subscriber gets the
 * objects posted under its code that are of its type.
 */
public class RxBus {

    private static final RxBus sDefault = new RxBus();
    private final Subject<Object[]> mBus = PublishSubject.<Object[]>create().toSerialized();

    public static RxBus getDefault() {
        return sDefault;
    }

    public void post(int code, Object o) {
        mBus.onNext(new Object[]{code, o});
    }

    public <T> Observable<T> toObservable(int code, Class<T> eventType) {
        return mBus.filter(event -> (int) event[0] == code && eventType.isInstance(event[1]))
                .map(event -> eventType.cast(event[1]));
    }
}
