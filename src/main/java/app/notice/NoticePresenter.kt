/*
 * Picks what a NoticeView shows, based on a remote config and stored acceptance flags.
 * loadMessages checks connectivity, then either reuses the config held in AdConfigRepository or
 * fetches the list and caches the entry that matches this app's package. showMessage then tries a
 * fixed order of cases. acceptApplication and acceptAds set the flags that let later calls get
 * past the two dialogs.
 */
package app.notice

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import com.QuaraRia.prank.conversations.R
import database.ConversationDatabaseHelper
import extensions.isNotBlankOrNull
import consent.ConsentState
import ads.AdApi
import ads.AdConfig
import ads.AdConfigRepository
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import preferences.SharedPreferencesManager

class NoticePresenter(private val dataBaseHelper: ConversationDatabaseHelper,
                      private val sharedPreferancesManager: SharedPreferencesManager,
                 private val viewable: NoticeView, private val context: Context) {

	// Connectivity is only checked from API 21 on; older versions count as online
	private val isNetworkAvailable: Boolean
		get() {
			var isAvailable = true
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				if (connectivityManager.activeNetworkInfo != null) {
					// If the second read returns null, null != false is true, so the device still
					// counts as online.
					isAvailable = connectivityManager.activeNetworkInfo?.isConnected != false
				} else {
					isAvailable = false
				}
			}
			return isAvailable
		}

	private fun loadMessages() {
		if (isNetworkAvailable) {
			// A fetch only happens while nothing is cached; once a config is set, it is reused
			// without a request.
			if(AdConfigRepository.getConfig() == null){
				val service = AdApi.create()
				service?.fetchAds(object : Callback<Array<AdConfig>> {
					override fun success(data: Array<AdConfig>, response: Response) {
						// Each entry whose trimmed packageName matches is cached and shown, so
						// duplicates are shown more than once and the last one stays cached; if
						// none match, nothing is shown.
						for (config in data) {
							if (config.packageName?.trim().equals("com.QuaraRia.prank.conversations")) {
								AdConfigRepository.setConfig(config)
								AdConfigRepository.getConfig()?.let { showMessage(it) }
							}
						}
					}
					override fun failure(error: RetrofitError) {
						// Nothing is cached on failure, so the next refresh tries the fetch again.
						viewable.showError(context.getString(R.string.coco_An_error_occurred__please_try_again_ater__pim))
					}
				})
			} else AdConfigRepository.getConfig()?.let { showMessage(it) }

		} else {
			viewable.showError(context.getString(R.string.coco_Network_connection_error__please_try_again_later_pim))
		}
	}
	// Redirect wins unless disabled; then the consent dialogs, the one-time offer and the regular offer
	private fun showMessage(adConfig: AdConfig) {
        // Null or any text other than a trimmed "false" counts as enabled.
        if (adConfig.enabled?.trim() != "false") {
            if (adConfig.redirectUrl?.trim().isNotBlankOrNull) {
                viewable.showRedirectUrl(adConfig.redirectUrl ?: "")
                return
            }
        }
		if (adConfig.packageName?.trim() != "com.QuaraRia.prank.conversations") {
			viewable.showUnsupported()
		} else if (!sharedPreferancesManager.preferences.getBoolean("ACCEPT_APPLICATION_MESSAGE", false)) {
			viewable.showApplicationDialog()
		} else if (!sharedPreferancesManager.preferences.getBoolean("ACCEPT_ADS_MESSAGE", false)) {
			viewable.showAdsDialog()
		} else if (adConfig.offerEnabled?.trim() != "false"
            && adConfig.oneTimeOfferUrl?.trim().isNotBlankOrNull &&
            !sharedPreferancesManager.preferences.getBoolean("IS_ONE_MESSAGE", false)) {
            // The flag is set before the view is called, so the one-time URL is shown only once
            // and later calls fall through to the regular offer.
            sharedPreferancesManager.editor.putBoolean("IS_ONE_MESSAGE", true).commit()
			viewable.showOfferUrl(adConfig.oneTimeOfferUrl ?: "")
		} else if (adConfig.adsEnabled?.trim() != "false"
            && adConfig.offerUrl?.trim().isNotBlankOrNull) {
			viewable.showOfferUrl(adConfig.offerUrl ?: "")
		} else {
			showFallback()
		}
	}
	private fun showFallback() {
        viewable.showHome()
	}

	fun isAccepted(): Boolean {
		// Refreshes ConsentState.isGranted from the stored flag, which is false when unset, and
		// returns that value.
		ConsentState.isGranted = sharedPreferancesManager.preferences.getBoolean(ConsentState.preferenceKey, false)
		return ConsentState.isGranted
	}
	fun start() { loadMessages(); isAccepted() }
	fun refresh() { loadMessages() }
	fun acceptAds() { sharedPreferancesManager.editor.putBoolean("ACCEPT_ADS_MESSAGE", true).commit() }
	fun acceptApplication() { sharedPreferancesManager.editor.putBoolean("ACCEPT_APPLICATION_MESSAGE", true).commit() }

	companion object
}
