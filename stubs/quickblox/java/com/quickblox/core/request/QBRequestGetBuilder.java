// Stand-in for QuickBlox's QBRequestGetBuilder (no filters are used).
package com.quickblox.core.request;

public class QBRequestGetBuilder {
}
