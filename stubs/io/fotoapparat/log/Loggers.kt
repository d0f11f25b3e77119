// Stand-in for Fotoapparat's loggers (io.fotoapparat.log): to logcat, to a file in the app's external
// files directory, or to several at once.
package io.fotoapparat.log

import android.content.Context
import android.util.Log
import java.io.File

fun interface Logger {
    fun log(message: String)
}

fun logcat() = Logger { Log.d("Fotoapparat", it) }

fun fileLogger(context: Context) = Logger { File(context.getExternalFilesDir(null), "fotoapparat.txt").appendText(it + "\n") }

fun loggers(vararg loggers: Logger) = Logger { message -> loggers.forEach { it.log(message) } }
