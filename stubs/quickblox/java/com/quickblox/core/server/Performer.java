// Stand-in for QuickBlox's Performer: runs its request synchronously on the caller's thread.
package com.quickblox.core.server;

import android.os.Bundle;
import com.quickblox.core.QBEntityCallback;
import com.quickblox.core.exception.QBResponseException;

public class Performer<T> {
    public interface Request<T> {
        T run() throws QBResponseException;
    }

    private final Request<T> request;

    public Performer(Request<T> request) {
        this.request = request;
    }

    public T perform() throws QBResponseException {
        return request.run();
    }

    /**
     * The callback fires before this returns; QuickBlox calls back after a background request.
     */
    public void performAsync(QBEntityCallback<T> callback) {
        T result;
        try {
            result = perform();
        } catch (QBResponseException e) {
            callback.onError(e);
            return;
        }
        callback.onSuccess(result, new Bundle());
    }
}
