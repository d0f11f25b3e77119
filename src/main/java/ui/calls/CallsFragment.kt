/*
 * Call history screen that pairs with CallsPresenter as its CallsView. On view creation it sets up
 * the list, the empty-state text and the floating button, then asks the presenter to load calls.
 * The presenter pushes lists back through showCalls. Starting a call either opens a chat picker,
 * whose choice becomes a new CallItem saved by the presenter, or opens the new chat screen when no
 * single chats exist. Binding, presenter and adapter are all created lazily on first use.
 */
package ui.calls

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmetnCallListBinding
import app.chatdata.Chat
import app.chatdata.ChatType
import app.dialog.DialogProperties
import app.dialog.ListDialog
import base.BaseFragment
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.calls.CallActivity
import com.QuaraRia.prank.conversations.modules.chat.NewChatActivity
import di.AppContextHolder
import extensions.invisible
import extensions.show
import extensions.showDialog
import records.CallItem
import call.ChatRecordData
import ui.adapters.CallHistoryAdapter
import util.DateUtilities
import java.util.Date

class CallsFragment : BaseFragment(), CallsView {

    /**
     * Inflated once from the fragment's layoutInflater; onCreateView returns this same root.
     */
    private val viewBinding by lazy {
        FragmetnCallListBinding.inflate(layoutInflater)
    }

    /**
     * Built on first access, passing this fragment as the view, so presenter calls land back in
     * the CallsView overrides below.
     */
    private val presenter by lazy {
        DaggerCallsComponent.builder().module(AppContextHolder.appComponent).view(this).build()
            .get()
    }

    /**
     * The first callback shows the delete options dialog and returns true; the second opens
     * CallActivity for the item, and only when the fragment is attached to a context.
     */
    private val adapter by lazy {
        CallHistoryAdapter({
            showCallOptions(it)
            true
        }, {
            context?.let { ctx ->
                startActivity(CallActivity.start(ctx, it))
            }
        })
    }

    /**
     * Tapping the empty-state text starts a call just like the floating button.
     */
    private fun onAddCallClicked(view: View) = presenter.startNewCall()

    private fun onCallButtonClicked(view: View) = presenter.startNewCall()

    /**
     * Options dialog whose positive button deletes the call; the presenter then reloads and
     * redraws the list.
     */
    private fun showCallOptions(callItem: CallItem) {
        showDialog {
            title = getString(R.string.coco_options)
            positiveText = getString(R.string.coco_delete)
            cancelable = true
            onPositiveClick = {
                presenter.deleteCall(callItem)
            }
            showCloseButton = true
        }
    }

    override fun showCalls(callItems: List<CallItem>) {
        adapter.submitList(callItems)
        // Invisible rather than gone, so the text keeps its layout space when calls exist.
        if (callItems.isEmpty()) viewBinding.noCallText.show() else viewBinding.noCallText.invisible()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return viewBinding.root
    }

    /**
     * Setup has to finish before loadCalls, because the presenter answers through showCalls, which
     * needs the adapter attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            callList.setHasFixedSize(true)
            callList.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            callList.adapter = adapter
            noCallText.setOnClickListener(this@CallsFragment::onAddCallClicked)
            callFab.setOnClickListener(this@CallsFragment::onCallButtonClicked)
        }
        presenter.loadCalls()
    }

    /**
     * Needs an attached context; otherwise nothing is shown.
     */
    override fun showChatPicker(chatList: List<Chat>) {
        context?.let { ctx ->
            ListDialog(ctx, DialogProperties<Chat>().apply {
                title = getString(R.string.coco_who)
                items = chatList
                isCancelable = true
                // The name is shown through toString(), so a null name appears as "null".
                textProvider = { it.name.toString() }
                // Picking a chat closes the dialog and saves a call with that chat's name and
                // photo, timed at the current moment formatted by DateUtilities.
                onItemClick = { dialog, data ->
                    dialog.dismiss()
                    presenter.addCall(
                        CallItem(
                            ChatRecordData(
                                name = data.name,
                                photo = data.photo,
                                sendTime = DateUtilities().formatTime(Date().time)
                            )
                        )
                    )
                }
            }).show()
        }
    }

    /**
     * The intent is built only when a context is present, for a single-type chat.
     */
    override fun openNewChat() {
        val intent = context?.let {
            NewChatActivity.newIntent(it, ChatType.SINGLE)
        }
        startActivity(intent)
    }

}
