package com.QuaraRia.prank.conversations;

import androidx.fragment.app.Fragment;

/**
 * Seam for the main screen's status tab, which names the app's StatusFragment. That one (in another
 * package) is not in the build yet; once it is, CocoMainActivityPim imports it and this file goes.
 */
public class StatusFragment extends Fragment {
}
