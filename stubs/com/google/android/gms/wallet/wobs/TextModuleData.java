// Stand-in for com.google.android.gms.wallet.wobs.TextModuleData (play-services-wallet), which is
// not served here. Only the constructor the app calls.
package com.google.android.gms.wallet.wobs;

public final class TextModuleData {
    final String header, body;

    public TextModuleData(String header, String body) {
        this.header = header;
        this.body = body;
    }
}
