/*
 * Carries a server error code, and optionally a message, through Volley's error path.
 */
package com.talratra.guang.base.net;

import com.android.volley.VolleyError;

/** An error the server answered with: its code and message. */
public class YGServerError extends VolleyError {

    private int errorCode;
    private String message;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        // Falls back to VolleyError's message when setMessage was never called or was given null.
        return message != null ? message : super.getMessage();
    }
}
