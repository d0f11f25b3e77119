package settings

/** Keys of the values kept in the app's preferences file (util.SharedPreferencesManager). */
enum class PreferenceKeys(val key: String) {
    /** The name the user gives the app in the main screen's title; calls show it as the caller app. */
    PRANK_NAME("PRANK_NAME")
}
