/*
 * The first intent uses the market scheme. If no activity can handle it, startActivity throws
 * ActivityNotFoundException, and the same package name is opened instead as a web address.
 */
package store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the store page of this package name: in the store app, or, where none is installed, as the
 * web listing.
 */
fun String.openStore(context: Context) {
    try {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$this")))
    } catch (ignored: ActivityNotFoundException) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$this")))
    }
}
