package com.QuaraRia.prank.conversations.modules.calls.video

/**
 * Camera errors end here; it only calls lb.g_2.c(), so the call screen stays open.
 */
internal object CameraErrorHandler : (fb.a_2) -> Unit {
    override fun invoke(error: fb.a_2) {
        lb.g_2.c()
    }
}
