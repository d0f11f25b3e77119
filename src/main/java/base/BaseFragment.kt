package base

import androidx.fragment.app.Fragment

/**
 * The base of the hub's tab pages.
 */
abstract class BaseFragment : Fragment()
