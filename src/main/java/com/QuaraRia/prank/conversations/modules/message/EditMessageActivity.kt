/*
 * Hosts a screen for editing one stored chat message. createIntent packs the chat and the message
 * as extras, and a lazily built MessagePresenter reads them and owns the edited data while this
 * activity serves as its ChatView. User input goes to the presenter: text, status radios,
 * recipient, time and a picked image. The presenter calls back into onDataUpdated, the update
 * methods and the open methods to redraw the matching parts of the layout. Saving or deleting ends
 * in refresh, which returns RESULT_OK and finishes. An interstitial is loaded on each resume and
 * shown on exit if the latest load succeeded.
 */
package com.QuaraRia.prank.conversations.modules.message

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.RadioButton
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.ads.AdManager
import ads.AdConfigRepository
import base.BaseActivity
import app.chatdata.ChatItem
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import contact.Contact
import di.AppContextHolder
import app.binding.ActivityEditMessageBinding
import app.dialog.DialogProperties
import app.dialog.ListDialog
import app.chat.message.ChatView
import app.chat.message.DaggerPresenterProvider
import app.chat.message.MessagePresenter
import com.bumptech.glide.load.engine.DiskCacheStrategy
import extensions.getExtra
import extensions.getFilePathFromUri
import extensions.show
import java.io.File
import java.util.Calendar
import app.chat.data.MessageItem
import app.chat.data.MessageStatus
import player.MediaPlayerHelper
import store.openStore

class EditMessageActivity : BaseActivity(), ChatView, TimePickerDialog.OnTimeSetListener {

    /**
     * The counter is held in the companion, so it is shared by every instance of this activity.
     * notifyInterstitial resets it when an ad is shown and increments it on each exit; the getter
     * and setter let other code read or seed it.
     */
    companion object Navigator {
        private var interstitialCounter = 0
        fun getInterstitialCounter() = interstitialCounter
        fun setInterstitialCounter(counter: Int) {
            interstitialCounter = counter
        }

        /**
         * The extra keys must match the ones the presenter's lazy builder reads with getExtra, or
         * the presenter is built without its chat or message.
         */
        fun createIntent(context: Context, chatItem: ChatItem, messageItem: MessageItem): Intent {
            return Intent(context, EditMessageActivity::class.java)
                .putExtra("EXTRAS_CHAT_ITEM", chatItem)
                .putExtra("EXTRAS_MESSAGE_ITEM", messageItem)
        }
    }

    private var adLoaded: Boolean = false
    private var photoPath: String? = null

    private val viewBinding by lazy { ActivityEditMessageBinding.inflate(layoutInflater) }
    /**
     * Built on first access, which is selectMatchingItem in onCreate. By then the intent extras
     * are readable. Passing this as the view is what routes the presenter's callbacks
     * (onDataUpdated, openText, refresh and others) back into this activity.
     */
    private val presenter: MessagePresenter by lazy {
        DaggerPresenterProvider.builder()
            .withSharedPreferences(AppContextHolder.appComponent)
            .withView(this)
            .withChatItem(getExtra("EXTRAS_CHAT_ITEM"))
            .withMessageItem(getExtra("EXTRAS_MESSAGE_ITEM"))
            .build()
            .get()
    }

    private val bannerView: BannerView by lazy {
        BannerView(
            this,
            AdConfigRepository.current()?.bannerPlacementId(),
            UnityBannerSize.getDynamicSize(this)
        )
    }

