// Stand-in for com.google.android.gms.wallet.wobs.WalletObjectMessage (play-services-wallet), which
// is not served here. Only the builder members the app calls.
package com.google.android.gms.wallet.wobs;

public final class WalletObjectMessage {
    String header, body;

    private WalletObjectMessage() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final WalletObjectMessage message = new WalletObjectMessage();

        private Builder() {
        }

        public Builder setHeader(String v) { message.header = v; return this; }
        public Builder setBody(String v) { message.body = v; return this; }

        public WalletObjectMessage build() {
            return message;
        }
    }
}
