/*
 * Callbacks NoticePresenter uses to show an error, a dialog, a URL or home.
 */
package app.notice

interface NoticeView {
    fun showHome()
    fun showError(error: String?)
    fun showUnsupported()
    fun showOfferUrl(url: String?)
    fun showApplicationDialog()
    fun showAdsDialog()
    fun showRedirectUrl(url: String?)
}
