/*
 * Provides two string helpers. One is a placeholder check that treats blank text and a few marker
 * strings as absent. The other uppercases text using the Turkish dotted and dotless i rules.
 */
package extensions

/**
 * Each check trims first, so " null " and "  " count as absent, while "Null" and "none" do not. A
 * null receiver also gives true.
 */
fun CharSequence?.isNull() = this?.toString()?.trim().isNullOrEmpty()
        || this?.toString()?.trim() == "-"
        || this?.toString()?.trim() == "null"
        || this?.toString()?.trim() == "NULL"

fun CharSequence?.isNotBlankOrNull() = !this.isNull()

fun CharSequence?.isNullOrPlaceholder() = isNull()

@get:JvmName("isNotBlankOrNullProperty")
val CharSequence?.isNotBlankOrNull: Boolean get() = !isNull()

/**
 * Characters outside the table, such as digits or letters that are already uppercase, pass through
 * unchanged; for example, "iı" becomes "İI".
 */
fun String?.toUpperCaseTurkish(): String {
    if (this.isNullOrEmpty()) return ""

    val chars = this.toCharArray()
    for (i in chars.indices) {
        chars[i] = chars[i].toUpperCaseTurkishChar()
    }
    return String(chars)
}

/**
 * Mapping table according to the Turkish characters
 */
fun Char.toUpperCaseTurkishChar(): Char = when (this) {
    'i' -> 'İ'
    'ı' -> 'I'
    'ğ' -> 'Ğ'
    'ü' -> 'Ü'
    'ş' -> 'Ş'
    'ö' -> 'Ö'
    'ç' -> 'Ç'
    'a' -> 'A'
    'b' -> 'B'
    'c' -> 'C'
    'd' -> 'D'
    'e' -> 'E'
    'f' -> 'F'
    'g' -> 'G'
    'h' -> 'H'
    'j' -> 'J'
    'k' -> 'K'
    'l' -> 'L'
    'm' -> 'M'
    'n' -> 'N'
    'o' -> 'O'
    'p' -> 'P'
    'q' -> 'Q'
    'r' -> 'R'
    's' -> 'S'
    't' -> 'T'
    'u' -> 'U'
    'v' -> 'V'
    'w' -> 'W'
    'x' -> 'X'
    'y' -> 'Y'
    'z' -> 'Z'
    else -> this
}
