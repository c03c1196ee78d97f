// Stand-in for com.google.android.gms.wallet.wobs.UriData (play-services-wallet), which is not
// served here. Only the constructor the app calls.
package com.google.android.gms.wallet.wobs;

public final class UriData {
    final String uri, description;

    public UriData(String uri, String description) {
        this.uri = uri;
        this.description = description;
    }
}
