/*
 * Lists saved videos in a two-column grid and adds new ones from the device gallery. The presenter
 * is built from the app component with this activity as its view and is refreshed in onCreate;
 * showVideos passes any list it receives to the adapter. The pick button runs the permission
 * check, which opens the system picker. A picked video is copied into the app's external Pictures
 * folder, and the copy goes to presenter.saveRecording. Grid items forward delete and select to
 * the presenter and open the detail screen for play.
 */
package com.QuaraRia.prank.conversations.modules.calls.video.library

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ActivityVideoCallLibraryBinding
import base.BaseActivity
import di.AppContextHolder
import extensions.getFilePathFromUri
import java.io.File
import ui.adapters.VideoLibraryAdapter
import video.DaggerVideoLibraryComponent
import video.VideoListView
import video.Video

class VideoLibraryActivity : BaseActivity(), VideoListView {

    companion object Companion {
        private const val REQUEST_STORAGE_PERMISSION = 5936
        private const val REQUEST_PICK_VIDEO = 5936
    }

    private val binding by lazy { ActivityVideoCallLibraryBinding.inflate(layoutInflater) }
    /**
     * The delete and play callbacks return true, the Boolean the adapter expects; play opens
     * VideoLibraryDetailActivity with the tapped video.
     */
    private val adapter by lazy {
        VideoLibraryAdapter(
            onClickDelete = {
                presenter.deleteVideo(it)
                true
            },
            onItemClick = { presenter.selectVideo(it) },
            onClickPlay = {
                startActivity(VideoLibraryDetailActivity.createIntent(this, it))
                true
            }
        )
    }
    private val presenter by lazy {
        DaggerVideoLibraryComponent.builder().setAppComponent(AppContextHolder.appComponent)
            .setViewable(this)
            .build()
            .get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imageButtonBack.setOnClickListener(::onBackClick)
        binding.imageButtonVideoLibrary.setOnClickListener(::onPickClick)
        binding.recyclerViewVideos.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerViewVideos.adapter = adapter

        presenter.refresh()
    }

    override fun showVideos(videos: List<Video>) {
        adapter.setVideos(videos)
    }

    private fun requestStoragePermission() {
        // True on API 33 and above, where READ_MEDIA_VIDEO replaces READ_EXTERNAL_STORAGE for
        // video access.
        val readImagesPermissionNeeded = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

        // Permission is only requested when neither storage nor media permission is granted
        if (ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                applicationContext,
                android.Manifest.permission.READ_MEDIA_VIDEO
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // On API 33 and up the if yields null and the elvis picks READ_MEDIA_VIDEO; below it
            // READ_EXTERNAL_STORAGE is requested.
            ActivityCompat.requestPermissions(this, arrayOf((if (readImagesPermissionNeeded) null else android.Manifest.permission.READ_EXTERNAL_STORAGE)
                ?: android.Manifest.permission.READ_MEDIA_VIDEO), REQUEST_STORAGE_PERMISSION)
        } else {
            startPicker()
        }
    }

    /**
     * Uses ACTION_PICK on the external video collection; the choice returns to onActivityResult
     * under REQUEST_PICK_VIDEO.
     */
    private fun startPicker() {
        val videoIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        startActivityForResult(videoIntent, REQUEST_PICK_VIDEO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_PICK_VIDEO) {
                // A result without a URI is skipped.
                data?.data?.run {
                    try {
                        // Any failure from here on, such as an unresolved path or a read error, is
                        // caught and logged at debug level, and nothing is saved.
                        val filePath = getFilePathFromUri(this, this@VideoLibraryActivity)
                        val sourceFile = File(filePath)
                        // The copy keeps the source name, so picking a file whose name is already
                        // stored overwrites it, since writeBytes replaces its contents.
                        val file = File(
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                            sourceFile.name
                        )
                        if (!file.exists()) {
                            file.createNewFile()
                        }
                        // readBytes loads the whole video into memory before writing.
                        file.writeBytes(sourceFile.readBytes())
                        // The presenter gets the app-owned copy, not the gallery file.
                        presenter.saveRecording(file)
                    } catch (e: Exception) {
                        Log.d("VideoLibraryActivity", e.message.toString())
                    }
                }
            } else if (requestCode == REQUEST_STORAGE_PERMISSION) {
                requestStoragePermission()
            }
        }
    }

    /**
     * firstOrNull treats an empty grantResults, as from a cancelled request, as not granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted answer opens the picker through the same check.
        if (requestCode == REQUEST_STORAGE_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) requestStoragePermission()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    private fun onPickClick(view: View) {
        requestStoragePermission()
    }
}
