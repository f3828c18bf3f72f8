// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.
package com.google.firebase.remoteconfig;

/**
 * Firebase's setters throw IllegalArgumentException on negative seconds and return the Builder;
 * these keep any value and return void.
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchIntervalInSeconds, fetchTimeoutInSeconds;

    FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }

    public static class Builder {
        private long minimumFetchIntervalInSeconds = 43200, fetchTimeoutInSeconds = 60;

        public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }
        public void setMinimumFetchIntervalInSeconds(long seconds) { minimumFetchIntervalInSeconds = seconds; }
        public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }
        public void setFetchTimeoutInSeconds(long seconds) { fetchTimeoutInSeconds = seconds; }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
