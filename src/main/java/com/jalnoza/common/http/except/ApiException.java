/*
 * Unchecked, so it can be thrown from stream operators without a throws clause.
 */
package com.jalnoza.common.http.except;

/**
 * An error reported by the server; BaseObserver shows its message.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
