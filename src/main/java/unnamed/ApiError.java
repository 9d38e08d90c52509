package unnamed;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/** An error of a request: a code (the server's, the HTTP status, or -1) and a message. */
public class ApiError {

    public final int code;
    public final String message;

    public ApiError(int code, String message) {
        this.code = code;
        // A null message becomes empty, so getMessage never returns null.
        this.message = message == null ? "" : message;
    }

    public ApiError(String code, String message) {
        // A code that is not an integer, such as "E12" or null, becomes -1.
        this(parse(code), message);
    }

    public int getTag() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public static ApiError from(VolleyError error) {
        // Server errors keep the server's own code. instanceof is false for null, so a null error
        // falls through.
        if (error instanceof YGServerError) {
            return new ApiError(((YGServerError) error).getErrorCode(), error.getMessage());
        }
        NetworkResponse response = error == null ? null : error.networkResponse;
        // Otherwise the HTTP status, or -1 when there is no response. A null message becomes the
        // text "null" through String.valueOf.
        return new ApiError(response != null ? response.statusCode : -1, error == null ? "" : String.valueOf(error.getMessage()));
    }

    private static int parse(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
