/*
 * Shows a status as full-screen pages, one per StatusMessage, with a header for the sender. A
 * lazily built presenter, fed the StatusItem from the launch intent, supplies the messages and
 * receives seen marks. onCreate asks the presenter to reload, then builds a ViewPager2 adapter
 * over the presenter's message list. Binding a page picks the text, photo or video container,
 * picks the seen or reply footer, and marks that message seen. The pager indicator follows the
 * same pager.
 */
package com.QuaraRia.prank.conversations.modules.status

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import base.BaseActivity
import com.QuaraRia.prank.conversations.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import di.AppContextHolder
import app.binding.ActivityStatusViewerBinding
import app.binding.LayoutStatusViewerTextBinding
import extensions.getExtra
import extensions.hide
import extensions.setBackgroundColorRes
import extensions.show
import app.status.StatusItem
import app.status.StatusMessage
import app.status.StatusMessageType
import app.statusui.IndexCallback
import app.statusui.StatusMessagePresenter
import app.statusui.StatusView
import presentation.StatusViewerComponent
import app.statusui.ThemeAssets
import app.statusui.ViewBindingAdapter

class StatusViewerActivity : BaseActivity(), StatusView {
  private val viewBinding: ActivityStatusViewerBinding by lazy {
    ActivityStatusViewerBinding.inflate(layoutInflater)
  }

  private val presenter: StatusMessagePresenter by lazy {
    StatusViewerComponent.builder()
        .appComponent(AppContextHolder.appComponent)
        .activity(this)
        .statusItem(getExtra(EXTRAS_KEY))
        .build()
        .get()
  }

  /**
   * The header photo shows the placeholder until Glide finishes loading. DiskCacheStrategy.ALL
   * keeps both the source and the cropped result on disk. With sendTime "10:30", the date line is
   * the localized today string, a space, then "10:30".
   */
  override fun showStatus(statusItem: StatusItem) {
    Glide.with(this)
        .load(statusItem.status.photo)
        .placeholder(R.mipmap.profil_defauld)
        .centerCrop()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(viewBinding.profilePic)

    viewBinding.nameText.text = statusItem.status.name
    viewBinding.statusDateText.text = getString(R.string.coco_today) + " " + statusItem.status.sendTime
  }

  companion object {
    /**
     * Public, unlike the editor's key, but it holds the same literal.
     */
    val EXTRAS_KEY: String = "EXTRAS_STATUS_ITEM"
    fun newIntent(context: Context, statusItem: StatusItem): Intent {
      val intent: Intent = Intent(context, StatusViewerActivity::class.java)
      intent.putExtra(EXTRAS_KEY, statusItem)
      return intent
    }

    /**
     * Only closes when the given context is this activity itself; an application context or any
     * other activity is ignored.
     */
    fun finishViewer(context: Context) {
      val activity: Activity? = context as? StatusViewerActivity
      activity?.finish()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    requestWindowFeature(Window.FEATURE_NO_TITLE)
    getWindow()
        .setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN)
    setContentView(viewBinding.root)
    // Called before the adapter reads getMessages further down.
    presenter.reload()
    viewBinding.backButton.setOnClickListener { view ->
      onCloseClick(this, view)
    }
    // Static inflate is invoked with a null receiver and attachToParent false, because
    // ViewPager2's RecyclerView adds each page itself and rejects a view that already has a
    // parent. The view-type argument is ignored, and a failed cast ends in a NullPointerException
    // from the double-bang.
    val createHolder: (LayoutInflater, ViewGroup, Int) -> LayoutStatusViewerTextBinding = { inflater: LayoutInflater, parent: ViewGroup, _: Int ->
      // the page binding's static inflate method is looked up by name
      (LayoutStatusViewerTextBinding::class.java
          .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
          .invoke(null, inflater, parent, false) as? LayoutStatusViewerTextBinding)!!
    }
    val bindView: (viewBinding: LayoutStatusViewerTextBinding, statusMessage: StatusMessage) -> Unit = { viewBinding: LayoutStatusViewerTextBinding, statusMessage: StatusMessage ->
        if (statusMessage.statusMessageType == StatusMessageType.TEXT) {
          viewBinding.textMessageContainer.show()
          viewBinding.photoMessageContainer.hide()
          viewBinding.videoMessageContainer.hide()
          // Both style indexes select entries from ThemeAssets tables, so an index outside a table
          // throws while the page binds.
          viewBinding.textMessageContainer.setBackgroundColorRes(
              ThemeAssets.colors[statusMessage.textBackgroundColorIndex])
          viewBinding.messageText.text = statusMessage.text
          val typeFace: Typeface = Typeface.createFromAsset(assets,
              ThemeAssets.fontFiles[statusMessage.textFontStyleIndex])
          viewBinding.messageText.typeface = typeFace
        } else if (statusMessage.statusMessageType == StatusMessageType.PHOTO){
          viewBinding.textMessageContainer.hide()
          viewBinding.photoMessageContainer.show()
          viewBinding.videoMessageContainer.hide()
          Glide.with(this)
              .load(statusMessage.statusImageUrl)
              .placeholder(R.drawable.drawable_message_wallpaper_light)
              .fitCenter()
              .diskCacheStrategy(DiskCacheStrategy.ALL)
              .into(viewBinding.photoImage)
        } else {
          // Any type other than TEXT and PHOTO lands here, and only the video container is shown.
          viewBinding.textMessageContainer.hide()
          viewBinding.photoMessageContainer.hide()
          viewBinding.videoMessageContainer.show()
        }

        if (statusMessage.statusId == -1){
          viewBinding.seenLayout.show()
          viewBinding.replyLayout.hide()
          viewBinding.seenText.text = statusMessage.seenCount.toString()
        } else {
          viewBinding.replyLayout.show()
          viewBinding.seenLayout.hide()
        }
        presenter.markSeen(statusMessage)
      }
    // Re-reads getMessages on each call and compares by equals with its last element; an empty
    // list makes last() throw.
    val indexCallback: IndexCallback = IndexCallback { statusMessage: Any? -> presenter.getMessages().last() == statusMessage }
    val statusMessageAdapter: ViewBindingAdapter<StatusMessage, LayoutStatusViewerTextBinding> = ViewBindingAdapter<StatusMessage, LayoutStatusViewerTextBinding>(
        createHolder,
        { viewBinding: LayoutStatusViewerTextBinding, statusMessage: StatusMessage, _: Int -> bindView(viewBinding, statusMessage) },
        indexCallback)
    // The list is submitted once, so later changes to the presenter's messages reach the pager
    // only if resubmitted.
    statusMessageAdapter.submitItems(presenter.getMessages())
    viewBinding.viewPager.adapter = statusMessageAdapter
    viewBinding.pagerIndicator.setupWithViewPager2(viewBinding.viewPager)
  }

  private fun onCloseClick(activity: StatusViewerActivity, view: View) {
    activity.finish()
  }
}
