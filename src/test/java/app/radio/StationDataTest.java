/*
 * Runs the station catalogue through RadioStation, the app database and the preference helpers on
 * Robolectric's SQLite. It covers the first load, a second start through the application's
 * onCreate, merging a later catalogue with the user's fields, own stations, the query helpers,
 * similar stations by shared genres, and clearing purchase keys. Stations are looked up by name
 * from allByName. Rows are inserted straight into the tables where a test needs data that the
 * model does not write.
 */
package app.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;

import com.cylerex.skradio.MyApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.settings.PlayerPrefs;
import app.settings.PurchasePrefsCleaner;
import app.settings.ThemeManager;

/** The station data through the app's own classes on Robolectric's SQLite. */
@RunWith(RobolectricTestRunner.class)
public class StationDataTest {

    /**
     * An unchecked cast of the raw lists from the Kotlin companion into RadioStation lists.
     */
    private static List<RadioStation> stations(List list) {
        return (List<RadioStation>) list;
    }

    /**
     * Scans the whole catalogue by name and fails the test with the name it could not find.
     */
    private static RadioStation byName(String name) {
        for (RadioStation station : stations(RadioStation.Companion.allByName())) {
            if (name.equals(station.getName())) return station;
        }
        throw new AssertionError(name);
    }

    private static List<String> names(List list) {
        List<String> names = new ArrayList<>();
        for (RadioStation station : stations(list)) names.add(station.getName());
        return names;
    }

    @Test
    public void freshStartStoresTheCatalogue() {
        List<RadioStation> all = stations(RadioStation.Companion.allByName());
        // A fresh start stores 577 stations, and none of them is own, so notOwn has the same size.
        // Three rows have has_logo set to 1.
        assertEquals(577, all.size());
        assertEquals(all.size(), RadioStation.Companion.notOwn().size());
        assertEquals(3, MyApplication.Companion.getDatabase().queryRows("radio_sources", "has_logo = ?", new String[]{"1"}, null).size());
    }

    @Test
    public void secondStartKeepsAFavourite() {
        byName("DJFM").setFavouriteAndSave(true);

        // Calling onCreate again reruns the app's startup. The station count must stay the same,
        // and the favourite set before must survive.
        RuntimeEnvironment.getApplication().onCreate();

        assertEquals(577, RadioStation.Companion.allByName().size());
        List<RadioStation> favourites = stations(RadioStation.Companion.favourites());
        assertEquals(List.of("DJFM"), names(favourites));
        assertEquals(999, favourites.get(0).getFavouriteOrder());
    }

    @Test
    public void laterCatalogueKeepsTheUsersFieldsAndTakesItsOwn() {
        RadioStation stored = byName("Jazz FM 104.6");
        // The stream URL belongs to the catalogue, while the listening position and the favourite
        // belong to the user. After the restart the catalogue's URL wins and the user's fields
        // stay.
        stored.setUrlLq("http://127.0.0.1:1/old");
        stored.setListeningPosition(12);
        stored.setFavouriteAndSave(true);

        RuntimeEnvironment.getApplication().onCreate();

        // A new RadioStation built from the source id reloads the stored row.
        RadioStation merged = new RadioStation(stored.getSourceId());
        assertEquals("http://online.radiojazz.ua/RadioJazz", merged.getUrlLq());
        assertEquals(12, merged.getListeningPosition());
        assertTrue(merged.isFavourite());
        assertEquals(999, merged.getFavouriteOrder());
    }

    @Test
    public void ownStationRoundTripsThroughSaveAndLoad() {
        // The arguments are the name, the low-quality URL, the high-quality URL, an empty string
        // and the own flag.
        RadioStation own = new RadioStation("My stream", "http://127.0.0.1:8000/lq", "http://127.0.0.1:8000/hq", "", true);
        MyApplication.Companion.getDatabase().save(own);

        RadioStation loaded = new RadioStation(own.getSourceId());
        assertEquals("My stream", loaded.getName());
        assertEquals("http://127.0.0.1:8000/hq", loaded.getUrlHq());
        assertTrue(loaded.isOwn());
        assertEquals(List.of("My stream"), names(RadioStation.Companion.own()));
        assertFalse(names(RadioStation.Companion.notOwn()).contains("My stream"));
        // The loaded station's alternate streams hold only the high-quality URL.
        assertEquals(List.of("http://127.0.0.1:8000/hq"), loaded.getAlternateStreams());
        // The media id in the metadata is the source id as text.
        assertEquals(String.valueOf(own.getSourceId()), loaded.toMediaMetadata(true).getDescription().getMediaId());
        // The stored copy equals the station, so a set holds them once.
        assertEquals(1, new HashSet<>(List.of(own, loaded)).size());
    }

