/*
 * Builds a new fake chat before it is saved: it shows the single or group layout for the chat type
 * passed in the intent, and collects the name, last-seen mode and time, custom status, profile
 * photo, wallpaper and group members with their colours. All state lives in a presenter created
 * through Dagger with this activity as its ChatSettingsView, so user actions go to the presenter
 * and it answers through the show/hide methods here. Flags such as isPrimaryPhotoTarget and
 * selectedContact are set on the presenter before an image picker opens, because each picker
 * result carries only the picked file or URI.
 */
package com.QuaraRia.prank.conversations.modules.chat

import app.ads.AdManager
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import di.AppContextHolder
import base.BaseActivity
import app.chatdata.ChatType
import app.chatdata.LastSeenType
import app.chat.ChatSettingsView
import app.chat.ContactListAdapter
import chatsetup.DaggerChatComponent
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.message.MessageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.thebluealliance.spectrum.SpectrumDialog
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import contact.Contact
import app.binding.ActivityNewChatBinding
import extensions.StatusType
import extensions.getExtra
import extensions.getFilePathFromUri
import extensions.hide
import extensions.isNotBlankOrNull
import extensions.isNullOrPlaceholder
import extensions.show
import extensions.showConfigDialog
import extensions.showTip
import extensions.startMainActivity
import imagepicker.ImagePicker
import app.chat.data.MessageType
import store.openStore
import java.io.File
import java.util.Calendar

class NewChatActivity : BaseActivity(), ChatSettingsView, TimePickerDialog.OnTimeSetListener {

    /**
     * Inflated on first access; onCreate's setContentView is that first use, so every later
     * binding access reuses the same view tree.
     */
    private val binding by lazy { ActivityNewChatBinding.inflate(layoutInflater) }
    /**
     * The four lambdas go to the adapter in constructor order: edit name, change colour, remove,
     * and change photo. The photo callback stores the contact on the presenter before the gallery
     * opens, because pickImageLauncher's result only passes the image URI.
     */
    private val contactAdapter by lazy {
        ContactListAdapter(
            {
                showEditContactDialog(it)
            }, {
                showContactColorPicker(it)
            }, {
                presenterInstance.removeContact(it)
            }, {
                presenterInstance.selectedContact = it
                pickImageFromGallery()
            }
        )
    }
    /**
     * Written only by the ad-load callbacks in onResume and read by showAdIfLoaded.
     */
    private var adLoaded = false
    private var pendingPhotoPath: String? = null
    /**
     * Built on first access, which happens in onCreate through showChatTypeView. The chat type is
     * read under the same key that newIntent writes and falls back to SINGLE when the extra is
     * absent.
     */
    private val presenterInstance by lazy {
        DaggerChatComponent.builder()
            .setDatabaseHelper(AppContextHolder.appComponent)
            .setView(this)
            .setChatType(getExtra("EXTRAS_CHAT_TYPE") ?: ChatType.SINGLE)
            .build()
            .get()
    }

