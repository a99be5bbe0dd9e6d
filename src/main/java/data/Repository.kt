package data

import app.radio.RadioStation
import database.Database

/**
 * Brings the built-in catalogue into the database. A catalogue station is known by its uuid: a
 * new one is added, a stored one takes the catalogue's name, stream urls, website and logo flag
 * and keeps everything else (favourite, its order, position, info). Own stations are never touched.
 */
class Repository(private val database: Database) {

    fun mergeStations(stations: List<RadioStation>): List<RadioStation> {
        val stored = HashMap<String?, RadioStation>()
        for (station in with(RadioStation.Companion) { notOwn() }) stored[(station as RadioStation).uuid] = station
        val db = database.writableDatabase
        db.beginTransaction()
        try {
            for (station in stations) {
                val old = stored[station.uuid]
                if (old != null) {
                    old.name = station.name
                    old.urlLq = station.urlLq
                    old.urlHq = station.urlHq
                    old.website = station.website
                    old.hasLogo = station.hasLogo
                    database.save(old)
                } else {
                    database.save(station)
                    stored[station.uuid] = station
                }
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
        return stations.map { stored[it.uuid]!! }
    }
}
