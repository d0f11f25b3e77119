/*
 * Runs a chat screen that shows a conversation's messages and header and lets the user type text,
 * attach a gallery photo, start a call, open chat editing, and save a screenshot. The activity
 * builds a presenter from the chat item in its launch intent and forwards user actions to it,
 * while the presenter calls back through the ChatView methods (showMessages, updateChatHeader,
 * clearInput and the group dialogs) to update the views. Typing swaps the media and attach icons
 * for the send button, and clearing the text swaps them back. Photo picking checks a storage
 * permission first, opens the gallery, then copies the picked file into app storage before handing
 * it to the presenter. A top-level Context extension renders any view into a JPEG in the shared
 * pictures collection.
 */
package com.QuaraRia.prank.conversations.modules.message.realmessage

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.PopupMenu
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.calls.CallActivity
import com.QuaraRia.prank.conversations.modules.chat.EditChatActivity
import com.QuaraRia.prank.conversations.modules.message.MessageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import di.AppContextHolder
import base.BaseActivity
import app.binding.ActivityMessageBinding
import app.chat.data.MessageType
import app.chat.data.RealMessage
import app.chatdata.ChatItem
import app.chatdata.ChatType
import contact.Contact
import app.dialog.DialogProperties
import app.dialog.ListDialog
import chat.DaggerChatPresenterFactory
import chat.ChatView
import chat.MessageAdapter
import extensions.getExtra
import extensions.getFilePathFromUri
import extensions.hide
import extensions.isNotBlankOrNull
import extensions.isVisible
import extensions.setVisible
import extensions.show
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

class RealMessageActivity : BaseActivity(), ChatView {

    /**
     * Inflated lazily on first access; onCreate touches it first through setContentView, so every
     * later view lookup uses this same inflated hierarchy.
     */
    private val viewBinding by lazy { ActivityMessageBinding.inflate(layoutInflater) }

    private var imagePath: String? = null

    /**
     * Built on first use, reading the ChatItem extra under the same "EXTRAS_CHAT_ITEM" key that
     * newIntent writes, so the activity must be started with that extra present.
     */
    private val presenter by lazy {
        DaggerChatPresenterFactory
            .builder()
            .setDataBaseHelper(AppContextHolder.appComponent)
            .setView(this)
            .setChatItem(getExtra<ChatItem>("EXTRAS_CHAT_ITEM"))
            .build()
            .get()
    }

