/*
 * Shows the list of statuses in a RecyclerView and routes taps to other screens. The fragment
 * builds its presenter through StatusComponentFactory and registers itself as the StatusListener.
 * It asks the presenter to refreshStatusTabs on every resume, and passes whatever list arrives in
 * onItemsLoaded to the adapter. Tapping a row opens the status viewer when the status has
 * messages, and the add screen otherwise. The floating button always opens the add screen.
 */
package app.statusui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FragmentStatusBinding
import app.status.StatusItem
import com.QuaraRia.prank.conversations.modules.calls.StatusAddActivity
import com.QuaraRia.prank.conversations.modules.status.StatusViewerActivity
import kotlin.jvm.internal.Lambda
import base.BaseFragment
import di.AppContextHolder
import ui.adapters.StatusPreviewAdapter

class StatusFragment : BaseFragment(),StatusListener {

    /**
     * Inflated lazily from the fragment's own layoutInflater. The list setup in onCreate therefore
     * inflates it before onCreateView runs, and onCreateView then returns that same root.
     */
    private val binding: FragmentStatusBinding by lazy {
        FragmentStatusBinding.inflate(layoutInflater)
    }

    private val adapter : StatusPreviewAdapter by
    lazy {
          StatusPreviewAdapter(StatusAcceptAll, StatusClickHandler(this))
    }

    /**
     * Built on first use in onResume. The fragment passes itself as listener so that the presenter
     * can call back onItemsLoaded.
     */
    private val presenter: StatusPresenter by lazy {
        StatusComponentFactory
            .builder()
            .appComponent(AppContextHolder.appComponent)
            .listener(this)
            .build().get()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.statusList.layoutManager = LinearLayoutManager(activity)
        binding.statusList.setHasFixedSize(true)
        binding.statusList.adapter  = adapter
        binding.statusFab.setOnClickListener {
            activity?.let { activity ->
                val intent = Intent(activity,StatusAddActivity::class.java)
                intent.putExtras(Bundle())
                activity.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.refreshStatusTabs()
    }

    /**
     * Row tap handler written as a function object. It holds the fragment so it can reach the
     * fragment's activity and context.
     */
    class StatusClickHandler(val fragment: StatusFragment) : Lambda<Unit>(1),
        (StatusItem) -> kotlin.Unit {
        override fun invoke(it: StatusItem) {
            onStatusClicked(it)
        }

        private fun onStatusClicked(statusItem: StatusItem) {
            val messageList = statusItem.statusMessageList
            // A null or empty message list means there is nothing to view, so the tap leads to
            // adding a status instead.
            if(messageList.isNullOrEmpty()){
                fragment.activity?.let { activity ->
                    val intent = Intent(activity, StatusAddActivity::class.java)
                    intent.putExtras(Bundle())
                    activity.startActivity(intent)
                }
            }else{
                // Nothing starts when the fragment is detached and has no context.
                fragment.context?.let {
                    fragment.startActivity(StatusViewerActivity.newIntent(it,statusItem))
                }
            }
        }
    }

    /**
     * Accepts every StatusItem; it is passed as the adapter's first argument.
     */
    object StatusAcceptAll: Lambda<Boolean>(1),
        (StatusItem) -> Boolean  {
        override fun invoke(it: StatusItem): Boolean {
           return true
        }

    }

    override fun onItemsLoaded(statusItems: List<StatusItem>) {
        adapter.submitList(statusItems)
    }

}
