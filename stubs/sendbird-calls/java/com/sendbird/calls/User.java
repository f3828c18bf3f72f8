// Stand-in for SendBird Calls' User.
package com.sendbird.calls;

public class User {
    private final String userId;

    User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
