/*
 * Inflates each layout that has a binding, under the app theme, and builds the binding for it. A
 * layout that lacks any view id its binding expects therefore fails this test straight away.
 */
package app.binding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.QuaraRia.prank.conversations.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingInflationTest {
    /**
     * The app theme lets layouts that use theme attributes inflate under the plain test
     * Application.
     */
    private val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    @Test
    fun eachLayoutHoldsEveryViewItsBindingLooksUp() {
        // inflate() binds at once, and bind() throws on the first id it can't find in the layout.
        val bindings = listOf(
            FragmetnChatBinding.inflate(inflater), FragmetnCallListBinding.inflate(inflater), ActivityMainNewBinding.inflate(inflater),
            ActivityNewChatBinding.inflate(inflater), ActivityEditChatBinding.inflate(inflater), DialogAlertBinding.inflate(inflater),
            ActivityStatusAddBinding.inflate(inflater), ActivityCallBinding.inflate(inflater),
            LayoutStatusAddRowBinding.bind(inflater.inflate(R.layout.layout_status_add_row, null)),
            LayoutStatusRowBinding.bind(inflater.inflate(R.layout.layout_status_row, null)),
            ActivityStatusMessageBinding.inflate(inflater), LayoutRecorderSeekbarViewBinding.inflate(inflater, FrameLayout(inflater.context), true),
            ActivityTestBinding.inflate(inflater), ActivityEditMessageBinding.inflate(inflater),
        )
        // A non-null root is the only assertion; the real check is that none of the calls above
        // threw.
        bindings.forEach { assertNotNull(it.root) }
    }
}
