package com.jess.arms.exception;

/**
 * A backend answer whose code is not a success code; the message is the answer's info text.
 */
public class ServerException extends RuntimeException {
    private final int code;

    public ServerException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
