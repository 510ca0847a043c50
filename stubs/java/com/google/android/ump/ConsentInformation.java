/* Stand-in for the consent library's consent information and its update listeners. */
package com.google.android.ump;

public interface ConsentInformation {
    /** Whether ads may be requested. */
    boolean canRequestAds();

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        /**
         * The library passes a FormError here, not a string.
         */
        void onConsentInfoUpdateFailure(String formError);
    }
}
