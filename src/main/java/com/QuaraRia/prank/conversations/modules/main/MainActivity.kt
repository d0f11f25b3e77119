/*
 * Runs the app's main screen, where a four-page swiper of chat list, status, communities and calls
 * fragments is kept in step with a bottom navigation bar. A title bar can be edited on tap and
 * switches theme on a long press. Settings, stored text and theme go through a component built
 * once with this activity as its view, and the component calls back into showTitle, closeApp and
 * onEmpty. onCreate wires the views and listeners, shows the rating dialog, then asks the
 * component to load settings, and onResume asks it to refresh. The overflow menu opens store,
 * privacy and share intents, clears data or flips dark mode.
 */
package com.QuaraRia.prank.conversations.modules.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.QuaraRia.prank.conversations.R
import app.binding.ActivityMainNewBinding
import ui.calls.CallsFragment
import app.chat.ChatListFragment
import hub.MainComponent
import hub.MainComponentBuilder
import hub.MainView
import community.CommunitiesFragment
import app.statusui.StatusFragment
import app.dialog.RatingDialog
import base.BaseActivity
import di.AppContextHolder
import extensions.isNullOrPlaceholder
import extensions.showConfigDialog
import extensions.startMainActivity

class MainActivity : BaseActivity(), MainView {
    /**
     * Inflated on first access, which is setContentView in onCreate, and every listener afterwards
     * reuses that same instance.
     */
    private val binding: ActivityMainNewBinding by lazy {
        ActivityMainNewBinding.inflate(layoutInflater)
    }

    /**
     * Built once on first use, passing this activity as the view so the component's callbacks
     * reach this instance.
     */
    private val component: MainComponent by lazy {
        MainComponentBuilder.builder()
            .appComponent(AppContextHolder.appComponent)
            .view(this)
            .build()
            .get()
    }

    override fun showTitle(title: String) {
        binding.textViewAppName.text = title
    }

    /**
     * Launches a new main activity before finishing this one, so the screen restarts rather than
     * the app exiting.
     */
    override fun closeApp() {
        startMainActivity()
        finish()
    }

