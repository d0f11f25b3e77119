/*
 * Shows one status item's messages as a list and a donut chart, and lets the user add image or
 * text status messages, delete them and edit their seen counts. onCreate wires the views and calls
 * viewModel.reload. The StatusItemView callback showStatusItem then redraws the list, the chart
 * and the header. Adding an image goes through a permission check, the system picker and
 * onActivityResult. That last step copies the picked file into app storage and hands it to
 * viewModel.addPhoto. An ad loaded in onResume may be shown after each added photo.
 */
package com.QuaraRia.prank.conversations.modules.calls

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdManager
import ui.adapters.MessageAdapter
import di.AppContextHolder
import base.BaseActivity
import app.binding.ActivityStatusMessageBinding
import chart.ChartSegment
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.message.MessageActivity
import com.QuaraRia.prank.conversations.modules.status.NewTextStatusActivity
import extensions.getExtra
import extensions.getFilePathFromUri
import extensions.gone
import extensions.invisible
import extensions.isNullOrPlaceholder
import extensions.showDialog
import extensions.visible
import java.io.File
import app.status.StatusItem
import app.status.StatusMessage
import statusitem.DaggerStatusItemComponent
import app.statusui.StatusItemView

class StatusMessageActivity : BaseActivity(), StatusItemView {


    /**
     * Set and cleared only by the ad load callbacks in onResume; maybeShowAd reads it, so no ad is
     * shown until a load has succeeded.
     */
    private var adLoaded = false;
    /**
     * Tracks whether the floating action menu is expanded; showFabMenu and hideFabMenu keep it in
     * step with the views, and onMenuButtonClick reads it to toggle.
     */
    private var fabMenuOpen = false
    /**
     * Read only by the camera branch of onActivityResult; as a lateinit property it throws if read
     * before it is assigned.
     */
    private lateinit var imagePath: String
    /**
     * Inflated on first access, which is setContentView in onCreate, so every view access must
     * come after that call.
     */
    private val viewBinding by lazy {
        ActivityStatusMessageBinding.inflate(layoutInflater)
    }
    /**
     * Built on first use; it reads the EXTRAS_STATUS_ITEM extra, so the activity must be started
     * through createIntent.
     */
    private val viewModel by lazy {
        DaggerStatusItemComponent.builder()
            .appComponent(AppContextHolder.appComponent)
            .activity(this)
            .statusItem(getExtra("EXTRAS_STATUS_ITEM"))
            .build()
            .get()
    }



    /**
     * Long clicks are consumed with no action, deletes go straight to the view model, and tapping
     * a message's seen count opens openEditDialog for it.
     */
    private val adapter by lazy {
        MessageAdapter(
            onItemLongClick = { true },
            onItemClick = { },
            onDeleteClick = { viewModel.removeMessage(it) },
            onSeenCountClick = ::openEditDialog
        )
    }


    private fun bindClickListeners() {
        viewBinding.imageStatusFab.setOnClickListener(::onImageButtonClick)
        viewBinding.textStatusFab.setOnClickListener(::onTextButtonClick)
        viewBinding.videoStatusFab.setOnClickListener(::onVideoButtonClick)
        // The menu starts collapsed, and fabMenuOpen starts false, before the main button's toggle
        // is attached.
        hideFabMenu()
        viewBinding.cameraFab.setOnClickListener(::onMenuButtonClick)
    }

