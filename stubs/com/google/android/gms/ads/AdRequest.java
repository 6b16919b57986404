// Stand-in for Google Mobile Ads, which is not served here: it serves no ad.
package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in: an ad request; what it asks for goes nowhere. */
public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public Builder tagForChildDirectedTreatment(boolean tagForChildDirectedTreatment) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
