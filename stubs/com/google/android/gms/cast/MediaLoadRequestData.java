// Stand-in for Google Cast's MediaLoadRequestData (the Cast SDK is not served here).
package com.google.android.gms.cast;

/**
 * Stores the autoplay flag and start time but has no getters for them, unlike Cast's class.
 */
public class MediaLoadRequestData {
    private Boolean autoplay;
    private long currentTime;

    private MediaLoadRequestData() {
    }

    public static class Builder {
        private final MediaLoadRequestData data = new MediaLoadRequestData();

        public Builder setAutoplay(Boolean autoplay) {
            data.autoplay = autoplay;
            return this;
        }

        public Builder setCurrentTime(long currentTime) {
            data.currentTime = currentTime;
            return this;
        }

        public MediaLoadRequestData build() {
            return data;
        }
    }
}
