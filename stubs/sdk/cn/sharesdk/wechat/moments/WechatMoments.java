// Stand-in for the ShareSDK sign-in/sharing SDK (no such service here): the WeChat Moments platform's name.
package cn.sharesdk.wechat.moments;

/**
 * Name passed to ShareSDK.getPlatform.
 */
public class WechatMoments {
    public static final String NAME = "WechatMoments";

    private WechatMoments() {
    }
}
