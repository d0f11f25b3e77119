/*
 * Shows the user's chats in a RecyclerView and lets them open, edit, delete or start chats. Once
 * the view exists, onViewCreated wires up the list and buttons and then calls presenter.load. The
 * presenter answers through the ChatListListener methods: onChatsLoaded fills the adapter and sets
 * the empty-list text, and showFirstRunHint points a tooltip at the main button. The four new-chat
 * views are always shown or hidden together, and isFabExpanded records which state they are in.
 * Deleting goes through the presenter, which reloads the list and calls onChatsLoaded again.
 */
package app.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmetnChatBinding
import app.chatdata.ChatItem
import app.chatdata.ChatType
import com.QuaraRia.prank.conversations.R
import com.QuaraRia.prank.conversations.modules.chat.EditChatActivity
import com.QuaraRia.prank.conversations.modules.chat.NewChatActivity
import com.QuaraRia.prank.conversations.modules.main.MainActivity
import com.QuaraRia.prank.conversations.modules.message.MessageActivity
import extensions.hide
import extensions.invisible
import extensions.show
import extensions.showDialog
import extensions.showTooltip
import base.BaseFragment
import di.AppContextHolder

class ChatListFragment : BaseFragment(), ChatListListener {

    /**
     * Inflated once for each fragment instance. onCreateView returns its root, so every view
     * access goes through this one binding.
     */
    private val binding by lazy { FragmetnChatBinding.inflate(layoutInflater) }
    /**
     * Built on first use, passing this fragment as the ChatListListener that receives
     * onChatsLoaded and showFirstRunHint.
     */
    private val presenter by lazy {
        DaggerChatListComponent
            .builder()
            .appComponent(AppContextHolder.appComponent)
            .view(this)
            .build()
            .get()
    }

    private val adapter by lazy {
        // The first callback opens the delete/edit dialog for a chat and returns true. The second
        // opens that chat's messages.
        ChatAdapter({ showOptions(it); true }, ::startMessageActivity)
    }

    /**
     * True while the two new-chat buttons and their labels are shown. setupFabListeners resets it
     * to false when it hides them.
     */
    private var isFabExpanded = false

    private fun startMessageActivity(chatItem: ChatItem) {
        // Does nothing when the fragment has no context, for example when it is not attached.
        context?.let {
            startActivity(MessageActivity.newIntent(it, chatItem))
        }
    }

    private fun setupFabListeners() {
        binding.fabLayout.newChatFab.setOnClickListener {
            startActivity(context?.let { NewChatActivity.newIntent(it, ChatType.SINGLE) })
        }

        binding.fabLayout.newGroupChatFab.setOnClickListener {
            startActivity(context?.let { NewChatActivity.newIntent(it, ChatType.GROUP) })
        }

        hide(binding.fabLayout.newChatText)
        hide(binding.fabLayout.newGroupChatText)
        hide(binding.fabLayout.newChatFab)
        hide(binding.fabLayout.newGroupChatFab)
        isFabExpanded = false

        binding.fabLayout.chatFab.setOnClickListener {
            toggleFab()
        }
    }

    /**
     * Flips all four new-chat views at once, so their visibility always matches isFabExpanded.
     */
    private fun toggleFab() {
        if (isFabExpanded) {
            hide(binding.fabLayout.newChatText)
            hide(binding.fabLayout.newGroupChatText)
            hide(binding.fabLayout.newChatFab)
            hide(binding.fabLayout.newGroupChatFab)
            isFabExpanded = false
        } else {
            show(binding.fabLayout.newChatText)
            show(binding.fabLayout.newGroupChatText)
            show(binding.fabLayout.newChatFab)
            show(binding.fabLayout.newGroupChatFab)
            isFabExpanded = true
        }
    }

    private fun showOptions(chatItem: ChatItem) = showDialog {
        title = getString(R.string.coco_options)
        positiveText = getString(R.string.coco_delete)
        negativeText = getString(R.string.coco_edit)
        isCancelable = true
        // The presenter removes the chat together with its contacts and messages, then reloads,
        // which calls onChatsLoaded with the shorter list.
        onPositiveClick = {
            presenter.deleteChat(chatItem)
        }
        onNegativeClick = {
            context?.let {
                startActivity(EditChatActivity.createIntent(it, chatItem))
            }
        }
        isShowCloseButton = true
    }

    override fun onChatsLoaded(chatItems: List<ChatItem>) {
        adapter.submitItems(chatItems)

        // An empty list shows the no-contacts text, and tapping that text starts a new single
        // chat.
        if (chatItems.isEmpty()) {
            show(binding.textViewNoContacts)
        } else {
            invisible(binding.textViewNoContacts)
        }
    }

    override fun showFirstRunHint() {
        // Needs the host activity to be a MainActivity, because the context is cast to it. The
        // trailing lambda calls toggleFab, which expands the new-chat buttons when they are
        // collapsed.
        showTooltip(
            binding.fabLayout.chatFab,
            context as MainActivity,
            getString(R.string.click_here_to_create_a_contact),
            ""
        ) {
            toggleFab()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The adapter and menu listeners are set before load, as load can call showFirstRunHint and
     * onChatsLoaded straight away.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerViewContact.setHasFixedSize(true)
        binding.recyclerViewContact.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.recyclerViewContact.adapter = adapter

        binding.textViewNoContacts.setOnClickListener {
            startActivity(context?.let { NewChatActivity.newIntent(it, ChatType.SINGLE) })
        }

        setupFabListeners()

        presenter.load()
    }
}
