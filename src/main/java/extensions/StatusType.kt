/*
 * Three outcome kinds: success, error or warning.
 */
package extensions

enum class StatusType {
    SUCCESS, ERROR, WARNING
}
