// Stand-in for com.google.android.gms.wallet.LoyaltyWalletObject (play-services-wallet), which is
// not served here. Only the builder members the app calls; the object just holds what was set.
package com.google.android.gms.wallet;

import com.google.android.gms.wallet.wobs.LoyaltyPoints;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only holds what the builder sets, with no getters and no Parcelable support, unlike the Play
 * services class, whose fields can be read back and which can be put in a Parcel.
 */
public final class LoyaltyWalletObject {
    String classId, id, accountId, accountName, issuerName, programName;
    String barcodeType, barcodeValue, barcodeAlternateText, barcodeLabel;
    String infoModuleDataHexFontColor, infoModuleDataHexBackgroundColor;
    boolean infoModuleDataShowLastUpdateTime;
    int state;
    LoyaltyPoints loyaltyPoints;
    final List<TextModuleData> textModulesData = new ArrayList<>();
    final List<UriData> linksModuleDataUris = new ArrayList<>();
    final List<UriData> imageModuleDataMainImageUris = new ArrayList<>();
    final List<WalletObjectMessage> messages = new ArrayList<>();

    private LoyaltyWalletObject() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private final LoyaltyWalletObject object = new LoyaltyWalletObject();

        private Builder() {
        }

        public Builder setClassId(String v) { object.classId = v; return this; }
        public Builder setId(String v) { object.id = v; return this; }
        public Builder setState(int v) { object.state = v; return this; }
        public Builder setAccountId(String v) { object.accountId = v; return this; }
        public Builder setAccountName(String v) { object.accountName = v; return this; }
        public Builder setIssuerName(String v) { object.issuerName = v; return this; }
        public Builder setProgramName(String v) { object.programName = v; return this; }
        public Builder setBarcodeType(String v) { object.barcodeType = v; return this; }
        public Builder setBarcodeValue(String v) { object.barcodeValue = v; return this; }
        public Builder setBarcodeAlternateText(String v) { object.barcodeAlternateText = v; return this; }
        public Builder setBarcodeLabel(String v) { object.barcodeLabel = v; return this; }
        public Builder setLoyaltyPoints(LoyaltyPoints v) { object.loyaltyPoints = v; return this; }
        public Builder addTextModulesData(Collection<TextModuleData> v) { object.textModulesData.addAll(v); return this; }
        public Builder addLinksModuleDataUris(Collection<UriData> v) { object.linksModuleDataUris.addAll(v); return this; }
        public Builder addImageModuleDataMainImageUris(Collection<UriData> v) { object.imageModuleDataMainImageUris.addAll(v); return this; }
        public Builder setInfoModuleDataHexFontColor(String v) { object.infoModuleDataHexFontColor = v; return this; }
        public Builder setInfoModuleDataHexBackgroundColor(String v) { object.infoModuleDataHexBackgroundColor = v; return this; }
        public Builder setInfoModuleDataShowLastUpdateTime(boolean v) { object.infoModuleDataShowLastUpdateTime = v; return this; }
        public Builder addMessages(Collection<WalletObjectMessage> v) { object.messages.addAll(v); return this; }

        public LoyaltyWalletObject build() {
            return object;
        }
    }
}
