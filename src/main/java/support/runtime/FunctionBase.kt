/*
 * Extends KFunction with an arity property that every implementation must supply.
 */
package support.runtime

import kotlin.reflect.KFunction

interface FunctionBase<out R> : KFunction<R> {

    val arity: Int
}
