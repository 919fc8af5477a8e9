/*
 * Presenter for WalletActivity that fetches the current UserBean as soon as initData runs and
 * passes it to the activity's userInfo.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.WalletActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.UserBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class WalletP extends BasePresenter<WalletActivity> {
    public WalletP(WalletActivity walletActivity) {
        super(walletActivity);
    }

    @Override
    public void initData() {

        // Each initData call issues a fresh request, so calling it again reloads the data.
        execute(UserApiManager.getUserInfo(), new BaseObserver<UserBean>() {
            @Override
            protected void getData(UserBean s) {
                getView().userInfo(s);

            }
        });
    }
}
