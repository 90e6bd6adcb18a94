package io.rong.imlib.model;

import android.net.Uri;

/**
 * Stand-in for RongIM's UserInfo: a chat user's id and name (the portrait is not kept).
 */
public class UserInfo {

    private final String userId;
    private final String name;

    public UserInfo(String userId, String name, Uri portraitUri) {
        this.userId = userId;
        this.name = name;
    }

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }
}
