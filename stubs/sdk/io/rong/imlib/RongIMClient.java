// Stand-in for the RongCloud IM SDK (no IM service here): the callback types and status codes.
package io.rong.imlib;

/**
 * Holds the callbacks and codes that RongIM reports through.
 */
public class RongIMClient {

    private RongIMClient() {
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus code);
    }

    public enum ErrorCode {
        /**
         * Only UNKNOWN here, while the SDK's ErrorCode names many specific failures.
         */
        UNKNOWN
    }

    public enum ConnectionErrorCode {
        /** RongIM.init was not called. */
        RC_CONN_NOT_INIT,
        /** The token is empty. */
        RC_CONN_TOKEN_INCORRECT
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }
}
