/*
 * Fills the communities tab with a fixed layout and holds no state; the view is inflated without
 * attaching it to the container.
 */
package community

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QuaraRia.prank.conversations.R
import base.BaseFragment

/**
 * The hub's communities tab: a plain page.
 */
class CommunitiesFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_communities, container, false)
    }
}
