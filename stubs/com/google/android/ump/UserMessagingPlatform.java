/* Stand-in for Google UMP consent (not served by any registry here): no form to show; ads may be requested unless a test
   withholds consent. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    /** Whether the user has consented; only a test sets it. */
    public static boolean consentGiven = true;

    private static final ConsentInformation CONSENT = new ConsentInformation() {
        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener onSuccess,
                                             OnConsentInfoUpdateFailureListener onFailure) {
            // Succeeds at once and ignores params, unlike the library's asynchronous update.
            onSuccess.onConsentInfoUpdateSuccess();
        }

        @Override
        public boolean canRequestAds() {
            return consentGiven;
        }
    };

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT;
    }

    /** No consent form is required here: reports at once that the (absent) form was dismissed without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
