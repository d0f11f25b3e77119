/*
 * Edits an existing chat item through a presenter built from the intent's chat item, with this
 * activity as its view listener. The presenter fills the form through the EditChatView callbacks,
 * and saving copies the fields back and commits only when the name passes the placeholder check.
 * Profile and wallpaper photos go through a storage permission request and a gallery intent whose
 * file is copied into app storage. Contact photos use the image picker launcher after the contact
 * is handed to the presenter. Ads load on each resume and show on save or back, using the adReady
 * flag and a counter kept in EditMessageActivity.
 */
package com.QuaraRia.prank.conversations.modules.chat

import app.ads.AdManager
import ads.AdConfigRepository
import android.Manifest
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
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import store.openStore
import base.BaseActivity
import app.binding.ActivityEditChatBinding
import app.chat.DaggerChatTabComponent
import app.chat.EditChatView
import app.chat.ChatPresenter
import app.chat.ContactListAdapter
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.message.EditMessageActivity
import com.QuaraRia.prank.conversations.modules.message.MessageActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.thebluealliance.spectrum.SpectrumDialog
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import contact.Contact
import di.AppContextHolder
import extensions.StatusType
import extensions.getExtra
import extensions.getFilePathFromUri
import extensions.hide
import extensions.isNotBlankOrNull
import extensions.isNullOrPlaceholder
import extensions.show
import extensions.showDialog
import extensions.startMainActivity
import imagepicker.ImagePicker
import lifecycle.LifecycleHelper
import app.chat.data.MessageType
import app.chatdata.ChatItem
import app.chatdata.LastSeenType
import java.io.File
import java.util.Calendar

class EditChatActivity : BaseActivity(), EditChatView, TimePickerDialog.OnTimeSetListener {

    companion object {

        /**
         * Builds the launch intent. The key used here must match the one the presenter block reads
         * with getExtra, or the presenter gets no chat item.
         */
        fun createIntent(context: Context, chatItem: ChatItem): Intent {
            return Intent(context, EditChatActivity::class.java)
                .putExtra("EXTRAS_CHAT_ITEM", chatItem)
        }
    }

    private val binding: ActivityEditChatBinding by lazy { ActivityEditChatBinding.inflate(layoutInflater) }

    /**
     * Built on first use, which is presenter.refreshView() in onCreate. The click lambdas only reach it
     * later, so the chat item extra is read at that point.
     */
    private val presenter: ChatPresenter by lazy {
        DaggerChatTabComponent.builder().appComponent(AppContextHolder.appComponent).listener(this)
            .chatItem(getExtra("EXTRAS_CHAT_ITEM")).build().get()
    }
    /**
     * Each row callback goes to a dialog or to the presenter. The photo callback stores the
     * contact in the presenter before opening the picker, so the later result in updatePhoto
     * applies to that contact.
     */
    private val contactsAdapter: ContactListAdapter by lazy {
        ContactListAdapter(
            onEditName = { contact -> showContactEditDialog(contact) },
            onEditColor = { contact -> openContactColorDialog(contact) },
            onDelete = { presenter.removeContact(it) },
            onPhoto = { presenter.setContact(it); launchImagePicker() })
    }
    private val bannerView: BannerView by lazy {
        BannerView(
            this,
            AdConfigRepository.getConfig()?.bannerPlacementId,
            UnityBannerSize.getDynamicSize(this)
        )
    }

