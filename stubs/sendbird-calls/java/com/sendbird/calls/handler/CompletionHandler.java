// Stand-in for SendBird Calls' CompletionHandler.
package com.sendbird.calls.handler;

import com.sendbird.calls.SendBirdException;

public interface CompletionHandler {
    void onResult(SendBirdException e);
}