    /**
     * The dialog opens at the current hour and minute in 24-hour mode. The chosen value comes back
     * through onTimeSet; the presenter decides whether it sets the start or the end time.
     */
    private fun showTimePicker() {
        val now = Calendar.getInstance()

        TimePickerDialog.newInstance(
            this,
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE),
            true
        ).also {
            it.setAccentColor(resources.getColor(R.color.colorPrimary))
            it.setTitle(resources.getString(R.string.coco_posted_at))
            it.vibrate(true)
        }.show(supportFragmentManager, "Timepickerdialog")
    }

    /**
     * The SDK check only picks which permission to request. The request is made only when neither
     * READ_EXTERNAL_STORAGE nor READ_MEDIA_IMAGES is granted, so either grant skips straight to
     * the picker.
     */
    private fun requestImagePermission() {
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission), MessageActivity.launcher.storagePermissionCode
            )
        } else {
            pickImageFromGallery()
        }
    }

    private fun pickImageFromGallery() {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // The same request code serves both the permission request and this picker launch.
        startActivityForResult(intent, MessageActivity.launcher.storagePermissionCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty grantResults array gives a null first element and fails the comparison, so a
        // cancelled request opens nothing.
        if (requestCode == MessageActivity.launcher.storagePermissionCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) pickImageFromGallery()
    }

    private val mediaPlayer: MediaPlayerHelper by lazy { MediaPlayerHelper(this) }

    //region ChatView

    override fun onDataUpdated() {
        // The presenter calls this after loading or matching data. A null selected item puts a
        // null name into the label.
        viewBinding.editMessageContent.contactText.text = presenter.getSelectedItem()?.name
        // Statuses outside these four fall into the empty else branch, which leaves the radio
        // group as it is.
        when (presenter.getStatus()) {
            MessageStatus.DELIVERED -> viewBinding.editMessageContent.deliveredRadio.isChecked =
                true
            MessageStatus.SENT -> viewBinding.editMessageContent.sentRadio.isChecked = true
            MessageStatus.SEEN -> viewBinding.editMessageContent.seenRadio.isChecked = true
            MessageStatus.WAITING -> viewBinding.editMessageContent.waitingRadio.isChecked =
                true
            else -> {}
        }
        updateStartTime()
        updateEndTime()
        updatePhoto()
        updateFile()
    }

    override fun updateStartTime() {
        viewBinding.editMessageContent.sentTimeText.text = presenter.getStartTime()
    }

    override fun updateEndTime() {
        viewBinding.editMessageContent.voiceContentBinding.textRecordDuration.text = presenter.getEndTime()
    }

    /**
     * Shows the presenter's media path as a circular profile image in the voice section. A null or
     * unloadable path shows the default profile placeholder.
     */
    override fun updateFile() {
        Glide.with(this)
            .load(presenter.getMediaPath())
            .placeholder(R.mipmap.profil_defauld)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(viewBinding.editMessageContent.voiceContentBinding.imageVoiceProfile)
    }

    /**
     * The thumbnail is decoded at 100x100 and then center-cropped. Until a photo path exists, it
     * shows the add-photo placeholder.
     */
    override fun updatePhoto() {
        Glide.with(this)
            .load(presenter.getPhotoPath())
            .placeholder(R.drawable.drawable_null_photo_add)
            .override(100, 100)
            .centerCrop()
            .into(viewBinding.editMessageContent.photoContentBinding.photoIcon)
    }

    /**
     * This and the other open methods only reveal the section that matches the message type. Only
     * openText also fills its field, with the stored message text.
     */
    override fun openPhoto(
        chatItem: ChatItem,
        messageItem: MessageItem
    ) {
        viewBinding.editMessageContent.photoContentBinding.rootLayout.show()
    }

    override fun openAudio(
        chatItem: ChatItem,
        messageItem: MessageItem
    ) {
        viewBinding.editMessageContent.voiceContentBinding.rootContainer.show()
    }

    override fun openText(
        chatItem: ChatItem,
        messageItem: MessageItem
    ) {
        viewBinding.editMessageContent.messageContentBinding.rootLayout.show()
        // setText fires the TextWatcher set up in onCreate, so the presenter gets the original
        // text right back.
        viewBinding.editMessageContent.messageContentBinding.messageEdit.setText(
            messageItem.message.message
        )
    }

    /**
     * The presenter calls this after a save or a delete. The caller receives RESULT_OK, and the
     * exit also counts toward the interstitial logic.
     */
    override fun refresh() {
        setResult(Activity.RESULT_OK)
        finish()
        notifyInterstitial()
    }
    //endregion

    //region BaseActivity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == MessageActivity.launcher.cameraRequestCode -> {
                    Uri.fromFile(File(photoPath))
                }
                requestCode == MessageActivity.launcher.pickImageRequestCode -> {
                    data?.data?.let { uri ->
                        try {
                            // The picked image is copied byte by byte into the app's external
                            // Pictures directory, keeping its file name. An existing file with
                            // that name is overwritten because writeBytes replaces its contents.
                            // The presenter then gets the copy rather than the gallery URI.
                            val fileFrom = File(uri.getFilePathFromUri(this))
                            val filePath =
                                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileFrom.name)
                            if (!filePath.exists()) {
                                filePath.createNewFile()
                            }
                            filePath.writeBytes(fileFrom.readBytes())

                            presenter.setMediaFile(filePath)
                        } catch (e: Exception) {
                            // Any failure, such as an unresolvable path or a read error, is only
                            // logged, and the presenter's media file stays unchanged.
                            Log.d("EditMessageActivity", e.message.toString())
                        }
                    }
                }

                requestCode == 1234 -> {
                    presenter.selectMatchingItem()
                }
            }
        }
    }

    /**
     * Example: the counter is at 3 and the last load succeeded. It is reset to 0 and the ad is
     * shown, then the increment leaves it at 1. If the load failed, the counter just goes from 3
     * to 4.
     */
    private fun notifyInterstitial() {
        // The ad is shown only if the most recent load in onResume reported success through the
        // adLoaded flag.
        if (isAdEnabled() && adLoaded) {
            interstitialCounter = 0
            AdManager.showAdForConfig(
                this,
                this,
                {},
                {}
            )
        }
        interstitialCounter++
    }

    override fun onBackPressed() {
        // The activity is already finishing when the ad is requested.
        super.onBackPressed()
        notifyInterstitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        // This first touch of presenter builds it. It also makes the presenter find the item that
        // matches the message, which then drives onDataUpdated.
        presenter.selectMatchingItem()

        viewBinding.editMessageContent.saveButton.setOnClickListener {
            presenter.send()
        }
        viewBinding.editMessageContent.deleteButton.setOnClickListener {
            presenter.deleteMessage()
        }

        viewBinding.editMessageContent.messageContentBinding.let {
            val editTextMessage = viewBinding.editMessageContent.messageContentBinding.messageEdit
            // Every change pushes the whole current text to the presenter, so the stored text
            // always matches the field without a separate save of the text.
            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    presenter.setMessageText(s.toString())
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        viewBinding.editMessageContent.contactLayout.setOnClickListener {
            showRecipientDialog()
        }
        viewBinding.editMessageContent.photoContentBinding.photoIcon.setOnClickListener {
            requestImagePermission()
        }
        viewBinding.editMessageContent.voiceContentBinding.imageVoiceProfile.setOnClickListener {
            requestImagePermission()
        }
        // setPickingEnd runs right after the dialog is shown but before the user can choose a
        // time. The flag is therefore already set when onTimeSet reaches the presenter. The
        // start-time row passes false and the duration text passes true.
        viewBinding.editMessageContent.timeLayout.setOnClickListener {
            showTimePicker()
            presenter.setPickingEnd(false)
        }
        viewBinding.editMessageContent.voiceContentBinding.textRecordDuration.setOnClickListener {
            showTimePicker()
            presenter.setPickingEnd(true)
        }

        viewBinding.editMessageContent.bannerBinding.root.setOnClickListener {
            "com.example.otherapp".openStore(
                this
            )
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Reading the lazy property here creates the helper if nothing used it earlier.
        mediaPlayer?.release()
        bannerView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    /**
     * The parameter is a View, the signature Android uses for onClick handlers declared in layout
     * XML; nothing in this class registers it. A status is stored only for the button that became
     * checked, and unknown ids are ignored.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.getId()) {
                R.id.radioButtonDelivered -> if (checked) {
                    presenter.setStatus(MessageStatus.DELIVERED)
                }
                R.id.radioButtonSeen -> if (checked) {
                    presenter.setStatus(MessageStatus.SEEN)
                }
                R.id.radioButtonSent -> if (checked) {
                    presenter.setStatus(MessageStatus.SENT)
                }
                R.id.radioButtonWaiting -> if (checked) {
                    presenter.setStatus(MessageStatus.WAITING)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The helper is resumed on every resume, in step with the pause in onPause.
        if (mediaPlayer != null) mediaPlayer!!.resume()
        // adLoaded is set by the load callbacks, so it follows the outcome of the latest load, not
        // whether the activity is in the foreground.
        if (isAdEnabled()) {
            // The success callback sets adLoaded to true and the failure callback sets it to
            // false. notifyInterstitial therefore uses whichever load finished last.
            AdManager.loadAdForConfig(
                this, this,
                {
                    adLoaded = true
                },
                { adLoaded = false }
            )
        }
    }

    /**
     * Always returns true, so the load in onResume and the show check in notifyInterstitial depend
     * only on adLoaded.
     */
    private fun isAdEnabled(): Boolean {
        return true
    }

    //endregion

    //region Dialogs
    private fun showRecipientDialog() {
        // The dialog lists the presenter's selectable contacts, each labelled by its name. Picking
        // one updates the presenter's selection and the label here, lets the presenter switch the
        // message type for that contact, and closes the dialog.
        ListDialog(
            this,
            DialogProperties<Contact>().also {
                it.title = getString(R.string.coco_who)
                it.items = presenter.getSelectableItems()
                it.isCancelable = true
                it.textProvider = { contact -> contact.name.toString() }
                it.onItemClick = { dialog: Dialog, chatModel: Contact ->
                    presenter.setSelectedItem(chatModel)
                    viewBinding.editMessageContent.contactText.text = chatModel.name
                    presenter.toggleMessageType(chatModel)
                    dialog.dismiss()
                }
            }).show()
    }
    //endregion

    //region Callback
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // The seconds value from the picker goes to the presenter together with the hour and
        // minute. The presenter applies it to the start or end time according to the last
        // setPickingEnd call.
        presenter.onTimeSet(hourOfDay, minute, second)
    }
    //endregion
}
