/*
 * Binds to one ViewPager or ViewPager2 at a time and relays page selection and adapter changes to
 * the given callbacks. It also puts a SwipeTouchListener on the page views, so taps drive next,
 * previous, pause and resume. Each setup call detaches the earlier pager first. ViewPager children
 * get listeners in a posted task that runs again after selection or data changes. ViewPager2 pages
 * get theirs as its inner RecyclerView attaches them.
 */
package pager

import android.database.DataSetObserver
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import extensions.findViewByPredicate

class PagerTouchBinder(
    private val onItemsChange: () -> Unit,
    private val onCurrentItemChange: () -> Unit,
    private val onNext: () -> Unit,
    private val onPrevious: () -> Unit,
    private val onPause: () -> Unit,
    private val onResume: () -> Unit,
) {
    /**
     * After a setup call exactly one of these is non-null; detach clears both.
     */
    private var pager: ViewPager? = null
    private var pager2: ViewPager2? = null

    val viewPager2: ViewPager2? get() = pager2

    /**
     * The getter prefers ViewPager, then ViewPager2, then 0; the setter writes only to the bound
     * pager, since the safe call skips the null one.
     */
    var currentItem: Int
        get() = pager?.currentItem ?: pager2?.currentItem ?: 0
        set(position) {
            pager?.currentItem = position
            pager2?.currentItem = position
        }

    /**
     * Item count of the bound pager's adapter, otherwise 0.
     */
    val itemCount: Int
        get() {
            pager2?.adapter?.let { return it.itemCount }
            pager?.adapter?.let { return it.count }
            return 0
        }

    fun setupWithViewPager(viewPager: ViewPager) {
        // Detaching first removes the listeners and observers from any earlier pager, so it stops
        // calling the callbacks.
        detach()
        pager = viewPager
        viewPager.addOnPageChangeListener(pageListener)
        (viewPager.adapter ?: throw IllegalStateException("Call 'setupWithViewPager' after setting adapter")).registerDataSetObserver(dataObserver)
        // Called at once so the caller syncs with the current adapter before any change event
        // arrives.
        onItemsChange()
        // Touch setup is posted, so it runs on a later turn of the pager's message queue rather
        // than inside this call.
        onPagerChanged()
    }

    fun setupWithViewPager2(viewPager2: ViewPager2) {
        detach()
        pager2 = viewPager2
        viewPager2.registerOnPageChangeCallback(pager2Listener)
        (viewPager2.adapter ?: throw IllegalStateException("Call 'setupWithViewPager' after setting adapter")).registerAdapterDataObserver(adapterObserver)
        // ViewPager2 pages are children of its RecyclerView, so new and recycled pages each get a
        // listener as they attach; no posted pass is needed here.
        findRecyclerView(viewPager2)?.addOnChildAttachStateChangeListener(recyclerListener)
        onItemsChange()
    }

    fun detach() {
        pager?.let {
            it.removeOnPageChangeListener(pageListener)
            it.adapter?.unregisterDataSetObserver(dataObserver)
        }

        pager2?.let {
            it.unregisterOnPageChangeCallback(pager2Listener)
            it.adapter?.unregisterAdapterDataObserver(adapterObserver)
            // The RecyclerView is looked up again here so the same listener is removed from it.
            findRecyclerView(it)?.removeOnChildAttachStateChangeListener(recyclerListener)
        }

        pager = null
        pager2 = null
    }

    // Posts the touch listener attachment to the ViewPager's message queue.
    private fun scheduleTouchAttach() { pager?.post { attachTouchListeners() } }

    /**
     * setOnTouchListener replaces a view's earlier listener, so running this after every change
     * does not stack listeners.
     */
    private fun attachTouchListeners() {
        pager?.children?.forEach { child ->
            child.setOnTouchListener(SwipeTouchListener(child, { onNext() }, { onPrevious() }, { onResume() }, { onPause() }))
        }
    }

    private fun findRecyclerView(viewPager2: ViewPager2): RecyclerView? =
        viewPager2.findViewByPredicate { it is RecyclerView } as? RecyclerView

    private val pageListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageScrollStateChanged(state: Int) {}
        // Only ViewPager reapplies touch listeners on selection; ViewPager2 relies on
        // recyclerListener.
        override fun onPageSelected(position: Int) { onCurrentItemChange(); onPagerChanged() }
    }

    private val pager2Listener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) { onCurrentItemChange() }
    }

    private val dataObserver = object : DataSetObserver() {
        override fun onChanged() { super.onChanged(); onItemsChange(); onPagerChanged() }
    }

    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { super.onChanged(); onItemsChange() }
    }

    private val recyclerListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            view.setOnTouchListener(SwipeTouchListener(view, { onNext() }, { onPrevious() }, { onResume() }, { onPause() }))
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    private fun onPagerChanged() { scheduleTouchAttach() }
}
