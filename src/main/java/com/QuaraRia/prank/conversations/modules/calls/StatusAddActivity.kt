/*
 * Lists status entries and lets the user add or delete them through a StatusListPresenter built
 * lazily from StatusComponent. As a StatusListView, the activity receives status lists through
 * showStatuses, a chat list to pick from through showSingleThreads, and an empty notice through
 * showEmpty. onCreate asks the presenter for single threads once, and onResume refreshes the list
 * every time the screen comes back. Deleting is reachable both from the adapter and from the
 * options dialog, and both routes call removeStatus.
 */
package com.QuaraRia.prank.conversations.modules.calls

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ui.adapters.StatusAdapter
import base.BaseActivity
import app.chatdata.Chat
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.chat.NewChatActivity
import di.AppContextHolder
import app.binding.ActivityStatusAddBinding
import app.dialog.DialogProperties
import app.dialog.ListDialog
import extensions.invisible
import extensions.show
import extensions.showDialog
import app.status.Status
import app.status.StatusItem
import statuslist.StatusComponent
import app.statusui.StatusListPresenter
import app.statusui.StatusListView
import util.DateUtilities
import java.util.Date

class StatusAddActivity : BaseActivity(), StatusListView {

  private val binding: ActivityStatusAddBinding by lazy { ActivityStatusAddBinding.inflate(layoutInflater) }
  private val presenter: StatusListPresenter by lazy {
    StatusComponent.builder()
      .appComponent(AppContextHolder.appComponent)
      .activity(this)
      .build()
      .get()
  }
  private val adapter: StatusAdapter by lazy {
    // Three callbacks: one for options, one that opens StatusMessageActivity, and one that
    // forwards to presenter.removeStatus.
    StatusAdapter(
      { t: StatusItem ->
        showStatusOptions(t)
        true
      },
      { t: StatusItem ->
        startActivity(
          com.QuaraRia.prank.conversations.modules.calls.StatusMessageActivity.createIntent(
            this,
            t
          )
        )
      },
      { t: StatusItem -> presenter.removeStatus(t) })
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)

    binding.toolbar.backButton.setOnClickListener { onBackPressed() }
    binding.toolbar.titleText.text = getString(R.string.All_Status)

    binding.statusList.setHasFixedSize(true)
    binding.statusList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    binding.statusList.adapter = adapter

    // The empty-state text and the floating button run the same presenter call.
    binding.notStatusText.setOnClickListener { presenter.refreshUnseenThreads() }
    binding.userFab.setOnClickListener { presenter.refreshUnseenThreads() }

    presenter.collectSingleThreads()
  }

  override fun onResume() {
    super.onResume()
    // Runs on every return to the foreground, so the list reflects changes made while another
    // screen was open.
    presenter.refreshStatusList()
  }

  override fun showStatuses(statusItems: List<StatusItem>) {
    adapter.submitList(statusItems)
    // An empty list shows the notice, and any non-empty list hides it again.
    if (statusItems.isEmpty()) show(binding.notStatusText)
    else invisible(binding.notStatusText)
  }

  override fun showSingleThreads(chatList: List<Chat>) {
    val properties = DialogProperties<Chat>()
    properties.title = getString(R.string.coco_who)
    properties.items = chatList
    properties.isCancelable = true
    properties.textProvider = { t -> t.name.toString() }
    // Picking a chat closes the dialog first, then adds a status built from that chat's id, name
    // and photo, stamped with the current time formatted by DateUtilities, with two zero values
    // and an empty ArrayList.
    properties.onItemClick = { dialog, t ->
      dialog.dismiss()
      presenter.addStatus(
        StatusItem(
          Status(chatIid = t.id, name = t.name, photo = t.photo, sendTime = DateUtilities().format(Date().time)),
          0,
          0,
          ArrayList()
        )
      )
    }

    val listDialog = ListDialog(this, properties)
    listDialog.show()
  }

  override fun showEmpty() {
    showDialog(this) {
      it.setTitle(getString(R.string.Select_a_contact))
      it.setMessage(getString(R.string.No_more_contacts_to_add_Please_create_more_contacts_to_add_status))
      it.setPositiveText(getString(R.string.OK))
      it.setOnPositiveClick {
        val intent = Intent(
          this@StatusAddActivity,
          NewChatActivity::class.java
        )
        // The Bundle is empty, so NewChatActivity starts with no extras from here.
        intent.putExtras(Bundle())
        startActivity(intent)
      }
      it.setCancelable(true)
      it.setShowCloseButton(true)
    }
  }

  private fun showStatusOptions(statusItem: StatusItem) {
    showDialog(this) {
      it.setTitle(getString(R.string.coco_options))
      it.setPositiveText(getString(R.string.coco_delete))
      it.setCancelable(true)
      // Deleting from this dialog goes through the same presenter call as the adapter's third
      // callback.
      it.setOnPositiveClick { presenter.removeStatus(statusItem) }
      it.setShowCloseButton(true)
    }
  }
}
