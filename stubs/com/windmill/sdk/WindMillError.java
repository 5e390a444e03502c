// Stand-in for the WindMill ad SDK (not served by any registry): the error object its callbacks report.
package com.windmill.sdk;

/** An ad error: a numeric code and a message. */
public class WindMillError {
    private final int errorCode;
    private final String message;

    public WindMillError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
