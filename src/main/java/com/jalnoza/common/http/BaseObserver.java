/*
 * Base RxJava observer for Result replies. onNext sends codes below 2000 to getData, code 2008 to
 * toPayDeposit and every other code to onError(message, code), which shows a toast by default. A
 * thrown error is mapped to a fixed message with code 400 and then onComplete is called, so
 * onFinish runs after both a normal finish and a failure.
 */
package com.jalnoza.common.http;

import android.util.Log;

import com.google.gson.JsonParseException;
import com.jalnoza.common.http.entity.Result;
import com.jalnoza.common.http.except.ApiException;
import com.jalnoza.common.util.UIUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 如果需要处理特定错误码的话，就得自己处理
 * Observer的基类，封装通用的操作
 */
public abstract class BaseObserver<T> implements Observer<Result<T>> {

    @Override
    public void onSubscribe(Disposable d) {

    }

    /**
     * 获取到结果的实体类对象
     */
    @Override
    public void onNext(Result<T> response) {
        // Any code below 2000, negatives included, counts as success; 2008 is checked before the
        // general error branch.
        if (response.getCode() < 2000) {
            getData(response.getData());
        } else if (response.getCode()==2008){
            toPayDeposit();
        }else {
            onError(response.getMsg(),response.getCode());
        }
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        Log.e("Throwable==: ", ""+e.getMessage());
        try {
            //如果抛出的是 ApiException 说明是服务端返回的错误信息
            if (e instanceof ApiException) {
                // Every branch passes 400, so an override cannot tell these causes apart by code,
                // only by message.
                onError(e.getMessage(), 400);
            } else if (e instanceof JsonParseException) {
                onError("数据解析异常", 400);
            } else if (e instanceof SocketTimeoutException) {
                onError("网络异常", 400);
            } else if (e instanceof ConnectException) {
                onError("网络请求失败", 400);
            } else {
                onError("网络异常", 400);
            }
        } catch (Exception e1) {
        } finally {
            // Runs even if an overridden onError throws, since that exception is caught and
            // dropped.
            onComplete();
        }
    }

    /**
     * 异常处理,按情况复写
     *  @param message 异常信息
     * @param code    异常码
     */
    protected void onError(String message, int code) {
        if (message != null) {
            UIUtils.showToast(message);
        }
    }

    /**
     * Empty by default, so a 2008 reply does nothing unless a subclass overrides this.
     */
    protected void toPayDeposit(){

    }
    @Override
    public void onComplete() {
        onFinish();
    }

    protected void onFinish() {

    }

    /**
     * 对返回的结果进行处理
     */
    protected abstract void getData(T response);
}
