/*
 * Checks AdManager's load and show calls under three kinds of config: none or switched off, an
 * enabled interstitial, and an enabled unity placement. Callbacks are appended to calls in the
 * order they fire, and the final "went on" shows where the caller's own code continues after show
 * returns. The config is reset to null after every test so that no settings carry over.
 */
package app.ads

import ads.AdConfig
import ads.AdConfigRepository
import android.app.Activity
import android.app.Application
import di.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    @After
    fun clear() = AdConfigRepository.setConfig(null)

    // Each screen loads in onResume and shows later, with the calls below.
    private fun loadThenShow() {
        AdManager.loadAdForConfig(activity, activity, { calls += "loaded" }, { calls += "failed" })
        AdManager.showAdForConfig(activity, activity, onAdClosed = { calls += "closed" }, onAdShow = { calls += "shown" })
        calls += "went on"
    }

    @Test
    fun withNoConfigOrAdsOffEveryCallEndsInItsFailurePath() {
        // The three configs are: none, adEnabled in capitals, and interstitials off with
        // unityEnabled "1". Each of them must give failed, then closed, and no show callback.
        for (config in listOf(null, AdConfig(adEnabled = "TRUE", interstitialEnabled = "true", interstitialAdUnitId = "unit"),
            AdConfig(adEnabled = "true", interstitialEnabled = "false", unityEnabled = "1"))) {
            calls.clear()
            AdConfigRepository.setConfig(config)
            loadThenShow()
            assertEquals(listOf("failed", "closed", "went on"), calls)
        }
    }

    @Test
    fun anEnabledInterstitialLoadFailsInTheSdkAndTheScreenGoesOn() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        // adEnabled padded with spaces gives a different sequence from the off cases: show runs
        // neither callback.
        AdConfigRepository.setConfig(AdConfig(adEnabled = " true ", interstitialEnabled = "true", interstitialAdUnitId = "unit"))
        loadThenShow()
        // Nothing was served, so nothing is held and the show call runs neither callback.
        assertEquals(listOf("failed", "went on"), calls)
        assertNull(InterstitialAdHolder.getInterstitialAd())
    }

    @Test
    fun anEnabledUnityLoadFailsAfterInitialisationAndTheShowGoesAhead() {
        AppContextHolder.context = RuntimeEnvironment.getApplication()
        AdConfigRepository.setConfig(AdConfig(adEnabled = "true", unityEnabled = "true", unityGameId = "game", unityPlacementId = "placement"))
        loadThenShow()
        // Here show calls onAdShow even though the load failed, and onAdClosed never fires.
        assertEquals(listOf("failed", "shown", "went on"), calls)
    }
}
