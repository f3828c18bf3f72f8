package com.sendbird.calls;

public final class R {

    public static final class string {
        public static final int app_name = 2131820627;

        private string() {
        }
    }

    private R() {
    }
}
