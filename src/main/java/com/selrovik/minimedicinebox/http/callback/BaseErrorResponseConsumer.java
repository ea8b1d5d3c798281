/*
 * RxJava error callback that forwards every Throwable unchanged to acceptSub, which subclasses
 * implement; accept adds no handling of its own.
 */
package com.selrovik.minimedicinebox.http.callback;

import io.reactivex.rxjava3.functions.Consumer;

public abstract class BaseErrorResponseConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) throws Throwable {
        acceptSub(throwable);
    }

    public abstract void acceptSub(Throwable throwable) throws Throwable;

}
