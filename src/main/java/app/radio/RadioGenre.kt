package app.radio

import com.cylerex.skradio.MyApplication

/** A genre of a station: one row of radio_genres (id_radio_source, id_genre, name). */
class RadioGenre(val genreId: Int, val name: String) {

    companion object {
        /** The station's rows of radio_genres, by name. */
        fun queryGenreLinks(sourceId: Int): List<RadioGenre> =
            toGenres(MyApplication.getDatabase().queryRows("radio_genres", "id_radio_source = ?", arrayOf(sourceId.toString()), "name"))

        /** The station's genres, each once, by genre id. */
        fun queryRadioGenres(sourceId: Int): List<RadioGenre> =
            toGenres(MyApplication.getDatabase().queryRowsDistinct("radio_genres", "id_radio_source = ?", arrayOf(sourceId.toString()), "id_genre"))

        private fun toGenres(rows: List<HashMap<String, String?>>): List<RadioGenre> =
            rows.map { RadioGenre(it["id_genre"]!!.toInt(), it["name"] ?: "") }
    }
}
