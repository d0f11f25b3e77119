/*
 * Reads and writes the hub's settings in shared preferences and tells MainView what to show. The
 * title is read fresh on every use. A theme change is stored first and then the view is asked to
 * close the app. Clearing empties the database before the view is told that it is empty.
 */
package hub

import com.QuaraRia.prank.conversations.R
import database.ConversationDatabaseHelper
import settings.PreferenceKeys
import util.SharedPreferencesManager

/**
 * The hub's presenter: the title (the prank name, which the call screens show), the light or dark
 * theme, and clearing all data.
 */
class MainComponent(
    private val databaseHelper: ConversationDatabaseHelper,
    private val preferencesManager: SharedPreferencesManager,
    private val view: MainView
) {
    private val title: String
        get() = preferencesManager.preferences.getString(PreferenceKeys.PRANK_NAME.key, DEFAULT_TITLE) ?: DEFAULT_TITLE

    fun loadSettings() = view.showTitle(title)

    fun refresh() = loadSettings()

    fun getHint(): String = title

    fun saveText(text: String) {
        // apply() writes asynchronously, so the view is given the text itself, not a value read
        // back from preferences.
        preferencesManager.editor.putString(PreferenceKeys.PRANK_NAME.key, text).apply()
        view.showTitle(text)
    }

    fun currentTheme(): String = preferencesManager.preferences.getString(themes.KEY, null) ?: themes.lightTheme()

    /** Stores the theme, then starts the hub again so that it shows. */
    fun applyTheme(theme: String) {
        preferencesManager.editor.putString(themes.KEY, theme).apply()
        view.closeApp()
    }

    fun isDarkMode() = currentTheme() == themes.darkTheme()

    fun setDarkMode(darkMode: Boolean) = applyTheme(if (darkMode) themes.darkTheme() else themes.lightTheme())

    fun clearAllData() {
        databaseHelper.clearAll()
        view.onEmpty()
    }

    companion object themes {
        const val KEY = "APP_THEME"
        private const val DEFAULT_TITLE = "ChatsPrank"

        fun lightTheme() = "light"

        fun darkTheme() = "dark"

        /**
         * Any value other than the dark one, null included, maps to the light style.
         */
        fun styleOf(theme: String?) = if (theme == darkTheme()) R.style.AppThemeDark else R.style.AppTheme
    }
}
