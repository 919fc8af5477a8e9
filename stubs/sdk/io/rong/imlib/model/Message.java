// Stand-in for the RongCloud IM SDK (no IM service here): a chat message; none exist, so it has no content.
package io.rong.imlib.model;

/**
 * A chat message, only named in listener signatures.
 */
public class Message {
}