    /**
     * Each callback from the adapter is passed straight to presenter.saveMessage, so the presenter
     * is created by then at the latest.
     */
    private val adapter by lazy { MessageAdapter { presenter.saveMessage(it) } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        // The wallpaper image and record button start hidden; the header update later only loads
        // an image into the wallpaper view and does not show it.
        viewBinding.imageViewWallpaper.hide()
        viewBinding.recordButton.hide()
        with(viewBinding) {
            recyclerViewConversation.layoutManager = LinearLayoutManager(this@RealMessageActivity)
            recyclerViewConversation.setHasFixedSize(true)
            recyclerViewConversation.adapter = adapter
            emojiButton.setOnClickListener {
                editTextMessage.requestFocus()
                // Editable.append adds the fixed emoji at the end of the text, not at the cursor,
                // and fires the text watcher below like typed input.
                editTextMessage.text?.append("\uD83D\uDE01")
            }
            imageButtonBack.setOnClickListener { onBackPressed() }
            imageButtonCall.setOnClickListener {
                startActivityForResult(
                    CallActivity.newIntent(
                        this@RealMessageActivity,
                        presenter.getCallTarget()
                    ), MessageActivity.callRequestCode()
                )
            }
            imageButtonVideo.setOnClickListener {
                startActivity(
                    EditChatActivity.createIntent(
                        this@RealMessageActivity,
                        presenter.getChatItem()
                    )
                )
            }
            relativeLayoutNameContainer.setOnClickListener {
                startActivity(
                    EditChatActivity.createIntent(
                        this@RealMessageActivity,
                        presenter.getChatItem()
                    )
                )
            }
            relativeLayoutProfilePicContainer.setOnClickListener {
                startActivity(
                    EditChatActivity.createIntent(
                        this@RealMessageActivity,
                        presenter.getChatItem()
                    )
                )
            }
            // Only the incoming send button is wired, so every typed message goes through
            // presenter.sendTextMessage from that button.
            imageButtonSendOutGoing.hide()
            imageButtonSendIncoming.setOnClickListener { presenter.sendTextMessage(editTextMessage.text.toString()) }
            imageViewMedia.setOnClickListener {
                // Media and attach buttons both run the same permission check, which opens the
                // gallery once access is granted.
                checkStoragePermission()
            }
            imageViewAttach.setOnClickListener {
                checkStoragePermission()
            }

            editTextMessage.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Non-blank text slides the media and attach icons out only if they are still
                    // visible, so repeated keystrokes don't restart the animation; blank text
                    // restores them through clearInput.
                    if (editTextMessage.text.isNotBlankOrNull()) {
                        if (imageViewMedia.isVisible()) {
                            coco_slideToRight(imageViewMedia)
                            coco_slideToRight(imageViewAttach)
                        }
                        showSendButton()
                    } else {
                        clearInput()
                    }
                }
            })

            imageButtonMore.setOnClickListener { showPopupMenu(it) }
        }
        // Called after all listeners are set so the header is filled for the loaded chat.
        presenter.refreshHeader()
    }

    private fun showPopupMenu(anchor: View) {
        val popup = PopupMenu(this@RealMessageActivity, anchor)
        popup.inflate(R.menu.options_menu_message)
        val menu: Menu = popup.menu
        // Index 1 is assumed to be the real-mode entry of options_menu_message; its check mark
        // mirrors presenter.isRealMode() each time the menu opens.
        val item = menu.getItem(1)
        item.isChecked = presenter.isRealMode()
        popup.setOnMenuItemClickListener { item ->
            val itemId: Int = item.itemId
            when (itemId) {
                R.id.call -> {
                    startActivity(
                        CallActivity.newIntent(
                            this@RealMessageActivity,
                            presenter.getCallTarget()
                        )
                    )
                    true
                }
                R.id.editChat -> {
                    startActivity(
                        EditChatActivity.createIntent(
                            this@RealMessageActivity,
                            presenter.getChatItem()
                        )
                    )
                    true
                }
                R.id.realMode -> {
                    // Passes the opposite of the current check state, so one tap toggles real
                    // mode; the check mark is refreshed from the presenter the next time the menu
                    // is built.
                    presenter.setRealMode(!item.isChecked)
                    true
                }
                // Consumes the click with no action.
                R.id.automaticReply -> {
                    true
                }
                R.id.changeWallPaper -> {
                    startActivity(
                        EditChatActivity.createIntent(
                            this@RealMessageActivity,
                            presenter.getChatItem()
                        )
                    )
                    true
                }
                R.id.resetDefaultWallpaper -> {
                    startActivity(
                        EditChatActivity.createIntent(
                            this@RealMessageActivity,
                            presenter.getChatItem()
                        )
                    )
                    true
                }
                R.id.shareScreen -> {
                    // Captures the whole root layout as currently drawn, including the header and
                    // input bar.
                    saveViewAsImage(viewBinding.root)
                    true
                }
                else -> super.onContextItemSelected(item)
            }
        }
        popup.show()
    }

    override fun showMessages(realMessages: List<RealMessage>) {
        adapter.setMessages(realMessages)
        // Scrolls to the last index only when there are at least two messages; for example 5
        // messages scroll to position 4, while a single message stays at the top.
        if (realMessages.size > 1) viewBinding.recyclerViewConversation.layoutManager?.scrollToPosition(realMessages.size - 1)

    }

    override fun updateChatHeader(
        chatName: String,
        chatstatus: String,
        photo: String,
        wallPaperPhoto: String,
        chatItem: ChatItem
    ) {
        viewBinding.textViewName.text = chatName
        viewBinding.textViewOnlineStatus.text = chatstatus
        // The status line is hidden when the status is blank or null, so an empty status leaves no
        // gap.
        viewBinding.textViewOnlineStatus.setVisible(chatstatus.isNotBlankOrNull())


        val diskCacheStrategy = DiskCacheStrategy.ALL
        // DiskCacheStrategy.ALL lets Glide cache both the source image and the circle-cropped
        // result; the placeholder shows while loading and stays when the load fails.
        Glide
            .with(this@RealMessageActivity)
            .load(photo)
            .placeholder(R.mipmap.profil_defauld).circleCrop()
            .diskCacheStrategy(diskCacheStrategy)
            .into(viewBinding.shapeableImageViewProfilePic)

        Glide
            .with(this@RealMessageActivity)
            .load(wallPaperPhoto)
            .placeholder(R.drawable.drawable_transparent).diskCacheStrategy(diskCacheStrategy)
            .into(viewBinding.imageViewWallpaper)

        // Group chats lose the video and call buttons; nothing here shows them again if the same
        // activity later gets a non-group item.
        if (chatItem.chat.chatType == ChatType.GROUP) {
            viewBinding.imageButtonVideo.hide()
            viewBinding.imageButtonCall.hide()
        }
    }

    override fun clearMessageInput() {
        viewBinding.editTextMessage.setText("")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CAPTURE_FILE) {
                // Reached with the value 1502, which REQUEST_PERMISSION_FALLBACK shares.
                Uri.fromFile(File(imagePath))
            } else if (requestCode == REQUEST_PICK_IMAGE) {
                val pickedUri = intent?.data
                if (pickedUri != null) {
                    try {
                        val file = File(pickedUri.getFilePathFromUri(this))
                        // Copies into the app-specific Pictures folder under the source file's
                        // name; a file with the same name is overwritten by writeBytes, and
                        // readBytes loads the whole image into memory.
                        val copiedFile = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), file.name)
                        if (!copiedFile.exists()) {
                            copiedFile.createNewFile()
                        }
                        copiedFile.writeBytes(file.readBytes())
                        presenter.onPhotoPicked(copiedFile)
                    } catch (e: Exception) {
                        // Any failure resolving the path, reading or writing is only logged, and
                        // the presenter is not told about the photo.
                        Log.d("MessageActivity", e.message.toString())
                    }


                }

            } else if (requestCode == 1234) {
                presenter.refreshHeader()
            }
        }
    }

    fun coco_slideToRight(view: View) {
        // Moves the view right by twice its width from its current spot; with a 48 px wide icon it
        // travels 96 px over 200 ms.
        val animate = TranslateAnimation(
            0f, 0f + view.width * 2, 0f, 0f
        )
        animate.duration = 200
        animate.fillAfter = false
        view.startAnimation(animate)
        // Visibility changes at once, not when the animation ends; INVISIBLE keeps the view's
        // layout space, and fillAfter false leaves no lasting offset.
        view.visibility = View.INVISIBLE
    }


    fun showSendButton() {
        viewBinding.imageViewMedia.hide()
        viewBinding.imageViewAttach.hide()
        viewBinding.recordButton.hide()
        viewBinding.imageButtonSendIncoming.show()
        viewBinding.imageButtonSendOutGoing.hide()
        // Also forwards the current text to the presenter on each change while it is non-blank.
        presenter.onTextChanged(viewBinding.editTextMessage.text)
    }


    private fun checkStoragePermission() {
        val androidTIRAMISU = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
        // Asks for a permission only when neither READ_EXTERNAL_STORAGE nor READ_MEDIA_IMAGES is
        // granted; which one is requested depends on whether the device runs Android 13 (TIRAMISU)
        // or later.
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(if (androidTIRAMISU) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE),
                REQUEST_READ_STORAGE
            )
        } else {
            // Permission is already available, you can start accessing the gallery
            openGallery()
        }
    }

    private fun openGallery() {
        val pickImageIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(pickImageIntent, REQUEST_READ_STORAGE)

    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Both request codes are handled the same way: a granted first result opens the gallery,
        // while a denial or an empty result array shows the denial toast.
        if (requestCode == REQUEST_READ_STORAGE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                openGallery()
            } else {
                // Handle the case where the permission is denied
                Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT).show()
            }
        } else if (requestCode == REQUEST_PERMISSION_FALLBACK) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
            ) openGallery()
            else {
                Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    fun slideToLeft(view: View) {
        // Starts from the view's x position, so the offset depends on where the view sits in its
        // parent, then moves left by twice its width over 500 ms.
        val animate = TranslateAnimation(
            view.x, view.x - view.width * 2, 0f, 0f
        )
        animate.duration = 500
        animate.fillAfter = false
        view.startAnimation(animate)
        view.visibility = View.VISIBLE
    }

    override fun clearInput() {
        // Restores the empty-input state: media and attach icons visible, record and both send
        // buttons hidden.
        viewBinding.imageViewMedia.show()
        viewBinding.imageViewAttach.show()
        viewBinding.recordButton.hide()
        viewBinding.imageButtonSendOutGoing.hide()
        viewBinding.imageButtonSendIncoming.hide()
    }

    override fun onResume() {
        super.onResume()
    }


    override fun showFirstMessageTip() {
    }

    override fun showGroupPhotoNotAllowed() {

        // Asks which group contact a pending photo is sent as; the list comes from
        // presenter.getGroupContacts() and the dialog can be dismissed without choosing.
        val dialog = DialogProperties<Contact>().also {
            it.title = getString(R.string.coco_who)
            it.items = presenter.getGroupContacts()
            it.isCancelable = true
            it.textProvider = { item -> item.name.toString() }
            it.onItemClick = { dialogInterface, item ->
                dialogInterface.dismiss()
                if (item.id == -2) {
                    // An entry whose id is -2 is sent as presenter.getMyContact(); any other entry
                    // is used as the sender itself, both as INCOMING_PHOTO.
                    presenter.sendPhotoMessage(
                        presenter.getPendingPhoto(),
                        MessageType.INCOMING_PHOTO,
                        presenter.getMyContact()
                    )
                } else
                    presenter.sendPhotoMessage(
                        presenter.getPendingPhoto(),
                        MessageType.INCOMING_PHOTO,
                        item
                    )
            }
        }
        ListDialog(this, dialog).show()
    }

    override fun showGroupMessageNotAllowed() {
        // Same sender choice as for photos, but inserts the text currently in the input field as
        // INCOMING_TEXT.
        val dialog = DialogProperties<Contact>().also {
            it.title = getString(R.string.coco_who)
            it.items = presenter.getGroupContacts()
            it.isCancelable = true
            it.textProvider = { item -> item.name.toString() }
            it.onItemClick = { dialogInterface, item ->
                dialogInterface.dismiss()
                if (item.id == -2) {
                    // The text is read when the item is clicked, not when the dialog opens, so
                    // edits made in between are included.
                    presenter.insertMessage(
                        viewBinding.editTextMessage.text.toString(),
                        MessageType.INCOMING_TEXT,
                        presenter.getMyContact()
                    )
                } else
                    presenter.insertMessage(
                        viewBinding.editTextMessage.text.toString(),
                        MessageType.INCOMING_TEXT,
                        item
                    )
            }
        }
        ListDialog(this, dialog).show()
    }

    companion object {

        /**
         * The four codes share two values: 1502 for the fallback and capture codes, 5936 for pick
         * image and read storage, so each pair is handled by whichever branch is checked first.
         */
        private const val REQUEST_PERMISSION_FALLBACK = 1502
        private const val REQUEST_PICK_IMAGE = 5936
        private const val REQUEST_CAPTURE_FILE = 1502
        private const val REQUEST_READ_STORAGE = 5936


        /**
         * The extra key matches the one the presenter builder reads through getExtra.
         */
        fun newIntent(context: Context, chatItem: ChatItem) =
            Intent(context, RealMessageActivity::class.java).putExtra("EXTRAS_CHAT_ITEM", chatItem)
    }
}

/**
 * Saves the view, as drawn now, as a JPEG in the pictures (the "share screen" of the conversation
 * screens).
 */
fun Context.saveViewAsImage(view: View) {
    // Uses the measured size, so the view must already be laid out; a zero width or height makes
    // createBitmap throw IllegalArgumentException.
    val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    view.draw(canvas)

    // The millisecond timestamp keeps file names from repeating across saves.
    val filename = getString(R.string.coco_app_name) + "_" + System.currentTimeMillis() + ".jpg"

    var outputStream: OutputStream? = null
    // From Android 10 (Q) the image is inserted through MediaStore under a relative Pictures path;
    // earlier versions write directly into the public Pictures folder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.contentResolver?.also { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            // Stays null when the insert returns no URI, which skips both the write and the toast
            // below.
            outputStream = imageUri?.let { resolver.openOutputStream(it) }
        }
    } else {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val image = File(dir, filename)
        outputStream = FileOutputStream(image)
    }
    outputStream?.use {
        // JPEG has no alpha channel, so transparent areas of the view are not kept; quality 100
        // gives the least compression, and use closes the stream afterwards.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        Toast.makeText(this, "Captured View and saved to Gallery" , Toast.LENGTH_SHORT).show()
    }
}