    private val lifecycleHelper: LifecycleHelper by lazy { LifecycleHelper(this) }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the Activity
     * Result API requires. The contract is plain StartActivityForResult, so the ImagePicker intent
     * and its own error code are both handled here.
     */
    private val imagePickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // The picked image URI is passed on as a string, with no copy into app storage
                    // on this path, unlike the gallery result in onActivityResult.
                    val fileUri: Uri = result.data?.data!!
                    presenter.updatePhoto(fileUri.toString())
                }

                // error result code of the image picker
                ImagePicker.RESULT_ERROR -> Toast.makeText(
                    this,
                    ImagePicker.getError(result.data),
                    Toast.LENGTH_SHORT
                ).show()

                else -> Log.e("Task Cancelled", "Task Cancelled")
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Content is set before presenter.refreshView below, so the view callbacks it triggers
        // write into the layout that is on screen.
        setContentView(binding.root)

        binding.newChatContent.usersRecycler.setHasFixedSize(true)
        binding.newChatContent.usersRecycler.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.newChatContent.usersRecycler.adapter = contactsAdapter

        binding.toolbar.backButton.setOnClickListener {
            onBackPressed()
        }
        binding.newChatContent.wallPaper.setOnClickListener {
            // false selects the wallpaper as the photo target, and the profile photo click passes
            // true. The flag must be set before the gallery opens, because the result in
            // onActivityResult only hands a file to setPhotoFile.
            presenter.setPrimaryPhotoTarget(false)
            requestStoragePermission()
        }


        binding.newChatContent.wallDefaultText.setOnClickListener {
            // Resets the presenter's secondary photo and shows the bundled default wallpaper
            // directly, without waiting for a presenter callback.
            presenter.setSecondaryPhoto("")
            Glide.with(applicationContext)
                .load(R.drawable.drawable_message_wallpaper_light)
                .placeholder(R.drawable.drawable_message_wallpaper_light).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.newChatContent.wallPaper)
        }
        binding.newChatContent.profilePhoto.setOnClickListener {
            presenter.setPrimaryPhotoTarget(true)
            requestStoragePermission()
        }
        binding.newChatContent.saveButton.setOnClickListener {
            saveChat()
        }
        binding.newChatContent.editTimeButton.setOnClickListener {
            presenter.refreshTitle()
        }
        binding.newChatContent.addMemberLayout.setOnClickListener {
            // A member can only be added once the chat itself has a name that is not a
            // placeholder. Otherwise the same error dialog as in saveChat is shown.
            if (presenter.getName().isNullOrPlaceholder()) {
                showDialog(this) {
                    it.setStyle(StatusType.ERROR)
                    it.setMessage(getString(R.string.coco_enter_name_warning))
                }
            } else
                showDialog(this) {
                    it.setTitle(resources.getString(R.string.coco_dialog_pick_user_name))
                    it.setHint(resources.getString(R.string.coco_name))
                    it.setInputEnabled(true)
                    it.setPositiveText(resources.getString(R.string.coco_save))
                    // Blank input stops here with a toast. A valid name opens the color picker,
                    // which adds the member only when a color is confirmed.
                    it.setOnInputConfirm { text ->
                        if (text.isNotBlankOrNull())
                            openNameColorDialog(text.toString())
                        else
                            Toast.makeText(
                                this@EditChatActivity,
                                resources.getString(R.string.coco_enter_name_warning),
                                Toast.LENGTH_SHORT
                            ).show()
                    }
                }
        }
        // This is the first use of the lazy presenter, so the chat item is read and the view
        // callbacks fire at this point.
        presenter.refreshView()
        // The banner layout passes a fixed package string to openStore.
        binding.newChatContent.bannerLayout.root.setOnClickListener {
            "com.quararia.instaprank.pranksta".openStore(this)
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleHelper.pause()
    }


    /**
     * Each button reports its type only when the click left it checked, so a click that does not
     * check a button changes nothing in the presenter.
     */
    fun onRadioButtonClicked(view: View) {
        if (view is RadioButton) {

            // Is the button now checked?
            val checked: Boolean = view.isChecked

            // Check which radio button was clicked
            when (view.id) {
                R.id.radioButtonCustom ->
                    if (checked) {
                        presenter.setLastSeenType(LastSeenType.CUSTOM)
                    }
                R.id.radioButtonHide ->
                    if (checked) {
                        presenter.setLastSeenType(LastSeenType.HIDE)
                    }
                R.id.radioButtonOnline ->
                    if (checked) {
                        presenter.setLastSeenType(LastSeenType.ONLINE)
                    }
                R.id.radioButtonTime ->
                    if (checked) {
                        presenter.setLastSeenType(LastSeenType.TIME)
                    }
                R.id.radioButtonTyping ->
                    if (checked) {
                        presenter.setLastSeenType(LastSeenType.TYPING)
                    }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            MessageActivity.storagePermissionCode -> {
                // Both request codes handle the single requested permission the same way. An empty
                // grantResults array, as after an interrupted request, counts as a denial and
                // shows the toast.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGalleryPicker()
                } else {
                    Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT)
                        .show()
                }
            }

            MessageActivity.mediaPermissionCode -> {
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGalleryPicker()
                } else {
                    Toast.makeText(this, getString(R.string.Permission_Denied), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper.resume()
        // isAdAllowed always returns true, so an ad load starts on every resume. The two callbacks
        // set adReady, which showInterstitialAd reads later.
        if (isAdAllowed())
            AdManager.loadAdForConfig(
                this@EditChatActivity,
                this@EditChatActivity,
                { adReady = true },
                { adReady = false })
    }

    override fun hideCustomInput() {
        binding.newChatContent.lastCustomInputLayout.hide()
    }

    /**
     * Written only by the load callbacks in onResume and read by showInterstitialAd. It stays
     * false until a load succeeds.
     */
    private var adReady = false

    private fun isAdAllowed() = true

    override fun showLastSeen(
        lastSeenType: LastSeenType,
        lastSeenCustomText: String,
        lastSeenTimeText: String
    ) {

        // Checks the radio button that matches the stored type, and any other value leaves the
        // buttons as they are.
        when (lastSeenType) {
            LastSeenType.HIDE -> binding.newChatContent.hideRadio.isChecked = true
            LastSeenType.ONLINE -> binding.newChatContent.onlineRadio.isChecked = true
            LastSeenType.TYPING -> binding.newChatContent.typingRadio.isChecked = true
            LastSeenType.TIME -> binding.newChatContent.timeRadio.isChecked = true
            LastSeenType.CUSTOM -> binding.newChatContent.customRadio.isChecked = true
            else -> {}
        }
        binding.newChatContent.timeText.setText(lastSeenTimeText)
        binding.newChatContent.lastSeenCustomInput.setText(lastSeenCustomText)
        // Setting isChecked from code does not fire click handlers, so the presenter is told the
        // type directly to stay in step with the checked button.
        presenter.setLastSeenType(lastSeenType)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == RESULT_OK) {
            // Only OK results with this request code are handled here. Anything else, including a
            // cancelled pick, is ignored.
            if (requestCode == MessageActivity.pickImageRequestCode) {
                data?.data?.let {
                    try {
                        val filePath = File(it.getFilePathFromUri(this))
                        // The picked file is copied into the app's own Pictures directory under
                        // its original name. A file with the same name from an earlier pick is
                        // overwritten by writeBytes rather than duplicated.
                        val file = File(
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            filePath.name
                        )
                        if (!file.exists()) file.createNewFile()
                        file.writeBytes(filePath.readBytes())
                        presenter.setPhotoFile(file)
                    } catch (e: Exception) {
                        // Any failure while resolving or copying is only logged, so the presenter
                        // keeps its previous photo and the user sees no message.
                        Log.d("EditChatActivity", "${e.message}")
                    }
                }
            }
        }
    }

    override fun hideEditTime() {
        binding.newChatContent.editTimeLayout.hide()
    }

    override fun showWallpaper(path: String) {
        Glide.with(applicationContext).load(path)
            .placeholder(R.drawable.drawable_message_wallpaper_light)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.newChatContent.wallPaper)
    }

    override fun showProfilePhoto(path: String) {
        Glide.with(applicationContext).load(path)
            .placeholder(R.mipmap.profil_defauld).circleCrop().diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(binding.newChatContent.profilePhoto)
    }

    override fun showCustomInput() {
        binding.newChatContent.lastCustomInputLayout.show()
    }

    override fun showEditTime() {
        binding.newChatContent.editTimeLayout.show()
    }

    override fun onContactsLoaded(contacts: List<Contact>) {
        contactsAdapter.setContacts(contacts)
    }

    override fun showSingleChat() {
        // Both layout switches reset the name field to the default string, so a showName call must
        // come after this one for a stored name to stay visible.
        binding.newChatContent.nameInput.setText(getString(R.string.coco_default_user_name))
        binding.newChatContent.singleChatLayout.show()
        binding.newChatContent.groupChatLayout.hide()
    }

    override fun showGroupChat() {
        binding.newChatContent.nameInput.setText(getString(R.string.coco_default_user_name))
        binding.newChatContent.singleChatLayout.hide()
        binding.newChatContent.groupChatLayout.show()
    }

    override fun showTimePicker() {
        val now = Calendar.getInstance()
        // Opens at the current hour and minute in 24-hour mode, and the pick comes back through
        // onTimeSet on this activity.
        val timePicker = TimePickerDialog.newInstance(
            this,  /* Activity implementing OnTimeSetListener */
            now[Calendar.HOUR_OF_DAY],
            now[Calendar.MINUTE],
            true
        )
        timePicker.setAccentColor(resources.getColor(R.color.colorPrimary))
        timePicker.setTitle(resources.getString(R.string.coco_posted_at))
        timePicker.show(supportFragmentManager, "Timepickerdialog")
    }

    override fun onTimeSet(
        clTimePicker: TimePickerDialog?,
        hourOfDay: Int,
        minute: Int,
        secondOfMinute: Int
    ) {
        // The presenter keeps the picked hour, minute and second. The field then shows the
        // presenter's own text for that time rather than the raw numbers.
        presenter.updateTime(hourOfDay, minute, secondOfMinute)
        binding.newChatContent.timeText.setText(presenter.getTime())
    }


    override fun showName(name: String) {
        binding.newChatContent.nameInput.setText(name)
    }

    override fun onChatSaved() {
        // Opens the main screen and then tries an interstitial. showInterstitialAd bumps the
        // shared counter whether or not an ad is shown.
        startMainActivity(this)
        showInterstitialAd()
    }

    override fun onBackPressed() {
        startMainActivity(this)
        finish()
        showInterstitialAd()
        super.onBackPressed()
    }

    private fun saveChat() {
        // All form fields are copied into the presenter before the name check, so they stay there
        // even when the warning dialog stops the save. The message type is always INCOMING_TEXT,
        // and commit runs only when the trimmed name is not null or a placeholder.
        presenter.setName(binding.newChatContent.nameInput.text.toString().trim())
        presenter.setMessageType(MessageType.INCOMING_TEXT)
        presenter.setTime(binding.newChatContent.timeText.text.toString())
        presenter.setNote(binding.newChatContent.lastSeenCustomInput.text.toString())
        if (presenter.getName().isNullOrPlaceholder())
            showDialog(this) {
                it.setStyle(StatusType.ERROR)
                it.setMessage(getString(R.string.coco_enter_name_warning))
            }
        else
            presenter.commit()
    }


    private fun launchImagePicker() {
        // Opens the gallery-only image picker only when canPickImage() allows it. The builder
        // hands its intent to the callback, which starts it through imagePickerLauncher.
        if (canPickImage()) ImagePicker.with(this).galleryOnly()
            .createIntent { imagePickerLauncher.launch(it) }
    }

    private fun launchGalleryPicker() {
        val intent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        startActivityForResult(intent, MessageActivity.storagePermissionCode)
    }

    private fun requestStoragePermission() {
        // The permission asked for depends on the platform: READ_MEDIA_IMAGES from API 33
        // (TIRAMISU) on, and READ_EXTERNAL_STORAGE below that. The request is skipped when either
        // one is already granted; for example, on API 32 with READ_EXTERNAL_STORAGE granted, the
        // gallery opens at once.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_IMAGES
            else Manifest.permission.READ_EXTERNAL_STORAGE
        // either of the two permissions is enough to read the gallery
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                Manifest.permission.READ_MEDIA_IMAGES
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    permission
                ),
                MessageActivity.storagePermissionCode
            )
        } else {
            launchGalleryPicker()
        }
    }

    private fun showInterstitialAd() {
        // With a loaded ad the counter is reset to 0 before the increment below, so it ends at 1.
        // Without a loaded ad it only grows by one, for example from 3 to 4.
        if (isAdAllowed() && adReady) {
            EditMessageActivity.setInterstitialCounter(0)
            AdManager.showAdForConfig(this, this, {}, {})
        }
        EditMessageActivity.setInterstitialCounter(EditMessageActivity.getInterstitialCounter() + 1)
    }

    private fun showContactEditDialog(contact: Contact) {
        showDialog(this) {
            it.setTitle(getString(R.string.coco_edit))
            it.setPositiveText(getString(R.string.coco_save))
            it.setInputEnabled(true)
            // The current name appears only as a hint, and input is capped at 45 characters.
            it.setHint(contact.name)
            it.setMaxLength(45)
            it.setCancelable(true)
            it.setOnInputConfirm { text ->
                if (!text.isNullOrPlaceholder() && text.toString() != contact.name)
                    presenter.saveContact(contact.copy(name = text.toString()))
            }
            it.setShowCloseButton(true)
        }
    }

    private fun openNameColorDialog(name: String) {
        var defaultColor = Color.parseColor("#ffe51c23")
        // The dialog stays open after a swatch is tapped and reports through the listener.
        // positiveResult is false when the dialog is dismissed without confirming, and nothing is
        // added then.
        SpectrumDialog.Builder(this)
            .setColors(R.array.colori_gruppi_utenti)
            .setSelectedColor(defaultColor)
            .setDismissOnColorSelected(false)
            .setOutlineWidth(2)
            .setOnColorSelectedListener { positiveResult: Boolean, color: Int ->
                if (positiveResult) {
                    // toHexString writes the ARGB int without a sign or '#'; for example,
                    // 0xFF00FF00 becomes "ff00ff00". A color with alpha below 0x10 yields fewer
                    // than eight digits, and addContact receives that string along with
                    // presenter.getText().
                    val hex = Integer.toHexString(color)
                    presenter.addContact(name, hex, presenter.getText())
                }
            }
            .build()
            .show(supportFragmentManager, "SpectrumDialog")
    }

    private fun openContactColorDialog(contact: Contact) {
        var defaultColor = Color.parseColor("#ffe51c23")

        SpectrumDialog.Builder(this)
            .setColors(R.array.colori_gruppi_utenti)
            .setSelectedColor(defaultColor)
            .setDismissOnColorSelected(false)
            .setOutlineWidth(2)
            .setOnColorSelectedListener { positiveResult: Boolean, color: Int ->
                if (positiveResult) {
                    val hex = Integer.toHexString(color)
                    // Stores the color in the same hex form as openNameColorDialog, and copy
                    // leaves the contact's other fields unchanged.
                    presenter.saveContact(contact.copy(color = hex))

                }
            }
            .build()
            .show(supportFragmentManager, "SpectrumDialog")
    }
}
