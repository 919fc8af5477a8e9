/*
 * Presenter for the about screen. initData requests version information and hands the returned
 * VersionBean straight to the activity's versionData.
 */
package com.PririTec.jxkj.mine.p;

import com.PririTec.jxkj.mine.ui.AboutWeActivity;
import com.jalnoza.common.base.BasePresenter;
import com.jalnoza.common.entity.VersionBean;
import com.jalnoza.common.http.BaseObserver;
import com.jalnoza.common.http.UserApiManager;

public class AboutWeP extends BasePresenter<AboutWeActivity> {

    public AboutWeP(AboutWeActivity customActivity) {
        super(customActivity);
    }

    @Override
    public void initData() {
        // The fixed arguments 1 and 0 go to getVersion unchanged, and the result is not altered
        // before it reaches the view.
        execute(UserApiManager.getVersion(1,0), new BaseObserver<VersionBean>() {
            @Override
            protected void getData(VersionBean data) {
                getView().versionData(data);
            }
        });
    }
}
