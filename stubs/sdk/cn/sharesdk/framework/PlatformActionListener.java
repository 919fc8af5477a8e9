// Stand-in for the ShareSDK sign-in/sharing SDK (no such service here): the result callback of a platform action.
package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Told how an authorize or share action ended; the int is the Platform.ACTION_ code.
 */
public interface PlatformActionListener {
    void onComplete(Platform platform, int action, HashMap<String, Object> res);

    void onError(Platform platform, int action, Throwable t);

    void onCancel(Platform platform, int action);
}
