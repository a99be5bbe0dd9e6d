package app.settings

/**
 * Which stream addresses cannot be sent to a Cast receiver: the receiver fetches the stream
 * itself, so only http and https addresses can play there (not local files or content).
 */
object UrlFilter {
    fun isBlocked(url: String?): Boolean =
        url == null || !(url.startsWith("http://") || url.startsWith("https://"))
}