    /**
     * Sends the task to the background and finishes every activity in it that shares this
     * affinity, so back never returns to an earlier screen.
     */
    override fun onBackPressed() {
        this.moveTaskToBack(true)
        finishAffinity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // List order fixes the page index (0 chats, 1 updates, 2 communities, 3 calls), and both
        // when blocks below must use the same mapping.
        val fragments = listOf(
            ChatListFragment(),
            StatusFragment(),
            CommunitiesFragment(),
            CallsFragment()
        )

        binding.viewPagerMainViewPager.adapter = MainPagerAdapter(this, fragments)

        // Keeps the bottom bar checked on the matching item when the user swipes between pages.
        binding.viewPagerMainViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                when (position) {
                    0 -> binding.navView.menu.findItem(R.id.navigation_chats).isChecked =
                        true

                    1 -> binding.navView.menu.findItem(R.id.navigation_updates).isChecked =
                        true

                    2 -> binding.navView.menu.findItem(R.id.navigation_communities).isChecked =
                        true

                    3 -> binding.navView.menu.findItem(R.id.navigation_calls).isChecked =
                        true
                }
            }
        })

        // Reverse direction: a tap scrolls the pager, and the page callback then re-checks the
        // same item. Returning false for unknown ids leaves the selection unchanged.
        binding.navView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_chats -> {
                    binding.viewPagerMainViewPager.setCurrentItem(0, true)
                    true
                }

                R.id.navigation_updates -> {
                    binding.viewPagerMainViewPager.setCurrentItem(1, true)
                    true
                }

                R.id.navigation_communities -> {
                    binding.viewPagerMainViewPager.setCurrentItem(2, true)
                    true
                }

                R.id.navigation_calls -> {
                    binding.viewPagerMainViewPager.setCurrentItem(3, true)
                    true
                }

                else -> false
            }
        }

        binding.textViewAppName.setOnClickListener {
            showEditDialog()
        }

        binding.imageButtonMore.setOnClickListener {
            showOptionsMenu(it)
        }

        // Long press on the title toggles the theme
        binding.textViewAppName.setOnLongClickListener {
            val currentTheme = component.currentTheme()
            val themes = MainComponent.themes
            if (currentTheme == themes.lightTheme()) {
                // With force set to true, the style's attributes override those already in the
                // current theme. The stored theme then becomes the opposite of the one read above,
                // the same one that is applied.
                theme.applyStyle(R.style.AppThemeDark, true)
                setTheme(R.style.AppThemeDark)
                component.applyTheme(themes.darkTheme())
            } else {
                theme.applyStyle(R.style.AppTheme, true)
                setTheme(R.style.AppTheme)
                component.applyTheme(themes.lightTheme())
            }
            true
        }

        // Shown on each creation of this activity, before settings are loaded.
        showRatingDialog()
        // Runs last, after the views and listeners exist, so callbacks such as showTitle can write
        // to the bound views.
        component.loadSettings()
    }

    /**
     * Opens an input dialog using the component's hint. Input for which isNullOrPlaceholder is
     * true is dropped, so the stored text only changes on a real entry.
     */
    private fun showEditDialog() {
        showConfigDialog {
            title = getString(R.string.coco_edit)
            positiveText = getString(R.string.coco_save)
            inputEnabled = true
            hint = component.getHint()
            iconResId = 15
            cancelable = true
            onInputConfirm {
                if (!it.isNullOrPlaceholder()) {
                    component.saveText(it.toString())
                }
            }
            showCloseButton = true
        }
    }

    /**
     * Reads the first entry of options_menu as the dark-mode item and sets its check mark from the
     * component each time the menu opens.
     */
    private fun showOptionsMenu(view: View) {
        val popup = PopupMenu(this, view)
        popup.inflate(R.menu.options_menu)

        val darkModeItem = popup.menu.getItem(0)
        darkModeItem.isChecked = component.isDarkMode()

        popup.setOnMenuItemClickListener {
            this.handleOptionsItem(it)
        }
        popup.show()
    }

    private fun showRatingDialog() {
        val dialog = RatingDialog.Builder(this)
            .setIcon(R.drawable.drawable_whats_prank_logo)
            .setStarCount(5)
            .setThreshold(3)
            .setRatingText(R.string.rating_dialog_experience)
            .setNeutralText(R.string.rating_dialog_maybe_later)
            .setPositiveText(R.string.Rate_this_App)
            .setRatingBarColor(R.color.ratingBarColor)
            .setStoreUrl("https://play.google.com/store/apps/details?id=com.QuaraRia.prank.conversations")
            .build()

        dialog.show()
    }

    /**
     * Returns true for each handled id.
     */
    private fun handleOptionsItem(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.appRate -> {
                // Tries the store app's market scheme first, and if no activity handles it, the
                // catch opens the web store page instead.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.QuaraRia.prank.conversations")
                        )
                    )
                } catch (ignored: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.QuaraRia.prank.conversations")
                        )
                    )
                }
                true
            }

            R.id.privacyPolicy -> {
                // Any failure to open the page is shown as a toast carrying the exception message
                // rather than thrown.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://htmlpreview.github.io/?https://docs.example/privacy_policy.html")
                        )
                    )
                } catch (e: Exception) {
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
                true
            }

            R.id.share -> {
                try {
                    val sendIntent: Intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(
                            Intent.EXTRA_TEXT,
                            "https://play.google.com/store/apps/details?id=com.QuaraRia.prank.conversations"
                        )
                        type = "text/plain"
                    }
                    // Passing null as the title shows the system chooser with its default heading.
                    startActivity(Intent.createChooser(sendIntent, null))
                } catch (e: Exception) {
                    Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
                }
                true
            }

            R.id.clearAllData -> {
                // Relaunches the main activity after clearing, so the screen is rebuilt from the
                // cleared data. Unlike closeApp, this instance is not finished here.
                component.clearAllData()
                startMainActivity()
                true
            }

            R.id.darkMode -> {
                // isChecked still holds the state set when the menu opened, so negating it toggles
                // the mode: a checked item yields setDarkMode(false).
                component.setDarkMode(!item.isChecked)
                true
            }

            else -> super.onContextItemSelected(item)
        }
    }

    override fun onEmpty() {

    }

    /**
     * Item count equals the list size, four here, and each position returns the list element at
     * that same index.
     */
    class MainPagerAdapter(activity: FragmentActivity, private val fragments: List<Fragment>) :
        FragmentStateAdapter(activity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs every time the activity comes to the foreground, including right after the first
        // onCreate, so on start both loadSettings and refresh run.
        component.refresh()
    }
}
