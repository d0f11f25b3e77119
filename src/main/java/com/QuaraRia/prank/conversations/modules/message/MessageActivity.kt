/*
 * Runs one chat's conversation screen as the view side of a presenter, which is built from the
 * chat item in the launch intent. Buttons and callbacks forward to the presenter, and the
 * presenter answers through the MessageView methods that set the list, the header and the input. A
 * photo is picked from the gallery and copied into app storage, and a voice note comes from the
 * record view; both then ask for a sender before the presenter is called. Call screens are started
 * for a result, and the message and title they return become a call bubble sent as me.
 */
package com.QuaraRia.prank.conversations.modules.message

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityMessageBinding
import app.chat.data.MessageItem
import app.chat.data.MessageType
import app.chat.message.DaggerMessagePresenterComponent
import app.chat.message.MessageAdapter
import app.chat.message.MessageView
import app.chatdata.ChatItem
import app.chatdata.ChatType
import app.dialog.DialogProperties
import app.dialog.ListDialog
import base.BaseActivity
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.calls.CallActivity
import com.QuaraRia.prank.conversations.modules.calls.video.VideoCallActivity
import com.QuaraRia.prank.conversations.modules.chat.EditChatActivity
import com.QuaraRia.prank.conversations.modules.message.realmessage.RealMessageActivity
import com.QuaraRia.prank.conversations.modules.message.realmessage.saveViewAsImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.devlomi.record_view.OnRecordListener
import contact.Contact
import di.AppContextHolder
import extensions.getExtra
import extensions.getFilePathFromUri
import extensions.hide
import extensions.isNotBlankOrNull
import extensions.setVisible
import extensions.showTooltip
import extensions.startMainActivity
import java.io.File
import player.MediaPlayerHelper

/**
 * The conversation of one chat: the user writes both sides of it. The right send button sends as
 * me, the left one as the other side; photos and voice messages ask who sends them. A bubble
 * opens its edit screen; back from a call, a call bubble is added.
 */
class MessageActivity : BaseActivity(), MessageView {

    companion object launcher {
        /**
         * The gallery is started with the storage code and its result read under the pick code,
         * so these are one value; so are the camera and media ones.
         */
        const val storagePermissionCode = 5936
        const val pickImageRequestCode = 5936
        const val REQUEST_STORAGE_PERMISSION_CODE = 5936
        const val REQUEST_PICK_IMAGE = 5936
        const val cameraRequestCode = 1502
        const val mediaPermissionCode = 1502
        const val REQUEST_PERMISSION_CODE = 1502
        const val REQUEST_CAPTURE_IMAGE = 1502
        /**
         * The two call codes differ so that onActivityResult can tell a voice call from a video
         * call when it picks the bubble type.
         */
        private const val CALL_REQUEST_CODE = 7001
        private const val VIDEO_CALL_REQUEST_CODE = 7002

        fun callRequestCode() = CALL_REQUEST_CODE

        /**
         * The chat item goes under the same key that the presenter reads back with getExtra, so
         * the two keys must stay equal.
         */
        fun newIntent(context: Context, chatItem: ChatItem): Intent =
            Intent(context, MessageActivity::class.java).putExtra("EXTRAS_CHAT_ITEM", chatItem)
    }

    /**
     * Inflated on first use, which is setContentView in onCreate; the listeners and the
     * MessageView methods all use this same instance.
     */
    private val viewBinding by lazy { ActivityMessageBinding.inflate(layoutInflater) }

    /**
     * Built on first access, at the latest in onResume through updateHeader, so the intent extra
     * is read then; this activity is passed in as its view.
     */
    private val presenter by lazy {
        DaggerMessagePresenterComponent.builder()
            .appContext(AppContextHolder.appComponent)
            .view(this)
            .chatItem(getExtra<ChatItem>("EXTRAS_CHAT_ITEM"))
            .build()
            .get()
    }

    /**
     * Created on first use; onPause pauses it and onDestroy releases it.
     */
    private val mediaPlayer by lazy { MediaPlayerHelper(this) }

    /**
     * A bubble click opens its edit screen for this chat; play passes the bubble's recordFile, or
     * an empty string when it is null; the third callback pauses playback.
     */
    private val adapter by lazy {
        MessageAdapter(
            { startActivity(EditMessageActivity.createIntent(this, presenter.chatItem, it)) },
            { item, _ -> mediaPlayer.play(item.message.recordFile ?: "") },
            { mediaPlayer.pause() })
    }

    /** The length of the last recording, in milliseconds. */
    private var recordTime = 0L

