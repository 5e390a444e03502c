// Stand-in for the WindMill ad SDK (not served by any registry): the error object its callbacks report.
package com.windmill.sdk;

/** An ad error: a numeric code and a message. The stand-in's ads never fail, so none is made. */
public class WindMillError {
    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
