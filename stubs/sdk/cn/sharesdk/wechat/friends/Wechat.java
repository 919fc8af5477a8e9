// Stand-in for the ShareSDK sign-in/sharing SDK (no such service here): the WeChat platform's name.
package cn.sharesdk.wechat.friends;

/**
 * Name passed to ShareSDK.getPlatform.
 */
public class Wechat {
    public static final String NAME = "Wechat";

    private Wechat() {
    }
}