    /**
     * Only wires the controls; the header is requested in onResume, and the list arrives through
     * setMessages.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        with(viewBinding) {
            recyclerViewConversation.layoutManager = LinearLayoutManager(this@MessageActivity)
            recyclerViewConversation.adapter = adapter
            imageButtonBack.setOnClickListener { onBackPressed() }
            // Appends a fixed character pair at the end of the current text, not at the cursor
            // position.
            emojiButton.setOnClickListener { editTextMessage.text?.append("\uD83D\uDE01") }
            // The right button sends the typed text as OUTGOING_TEXT from meContact.
            imageButtonSendOutGoing.setOnClickListener {
                presenter.sendMessage(editTextMessage.text.toString(), MessageType.OUTGOING_TEXT, presenter.meContact)
            }
            // The left button passes only the text; receiveMessage decides which side sends it.
            imageButtonSendIncoming.setOnClickListener { presenter.receiveMessage(editTextMessage.text.toString()) }
            imageViewMedia.setOnClickListener { openGallery() }
            imageViewAttach.setOnClickListener { openGallery() }
            recordButton.setRecordView(recordView)
            recordView.setOnRecordListener(object : OnRecordListener {
                override fun onStart() {}

                override fun onFinish(recordTime: Long, recordFile: File) {
                    // Set before setRecordFile so that onRecordReady, if called back from it,
                    // reads this recording's length.
                    this@MessageActivity.recordTime = recordTime
                    presenter.setRecordFile(recordFile)
                }
            })
            imageButtonCall.setOnClickListener {
                // The presenter's chat record goes to the call screen, whose result returns to
                // onActivityResult under callRequestCode.
                startActivityForResult(CallActivity.createIntent(this@MessageActivity, presenter.createChatRecord()), callRequestCode())
            }
            imageButtonVideo.setOnClickListener {
                startActivityForResult(VideoCallActivity.createIntent(this@MessageActivity, presenter.createChatRecord()), VIDEO_CALL_REQUEST_CODE)
            }
            imageButtonMore.setOnClickListener { showPopupMenu(it) }
            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // With text the two send buttons show instead of the photo and record buttons.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val hasText = s.isNotBlankOrNull()
                    imageButtonSendOutGoing.setVisible(hasText)
                    imageButtonSendIncoming.setVisible(hasText)
                    recordButton.setVisible(!hasText)
                    imageViewMedia.setVisible(!hasText)
                    imageViewAttach.setVisible(!hasText)
                    // Also fires when clearMessageInput empties the field, which brings the photo
                    // and record buttons back.
                    presenter.onInputChanged(s)
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the screens this one starts, so the header
        // is set again each time.
        presenter.updateHeader()
    }

    /** Back starts the hub again, as the screens that return to it do, so its chats tab shows this chat's news. */
    override fun onBackPressed() {
        startMainActivity()
        // Finishing removes this screen, so it does not stay under the newly started hub.
        finish()
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    private fun showPopupMenu(anchor: View) {
        val popup = PopupMenu(this, anchor)
        popup.inflate(R.menu.options_menu_message)
        // A new PopupMenu is built on every click, so the second item's check mark is read fresh
        // from isRealMode each time.
        popup.menu.getItem(1).isChecked = presenter.isRealMode
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.call -> viewBinding.imageButtonCall.performClick()
                // The menu does not toggle the check itself: the flag is flipped from the old
                // check state and is shown the next time the menu opens.
                R.id.realMode -> presenter.isRealMode = !item.isChecked
                R.id.automaticReply -> startActivity(RealMessageActivity.newIntent(this, presenter.chatItem))
                // All three chat and wallpaper items open the same edit screen.
                R.id.editChat, R.id.changeWallPaper, R.id.resetDefaultWallpaper ->
                    startActivity(EditChatActivity.createIntent(this, presenter.chatItem))
                R.id.shareScreen -> saveViewAsImage(viewBinding.root)
                else -> return@setOnMenuItemClickListener false
            }
            // Handled items return true; unknown ids return false above and leave the click to the
            // default handling.
            true
        }
        popup.show()
    }

    private fun openGallery() {
        // Without the permission nothing starts here; a grant reported under storagePermissionCode
        // reopens the gallery from onRequestPermissionsResult.
        if (hasStoragePermission()) {
            startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), storagePermissionCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only a grant of the first requested permission reopens the gallery; an empty result
        // gives null from firstOrNull, and nothing happens.
        if (requestCode == storagePermissionCode && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) openGallery()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A screen that returns anything but RESULT_OK adds nothing, neither a photo nor a call
        // bubble.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            pickImageRequestCode -> data?.data?.let { uri ->
                try {
                    // The picked image is copied into the app's own pictures, under its name.
                    val picked = File(uri.getFilePathFromUri(this))
                    // Keeping the picked name means that picking the same file again overwrites
                    // the earlier copy in the app's pictures folder.
                    val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), picked.name)
                    file.writeBytes(picked.readBytes())
                    // The message waits for the sender choice: meContact gives OUTGOING_PHOTO, and
                    // any other contact gives INCOMING_PHOTO.
                    chooseSender { presenter.sendPhotoMessage(file.path, typeFor(it, MessageType.OUTGOING_PHOTO, MessageType.INCOMING_PHOTO), it) }
                } catch (e: Exception) {
                    // A failure in resolving, reading or writing is only logged, and no message is
                    // sent.
                    Log.d("MessageActivity", e.message.toString())
                }
            }
            // Missing extras become empty strings; the bubble always goes from meContact, typed as
            // a video call or a voice call by the request code.
            callRequestCode(), VIDEO_CALL_REQUEST_CODE -> presenter.sendCallMessage(
                data?.getStringExtra("EXTRAS_CALL_MESSAGE") ?: "",
                data?.getStringExtra("EXTRAS_CALL_TITLE") ?: "",
                if (requestCode == VIDEO_CALL_REQUEST_CODE) MessageType.OUTGOING_VIDEO_CALL else MessageType.OUTGOING_VOICE_CALL,
                presenter.meContact
            )
        }
    }

    /**
     * Only ids are compared: a contact whose id equals meContact's gives the outgoing type, and
     * any other contact gives the incoming one.
     */
    private fun typeFor(contact: Contact, outgoing: MessageType, incoming: MessageType) =
        if (contact.id == presenter.meContact.id) outgoing else incoming

    /** Asks who sends: me, my friend or, in a group, one of its members. */
    private fun chooseSender(contacts: List<Contact> = presenter.contacts, onChosen: (Contact) -> Unit) {
        // The list defaults to all of the presenter's contacts; the dialog is dismissed before
        // onChosen runs with the tapped contact.
        ListDialog(this, DialogProperties<Contact>().also {
            it.title = getString(R.string.coco_who)
            it.items = contacts
            // A contact with a null name shows as the text "null".
            it.textProvider = { contact -> contact.name.toString() }
            it.onItemClick = { dialog, contact ->
                dialog.dismiss()
                onChosen(contact)
            }
        }).show()
    }

    //region MessageView
    override fun showEmptyState() {
        Toast.makeText(this, getString(R.string.no_automatic_reply), Toast.LENGTH_SHORT).show()
    }

    override fun setMessages(messages: List<MessageItem>) {
        adapter.setItems(messages)
        // Scrolls to the newest bubble after each load; an empty list is skipped, since size - 1
        // would be -1.
        if (messages.isNotEmpty()) viewBinding.recyclerViewConversation.scrollToPosition(messages.size - 1)
    }

    override fun setHeader(name: String, status: String, photo: String, wallpaper: String, chatItem: ChatItem) {
        viewBinding.textViewName.text = name
        viewBinding.textViewOnlineStatus.text = status
        // The status line is hidden when the status is blank.
        viewBinding.textViewOnlineStatus.setVisible(status.isNotBlankOrNull())
        // Both images are cached on disk by Glide; the profile placeholder shows while the photo
        // loads.
        Glide.with(this).load(photo).placeholder(R.mipmap.profil_defauld).circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBinding.shapeableImageViewProfilePic)
        Glide.with(this).load(wallpaper).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewBinding.imageViewWallpaper)
        // Group chats hide both call buttons; nothing here shows them again, so other chat types
        // leave them as they were.
        if (chatItem.chat.chatType == ChatType.GROUP) {
            viewBinding.imageButtonCall.hide()
            viewBinding.imageButtonVideo.hide()
        }
    }

    override fun clearMessageInput() {
        viewBinding.editTextMessage.setText("")
    }

    override fun onRecordReady() {
        // The length is cut to whole seconds, then split into minutes and seconds, e.g. 75000 ms
        // gives 75 s and "01:15", and 999 ms gives "00:00".
        val seconds = recordTime / 1000
        chooseSender {
            presenter.sendVoiceMessage(typeFor(it, MessageType.OUTGOING_AUDIO, MessageType.INCOMING_AUDIO), it,
                presenter.recordFilePath, String.format("%02d:%02d", seconds / 60, seconds % 60), recordTime)
        }
    }

    override fun showGroupMessageBlocked() {
        val text = viewBinding.editTextMessage.text.toString()
        // The text is read before the dialog opens, and me is left out of the choices, so the text
        // always goes as INCOMING_TEXT from another member.
        chooseSender(presenter.contacts.filter { it.id != presenter.meContact.id }) {
            presenter.sendMessage(text, MessageType.INCOMING_TEXT, it)
        }
    }

    override fun showSettingsTip() {
        // Points a tap target at the left send button, with an empty description and a target
        // click that does nothing.
        showTooltip(viewBinding.imageButtonSendIncoming, this, getString(R.string.send_as_other_side_tip), "") {}
    }

    // The list is reloaded right after a send; nothing else changes on this screen.
    override fun notifyMessageSent() {}
    //endregion
}
