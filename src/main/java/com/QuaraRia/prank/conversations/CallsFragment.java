package com.QuaraRia.prank.conversations;

import androidx.fragment.app.Fragment;

/**
 * Seam for the main screen's calls tab, which names the app's CallsFragment. That one (in another
 * package) is not in the build yet; once it is, CocoMainActivityPim imports it and this file goes.
 */
public class CallsFragment extends Fragment {
}
