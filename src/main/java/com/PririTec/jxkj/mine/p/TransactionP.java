/*
 * Presenter for TransactionDetailActivity that loads a page of TransactionBean records for the
 * activity's getMap parameters while a progress indicator is shown.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.TransactionDetailActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.PageData;
import com.jalnoza.common.entity.TransactionBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class TransactionP extends BasePresenter<TransactionDetailActivity>{

    public TransactionP(TransactionDetailActivity transactionDetailActivity) {
        super(transactionDetailActivity);
    }

    @Override
    public void initData() {
        // showProgress is paired with disProgress in both getData and onError, so the indicator is
        // hidden whether the request succeeds or fails.
        getView().showProgress();
        execute(UserApiManager.getTransactionRecord(getView().getMap()), new BaseObserver<PageData<TransactionBean>>() {
            @Override
            protected void getData(PageData<TransactionBean> s) {
                getView().disProgress();
                getView().dataInfo(s);
            }

            @Override
            protected void onError(String msg, int code) {
                // super.onError keeps the observer's default error handling before the progress is
                // hidden.
                super.onError(msg, code);
                getView().disProgress();
            }
        });
    }
}
