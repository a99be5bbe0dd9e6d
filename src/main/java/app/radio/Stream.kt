package app.radio

import com.cylerex.skradio.MyApplication

/** A stream address of a station; hq marks the high-quality (backup) one, url_hq. */
class Stream(val url: String, val hq: Boolean) {

    companion object {
        /** The station's stream addresses: url_lq, then url_hq when it is another address. */
        fun queryStreams(sourceId: Int): List<Stream> {
            val row = MyApplication.getDatabase().queryRows("radio_sources", "id_radio_source = ?", arrayOf(sourceId.toString()), null).firstOrNull()
                ?: return emptyList()
            val streams = ArrayList<Stream>()
            row["url_lq"]?.let { streams.add(Stream(it, false)) }
            row["url_hq"]?.let { if (it != row["url_lq"]) streams.add(Stream(it, true)) }
            return streams
        }

        /** The addresses besides the main (url_lq) one. */
        fun queryAlternateStreams(sourceId: Int): List<String> = queryStreams(sourceId).filter { it.hq }.map { it.url }
    }
}
