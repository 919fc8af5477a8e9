// Stand-in for the WeChat open SDK (billing, no WeChat here): the base of requests sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

/**
 * A request to the WeChat app.
 */
public abstract class BaseReq {
}
