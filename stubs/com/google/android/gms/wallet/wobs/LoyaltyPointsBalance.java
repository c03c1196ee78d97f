// Stand-in for com.google.android.gms.wallet.wobs.LoyaltyPointsBalance (play-services-wallet),
// which is not served here. Only the builder members the app calls.
package com.google.android.gms.wallet.wobs;

public final class LoyaltyPointsBalance {
    String string;

    private LoyaltyPointsBalance() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LoyaltyPointsBalance balance = new LoyaltyPointsBalance();

        private Builder() {
        }

        public Builder setString(String v) { balance.string = v; return this; }

        public LoyaltyPointsBalance build() {
            return balance;
        }
    }
}
