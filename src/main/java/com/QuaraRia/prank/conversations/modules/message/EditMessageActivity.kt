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
import app.chat2.ChatItem
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import contacts.Contact
import di.AppContextHolder
import app.binding.EditMessageBinding
import app.dialog.DialogProperties
import app.dialog.ListDialog
import app.chat.message.ChatView
import editor.MessageComponent
import app.chat.message.MessagePresenter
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
     * The counter lives in the companion object, so it is shared by every instance of this screen
     * for the life of the process and survives this activity finishing.
     */
    companion object Navigator {
        private var interstitialCounter = 0
        fun getInterstitialCounter() = interstitialCounter
        fun setInterstitialCounter(counter: Int) {
            interstitialCounter = counter
        }

        /**
         * These two extra keys must match the ones the presenter reads back through getExtra when
         * it is built.
         */
        fun createIntent(context: Context, chatItem: ChatItem, messageItem: MessageItem): Intent {
            return Intent(context, EditMessageActivity::class.java)
                .putExtra("EXTRAS_CHAT_ITEM", chatItem)
                .putExtra("EXTRAS_MESSAGE_ITEM", messageItem)
        }
    }

    private var resumed: Boolean = false
    private var photoPath: String? = null

    private val viewBinding by lazy { EditMessageBinding.inflate(layoutInflater) }
    /**
     * The presenter is built on first access, which is selectMatchingItem in onCreate. The intent
     * extras must be present by then.
     */
    private val presenter: MessagePresenter by lazy {
        MessageComponent.builder()
            .appComponent(AppContextHolder.appComponent)
            .activity(this)
            .chatItem(getExtra("EXTRAS_CHAT_ITEM"))
            .messageItem(getExtra("EXTRAS_MESSAGE_ITEM"))
            .build()
            .get()
    }

    /**
     * The placement id is null when no ad config is loaded yet.
     */
    private val bannerView: BannerView by lazy {
        BannerView(
            this,
            AdConfigRepository.current()?.bannerPlacementId(),
            UnityBannerSize.getDynamicSize(this)
        )
    }

    private fun showTimePicker() {
        val now = Calendar.getInstance()

        // The picker starts at the current hour and minute and uses 24-hour mode because the last
        // argument is true.
        TimePickerDialog.newInstance(
            this,
            now.get(Calendar.HOUR_OF_DAY),
            now.get(Calendar.MINUTE),
            true
        ).also {
            it.X(resources.getColor(R.color.colorPrimary))
            it.d0(resources.getString(R.string.coco_posted_at))
            it.c0(true)
        }.show(supportFragmentManager, "Timepickerdialog")
    }

    private fun requestImagePermission() {
        // API 33 and later ask for READ_MEDIA_IMAGES; older versions ask for
        // READ_EXTERNAL_STORAGE.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        // The gallery opens if either permission is already granted. A permission is requested
        // only when both are missing.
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
        startActivityForResult(intent, MessageActivity.launcher.storagePermissionCode)
    }

    private val mediaPlayer: MediaPlayerHelper by lazy { MediaPlayerHelper(this) }

    //region ChatView

    override fun onDataUpdated() {
        viewBinding.layoutEditMessage.recipientText.text = presenter.selectedItem.name
        // Statuses without a radio button leave the current selection unchanged.
        when (presenter.status) {
            MessageStatus.DELIVERED -> viewBinding.layoutEditMessage.deliveredRadio.isChecked =
                true
            MessageStatus.SENT -> viewBinding.layoutEditMessage.sentRadio.isChecked = true
            MessageStatus.SEEN -> viewBinding.layoutEditMessage.seenRadio.isChecked = true
            MessageStatus.WAITING -> viewBinding.layoutEditMessage.waitingRadio.isChecked =
                true
            else -> {}
        }
        updateStartTime()
        updateEndTime()
        updatePhoto()
        updateFile()
    }

    override fun updateStartTime() {
        viewBinding.layoutEditMessage.startTimeText.text = presenter.startTime
    }

    override fun updateEndTime() {
        viewBinding.layoutEditMessage.voiceSection.endTimeText.text = presenter.endTime
    }

    override fun updateFile() {
        Glide.with(this)
            .load(presenter.mediaPath)
            .k(R.mipmap.profil_defauld)
            .d()
            .h(c5.j_2.a)
            .into(viewBinding.layoutEditMessage.voiceSection.avatar)
    }

    override fun updatePhoto() {
        Glide.with(this)
            .load(presenter.dateText)
            .k(R.drawable.drawable_null_photo_add)
            .override(100, 100)
            .l()
            .into(viewBinding.layoutEditMessage.photoSection.photoImage)
    }

    override fun openPhoto(
        chatItem: ChatItem,
        messageItem: MessageItem
    ) {
        viewBinding.layoutEditMessage.photoSection.linearLayoutPhotoContent.show()
    }

    override fun openAudio(
        chatItem: ChatItem,
        messageItem: MessageItem
    ) {
        viewBinding.layoutEditMessage.voiceSection.linearLayoutVoiceContent.show()
    }

    override fun openText(
        chatItem: ChatItem,
        messageItem: MessageItem
    ) {
        viewBinding.layoutEditMessage.layoutMessageContent.linearLayoutMessageContent.show()
        viewBinding.layoutEditMessage.layoutMessageContent.editTextMessage.setText(
            messageItem.message.text
        )
    }

    override fun refresh() {
        // The result is set before finish so the caller receives RESULT_OK. The ad step runs after
        // finish is requested.
        setResult(Activity.RESULT_OK)
        finish()
        notifyInterstitial()
    }
    //endregion

    //region BaseActivity
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            when {
                requestCode == MessageActivity.launcher.cameraRequestCode -> {
                    Uri.fromFile(File(photoPath))
                }
                requestCode == MessageActivity.launcher.pickImageRequestCode -> {
                    // The picked image is copied into the app-specific Pictures folder under its
                    // original file name. An existing file with that name is overwritten. On any
                    // failure the error is only logged and presenter.mediaFile keeps its previous
                    // value.
                    data?.data?.let { uri ->
                        try {
                            val fileFrom = File(uri.getFilePathFromUri(this))
                            val filePath =
                                File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileFrom.name)
                            if (!filePath.exists()) {
                                filePath.createNewFile()
                            }
                            filePath.writeBytes(fileFrom.readBytes())

                            presenter.mediaFile = filePath
                        } catch (e: Exception) {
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

    private fun notifyInterstitial() {
        // The ad is shown only if the most recent load in onResume reported success through the
        // resumed flag.
        if (isAdEnabled() && resumed) {
            // The counter is reset and then incremented below, so right after an ad is shown it
            // reads 1. Otherwise it counts the calls since the last ad.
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
        // super handles the back navigation first, and the interstitial step follows.
        super.onBackPressed()
        notifyInterstitial()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        viewBinding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        presenter.selectMatchingItem()

        viewBinding.layoutEditMessage.playButton.setOnClickListener {
            presenter.send()
        }
        viewBinding.layoutEditMessage.pauseButton.setOnClickListener {
            presenter.deleteMessage()
        }

        viewBinding.layoutEditMessage.layoutMessageContent.let {
            val editTextMessage = viewBinding.layoutEditMessage.layoutMessageContent.editTextMessage
            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Every keystroke replaces presenter.messageText with the full current text,
                    // not just the change.
                    presenter.messageText = s.toString()
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }

        viewBinding.layoutEditMessage.recipientButton.setOnClickListener {
            showRecipientDialog()
        }
        viewBinding.layoutEditMessage.photoSection.photoImage.setOnClickListener {
            requestImagePermission()
        }
        viewBinding.layoutEditMessage.voiceSection.avatar.setOnClickListener {
            requestImagePermission()
        }
        viewBinding.layoutEditMessage.scheduleOffButton.setOnClickListener {
            // Both time fields share one picker callback, and pickingEnd tells the presenter which
            // field to fill. Setting the flag after show() still works because onTimeSet only
            // fires on a later user action.
            showTimePicker()
            presenter.pickingEnd = false
        }
        viewBinding.layoutEditMessage.voiceSection.endTimeText.setOnClickListener {
            showTimePicker()
            presenter.pickingEnd = true
        }

        viewBinding.layoutEditMessage.storeSection.storeButton.setOnClickListener {
            "com.example.otherapp".openStore(
                this
            )
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        bannerView?.destroy()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
    }

    /**
     * Only the button that becomes checked updates the status. Unchecked events and views that are
     * not radio buttons are ignored.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked = view.isChecked
            when (view.getId()) {
                R.id.radioButtonDelivered -> if (checked) {
                    presenter.status = MessageStatus.DELIVERED
                }
                R.id.radioButtonSeen -> if (checked) {
                    presenter.status = MessageStatus.SEEN
                }
                R.id.radioButtonSent -> if (checked) {
                    presenter.status = MessageStatus.SENT
                }
                R.id.radioButtonWaiting -> if (checked) {
                    presenter.status = MessageStatus.WAITING
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mediaPlayer != null) mediaPlayer!!.resume()
        // resumed is set by the load callbacks, so it follows the outcome of the latest load, not
        // whether the activity is resumed.
        if (isAdEnabled()) {
            AdManager.loadAdForConfig(
                this, this,
                {
                    resumed = true
                },
                { resumed = false }
            )
        }
    }

    private fun isAdEnabled(): Boolean {
        return true
    }

    //endregion

    //region Dialogs
    private fun showRecipientDialog() {
        ListDialog(
            this,
            DialogProperties<Contact>().also {
                it.title = getString(R.string.coco_who)
                it.items = presenter.selectableItems
                it.cancelable = true
                it.textProvider = { contact -> contact.name.toString() }
                // Picking a contact updates the presenter, the recipient label and the message
                // type before the dialog is dismissed.
                it.onItemClick = { dialog: Dialog, chatModel: Contact ->
                    presenter.selectedItem = chatModel
                    viewBinding.layoutEditMessage.recipientText.text = chatModel.name
                    presenter.toggleMessageType(chatModel)
                    dialog.dismiss()
                }
            }).show()
    }
    //endregion

    //region Callback
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        // The seconds value is passed through unchanged. The presenter applies it to the start or
        // end time according to pickingEnd.
        presenter.onTimeSet(hourOfDay, minute, second)
    }
    //endregion
}
