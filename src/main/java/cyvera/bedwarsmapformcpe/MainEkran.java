/*
 * Main menu screen that sets up two ad SDKs, sends three buttons to other screens and collects ad
 * consent. onCreate starts the SDKs, loads a banner and an interstitial, and wires the buttons. It
 * then asks the consent service for the user's status in the background. When consent is needed,
 * initConsentForm builds a form: its loaded callback shows it and its closed callback stores the
 * choice through setConsentPersonized. The static createRequest is shared with other screens, so
 * every ad request follows the same personalization rule, read from ConsentInformation.
 */
package cyvera.bedwarsmapformcpe;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.net.MalformedURLException;
import java.net.URL;

public class MainEkran extends AppCompatActivity {



    public static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";
    public static final String ADMOB_INTER_ID = "ca-app-pub-0000000000000000/0000000000";
    public static final String STARTAPP_SDK_ID = "000000000";


    /**
     * Consent form, null until initConsentForm builds one; its own loaded callback reads this
     * field, so it must be set before load() is called.
     */
    private ConsentForm mConsentForm = null;
    private static final String EU_CONSENT_URL =
            "https://www.google.com/about/company/user-consent-policy.html";
    /**
     * Preference key holding whether the user picked personalized ads in the form; written by
     * setConsentPersonized and read by isConsentPersonized.
     */
    public static final String PREF_CONSENT_PERS = "pref consent pers";

    /**
     * One interstitial reused for the whole activity and shared by both button handlers and the
     * close listener; it is reloaded after each close so a later press can show a new one.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Both ad SDKs are initialized before any ad is requested below.
        MobileAds.initialize(this, ADMOB_APP_ID);


        StartAppSDK.init(this, STARTAPP_SDK_ID, true);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(ADMOB_INTER_ID);
        mInterstitialAd.loadAd(createRequest(this));

        // A shown interstitial cannot be shown again, so a fresh request is made once the user
        // dismisses it; while nothing is loaded, the buttons just navigate.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                mInterstitialAd.loadAd(createRequest(MainEkran.this));
            }
        });


        Button buttonMods = findViewById(R.id.button_mods);
        buttonMods.setOnClickListener(new View.OnClickListener() { // слушатель
            @Override
            public void onClick(View v) {
                // The next screen starts first and the ad, if one is ready, is shown over it; when
                // none has loaded, the click only navigates.
                ThisisActivity.start(MainEkran.this);

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }

            }
        });

        Button buttonhowtoinstallmods = findViewById(R.id.button_how_to);
        buttonhowtoinstallmods.setOnClickListener(new View.OnClickListener() { // слушатель
            @Override
            public void onClick(View v) {
                // No interstitial here: this button calls the start helpers of two screens, in
                // this order.
                HowToinstallmod.start(MainEkran.this);
                CrossBanner.start(MainEkran.this);
            }
        });

        Button buttoninstallmods = findViewById(R.id.button_install);
        buttoninstallmods.setOnClickListener(new View.OnClickListener() { // слушатель
            @Override
            public void onClick(View v) {
                // Same pattern as the mods button: navigate, then show the interstitial only if it
                // is loaded.
                Activitytheinstall.start(MainEkran.this);

                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        AdView adView = findViewById(R.id.adView);
        // The banner may be absent from this layout; without it the request is skipped.
        if (adView != null) {
            adView.loadAd(createRequest(this));
        }

        final ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-0000000000000000"};

        // Makes the consent service treat the device as being in the EEA, so the branch below runs
        // as it would for an EU user.
        consentInformation.setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);

        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // Outside the EEA no form is shown, and createRequest uses whatever status the
                // service reports.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {

                    // An answered status is only logged; any other status, such as UNKNOWN, builds
                    // and loads the form, which shows itself once its loaded callback fires.
                    switch (consentStatus) {
                        case PERSONALIZED:
                        case NON_PERSONALIZED:
                            Log.e("MainEkran", consentStatus.toString());
                            break;
                        default:
                            initConsentForm(EU_CONSENT_URL);
                            // initConsentForm leaves the field null when the stored preference
                            // already says personalized, so no form is built or loaded.
                            if (mConsentForm != null)
                                mConsentForm.load();
                            break;
                    }
                }

            }

            @Override
            public void onFailedToUpdateConsentInfo(String s) {
                Log.e("MainEkran", s);
            }
        });

    }

    /**
     * Builds an ad request from the current consent status. Only NON_PERSONALIZED attaches the
     * AdMob extras bundle with npa set to 1; PERSONALIZED, UNKNOWN and any other status give a
     * plain request. The bundle is filled on every call but used only in that one case.
     */
    public static AdRequest createRequest(Context context) {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");

        ConsentInformation consentInformation = ConsentInformation.getInstance(context);

        boolean isNonPersonalized = consentInformation.getConsentStatus().equals(ConsentStatus.NON_PERSONALIZED);
        return isNonPersonalized
                ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build()
                : new AdRequest.Builder().build();
    }

    private void initConsentForm(String consentUrl) {
        // Skipped once the stored preference says personalized; a stored false, or no value yet,
        // builds the form.
        if (!isConsentPersonized()) {
            URL privacyUrl = null;

            // A malformed URL is only logged, and privacyUrl stays null for the builder.
            try {
                privacyUrl = new URL(consentUrl);
            } catch (MalformedURLException ex) {
                Log.e("MainEkran", ex.getLocalizedMessage());
            }

            mConsentForm = new ConsentForm.Builder(this, privacyUrl)
                    .withListener(new ConsentFormListener() {
                        @Override
                        public void onConsentFormLoaded() {
                            // load() works in the background, so the form is shown here rather
                            // than right after load().
                            if (mConsentForm != null)
                                mConsentForm.show();
                        }

                        @Override
                        public void onConsentFormOpened() {
                        }

                        @Override
                        public void onConsentFormClosed(
                                ConsentStatus consentStatus, Boolean userPrefsAdFree) {
                            // Only PERSONALIZED stores true; NON_PERSONALIZED or any other status
                            // stores false, so a later initConsentForm call will build the form
                            // again.
                            if (consentStatus == ConsentStatus.PERSONALIZED) {
                                setConsentPersonized(true);
                            } else {
                                setConsentPersonized(false);
                            }
                        }

                        @Override
                        public void onConsentFormError(String s) {
                            // Form errors reach the user as a long toast carrying the SDK's
                            // message.
                            Toast.makeText(MainEkran.this, s, Toast.LENGTH_LONG).show();

                        }
                    })
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .build();
        }
    }
    /**
     * apply() writes to disk in the background, but the new value can be read from the same
     * preferences at once.
     */
    public void setConsentPersonized(boolean isPersonlized) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainEkran.this);
        prefs.edit().putBoolean(PREF_CONSENT_PERS, isPersonlized).apply();

    }

    public boolean isConsentPersonized() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(MainEkran.this);

        // Defaults to false when nothing has been stored yet, for example on first launch.
        return prefs.getBoolean(PREF_CONSENT_PERS, false);
    }
}