    @Test
    public void nullIsOwnRowIsInNeitherOwnNorNotOwn() {
        // The row is written directly with is_own set to NULL, bypassing save. Both the own query
        // and the notOwn query leave it out, so notOwn stays at 577.
        ContentValues values = new RadioStation("Unknown", "u", "u", "", false).toContentValues();
        values.putNull("is_own");
        MyApplication.Companion.getDatabase().getWritableDatabase().insert("radio_sources", null, values);

        assertFalse(names(RadioStation.Companion.own()).contains("Unknown"));
        assertFalse(names(RadioStation.Companion.notOwn()).contains("Unknown"));
        assertEquals(577, RadioStation.Companion.notOwn().size());
    }

    @Test
    public void queriesReturnWhatTheirSelectionSays() {
        RadioStation last = byName("DXFM");
        byName("DJFM").setFavouriteAndSave(true);
        RadioStation first = byName("Bakery");
        first.setFavouriteAndSave(true);
        // Bakery gets order 1 and is saved again, so it sorts ahead of DJFM, which keeps the order
        // 999 it got from setFavouriteAndSave.
        first.setFavouriteOrder(1);
        MyApplication.Companion.getDatabase().save(first);
        // DXFM is stored as the last played station, and favouritesAndCurrentSource puts it first,
        // ahead of the favourites.
        PlayerPrefs.INSTANCE.setLastRadioId(RuntimeEnvironment.getApplication(), last.getSourceId());

        assertEquals(List.of("DXFM", "Bakery", "DJFM"), names(RadioStation.Companion.favouritesAndCurrentSource()));
        assertEquals(List.of("Bakery", "DJFM"), names(RadioStation.Companion.favourites()));
        // No station in this catalogue is recommended.
        assertEquals(0, RadioStation.Companion.recommended().size());

        List<RadioStation> sorted = new ArrayList<>(List.of(byName("DJFM"), byName("baba Misha"), first, last));
        // The name order ignores case: lower-case "baba Misha" comes before "Bakery", and "DJFM"
        // comes before "DXFM".
        sorted.sort(RadioStation.Companion.nameComparator());
        assertEquals(List.of("baba Misha", "Bakery", "DJFM", "DXFM"), names(sorted));
        // The stations that are not favourites come before Bakery's order 1 and DJFM's 999.
        sorted.sort(RadioStation.Companion.favouriteOrderComparator());
        assertEquals(List.of("baba Misha", "DXFM", "Bakery", "DJFM"), names(sorted));
    }

    @Test
    public void similarStationsShareGenresAndMostSharedComeFirst() {
        RadioStation station = byName("DJFM");
        // DJFM gets dance and pop. DJFM DANCE shares both, DXFM shares only pop, and Jazz FM
        // shares neither.
        genre(station, 1, "dance");
        genre(station, 2, "pop");
        genre(byName("DXFM"), 2, "pop");
        genre(byName("DJFM DANCE"), 1, "dance");
        genre(byName("DJFM DANCE"), 2, "pop");
        genre(byName("Jazz FM 104.6"), 3, "jazz");

        assertEquals(List.of("dance", "pop"), genreNames(station.getGenreLinks()));
        // DJFM DANCE shares two genres and ranks ahead of DXFM, which shares one. Jazz FM and DJFM
        // itself are not in the list.
        assertEquals(List.of("DJFM DANCE", "DXFM"), names(station.getSimilarStations()));
    }

    private static List<String> genreNames(List<RadioGenre> genres) {
        List<String> names = new ArrayList<>();
        for (RadioGenre genre : genres) names.add(genre.getName());
        return names;
    }

    /**
     * Inserts a radio_genres row that links the station's source id to a genre id and name.
     */
    private static void genre(RadioStation station, int id, String name) {
        ContentValues values = new ContentValues();
        values.put("id_radio_source", station.getSourceId());
        values.put("id_genre", id);
        values.put("name", name);
        MyApplication.Companion.getDatabase().getWritableDatabase().insert("radio_genres", null, values);
    }

    @Test
    public void preferencesSaveReadAndPurchaseKeysAreCleared() {
        // An unset key reads back its default, "5000" for the buffer size.
        assertEquals("5000", new PreferenceSetter("key_buffer_size").read());
        assertFalse(ThemeManager.INSTANCE.isThemeUnlocked("key_inapp_green_theme"));
        new PreferenceSetter("key_inapp_green_theme", "1").save();
        new PreferenceSetter("key_theme_id", "2").save();
        // Saving "1" under the in-app key unlocks the theme.
        assertTrue(ThemeManager.INSTANCE.isThemeUnlocked("key_inapp_green_theme"));

        // Only in-app keys are cleared. The purchase key becomes unset and reads "0", while the
        // theme id keeps "2".
        PurchasePrefsCleaner.clearInAppKeys();

        assertFalse(PreferenceSetter.KEYS.isSet("key_inapp_green_theme"));
        assertEquals("0", new PreferenceSetter("key_inapp_green_theme").read());
        assertEquals("2", new PreferenceSetter("key_theme_id").read());
    }
}
