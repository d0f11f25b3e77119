/*
 * Checks the string helpers on CharSequence input, Turkish upper-casing, and the Uri-to-path
 * lookup. The path lookup runs against Robolectric's shadow content resolver, which serves
 * whatever cursor a test registers for a Uri.
 */
package extensions

import android.app.Application
import android.net.Uri
import android.provider.MediaStore
import android.text.SpannableStringBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboCursor

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtensionsTest {
    @Test
    fun placeholdersTypedIntoAFieldCountAsNoInput() {
        // Dialog callbacks get the EditText's Editable, not a String.
        listOf(" - ", "null", "NULL", "  ").forEach { assertTrue(it, SpannableStringBuilder(it).isNullOrPlaceholder()) }
        // Placeholders match by exact spelling: "null" and "NULL" count, but mixed-case "Null" is
        // real input.
        assertFalse(SpannableStringBuilder("Null").isNullOrPlaceholder())
        assertTrue(SpannableStringBuilder("Ada").isNotBlankOrNull())
    }

    @Test
    fun turkishUpperCaseMapsEveryLetter() {
        // Dotted i must become İ and dotless ı must become I, so "ışık" gives "IŞIK"; "aqua" shows
        // that letters outside the Turkish alphabet still map.
        assertEquals("İSTANBUL IŞIK AQUA", "istanbul ışık aqua".toUpperCaseTurkish())
    }

    @Test
    fun aUriNoProviderAnswersForGivesItsOwnPath() {
        // No provider answers for a file Uri, so the Uri's own path is the result.
        assertEquals("/sdcard/a.jpg", Uri.parse("file:///sdcard/a.jpg").getFilePathFromUri(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aContentUriWithoutAStoredFilePathGivesAnEmptyPath() {
        val app = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://gallery/images/7")
        val data = MediaStore.Images.ImageColumns.DATA
        // No row, no DATA column, a DATA value of null.
        for ((columns, rows) in listOf(listOf(data) to arrayOf<Array<Any?>>(), listOf("_id") to arrayOf(arrayOf<Any?>(7)), listOf(data) to arrayOf(arrayOf<Any?>(null)))) {
            // Each pass registers a new cursor for the same Uri, replacing the previous case's
            // rows.
            shadowOf(app.contentResolver).setCursor(uri, RoboCursor().apply { setColumnNames(columns); setResults(rows) })
            // Every missing-path case gives an empty string, never null.
            assertEquals("", uri.getFilePathFromUri(app))
        }
    }
}
