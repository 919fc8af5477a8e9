// Stand-in for the ShareSDK sign-in/sharing SDK (no such service here): the signed-in account's details.
package cn.sharesdk.framework;

/**
 * The account an authorization returned; empty until one completes.
 */
public class PlatformDb {
    String userId;
    String userName;
    String userIcon;
    String userGender;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserGender() {
        return userGender;
    }
}
