// Stand-in for com.google.android.gms.wallet.wobs.LoyaltyPoints (play-services-wallet), which is
// not served here. Only the builder members the app calls.
package com.google.android.gms.wallet.wobs;

/**
 * Holds the builder's values with no getters, unlike the Play services class, which exposes its
 * label, type and balance.
 */
public final class LoyaltyPoints {
    String label, type;
    LoyaltyPointsBalance balance;

    private LoyaltyPoints() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LoyaltyPoints points = new LoyaltyPoints();

        private Builder() {
        }

        public Builder setLabel(String v) { points.label = v; return this; }
        public Builder setType(String v) { points.type = v; return this; }
        public Builder setBalance(LoyaltyPointsBalance v) { points.balance = v; return this; }

        public LoyaltyPoints build() {
            return points;
        }
    }
}
