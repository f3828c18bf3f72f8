// Stand-in for QuickBlox's QBDialogType.
package com.quickblox.chat.model;

public enum QBDialogType {
    /**
     * QuickBlox also defines GROUP and PUBLIC_GROUP.
     */
    PRIVATE
}
