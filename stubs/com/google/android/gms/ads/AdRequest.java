// Stand-in for the ad SDK, which is not served here: a load answers with a blank ad and show()
// reports the ad shown and then dismissed, as a user closing it at once. Only what the app calls.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {}

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
