// Stand-in for the maker's framework library (com.android.frame), written from this app's callers.
package com.android.frame.util;

/**
 * The server's reply envelope {"status":200,"message":"…","show_data":…}; show_data is kept as JSON text.
 */
public class ResultInfo {

    private final int status;
    private final String message;
    private final String show_data;

    public ResultInfo(int status, String message, String show_data) {
        this.status = status;
        this.message = message;
        this.show_data = show_data;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getShow_data() {
        return show_data;
    }
}
