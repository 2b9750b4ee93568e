package com.ixlelin.miaoba.net;

/**
 * A failed request: the HTTP code (-1 when there is none) and the message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
