// Stand-in for SendBird Calls' SendBirdException.
package com.sendbird.calls;

public class SendBirdException extends Exception {
    public SendBirdException(String message) {
        super(message);
    }
}