    /**
     * The presenter updates its time first, and lastSeenText is then read back from it, so the
     * label shows the formatted new value. Swapping the two lines would show the old text.
     */
    override fun onTimeSet(view: TimePickerDialog?, hourOfDay: Int, minute: Int, second: Int) {
        presenterInstance.updateLastSeenTime(hourOfDay, minute, second)
        binding.addContent.timeText.text = presenterInstance.lastSeenText
    }
    /**
     * Tapping the tip does the same as tapping the profile photo: it marks the profile picture as
     * the target and then goes through the permission check.
     */
    override fun showPhotoTip() {
        binding.addContent.profilePhoto.showTip(
            this,
            getString(R.string.click_here_to_change_photo),
            "",
        ) {
            presenterInstance.isPrimaryPhotoTarget = true
            checkStoragePermission()
        }
    }
    override fun showAddMemberTip() {
        binding.addContent.addMemberLayout.showTip(
            this,
            getString(R.string.coco_add_group_user),
            ""
        ) { showNameDialog() }
    }
    /**
     * A member can be added only after the chat has a display name. Otherwise an error dialog is
     * shown. A non-blank member name leads on to the colour picker, where the contact is actually
     * created. Blank input only shows a toast.
     */
    private fun showNameDialog() {
        when {
            presenterInstance.displayName.isNullOrPlaceholder() -> showConfigDialog {
                type = StatusType.ERROR
                message = getString(R.string.coco_enter_name_warning)
            }
            else -> showConfigDialog {
                title = resources.getString(R.string.coco_dialog_pick_user_name)
                hint = resources.getString(R.string.coco_name)
                inputEnabled = true
                positiveText = resources.getString(R.string.coco_save)
                onInputConfirm = {
                    when {
                        it.isNotBlankOrNull() -> {
                            showGroupColorPicker(it.toString())
                        }
                        else -> Toast.makeText(
                            this@NewChatActivity,
                            resources.getString(R.string.coco_enter_name_warning),
                            Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
    override fun showContacts(contacts: List<Contact>) {
        contactAdapter.setContacts(contacts)
    }
    /**
     * Navigation to the main screen comes first; the ad, if one has loaded, is then shown over
     * this activity.
     */
    override fun showSavedChat() {
        startMainActivity()
        showAdIfLoaded()
    }
    /**
     * adLoaded is set by the ad-load callbacks in onResume, not by any permission result,
     * so the ad is shown only after a successful load.
     */
    private fun showAdIfLoaded() {
        if (isAdEnabled() && adLoaded) {
            AdManager.showAdForConfig(
                this, this, onAdClosed = { }, onAdShow = { })
        }
    }
    override fun showTimePicker() = binding.addContent.editTimeLayout.show()
    /**
     * Loads into the wallpaper view. Using applicationContext ties the Glide request to the
     * application lifecycle rather than to this activity.
     */
    override fun showPhoto(path: String) {
        Glide.with(applicationContext)
            .load(path)
            .placeholder(R.drawable.drawable_message_wallpaper_light)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.addContent.wallPaper)
    }
    /**
     * Both chat views reset the name field to the default name and leave exactly one of the single
     * and group layouts visible.
     */
    override fun showSingleChatView() {
        binding.addContent.nameInput.setText(getString(R.string.coco_default_user_name))
        binding.addContent.singleChatLayout.show()
        binding.addContent.groupChatLayout.hide()
    }
    override fun showGroupChatView() {
        binding.addContent.nameInput.setText(getString(R.string.coco_default_user_name))
        binding.addContent.singleChatLayout.hide()
        binding.addContent.groupChatLayout.show()
    }
    override fun hideTimePicker() = binding.addContent.editTimeLayout.hide()
    /**
     * Loads into the profile photo as a circle, using the default avatar until the image arrives.
     */
    override fun showNewPhoto(path: String) {
        Glide.with(applicationContext)
            .load(path)
            .placeholder(R.mipmap.profil_defauld)
            .circleCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.addContent.profilePhoto)
    }
    override fun showCustomTimePicker() = binding.addContent.lastCustomInputLayout.show()
    /**
     * Opens a 24-hour time picker preset to the current hour and minute. The chosen time comes
     * back through onTimeSet, because this activity is passed as the listener.
     */
    override fun refreshChatView() {
        with(Calendar.getInstance()) {
            TimePickerDialog.newInstance(
                this@NewChatActivity,
                get(Calendar.HOUR_OF_DAY),
                get(Calendar.MINUTE),
                true
            ).run {
                setAccentColor(this@NewChatActivity.resources.getColor(R.color.colorPrimary))
                setTitle(this@NewChatActivity.resources.getString(R.string.coco_posted_at))
                show(supportFragmentManager, "Timepickerdialog")
            }
        }
    }
    override fun showLastSeenSummary() = binding.addContent.lastCustomInputLayout.hide()
    /**
     * Only RESULT_OK results are handled. For a picked image, the file behind the URI is copied
     * into the app's external Pictures directory under its original name. For example, a picked
     * IMG_1.jpg becomes Pictures/IMG_1.jpg there, and that copy is handed to the presenter.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when {
                requestCode == MessageActivity.REQUEST_CAPTURE_IMAGE -> Uri.fromFile(File(pendingPhotoPath))
                requestCode == MessageActivity.REQUEST_PICK_IMAGE -> data?.data?.let {
                    try {
                        val originFile = File(getFilePathFromUri(it, this))
                        val targetFile =
                            File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), originFile.name)
                        if (!targetFile.exists())
                            targetFile.createNewFile()
                        // The whole source file is read into memory, and any existing copy with
                        // the same name is overwritten. Any failure in this block is only logged,
                        // so the user sees no change.
                        targetFile.writeBytes(originFile.readBytes())
                        presenterInstance.onPhotoFileChosen(targetFile)
                    } catch (e: Exception) {
                        Log.d("NewChatActivity", e.message.toString())
                    }
                }
            }
        }
    }
    /**
     * The draft chat is deleted through the presenter before leaving, so backing out does not keep
     * a half-built chat.
     */
    override fun onBackPressed() {
        presenterInstance.deleteChat()
        startMainActivity()
        finish()
        super.onBackPressed()
    }
    /**
     * Views, the adapter and click listeners are wired before showChatTypeView builds the
     * presenter, so its first callbacks find fully set-up views. The wallpaper and profile clicks
     * differ only in the target flag they set before the permission check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.addContent.usersRecycler.setHasFixedSize(true)
        binding.addContent.usersRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.addContent.usersRecycler.adapter = contactAdapter
        binding.toolbar.backButton.setOnClickListener { onBackPressed() }
        binding.addContent.wallPaper.setOnClickListener {
            presenterInstance.isPrimaryPhotoTarget = false
            checkStoragePermission()
        }
        binding.addContent.profilePhoto.setOnClickListener {
            presenterInstance.isPrimaryPhotoTarget = true
            checkStoragePermission()
        }
        binding.addContent.saveButton.setOnClickListener { savePendingChat() }
        binding.addContent.editTimeButton.setOnClickListener { presenterInstance.requestRefresh() }
        binding.addContent.addMemberLayout.setOnClickListener { showNameDialog() }
        presenterInstance.showChatTypeView()
        // The banner calls the openStore extension on a fixed package-id string.
        binding.addContent.bannerLayout.root.setOnClickListener {
            "com.example.instaprank.pranksta".openStore(this)
        }
    }
    /**
     * A request is made only when both permissions are missing; if either is granted, the picker
     * opens at once. On API 33 and above READ_MEDIA_IMAGES is requested, and on older versions
     * READ_EXTERNAL_STORAGE. The answer arrives in onRequestPermissionsResult.
     */
    private fun checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(applicationContext, READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(applicationContext, READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) READ_MEDIA_IMAGES else READ_EXTERNAL_STORAGE),
                MessageActivity.REQUEST_STORAGE_PERMISSION_CODE
            )
        } else {
            openImagePicker()
        }
    }
    /**
     * Opens the system picker over external images, using REQUEST_STORAGE_PERMISSION_CODE as the
     * request code; the result is delivered to onActivityResult.
     */
    private fun openImagePicker() {
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(intent, MessageActivity.REQUEST_STORAGE_PERMISSION_CODE)
    }
    /**
     * Used only for contact photos. When hasStoragePermission is false, it returns without
     * prompting. The ImagePicker intent is launched through pickImageLauncher rather than
     * startActivityForResult.
     */
    private fun pickImageFromGallery() {
        if (hasStoragePermission()) {
            ImagePicker.with(this)
                .galleryOnly() // User can only select image from Galley
                .createIntent {
                    pickImageLauncher.launch(it)
                }
        }
    }
    /**
     * Returns true, so whether an ad loads or shows depends only on the ad callbacks and adLoaded.
     */
    private fun isAdEnabled(): Boolean {
        return true
    }
    /**
     * Form values are copied to the presenter before validation, and the message type is always
     * INCOMING_TEXT. The name is trimmed first, so surrounding spaces are not stored.
     * saveAndRefresh runs only when the name passes isNullOrPlaceholder.
     */
    private fun savePendingChat() {
        presenterInstance.displayName = binding.addContent.nameInput.text.toString().trim()
        presenterInstance.messageType = MessageType.INCOMING_TEXT
        presenterInstance.lastSeenText = binding.addContent.timeText.text.toString()
        presenterInstance.statusText = binding.addContent.lastSeenCustomInput.text.toString()
        when {
            presenterInstance.displayName.isNullOrPlaceholder() -> showConfigDialog {
                type = StatusType.ERROR
                message = getString(R.string.coco_enter_name_warning)
            }
            else -> {
                presenterInstance.saveAndRefresh()
            }
        }
    }
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires. An OK result sends the URI
     * string to the presenter, an ImagePicker error shows its message, and any other code such as
     * a cancel is ignored.
     */
    private val pickImageLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val resultCode = result.resultCode
        val data = result.data
        when (resultCode) {
            Activity.RESULT_OK -> {
                val fileUri = data?.data
                presenterInstance.updateContactPhoto(fileUri!!.toString())
            }
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(this, ImagePicker.getError(data), Toast.LENGTH_SHORT).show()
            }
            else -> {
            }
        }
    }
    /**
     * The picker starts on the colour parsed from the literal. Because it does not dismiss on
     * selection, positiveResult is true only when the user confirms. The colour is stored without
     * a '#'; for example, the preset ARGB value becomes "ffe51c23" through toHexString.
     */
    private fun showGroupColorPicker(name: String) {
        SpectrumDialog.Builder(this)
            .setColors(R.array.colori_gruppi_utenti)
            .setSelectedColor(Color.parseColor("#ffe51c23"))
            .setDismissOnColorSelected(false)
            .setOutlineWidth(2)
            .setOnColorSelectedListener { positiveResult, color ->
                if (positiveResult) presenterInstance.addContact(name, Integer.toHexString(color), "")
            }
            .build()
            .show(supportFragmentManager, "SpectrumDialog")
    }
    /**
     * The hint shows the current name and input is capped at 45 characters. The contact is updated
     * only when the input passes isNullOrPlaceholder and differs from the current name. copy keeps
     * every other field of the contact.
     */
    private fun showEditContactDialog(item: Contact) {
        showConfigDialog {
            title = getString(R.string.coco_edit)
            positiveText = getString(R.string.coco_save)
            inputEnabled = true
            hint = item.name
            maxLength = 45
            cancelable = true
            onInputConfirm = {
                when {
                    it.isNullOrPlaceholder() -> Unit
                    it.toString() != item.name -> presenterInstance.updateContact(item.copy(name = it.toString()))
                }
            }
            showCloseButton = true
        }
    }
    /**
     * Same picker settings as for a new member, but a confirmed colour replaces only the colour of
     * an existing contact.
     */
    private fun showContactColorPicker(item: Contact) {
        SpectrumDialog.Builder(this)
            .setColors(R.array.colori_gruppi_utenti)
            .setSelectedColor(Color.parseColor("#ffe51c23"))
            .setDismissOnColorSelected(false)
            .setOutlineWidth(2)
            .setOnColorSelectedListener { positiveResult, color ->
                if (positiveResult) presenterInstance.updateContact(item.copy(color = Integer.toHexString(color)))
            }
            .build()
            .show(supportFragmentManager, "SpectrumDialog")
    }
    /**
     * Writes the chat type under the key that presenterInstance reads, so both places must use the
     * same string.
     */
    companion object Launcher {
        fun newIntent(context: Context, chatType: ChatType): Intent {
            return Intent(context, NewChatActivity::class.java)
                .putExtra("EXTRAS_CHAT_TYPE", chatType)
        }
    }
    /**
     * The ad is reloaded on every resume, and its callbacks reset adLoaded each time.
     */
    override fun onResume() {
        super.onResume()
        if (isAdEnabled()) AdManager.loadAdForConfig(
            this, this,
            { adLoaded = true },
            { adLoaded = false })
    }

    /**
     * Reacts only when a RadioButton becomes checked; unchecked events and unknown ids are
     * ignored. Each of the five button ids maps to one LastSeenType.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {
            val checked: Boolean = view.isChecked()
            when (view.getId()) {
                R.id.radioButtonTyping ->
                    if (checked) {
                        presenterInstance.applyLastSeenType(LastSeenType.TYPING)
                    }
                R.id.radioButtonOnline ->
                    if (checked) {
                        presenterInstance.applyLastSeenType(LastSeenType.ONLINE)
                    }
                R.id.radioButtonTime ->
                    if (checked) {
                        presenterInstance.applyLastSeenType(LastSeenType.TIME)
                    }
                R.id.radioButtonCustom ->
                    if (checked) {
                        presenterInstance.applyLastSeenType(LastSeenType.CUSTOM)
                    }
                R.id.radioButtonHide ->
                    if (checked) {
                        presenterInstance.applyLastSeenType(LastSeenType.HIDE)
                    }
            }
        }
    }
    /**
     * For both request codes, a grant in the first result opens the image picker. An empty result
     * array, which happens when the request is interrupted, is treated like a denial and shows a
     * toast. Other request codes reach only the super call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when {
            requestCode == MessageActivity.REQUEST_STORAGE_PERMISSION_CODE -> when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> openImagePicker()
                else -> Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT).show()
            }
            requestCode == MessageActivity.REQUEST_PERMISSION_CODE -> when {
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> openImagePicker()
                else -> Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT).show()
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
}