    private fun onImageButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideFabMenu()
        pickImageWithPermission()
    }

    private fun onTextButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideFabMenu()
        // Passes on the same status item extra this activity was started with. Request code 4321
        // is matched in onActivityResult to reload the view model when the text editor returns OK.
        val intent = NewTextStatusActivity
            .newIntent(this, getExtra("EXTRAS_STATUS_ITEM"))
        startActivityForResult(intent, 4321)

    }

    /**
     * Uses the same permission and picker flow as the image button.
     */
    private fun onVideoButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        hideFabMenu()
        pickImageWithPermission()
    }

    private fun onMenuButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (fabMenuOpen) {
            hideFabMenu()
        } else {
            showFabMenu()
        }
    }

    private fun showFabMenu() {
        viewBinding.newImageStatusText.visible()
        viewBinding.newTextStatusText.visible()
        viewBinding.videoStatusText.visible()
        viewBinding.textStatusFab.visible()
        viewBinding.imageStatusFab.visible()
        viewBinding.videoStatusFab.visible()
        fabMenuOpen = true
    }

    private fun hideFabMenu() {
        viewBinding.newImageStatusText.gone()
        viewBinding.newTextStatusText.gone()
        viewBinding.videoStatusText.gone()
        viewBinding.textStatusFab.gone()
        viewBinding.imageStatusFab.gone()
        viewBinding.videoStatusFab.gone()
        fabMenuOpen = false
    }

    private fun onBackButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onBackPressed()
    }

    /**
     * Opens the menu directly rather than toggling it; showFabMenu sets fabMenuOpen, so the next
     * main-button tap closes it.
     */
    private fun onAddButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showFabMenu()
    }

    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, MessageActivity.storagePermissionCode)
    }

    // Asks for READ_MEDIA_IMAGES on Android 13+ and READ_EXTERNAL_STORAGE before that
    private fun pickImageWithPermission() {
        val isVersionTIRAMISU = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        val storage = Manifest.permission.READ_EXTERNAL_STORAGE
        val images = Manifest.permission.READ_MEDIA_IMAGES
        // Either permission being granted is enough to open the picker. Otherwise only the
        // permission for the running version is requested, and onRequestPermissionsResult opens
        // the picker once it is granted.
        if (ContextCompat.checkSelfPermission(applicationContext, storage) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(applicationContext, images) == PackageManager.PERMISSION_GRANTED) {
            openImagePicker()
        } else {
            ActivityCompat.requestPermissions(
                this, arrayOf(
                    if (isVersionTIRAMISU) images
                    else storage
                ),
                MessageActivity.storagePermissionCode,
            )
        }
    }

    private fun maybeShowAd() {
        // Both the enabled flag and a completed load are required; with isAdEnabled fixed to true,
        // only adLoaded decides.
        if (isAdEnabled() && adLoaded) {
            AdManager.showAdForConfig(this, this, {}, {})
        }
    }

    private fun isAdEnabled(): Boolean {
    return  true
    }
    /**
     * Edits the seen count through a numeric input limited to 5 characters, with the current count
     * shown as the hint. Placeholder input is ignored. Other input is parsed with toInt, so typing
     * 250 calls setSeenCount(statusMessage, 250), and 99999 is the largest value the length limit
     * lets through.
     */
    fun openEditDialog(statusMessage: StatusMessage) {

        showDialog {
            it.title = getString(R.string.coco_edit)
            it.positiveText = getString(R.string.coco_save)
            it.inputEnabled = true
            it.hint = statusMessage.seenCount.toString()
            it.maxLength = 5
            it.cancelable = true
            it.inputType = InputType.TYPE_CLASS_NUMBER
            it.onInputConfirm = { input ->
                if (!input.isNullOrPlaceholder()) {
                    viewModel.setSeenCount(statusMessage, input.toString().toInt())
                }
            }
            it.showCloseButton = true
        }
    }

    /**
     * Redraws everything for the item. The empty-state text becomes invisible, not gone, when
     * there are messages. The chart gets one equal-weight segment per message, green for unseen
     * and gray for seen, so 3 messages with 1 seen give two green thirds and one gray third. The
     * header shows the name and the message count.
     */
    override fun showStatusItem(statusItem: StatusItem) {

        adapter.submitList(statusItem.statusMessageList)
        if (statusItem.statusMessageList.isEmpty()) {
            viewBinding.notStatusText.visible()
        } else {
            viewBinding.notStatusText.invisible()
        }
        val chart = mutableListOf<ChartSegment>()
        statusItem.statusMessageList.forEach {
            chart.add(
                ChartSegment(
                    1f,
                    ContextCompat.getColor(
                        applicationContext,
                        if (!it.isSeen) R.color.dark_mode_green
                        else R.color.gray_500
                    )
                )
            )
        }
        viewBinding.donutChart.items = chart
        viewBinding.nameText.text =
            "${statusItem.status.name} (${getString(R.string.Status)})"
        viewBinding.lastMessageText.text =
            "${statusItem.statusMessageList.size} ${getString(R.string.status_added__)}"
    }

    /**
     * Ignores every result that is not RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == MessageActivity.cameraRequestCode) {
                Uri.fromFile(File(imagePath))
            } else if (requestCode == MessageActivity.pickImageRequestCode) {
                // A picked image is resolved to a file path and copied under the same file name
                // into the app's external Pictures directory. A file of that name already there is
                // overwritten. Any exception is logged, and then no photo is added and no ad is
                // shown.
                val selectedImage = data?.data
                if (selectedImage != null) {
                    try {
                        val path = selectedImage.getFilePathFromUri(this)
                        val sourceFile = File(path)
                        val fileName = sourceFile.name
                        val copiedFile =
                            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName)
                        if (!copiedFile.exists()) {
                            copiedFile.createNewFile()
                        }
                        // Reads the whole source file into memory before writing it out.
                        copiedFile.writeBytes(sourceFile.readBytes())
                        viewModel.addPhoto(copiedFile)
                        maybeShowAd()
                    } catch (e: Exception) {
                        Log.d("EditChatActivity", e.message.toString())
                    }
                }
            } else if (requestCode == 4321) {
                // Reloads after the text status editor launched with request code 4321 returns OK,
                // so the new message appears through showStatusItem.
                viewModel.reload()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.toolbar.backButton.setOnClickListener(::onBackButtonClick)
        viewBinding.toolbar.titleText.text = getString(R.string.Status_Editor)

        // The list uses a vertical linear layout with this activity's lazily built adapter; the
        // first reference here creates it.
        viewBinding.statusList.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@StatusMessageActivity, LinearLayoutManager.VERTICAL, false)
            adapter = this@StatusMessageActivity.adapter
        }
        viewBinding.notStatusText.setOnClickListener(this::onAddButtonClick)
        bindClickListeners()
        // Runs after all views and listeners are set up, because its result arrives through
        // showStatusItem, which touches the adapter and bindings.
        viewModel.reload()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both request codes get the same handling. A grant opens the picker. A denial, or an
        // empty result from a cancelled request, shows a toast.
        if (requestCode == MessageActivity.storagePermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.Permission_Denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (requestCode == MessageActivity.mediaPermissionCode) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openImagePicker()
            } else {
                Toast.makeText(
                    this,
                    getString(R.string.Permission_Denied),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        // Starts a fresh ad load on every resume; the callbacks decide whether maybeShowAd will
        // show anything.
        if (isAdEnabled()) {
            // The load callbacks set adLoaded, which gates maybeShowAd; a failed load turns it back
            // off.
            AdManager.loadAdForConfig(this, this, { adLoaded = true }, { adLoaded = false }
            )
        }
    }

    companion object {
        /**
         * Stores the status item under the key that the viewModel and onTextButtonClick read back,
         * so this activity should be started only with this intent.
         */
        fun createIntent(
            context: Context,
            statusItem: StatusItem
        ): Intent = Intent(context, StatusMessageActivity::class.java).apply {
            putExtra("EXTRAS_STATUS_ITEM", statusItem)
        }
    }
}
