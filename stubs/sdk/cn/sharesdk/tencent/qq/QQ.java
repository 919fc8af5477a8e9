// Stand-in for the ShareSDK sign-in/sharing SDK (no such service here): the QQ platform's name.
package cn.sharesdk.tencent.qq;

/**
 * Name passed to ShareSDK.getPlatform.
 */
public class QQ {
    public static final String NAME = "QQ";

    private QQ() {
    }
}
