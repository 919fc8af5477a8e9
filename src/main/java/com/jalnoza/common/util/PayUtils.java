/*
 * Starts a payment with one of two payment SDKs, using order data the server prepared, and reports
 * through PayCallBack. Alipay's call blocks, so it runs on a new thread and the result is posted
 * back to the main thread. WeChat's request returns at once, and only failures to start are
 * reported here.
 */
package com.jalnoza.common.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.jalnoza.common.bean.WxPay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

/**
 * Starts Alipay and WeChat payments for an order the server has prepared.
 */
public class PayUtils {
    /**
     * Alipay's resultStatus for a completed payment.
     */
    private static final String ALI_PAY_SUCCESS = "9000";

    /**
     * Runs the payment off the main thread; call() or fail() then runs on the main thread.
     */
    public static void aliPay(Activity activity, String orderInfo, PayCallBack callBack) {
        // Created on the calling thread but bound to the main looper, so the callback runs on the
        // main thread whichever thread calls aliPay.
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            // payV2 blocks until the user leaves the payment screen, which is why it runs off the
            // main thread.
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            // A null result, or any status other than success (cancel included), leads to fail().
            boolean paid = result != null && ALI_PAY_SUCCESS.equals(result.get("resultStatus"));
            main.post(() -> {
                if (paid) {
                    callBack.call();
                } else {
                    callBack.fail();
                }
            });
        }).start();
    }

    /**
     * Hands the payment to WeChat, which reports the outcome to the app itself. fail() runs at
     * once when WeChat is not installed or does not take the request.
     */
    public static void wChatPay(Activity activity, WxPay wxPay, PayCallBack callBack) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, wxPay.getAppid());
        api.registerApp(wxPay.getAppid());
        if (!api.isWXAppInstalled()) {
            callBack.fail();
            return;
        }
        PayReq req = new PayReq();
        req.appId = wxPay.getAppid();
        req.partnerId = wxPay.getPartnerid();
        req.prepayId = wxPay.getPrepayid();
        req.packageValue = wxPay.getPackageValue();
        req.nonceStr = wxPay.getNoncestr();
        req.timeStamp = wxPay.getTimestamp();
        req.sign = wxPay.getSign();
        // When the request is sent, nothing is called here; this method never invokes call().
        if (!api.sendReq(req)) {
            callBack.fail();
        }
    }

    public interface PayCallBack {
        void call();

        void fail();
    }
}
