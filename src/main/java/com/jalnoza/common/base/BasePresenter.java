/*
 * Holds the view that a presenter reports to, and runs Result-wrapped requests off the main thread
 * while delivering their callbacks to a BaseObserver on the main thread.
 */
package com.jalnoza.common.base;

import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.entity.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Base of the presenters. V is the Activity or Fragment that shows the results.
 */
public abstract class BasePresenter<V> {
    /**
     * Set once in the constructor and never cleared here, so it is held for the presenter's whole
     * life.
     */
    private V view;

    public BasePresenter(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public abstract void initData();

    /**
     * Runs the request on the io scheduler; the observer gets its callbacks on the main thread.
     */
    public <T> void execute(Observable<Result<T>> observable, BaseObserver<T> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
