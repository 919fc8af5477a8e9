// Stand-in for the RongCloud IM SDK (no IM service here): the unread-count observer.
package io.rong.imkit.manager;

/**
 * Told the total unread count of the observed conversation types.
 */
public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
