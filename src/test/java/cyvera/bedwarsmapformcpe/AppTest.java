/*
 * Robolectric tests drive MainEkran and its child screens through clicks, then check which
 * activities start, which dialogs show and what the ad requests carry. ConsentInformation keeps
 * its status in SharedPreferences, so launch() writes it before building the main activity and so
 * decides whether the consent form appears. The consent form and interstitials both show as
 * AlertDialogs, so dialog() reads whichever came last. Clicks idle the main looper so that posted
 * work lands before the assertions run.
 */
package cyvera.bedwarsmapformcpe;

import static com.google.ads.consent.ConsentStatus.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Consent status and default preferences are read and written through this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The status is stored first because setup() runs create, start and resume, and the consent
     * form is decided during that run.
     */
    private MainEkran launch(ConsentStatus status) {
        ConsentInformation.getInstance(app).setConsentStatus(status);
        return Robolectric.buildActivity(MainEkran.class).setup().get();
    }

    /**
     * Null when there is no AdMob bundle or no npa key; the loop test expects null for every
     * status but NON_PERSONALIZED.
     */
    private static String npa(AdRequest request) {
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        return extras == null ? null : extras.getString("npa");
    }

    /**
     * Null when no dialog has been shown in this test.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Idling runs what the click posted, such as an activity start or a dialog, before the caller
     * asserts.
     */
    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Latest first. */
    private static void opens(Activity from, Class<? extends Activity> screen) {
        // Two calls after one click check two starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building the screen with the received intent also proves that it creates without error.
        Robolectric.buildActivity(screen, intent).setup();
    }

    private void assertChoice(ConsentStatus status, boolean personalized) {
        assertEquals(status, ConsentInformation.getInstance(app).getConsentStatus());
        // Defaulting to the opposite of the expected value makes a missing key fail instead of
        // passing by chance.
        assertEquals(personalized, PreferenceManager.getDefaultSharedPreferences(app)
                .getBoolean(MainEkran.PREF_CONSENT_PERS, !personalized));
    }

    @Test
    public void analyticsActivateWithAutoTrackingWhenTheProcessStarts() throws Exception {
        assertTrue(app instanceof Statisticsmetric);
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds in all, idling the looper each
        // time, until a lifecycle callback appears.
        List<?> callbacks = ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks");
        for (int i = 0; i < 200 && callbacks.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The first callback must come from the com.yandex.metrica package, which shows that
        // auto-tracking was registered.
        assertTrue(callbacks.get(0).getClass().getName().startsWith("com.yandex.metrica"));
    }

    @Test
    public void mainMenuLoadsBannerWithConsentAwareRequest() {
        AdView banner = launch(NON_PERSONALIZED).findViewById(R.id.adView);
        assertEquals("1", npa(banner.getAdRequest()));
        assertNull(dialog()); // a stored choice shows no consent form
    }

    @Test
    public void createRequestAddsNpaOnlyForNonPersonalized() {
        for (ConsentStatus status : ConsentStatus.values()) {
            ConsentInformation.getInstance(app).setConsentStatus(status);
            assertEquals(status == NON_PERSONALIZED ? "1" : null, npa(MainEkran.createRequest(app)));
        }
    }

    @Test
    public void unknownConsentShowsFormUntilPersonalizedIsChosen() {
        launch(UNKNOWN);
        // The negative button stores non-personalized, and the positive button below stores
        // personalized.
        click(dialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertChoice(NON_PERSONALIZED, false);
        launch(UNKNOWN);
        click(dialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertChoice(PERSONALIZED, true);
        // The status is UNKNOWN again, yet after the personalized choice only the two earlier
        // forms may have been shown.
        launch(UNKNOWN);
        assertEquals(2, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void modsButtonOpensModsScreenAndInterstitialThatReloadsOnClose() {
        MainEkran main = launch(PERSONALIZED);
        click(main.findViewById(R.id.button_mods));
        opens(main, ThisisActivity.class);
        AlertDialog ad = dialog();
        assertTrue(ad.isShowing());
        // Dismissing fires onAdClosed; show() clears the loaded flag, so a new dialog on the next
        // click means the ad was loaded again on close.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        click(main.findViewById(R.id.button_mods));
        assertNotSame(ad, dialog());
    }

    @Test
    public void modsScreenLoadsBannerAndBackCloses() {
        ThisisActivity mods = Robolectric.buildActivity(ThisisActivity.class).setup().get();
        // Any non-null request shows that loadAd ran on the banner.
        assertNotNull(((AdView) mods.findViewById(R.id.adView)).getAdRequest());
        click(mods.findViewById(R.id.button_back));
        assertTrue(mods.isFinishing());
    }

    @Test
    public void howToButtonOpensHowToThenCrossBannerWithoutInterstitial() {
        MainEkran main = launch(PERSONALIZED);
        click(main.findViewById(R.id.button_how_to));
        // The CrossBanner, started later, comes out first.
        opens(main, CrossBanner.class);
        opens(main, HowToinstallmod.class);
        // No dialog means the how-to path shows no interstitial.
        assertNull(dialog());
    }

    @Test
    public void installButtonOpensInstallScreenAndInterstitial() {
        MainEkran main = launch(PERSONALIZED);
        click(main.findViewById(R.id.button_install));
        opens(main, Activitytheinstall.class);
        assertTrue(dialog().isShowing());
    }
}
