/*
 * Reads intent extras with an unchecked cast to V, falling back to defaultValue when the intent,
 * its extras or the key is missing. requireExtra throws when both the extra and the default are
 * null.
 */
package extensions

import android.app.Activity

fun <V> Activity.getExtra(key: String, defaultValue: V? = null): V =
    (this.intent?.extras?.get(key)?.let { value -> value as V } ?: defaultValue) as V

fun <V> Activity.getExtraOrNull(key: String): V? = getExtra<V?>(key)

fun <V> Activity.requireExtra(key: String, defaultValue: V? = null): V =
    getExtra<V>(key, defaultValue)!!
