package app.network

import android.app.Application
import android.content.ContentValues
import android.content.Context
import app.radio.RadioStation
import com.cylerex.skradio.MyApplication
import com.cylerex.uaradio.R
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.util.Date

/**
 * Fetches a station's details from the station-info server and stores them on the station. The
 * server's address is the preference key_info_server_url of the player's preferences, by default
 * R.string.info_server_url (on 127.0.0.1). Network calls: not on the main thread.
 */
class RadioInfoLoader(private val radio: RadioStation, private val application: Application) {

    class Genre(val id: Int, val name: String?)

    class Info(
        val position: Int?,
        val description: String?,
        val news: String?,
        val news_link: String?,
        val genres: List<Genre>?,
        val alternate_stream: String?,
    )

    class Response(val data: Info?)

    /**
     * The station's details from GET <server>info/<id>: the station takes them (description,
     * news and its link, position, alternate stream, genres) and is saved with the date of now.
     * Null when the server cannot be read; a response without data changes nothing.
     */
    fun load(): Response? {
        val response = fetch("info", Response::class.java) ?: return null
        val info = response.data ?: return response
        radio.setDescription(info.description)
        radio.setNews(info.news)
        radio.setNewsLink(info.news_link)
        info.position?.let { radio.setListeningPosition(it) }
        info.alternate_stream?.let { radio.setUrlHq(it) }
        radio.setLastUpdated(Date())
        val database = MyApplication.getDatabase()
        database.save(radio)
        if (info.genres != null) {
            val id = radio.sourceId.toString()
            database.delete("radio_genres", "id_radio_source = ?", arrayOf(id))
            for (genre in info.genres) {
                val values = ContentValues()
                values.put("id_radio_source", radio.sourceId)
                values.put("id_genre", genre.id)
                values.put("name", genre.name)
                database.writableDatabase.insert("radio_genres", null, values)
            }
        }
        return response
    }

    /** The titles the station played lately, from GET <server>history/<id>; empty when unread. */
    fun songHistory(): List<String> = fetch("history", Array<String>::class.java)?.toList() ?: emptyList()

    private fun <T> fetch(path: String, type: Class<T>): T? {
        // The player's preferences, as PlayerPrefs reads them: those of the app's context.
        val prefs = MyApplication.getContext().getSharedPreferences("UaRadioPrefs", Context.MODE_PRIVATE)
        val server = prefs.getString(application.getString(R.string.key_info_server_url), null)
            ?: application.getString(R.string.info_server_url)
        val url = server + path + "/" + radio.sourceId +
            "?uuid=" + URLEncoder.encode(radio.uuid ?: "", "UTF-8") + "&name=" + URLEncoder.encode(radio.name ?: "", "UTF-8")
        return try {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            try {
                connection.inputStream.reader().use { Gson().fromJson(it, type) }
            } finally {
                connection.disconnect()
            }
        } catch (e: IOException) {
            null
        } catch (e: JsonParseException) {
            null
        }
    }

    private companion object {
        const val TIMEOUT_MS = 10_000
    }
}
