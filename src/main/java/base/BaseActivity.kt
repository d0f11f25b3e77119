/*
 * Applies the saved theme before any screen builds its views, and offers a storage permission
 * check that also requests the permission when it is missing. The theme key is read from the
 * app-wide preferences through AppContextHolder and mapped to a style by MainComponent.themes.
 */
package base

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import di.AppContextHolder
import hub.MainComponent

/**
 * The base of every screen: it shows the theme chosen on the hub (light or dark).
 */
open class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        val preferences = AppContextHolder.appComponent.preferencesManager().preferences
        // This must run before super.onCreate so the style applies to the window and to every view
        // created afterwards; a missing key reaches styleOf as null.
        setTheme(MainComponent.themes.styleOf(preferences.getString(MainComponent.themes.KEY, null)))
        super.onCreate(savedInstanceState)
    }

    /**
     * True when the storage permission that fits the OS version (READ_MEDIA_IMAGES from Android 13,
     * otherwise READ_EXTERNAL_STORAGE) is granted; otherwise it is requested and false returned.
     */
    fun hasStoragePermission(): Boolean {
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) return true
        // The user's answer arrives later in onRequestPermissionsResult with this request code, so
        // callers get false now and must retry after a grant.
        ActivityCompat.requestPermissions(this, arrayOf(permission), STORAGE_PERMISSION_CODE)
        return false
    }

    fun canPickImage() = hasStoragePermission()

    companion object {
        private const val STORAGE_PERMISSION_CODE = 5936
    }
}
