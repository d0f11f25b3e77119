/*
 * Stores the application instance in AppContextHolder.context as soon as the process creates it.
 */
package com.QuaraRia.prank.conversations

import android.app.Application
import di.AppContextHolder

class PrankConversationsApplication : Application() {
  override fun onCreate() {
    super.onCreate()
    AppContextHolder.context = this
  }
}
