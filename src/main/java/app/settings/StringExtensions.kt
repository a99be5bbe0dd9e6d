package app.settings

object StringExtensions {

    /** The status line of a widget before anything plays: empty, so the line stays hidden. */
    fun String.Companion.defaultStatusInfo(): String = ""
}
