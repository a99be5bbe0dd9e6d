/*
 * Maps one radio station to one row of radio_sources and back. toContentValues writes the fields
 * with flags as 1 or 0 and the date as text in the pattern yyyy-MM-dd HH:mm:ss. loadFields and the
 * Companion's queryStations read those columns back from string-valued row maps using the same
 * parsing rules. Instances come from the convenience constructors, from a source id that is loaded
 * at once, or from query rows through the public full constructor. Genre, stream and song-history
 * lookups run a fresh query or request on every call and keep nothing. The Companion holds the
 * built-in catalogue, the comparators and the filtered station lists, and every list goes through
 * queryStations.
 */
package app.radio;

import android.app.Application;
import android.content.ContentValues;
import android.support.v4.media.MediaMetadataCompat;

import kotlin.collections.CollectionsKt;

import com.cylerex.skradio.MyApplication;

import database.Database;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import runtime.DefaultKeys;

import settings.Preferences;
import app.settings.PlayerPrefs;
import app.network.RadioInfoLoader;
import app.settings.StringSearch;

import app.ui.TitleProvider;

/**
 * One row of the radio_sources table, keyed by id_radio_source. toContentValues and loadFields use
 * the same column names, and booleans are stored as 1 or 0.
 * A radio station record: an Entity that also supplies a title through TitleProvider. Its
 * Companion builds the built-in catalogue and runs the queries over stored stations.
 */
public final class RadioStation extends Entity implements TitleProvider {

  /**
   * Stream address that toMediaMetadata returns as MEDIA_URI when hq is false. Most catalogue
   * entries pass the same string here and in url_hq, and for those the hq flag makes no
   * difference. The name-only constructor leaves both addresses null.
   */
  private String url_lq;
  /**
   * Stream address used when toMediaMetadata is called with hq true. Neither address is checked,
   * trimmed or rewritten anywhere here: each is written to its own column as given and read back
   * as the same text.
   */
  private String url_hq;
  /**
   * Display name, and one half of the identity that equals and hashCode use. toString and
   * compareByName both throw NullPointerException when it is null, so any station that is shown as
   * text or sorted by name needs one.
   */
  private String name;
  /**
   * Free text that is persisted and reloaded with no other logic here. It stays null for every
   * convenience constructor and can only be filled through setDescription, loadFields or a query
   * row.
   */
  private String description;
  /**
   * Paired with news_link, both persisted in their own columns. Like description, they stay null
   * until they are set or loaded from a row.
   */
  private String news;

  /**
   * Persisted integer with no logic here beyond its accessors. The convenience constructors start
   * it at 0, and both loaders parse it with Integer.parseInt, so a stored value that is not
   * numeric makes loading throw NumberFormatException.
   */
  private int listening_position;

  /**
   * setFavourite changes only this flag. setFavouriteAndSave also resets favourite_order and
   * writes the row. favourites() and favouritesAndCurrentSource() filter on the stored column, so
   * a change made through setFavourite shows up in them only after the station is saved.
   */
  private boolean favourite;

  /**
   * Sort key for favouritesAndCurrentSource (ORDER BY favourite_order) and for
   * favouriteOrderComparator, with smaller values first. setFavouriteAndSave sets it to 999 when
   * favouriting and to 0 when unfavouriting. Any other value comes from setFavouriteOrder or from
   * the stored row.
   */
  private int favourite_order;
  /**
   * Selected on by recommended(). It is also the second ORDER BY key, descending, in
   * getSimilarStations, so among stations with equal has_logo the recommended ones come first
   * before the final re-sort.
   */
  private boolean recommended;
  /**
   * Read only by recommendedPositionComparator, smaller first. recommended() orders its rows by
   * name, so a caller that wants this curated order must sort that result with the comparator.
   */
  private int recommended_position;
  /**
   * Half of the equality key: an own station and a catalogue station with the same name are never
   * equal. own() and notOwn() split the table on the stored 1 or 0 of this column.
   */
  private boolean is_own;
  /**
   * Catalogue entries pass a fixed identifier here. The name-only constructor stores the string
   * Preferences returns for DefaultKeys.DEFAULT_NAME. The own-station constructor leaves it null.
   * It is saved and reloaded as text under the uuid column.
   */
  private String uuid;
  /**
   * Decides whether toMediaMetadata asks StringSearch.loadLogo for an icon address; when it is
   * false, DISPLAY_ICON_URI is put as null. It is also the first ORDER BY key, descending, in
   * getSimilarStations, so stations with a logo come first there.
   */
  private boolean hasLogo;
  /**
   * Stored under the column is_ad_free; only its accessor pair reads or writes it in this class.
   */
  private boolean ad_free;
  /**
   * Stored under the column is_hide_stream; no logic here beyond the getter and setter.
   */
  private boolean hide_stream;
  /**
   * Stored under the column is_approved. Every catalogue entry starts false, because the
   * six-argument constructor passes false.
   */
  private boolean approved;
  /**
   * The initializer is true, and every convenience constructor passes true as well.
   * getSimilarStations returns only rows whose is_recommendable is 1, so setting this false and
   * saving keeps the station out of other stations' similar lists.
   */
  private boolean recommendable = true;
  /**
   * Null means no date: toContentValues then writes SQL NULL, and both loaders turn a null column
   * back into null. A non-null value is formatted and parsed with the same pattern in the default
   * locale and time zone, so seconds survive a round trip but milliseconds are dropped.
   */
  private Date lastUpdated;
  /**
   * Kept in memory only. It is not part of toContentValues, neither loader fills it, and
   * getRadioGenres does not read it. It remains the empty list until setGenres replaces it.
   */
  private List<? extends RadioGenre> genres = CollectionsKt.emptyList();

  /**
   * The single holder of the static helpers, created when the class initialises. The marker
   * argument only picks the public constructor and is ignored.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Row key stored in id_radio_source and set through setSourceId. The convenience constructors
   * leave it 0. toContentValues leaves it out. getSimilarStations, the genre and stream lookups
   * and toMediaMetadata all read it through getSourceId.
   */
  private int source_id;

  /**
   * Stored under news_link next to news; nothing in this class reads it apart from its getter.
   */
  private String news_link;

  /**
   * Used after normalising in getTitle. The catalogue passes an empty string, not null, when a
   * station has no site, so a reader of this field can get either of the two.
   */
  private String website;
  private boolean archived;

  /**
   * Public door to the full constructor; queryStations calls it with null as the marker. The
   * marker is never read. It only gives this signature a shape different from the private one so
   * that both can exist.
   */
  public RadioStation(int sourceId, String name, String urlLq, String urlHq, String website, String description, String news, String newsLink, int listeningPosition, boolean favourite, boolean recommended, int recommendedPosition, boolean isOwn, int favouriteOrder, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable, Date lastUpdated, DefaultConstructorMarker defaultConstructorMarker) {
    this(sourceId, name, urlLq, urlHq, website, description, news, newsLink, listeningPosition, favourite, recommended, recommendedPosition, isOwn, favouriteOrder, uuid, hasLogo, adFree, hideStream, approved, recommendable, lastUpdated);
  }

  /**
   * Assigns every persisted field from its arguments in one place; each convenience constructor
   * forwards here with defaults. Calling setSourceId from a constructor is safe from overriding
   * because the class is final. genres and archived are not touched, so they keep their initial
   * values.
   */
  private RadioStation(int sourceId, String name, String urlLq, String urlHq, String website, String description, String news, String newsLink, int listeningPosition, boolean favourite, boolean recommended, int recommendedPosition, boolean isOwn, int favouriteOrder, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable, Date lastUpdated) {
    setSourceId(sourceId);
    this.url_lq = urlLq;
    this.url_hq = urlHq;
    this.website = website;
    this.name = name;
    this.description = description;
    this.news = news;
    this.news_link = newsLink;
    this.listening_position = listeningPosition;
    this.favourite = favourite;
    this.recommended = recommended;
    this.recommended_position = recommendedPosition;
    this.is_own = isOwn;
    this.favourite_order = favouriteOrder;
    this.uuid = uuid;
    this.hasLogo = hasLogo;
    this.ad_free = adFree;
    this.hide_stream = hideStream;
    this.approved = approved;
    this.recommendable = recommendable;
    this.lastUpdated = lastUpdated;
  }

  /**
   * Station known only by name: id 0, no stream addresses or website, every flag false except
   * recommendable, and a null date. The uuid is whatever Preferences returns for
   * DefaultKeys.DEFAULT_NAME at the moment of construction.
   */
  public RadioStation(String name) {
    this(0, name, null, null, null, null, null, null, 0, false, false, 0, false, 0, Preferences.INSTANCE.getString(DefaultKeys.DEFAULT_NAME), false, false, false, false, true, null);
  }

  /**
   * Form for a station whose own flag the caller decides. isOwn is the only flag taken from the
   * arguments. uuid stays null and hasLogo false, so toMediaMetadata puts no icon unless
   * setHasLogo is called later.
   */
  public RadioStation(String name, String url_lq, String url_hq, String website, boolean isOwn) {
    this(0, name, url_lq, url_hq, website, null, null, null, 0, false, false, 0, isOwn, 0, null, false, false, false, false, true, null);
  }

  /**
   * The form every defaultStations entry uses. Only the name, the two stream addresses, website,
   * uuid and hasLogo vary. Every other field gets the same defaults as the name-only constructor,
   * including a null date and source id 0.
   */
  public RadioStation(String name, String urlLq, String urlHq, String website, String uuid, boolean hasLogo) {
    this(0, name, urlLq, urlHq, website, null, null, null, 0, false, false, 0, false, 0, uuid, hasLogo, false, false, false, true, null);
  }

  /**
   * Extends the catalogue form with the recommendation and moderation flags. Listening position,
   * favourite state and favourite order stay 0 or false. Description, news, news link and the date
   * stay null.
   */
  public RadioStation(String name, String urlLq, String urlHq, String website, boolean recommended, int recommendedPosition, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable) {
    this(0, name, urlLq, urlHq, website, null, null, null, 0, false, recommended, recommendedPosition, false, 0, uuid, hasLogo, adFree, hideStream, approved, recommendable, null);
  }

  /**
   * Loads an existing row. The id has to be set first, because loadFields asks the database for
   * the row matching this station through fetchValues. Field initializers have already run, so
   * recommendable is true and genres empty until loadFields overwrites the persisted fields. A
   * missing numeric column surfaces as an unchecked exception thrown out of this constructor.
   */
  public RadioStation(int sourceId) {
    setSourceId(sourceId);
    loadFields();
  }

  public final boolean isApproved() {
    return this.approved;
  }

  public final boolean isFavourite() {
    return this.favourite;
  }

  public final boolean isHideStream() {
    return this.hide_stream;
  }

  public final boolean isOwn() {
    return this.is_own;
  }

  public final boolean isRecommendable() {
    return this.recommendable;
  }

  public final boolean isRecommended() {
    return this.recommended;
  }

  /**
   * Sets the flag and the order together so that the stored row stays consistent, then writes the
   * whole station through the shared database's save. Fields changed earlier through the plain
   * setters are written by the same call.
   */
  public final void setFavouriteAndSave(boolean favourite) {
    this.favourite = favourite;
    // A newly favourited station gets 999, so in favouritesAndCurrentSource it sorts after every
    // favourite with a smaller stored order. Unfavouriting drops the order to 0, so if this
    // station is also the last played one, it sorts first in that list.
    this.favourite_order = (!favourite) ? 0 : 999;
    MyApplication.Companion.getDatabase().save(this);
  }

  /**
   * Finds up to ten other recommendable stations that share at least one genre with this one. It
   * costs one genre query and one station query per call, and nothing is cached.
   */
  public final List<RadioStation> getSimilarStations() {
    List<RadioGenre> radioGenres = getRadioGenres();
    // Presized to the genre count; one id is collected per genre row, so duplicates among the rows
    // stay duplicates in the IN list, which does not change the match.
    List<Integer> genreIds = new ArrayList<>(radioGenres.size());

    for (RadioGenre genre : radioGenres) {
      genreIds.add(genre.getGenreId());
    }

    // With no genres there is nothing to match, so the method returns an empty list without
    // running the station query.
    if (!genreIds.isEmpty()) {
      // The genre ids are ints, so joining them into the SQL text adds only digits and commas;
      // only this station's id goes through a bound argument. For ids 3 and 7 the clause ends with
      // IN (3,7), and a limit of -1 means joinToString never truncates, so "..." never appears.
      // Rows come distinct, ordered by logo, recommended, then name under the UNICODE collation.
      // They are then re-sorted by a RecommendedOrder built from the same ids; sortedWith is
      // stable, so ties keep the SQL order. take keeps at most the first ten.
      return CollectionsKt.take(CollectionsKt.sortedWith(Companion.query(Companion, "radio_sources.id_radio_source != ? AND radio_sources.is_recommendable = 1 AND EXISTS (SELECT 1 FROM radio_sources r2 JOIN radio_genres rg2 ON r2.id_radio_source = rg2.id_radio_source WHERE radio_sources.id_radio_source = r2.id_radio_source AND rg2.id_genre IN (" + CollectionsKt.joinToString(genreIds, ",", "", "", -1, "...", null) + "))", new String[]{String.valueOf(getSourceId())}, "has_logo DESC, recommended DESC, name COLLATE UNICODE ASC", true), new RecommendedOrder(genreIds)), 10);
    } else {
      return CollectionsKt.emptyList();
    }
  }

  /**
   * Like every plain setter here, this changes memory only; nothing reaches the database until the
   * station is saved.
   */
  public final void setAdFree(boolean adFree) {
    this.ad_free = adFree;
  }

  public final void setApproved(boolean approved) {
    this.approved = approved;
  }

  /**
   * Refills every persisted field from the row for getSourceId(). The values are cast to String,
   * so numeric columns are parsed from text, and a flag is true only when its text parses to 1; 0,
   * 2 or -1 all give false. The whole body is wrapped so that a checked exception, chiefly
   * ParseException from the date, leaves unchecked through sneakyThrow.
   */
  protected void loadFields() {
    try {
      HashMap stationData = MyApplication.Companion.getDatabase().fetchValues(this);
      // Text columns may be null and are cast without a check; a value that is not a String would
      // throw ClassCastException here.
      this.url_lq = (String) stationData.get("url_lq");
      this.url_hq = (String) stationData.get("url_hq");
      this.website = (String) stationData.get("website");
      this.name = (String) stationData.get("name");
      this.description = (String) stationData.get("description");
      this.news = (String) stationData.get("news");
      this.news_link = (String) stationData.get("news_link");

      // Numeric columns must be present: checkNotNull throws NullPointerException for a null value
      // before parseInt runs, and parseInt throws NumberFormatException for text such as an empty
      // string.
      Object value = stationData.get("listening_position");
      Intrinsics.checkNotNull(value);
      this.listening_position = Integer.parseInt((String) value);

      value = stationData.get("favourite");
      Intrinsics.checkNotNull(value);
      // Comparing with 1 maps the text "1" to true and "0" to false, matching the 1 or 0 that
      // toContentValues writes for the same column.
      this.favourite = 1 == Integer.parseInt((String) value);

      value = stationData.get("recommended");
      Intrinsics.checkNotNull(value);
      this.recommended = 1 == Integer.parseInt((String) value);

      value = stationData.get("recommended_position");
      Intrinsics.checkNotNull(value);
      this.recommended_position = Integer.parseInt((String) value);

      value = stationData.get("is_own");
      Intrinsics.checkNotNull(value);
      this.is_own = 1 == Integer.parseInt((String) value);

      value = stationData.get("favourite_order");
      Intrinsics.checkNotNull(value);
      // Read back exactly as stored, so the 999 or 0 written by setFavouriteAndSave comes back
      // unchanged and keeps its place in favourite ordering.
      this.favourite_order = Integer.parseInt((String) value);

      // May be null, for example for a station created with the own-station constructor and saved.
      this.uuid = (String) stationData.get("uuid");

      // The column name has_logo differs from the field name; toContentValues writes the same
      // column, so both sides must change together.
      value = stationData.get("has_logo");
      Intrinsics.checkNotNull(value);
      this.hasLogo = 1 == Integer.parseInt((String) value);

      // The columns for these three flags carry an is_ prefix that the fields lack;
      // toContentValues uses the same prefixed names.
      value = stationData.get("is_ad_free");
      Intrinsics.checkNotNull(value);
      this.ad_free = 1 == Integer.parseInt((String) value);

      value = stationData.get("is_hide_stream");
      Intrinsics.checkNotNull(value);
      this.hide_stream = 1 == Integer.parseInt((String) value);

      value = stationData.get("is_approved");
      Intrinsics.checkNotNull(value);
      this.approved = 1 == Integer.parseInt((String) value);

      // Overwrites the initial true, so a row stored with 0 really loads as not recommendable.
      value = stationData.get("is_recommendable");
      Intrinsics.checkNotNull(value);
      this.recommendable = 1 == Integer.parseInt((String) value);

      // A null column leaves the date null. Text that does not match the pattern throws
      // ParseException, which is checked and so reaches the caller only through the catch below.
      String dateLastUpdated = (String) stationData.get("date_last_updated");
      // A new SimpleDateFormat is made per call; the class is not thread-safe, so sharing one
      // instance across threads would need locking.
      this.lastUpdated = dateLastUpdated != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateLastUpdated) : null;
    } catch (Throwable thrown) {
      // The original throwable is rethrown itself, not wrapped, so a caller sees the same
      // exception type that was raised inside the block.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Null clears the date, and toContentValues then writes SQL NULL for date_last_updated.
   */
  public final void setLastUpdated(Date value) {
    this.lastUpdated = value;
  }

  public final void setDescription(String value) {
    this.description = value;
  }

  /**
   * Unlike setFavouriteAndSave, this leaves favourite_order and the stored row as they are.
   */
  public final void setFavourite(boolean value) {
    this.favourite = value;
  }

  /**
   * No range is enforced; favouriteOrderComparator and the favourite_order ORDER BY use the value
   * exactly as given.
   */
  public final void setFavouriteOrder(int value) {
    this.favourite_order = value;
  }

  public final void setHasLogo(boolean value) {
    this.hasLogo = value;
  }

  public final void setHideStream(boolean value) {
    this.hide_stream = value;
  }

  /**
   * checkNotNullParameter rejects null with an exception naming the parameter <set-?>, which keeps
   * getGenres non-null. The list is kept as passed.
   */
  public final void setGenres(List value) {
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.genres = value;
  }

  public final void setListeningPosition(int value) {
    this.listening_position = value;
  }

  /**
   * Changes the equality key: a station already held in a hash-based set or map under its old name
   * is no longer found under its new hash code.
   */
  public final void setName(String value) {
    this.name = value;
  }

  public final void setNews(String value) {
    this.news = value;
  }

  public final void setNewsLink(String value) {
    this.news_link = value;
  }

  public final void setRecommendable(boolean value) {
    this.recommendable = value;
  }

  public final void setRecommended(boolean value) {
    this.recommended = value;
  }

  public final void setRecommendedPosition(int value) {
    this.recommended_position = value;
  }

  public final void setUrlHq(String value) {
    this.url_hq = value;
  }

  public final void setUrlLq(String value) {
    this.url_lq = value;
  }

  public final void setUuid(String value) {
    this.uuid = value;
  }

  public final void setWebsite(String value) {
    this.website = value;
  }

  /**
   * The normalised name followed directly by the normalised website, with no separator, both
   * produced by StringSearch. An empty website from the catalogue contributes whatever
   * normalizeWebsite returns for an empty string.
   */
  @Override
  public String getTitle() {
    StringSearch search = StringSearch.INSTANCE;
    return search.normalizeName(this.name) + search.normalizeWebsite(this.website);
  }

  /**
   * Backs Entity's id accessor; getSimilarStations, the genre and stream lookups, toMediaMetadata
   * and loadFields all read the id through this method.
   */
  @Override
  public int getSourceId() {
    return this.source_id;
  }

  @Override
  public void setSourceId(int value) {
    this.source_id = value;
  }

  /**
   * These names match the literals that queryStations and getSimilarStations spell out in their
   * SQL, so renaming the table or column means changing all of them.
   */
  @Override
  public String getTableName() {
    return "radio_sources";
  }

  @Override
  public String getIdColumn() {
    return "id_radio_source";
  }

  /**
   * Builds the column map saved for this station: every persisted field except the id and the
   * in-memory genre list. Integers go in as ints, flags as 1 or 0, and the date as text in the
   * same pattern the loaders parse.
   */
  @Override
  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    // A null string is put as a null value, so saving a station whose field is null writes NULL
    // into that column.
    values.put("name", this.name);
    values.put("url_hq", this.url_hq);
    values.put("url_lq", this.url_lq);
    values.put("website", this.website);
    // Written as 1 or 0 so that the loaders' 1 == parseInt test turns them back into the same
    // boolean.
    values.put("favourite", this.favourite ? 1 : 0);
    values.put("description", this.description);
    values.put("news", this.news);
    values.put("news_link", this.news_link);
    values.put("listening_position", this.listening_position);
    values.put("recommended", this.recommended ? 1 : 0);
    values.put("recommended_position", this.recommended_position);
    values.put("is_own", this.is_own ? 1 : 0);
    values.put("favourite_order", this.favourite_order);
    values.put("uuid", this.uuid);
    values.put("has_logo", this.hasLogo ? 1 : 0);
    values.put("is_ad_free", this.ad_free ? 1 : 0);
    values.put("is_hide_stream", this.hide_stream ? 1 : 0);
    values.put("is_approved", this.approved ? 1 : 0);
    values.put("is_recommendable", this.recommendable ? 1 : 0);
    // The field is checked before formatting because SimpleDateFormat.format does not take null;
    // the checkNotNull after the local copy therefore always passes.
    if (this.lastUpdated != null) {
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      Date date = this.lastUpdated;
      Intrinsics.checkNotNull(date);
      values.put("date_last_updated", format.format(date));
    } else {
      // putNull keeps the key in the map with a null value, so the column is written as NULL
      // instead of being left out of the map.
      values.putNull("date_last_updated");
    }

    return values;
  }

  /**
   * Stations are equal when both are own or both not own and their names are equal, null-safely
   * through areEqual. Id, stream addresses, uuid and website are ignored. Two catalogue entries
   * with the same name would therefore be equal even with different streams, while an own station
   * never equals a catalogue one of the same name.
   */
  @Override
  public boolean equals(Object other) {
    if (!(other instanceof RadioStation)) {
      return false;
    }
    RadioStation station = (RadioStation) other;
    // After the instanceof test the cast value cannot be null, so this check always passes.
    Intrinsics.checkNotNull(station);
    return station.is_own == this.is_own && Intrinsics.areEqual(station.name, this.name);
  }

  /**
   * Objects.hash boxes the boolean and accepts a null name, so equal stations, including two with
   * null names, always get equal hash codes.
   */
  @Override
  public int hashCode() {
    // From the same fields as equals.
    return Objects.hash(this.is_own, this.name);
  }

  /**
   * Builds the item a media session plays. MEDIA_ID is the source id with the DEFAULT_NAME
   * preference string appended: id 42 gives "42" followed by that string. TITLE is the name.
   * MEDIA_URI is url_hq when hq is true and url_lq otherwise.
   */
  public final MediaMetadataCompat toMediaMetadata(boolean hq) {
    // The icon address is only asked of StringSearch.loadLogo when hasLogo is set, so stations
    // without a logo do no lookup and get a null DISPLAY_ICON_URI.
    MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().putString("android.media.metadata.MEDIA_ID", this.getSourceId() + Preferences.INSTANCE.getString(DefaultKeys.DEFAULT_NAME)).putString("android.media.metadata.TITLE", this.name).putString("android.media.metadata.MEDIA_URI", hq ? this.url_hq : this.url_lq).putString("android.media.metadata.DISPLAY_ICON_URI", this.hasLogo ? StringSearch.INSTANCE.loadLogo(this) : null).build();
    // build() does not return null; the check only asserts that for the Kotlin-facing type.
    Intrinsics.checkNotNullExpressionValue(metadata, "build(...)");
    return metadata;
  }

  public final Date getLastUpdated() {
    return this.lastUpdated;
  }

  public final String getDescription() {
    return this.description;
  }

  public final int getFavouriteOrder() {
    return this.favourite_order;
  }

  /**
   * Runs a query on every call and keeps nothing; getRadioGenres below does the same through
   * another query, and getSimilarStations uses that one.
   */
  public final List<RadioGenre> getGenreLinks() {
    return RadioGenre.Companion.queryGenreLinks(this.getSourceId());
  }

  public final boolean getHasLogo() {
    return this.hasLogo;
  }

  /**
   * Returns what setGenres last stored, the empty list by default, not the stored genre rows.
   */
  public final List getGenres() {
    return this.genres;
  }

  public final int getListeningPosition() {
    return this.listening_position;
  }

  public final String getName() {
    return this.name;
  }

  public final String getNews() {
    return this.news;
  }

  public final String getNewsLink() {
    return this.news_link;
  }

  /**
   * Queried afresh per call by source id; getSimilarStations reads the genre ids from this result.
   */
  public final List<RadioGenre> getRadioGenres() {
    return RadioGenre.Companion.queryRadioGenres(this.getSourceId());
  }

  /**
   * A fresh stream query per call by source id; for a station still at id 0 the lookup uses 0 as
   * the key.
   */
  public final List getStreams() {
    return Stream.Companion.queryStreams(this.getSourceId());
  }

  public final int getRecommendedPosition() {
    return this.recommended_position;
  }

  /**
   * Also queried per call by source id; nothing here merges these with url_lq or url_hq.
   */
  public final List<String> getAlternateStreams() {
    return Stream.Companion.queryAlternateStreams(this.getSourceId());
  }

  /**
   * The titles the station played lately, as its info server lists them (a network call: not on
   * the main thread); empty when the server cannot be read.
   */
  public final List<String> songHistory() {
    // A new loader is built for every call from the application context cast to Application; the
    // cast throws ClassCastException if that context is not an Application.
    return new RadioInfoLoader(this, (Application) MyApplication.Companion.getContext()).songHistory();
  }

  public final String getUrlHq() {
    return this.url_hq;
  }

  public final String getUrlLq() {
    return this.url_lq;
  }

  public final String getUuid() {
    return this.uuid;
  }

  public final String getWebsite() {
    return this.website;
  }

  public final boolean isAdFree() {
    return this.ad_free;
  }

  /**
   * Returns the bare name, so anything that shows the station as text sees just that. checkNotNull
   * makes a null name throw NullPointerException instead of returning null.
   */
  @Override
  public String toString() {
    String stationName = this.name;
    Intrinsics.checkNotNull(stationName);
    return stationName;
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // At each call site T is inferred as RuntimeException, so the compiler wants no throws clause,
    // and the erased cast lets any throwable through at run time. The RuntimeException return type
    // only lets callers write throw sneakyThrow(...) so that the path visibly ends; the method
    // itself never returns.
    throw (T) thrown;
  }

  /**
   * Static helpers for stations: the built-in catalogue, the comparators and the stored-station
   * queries. It has no fields, so calls share no state here. State is read only from the
   * repository and PlayerPrefs.
   */
  public static final class Companion {

    /**
     * Private, so the marker constructor below is the only outside way in, and only the static
     * field uses it.
     */
    private Companion() {
    }

    /**
     * Called once, from the static Companion field, with a null marker that is ignored.
     */
    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

        // Built-in station catalogue: name, stream url, backup stream url, website, uuid and a flag.
        public final List defaultStations() {
            // A new raw list is built on every call. It holds RadioStation objects only, and its
            // order is the order of the add calls.
            ArrayList list = new ArrayList();

            // Arguments follow the six-argument constructor: name, low-quality stream,
            // high-quality stream, website, uuid and the logo flag. Here both stream arguments are
            // the same string, as in most entries, so toMediaMetadata gives the same MEDIA_URI
            // whatever hq says.
            list.add(new RadioStation("109 FM Ukraine", "https://solid48.streamupsolutions.com/proxy/cfujtbgw/109fm", "https://solid48.streamupsolutions.com/proxy/cfujtbgw/109fm", "https://www.109fm.net/", "c6843ea4-ca46-4943-b42b-61d20dd201d5", false));
            list.add(new RadioStation("20ft Radio", "https://c18.radioboss.fm:18146/stream", "https://c18.radioboss.fm:18146/stream", "https://www.20ftradio.net/", "71307e98-43e0-4b2a-8c04-cb0f49f367af", false));
            list.add(new RadioStation("3DX Sammie Party House", "https://stream.zeno.fm/nj7zzztmmttuv", "https://stream.zeno.fm/nj7zzztmmttuv", "https://zeno.fm/radio/3dx-sammie-party-house/", "432e3855-ce72-4cd6-bc12-63e64811b3be", false));
            list.add(new RadioStation("7 Rays Radio", "https://7rays.stream.laut.fm/7rays", "https://7rays.stream.laut.fm/7rays", "https://7promeniv.com.ua/radio", "704f8535-13ff-4438-9ea9-7fcb461e12f1", false));
            list.add(new RadioStation("ABN Radio", "https://radio.abn-station.example/abn128", "https://radio.abn-station.example/abn128", "https://radio.abn-station.example/", "1c0f98cf-2fd2-42c5-97e9-d314a772c04e", false));
            list.add(new RadioStation("Aristocrats.fm.", "http://air.aristocrats.fm:8000/live2", "http://air.aristocrats.fm:8000/live2", "https://aristocrats.fm/", "462ef48b-aa4b-4dae-8165-701c2a2fcc60", false));
            list.add(new RadioStation("Arrow Games Fm", "https://stream.zeno.fm/fcd0hc7y3s8uv", "https://stream.zeno.fm/fcd0hc7y3s8uv", "https://zeno.fm/radio/arrow-games-fm/", "a076c0b0-e6fb-4a4e-8caa-31440b4644de", false));
            // This stream address is an .m3u8 playlist rather than a single audio stream; it is
            // passed unchanged as MEDIA_URI, so the player has to accept playlist addresses.
            list.add(new RadioStation("ATR TV", "http://stream.atr.ua/atr/live/index.m3u8", "http://stream.atr.ua/atr/live/index.m3u8", "http://atr.ua/", "f17d5b48-59ae-4752-ba88-bd3f58370d78", false));
            list.add(new RadioStation("baba Misha", "https://radio.ukraudio.com:8000/babamisha.aac", "https://radio.ukraudio.com:8000/babamisha.aac", "https://babamisha.com/", "f7f2a500-7529-4130-a6c0-3a773376eb99", false));
            list.add(new RadioStation("Bakery", "https://myradio24.org/bakery", "https://myradio24.org/bakery", "https://www.placebroadcast.click/bakery", "796ec77d-2921-4508-a546-21df3ec52837", false));
            list.add(new RadioStation("Best FM", "https://radio.perec.fm/bestfm", "https://radio.perec.fm/bestfm", "https://bestfm.ua/", "35e14ac8-c92e-4ce5-b14c-1dd1ae30bf72", false));
            list.add(new RadioStation("BetaGamer", "https://stream.zeno.fm/c4krkzadbbzvv", "https://stream.zeno.fm/c4krkzadbbzvv", "https://zeno.fm/radio/betagamer/", "6771cafe-90f5-4343-a0c2-59968118b3b1", false));
            list.add(new RadioStation("BiblioWave - \u043c\u0443\u0437\u0438\u043a\u0430 \u0434\u043b\u044f \u0447\u0438\u0442\u0430\u043d\u043d\u044f", "http://62.122.205.35:8000/radio.mp3", "http://62.122.205.35:8000/radio.mp3", "http://bibliowave.if.ua/", "f19eaa5f-618b-4f40-9e6d-1a71d183e695", false));
            list.add(new RadioStation("Brokenbeats", "https://stream.brokenbeats.net/tune", "https://stream.brokenbeats.net/tune", "http://brokenbeats.net/", "10228f78-1c16-4c7f-abf7-662be23e490c", false));
            list.add(new RadioStation("Cardiowave", "http://91.206.30.79:8000/CW256", "http://91.206.30.79:8000/CW256", "http://cardiowave.net/", "5c17b715-3ef3-4d37-bf38-baa92572b8f5", false));
            list.add(new RadioStation("Citrus.ua Radio", "http://stream.brandradionetworks.com:8000/citrus", "http://stream.brandradionetworks.com:8000/citrus", "https://www.ctrs.com.ua/", "4a9dc7f5-982a-41b8-9a48-1721ff78b4bf", false));
            list.add(new RadioStation("Classic Radio", "https://online.classicradio.com.ua/ClassicRadio", "https://online.classicradio.com.ua/ClassicRadio", "https://www.classicradio.com.ua/", "e86dc982-18a5-4820-a118-baab897788a5", false));
            list.add(new RadioStation("Club Life", "https://stream-153.zeno.fm/ciapjqfjbfauv", "https://stream-153.zeno.fm/ciapjqfjbfauv", "https://zeno.fm/radio/club-life/", "14664ff0-6777-4da7-9bf2-f2e1c4c696ec", false));
            list.add(new RadioStation("COMA.FM", "https://stream.radio.co/s4360dbc20/listen", "https://stream.radio.co/s4360dbc20/listen", "https://coma.fm/", "d5aaf6f2-a066-4537-a144-87559659e6f6", false));
            list.add(new RadioStation("Deep Pulse Radio", "http://wp6150.ddns.mksat.net:8000/stream.mp3", "http://wp6150.ddns.mksat.net:8000/stream.mp3", "http://deeppulse.in.ua/", "14d79611-f7a0-4e3f-a0e0-83eba6872479", false));
            // Entries are independent objects; sharing a host with other entries has no effect
            // here, because nothing in this class groups stations by stream host.
            list.add(new RadioStation("Disco Radio Ukraine", "https://stream.zeno.fm/hvxqsct29x1tv", "https://stream.zeno.fm/hvxqsct29x1tv", "https://discoradio.com.ua/", "dcec5aae-0873-4999-a9d4-b4c5f233fa51", false));
            list.add(new RadioStation("DISCO-80 EXTENDED REMIX VERSION", "https://stream.zeno.fm/48wz8zpqkkhvv", "https://stream.zeno.fm/48wz8zpqkkhvv", "https://zeno.fm/radio/disco-80-extended-remix-version/", "ab94ec99-703c-4926-a7aa-f1c2682e8063", false));
            list.add(new RadioStation("DJFM", "https://cast.brg.ua/djfm_main_public_mp3_hq", "https://cast.brg.ua/djfm_main_public_mp3_hq", "https://djfm.ua/", "07282014-91cf-414c-a539-384a67aff987", false));
            list.add(new RadioStation("DJFM DANCE", "https://cast.brg.ua/djfmdance_main_public_mp3_hq", "https://cast.brg.ua/djfmdance_main_public_mp3_hq", "https://djfm.ua/", "2d8b84a6-aa8d-45b0-b974-ad7683a49ba6", false));
            list.add(new RadioStation("Dolce Vita", "https://c32.radioboss.fm:18516/stream", "https://c32.radioboss.fm:18516/stream", "https://radiodolce.com.ua/", "75ac512b-11de-4e5f-8d65-2fa48b4b53b9", false));
            list.add(new RadioStation("DXFM", "https://radio.dxfm.com.ua/air", "https://radio.dxfm.com.ua/air", "https://dxfm.com.ua/", "8d69ed75-4306-41e1-bec0-bd6e4ac9b954", false));
            list.add(new RadioStation("EKO \u0440\u0430\u0434\u0456\u043e", "http://134.249.140.134:8000/", "http://134.249.140.134:8000/", "http://ekoradio.com.ua/", "538204f9-c1a2-47a9-9190-4e879746fbc9", false));
            list.add(new RadioStation("Electro Nation Movements", "https://stream.zeno.fm/y5vjulrsrc3tv", "https://stream.zeno.fm/y5vjulrsrc3tv", "https://zeno.fm/radio/electro-nation-movements/", "aa5112f9-e3a7-4caf-97b9-130298b4381f", false));
            list.add(new RadioStation("Fabryka Kavy", "https://myradio24.org/55878", "https://myradio24.org/55878", "https://www.placebroadcast.click/fabryka", "dfdf6065-372e-4a78-b912-3a6eb1c6a2cb", false));
            list.add(new RadioStation("Felichita - Kiev", "https://stream.zeno.fm/zuh2nqp5qzzuv", "https://stream.zeno.fm/zuh2nqp5qzzuv", "https://zeno.fm/radio/felichita-kiev/", "529b3eb0-ae42-4317-9298-ade7215f5a3f", false));
            list.add(new RadioStation("Felicita FM", "https://stream.zeno.fm/u9wyh0e2ctzuv", "https://stream.zeno.fm/u9wyh0e2ctzuv", "https://zeno.fm/radio/radio-amore/", "0ad56409-2b87-4ccb-8ce9-837e423d5b08", false));
            list.add(new RadioStation("Flash Radio", "https://online.radioplayer.ua/FlashRadio", "https://online.radioplayer.ua/FlashRadio", "https://www.flashradio.ua/", "8115e272-1c56-4916-a0a2-b11f79b3d374", false));
            // The first entry whose two stream arguments differ: toMediaMetadata(false) returns
            // the first as MEDIA_URI and toMediaMetadata(true) returns the second, so the flag
            // picks a real choice here.
            list.add(new RadioStation("Fresh Rock", "http://stream.freshrock.net/24.aac", "http://stream.freshrock.net/320.mp3", "http://freshrock.net/", "bd844390-ebfe-4061-b314-fb798635edd1", false));
            list.add(new RadioStation("FRESHFM", "http://193.53.83.3:8000/fresh-fm_mp3", "http://193.53.83.3:8000/fresh-fm_mp3", "https://freshfm.ua/", "5ca9506a-17f4-40f0-981c-2e1063b21397", false));
            list.add(new RadioStation("Gonivo", "https://stream.gonivo.com.ua/radio/8000/live", "https://stream.gonivo.com.ua/radio/8000/live", "https://gonivo.com.ua/", "4b538b98-d05a-4ee4-aa4b-0c1b4a8714c8", false));
            list.add(new RadioStation("Good morning Ukraine", "https://stream.zeno.fm/hvbt18f2ekhvv", "https://stream.zeno.fm/hvbt18f2ekhvv", "https://zeno.fm/radio/good-morning-ukraine/", "a3fc3f23-fcc5-44fe-a18f-001ce136be37", false));
            list.add(new RadioStation("Happy Radio", "https://stream-38.zeno.fm/nkeaps48xg0uv", "https://stream-38.zeno.fm/nkeaps48xg0uv", "https://www.happyradio.fm/", "750c1e79-940e-4587-858b-566d14b38dce", false));
            list.add(new RadioStation("Hard Blues", "https://stream.zeno.fm/wsz4ts5efseuv", "https://stream.zeno.fm/wsz4ts5efseuv", "https://zeno.fm/radio/hardblues/", "21083127-ee98-4f3a-9e19-b5b9c7c1bc17", false));
            // The two addresses differ here in scheme as well as in path, so the quality switch in
            // toMediaMetadata also switches the scheme.
            list.add(new RadioStation("HIT FM", "http://online.hitfm.ua/HitFM", "https://online.hitfm.ua/HitFM_HD", "https://www.hitfm.ua/", "4839f112-47f8-46e4-aa5b-4c1434cb3c35", false));
            list.add(new RadioStation("Hit FM (UKraine) - 128kb/s", "http://195.95.206.17/HitFM", "http://195.95.206.17/HitFM", "http://www.hitfm.ua/", "457bf78f-3089-4468-822e-569c1a7c55ef", false));
            list.add(new RadioStation("Holos.FM", "http://holos.fm:8000/holos", "http://holos.fm:8000/holos", "http://holos.fm/", "fc308b3f-9786-4df0-8dab-a33e11f79295", false));
            // This stream address appears again later under another name and uuid. equals looks
            // only at name and is_own, so the two entries stay distinct stations.
            list.add(new RadioStation("Hromadske Radio", "http://91.218.212.67:8000/stream", "http://91.218.212.67:8000/stream", "https://hromadske.radio/", "b7109b4d-795c-4cf3-bb22-80228b042d31", false));
            list.add(new RadioStation("I-X.LIVE", "https://stream.zeno.fm/y9xu62f9tqzuv", "https://stream.zeno.fm/y9xu62f9tqzuv", "https://i-x.live/", "84563790-ab9e-486e-ad3a-4bf3289c67d4", false));
            list.add(new RadioStation("Informator FM - Rock!", "https://main.inf.fm:8102/;", "https://main.inf.fm:8102/;", "https://informator.fm/", "2c6f2edc-9910-475b-ba5e-c12e0959c2ec", false));
            list.add(new RadioStation("Informator FM - Yuppi!", "https://main.inf.fm:8103/;", "https://main.inf.fm:8103/;", "https://informator.fm/", "3e5fefd0-6852-4c65-9bec-21d225c2828b", false));
            list.add(new RadioStation("Informator FM - \u0414\u043d\u0456\u043f\u0440\u043e 107.3 FM", "https://main.inf.fm:8101/;", "https://main.inf.fm:8101/;", "https://informator.fm/", "7d459e4a-026c-4afb-9368-4003ab7a3761", false));
            list.add(new RadioStation("Informator FM - \u041d\u0456\u043a\u043e\u043f\u043e\u043b\u044c 99.5 FM", "https://main.inf.fm:8104/;", "https://main.inf.fm:8104/;", "https://informator.fm/", "2460734d-8b3c-40ff-8fdf-738f2d864c9c", false));
            list.add(new RadioStation("Instrumental & Orchestral Hits", "https://instrumental-orchestral-hits.stream.laut.fm/instrumental-orchestral-hits", "https://instrumental-orchestral-hits.stream.laut.fm/instrumental-orchestral-hits", "https://keepone.net/radio/k143999/instrumental-orchestral-hits", "cf4e575e-f7a8-4beb-818e-1b449d7fb31e", false));
            list.add(new RadioStation("Jam FM (Ukraine) - 128kb/s", "http://cast.jamfm.com.ua/jamfm", "http://cast.jamfm.com.ua/jamfm", "http://www.jamfm.com.ua/", "db32cc09-57b5-4afa-b713-9f0a70042e66", false));
            // No website: the fourth argument is an empty string. Many later entries do the same,
            // so code reading website must treat an empty value as absent, not as an address.
            list.add(new RadioStation("JamFm Ukraine", "http://cast.radiogroup.com.ua:8000/jamfm", "http://cast.radiogroup.com.ua:8000/jamfm", "", "e7d4e3d4-8d9e-4405-99e3-6751edd54392", false));
            list.add(new RadioStation("Jazz FM 104.6", "http://online.radiojazz.ua/RadioJazz", "http://online.radiojazz.ua/RadioJazz", "https://www.radiojazz.ua/", "01e46e58-8075-477f-a25c-00ea871ec050", false));
            list.add(new RadioStation("KAFK RADIO", "https://stream.zeno.fm/n8sadg2x338uv", "https://stream.zeno.fm/n8sadg2x338uv", "https://zeno.fm/radio/kafk-radio/", "946d97c7-5e76-4473-b5a1-54d9327ab272", false));
            list.add(new RadioStation("KEXXX FM Ukraine", "http://listen6.myradio24.com:9000/4171", "http://listen6.myradio24.com:9000/4171", "http://keksfm.kiev.ua/", "074acf35-74a6-450b-b298-43636145410a", false));
            list.add(new RadioStation("KEXXX.Rocks", "http://listen6.myradio24.com:9000/51020", "http://listen6.myradio24.com:9000/51020", "http://kexxx.rocks/", "248c8e74-5040-4d96-b098-508650c556a9", false));
            // The high-quality argument is a separate address from the low-quality one, so saving
            // writes different url_lq and url_hq values for this entry.
            list.add(new RadioStation("Kiss FM 106.5", "https://online.kissfm.ua/KissFM", "https://online.kissfm.ua/KissFM_HD", "https://www.kissfm.ua/", "5a00f2d2-877a-4eb9-8760-d44897425552", false));
            list.add(new RadioStation("Kiss FM Deep", "https://online.kissfm.ua/KissFM_Deep", "https://online.kissfm.ua/KissFM_Deep_HD", "https://www.kissfm.ua/", "1d529efc-8573-419b-ab05-4545fa5acd3e", false));
            list.add(new RadioStation("Kiss FM Digital", "https://online.kissfm.ua/KissFM_Digital", "https://online.kissfm.ua/KissFM_Digital_HD", "https://www.kissfm.ua/", "afc6ccf2-894b-474c-ba43-35e24f78a833", false));
            list.add(new RadioStation("Kiss FM Ukrainian", "https://online.kissfm.ua/KissFM_Ukr", "https://online.kissfm.ua/KissFM_Ukr_HD", "https://www.kissfm.ua/", "f8078711-009a-4026-b466-f4ea0150ef92", false));
            list.add(new RadioStation("KMusic Radio", "https://stream.zeno.fm/z9x8zy7747zuv", "https://stream.zeno.fm/z9x8zy7747zuv", "https://play.xtvmedia.pp.ua/", "479ca4d2-2977-4e5b-b5f0-27d282ac1df7", false));
            list.add(new RadioStation("KMusic Radio \u041c\u0435\u0433\u0430\u0445\u0456\u0442", "https://stream.zeno.fm/jkatjk36u8zvv", "https://stream.zeno.fm/jkatjk36u8zvv", "https://play.xtvmedia.pp.ua/", "17eaa324-332f-4e60-8343-989514ca8063", false));
            list.add(new RadioStation("Krayina FM", "http://live.radioec.com.ua:8000/kievhi", "http://live.radioec.com.ua:8000/kievhi", "http://www.galaradio.com/", "4b7764c4-d94e-4ca2-8839-da4db3c51edb", false));
            list.add(new RadioStation("Lada.FM \u0413\u0430\u0439\u0441\u0438\u043d / \u041b\u0430\u0434\u0438\u0436\u0438\u043d", "http://lada.fm:8000/radio1", "http://lada.fm:8000/radio1", "http://lada.fm/", "f45b64be-d70f-4d0a-b099-1ce53d7dba00", false));
            list.add(new RadioStation("Lada.FM \u041c\u043e\u0433\u0438\u043b\u0456\u0432-\u041f\u043e\u0434\u0456\u043b\u044c\u0441\u044c\u043a\u0438\u0439", "http://lada.fm:8000/radio2", "http://lada.fm:8000/radio2", "http://lada.fm/", "a9741d76-ad43-494c-aa3c-54ef9ece54ce", false));
            list.add(new RadioStation("Lada.FM \u041e\u0431\u043e\u0434\u0456\u0432\u043a\u0430 / \u0411\u0435\u0440\u0448\u0430\u0434\u044c", "http://lada.fm:8000/radio5", "http://lada.fm:8000/radio5", "http://lada.fm/", "7a52d4b3-6b55-4db7-be8f-f8ed18d30fcd", false));
            list.add(new RadioStation("Liqui Radio", "https://stream-161.zeno.fm/ug59eq099yzuv", "https://stream-161.zeno.fm/ug59eq099yzuv", "http://liquiradio.com/", "f00c8dd3-60a4-4c0a-95b4-20b779ee394c", false));
            list.add(new RadioStation("LisFm", "https://globalic.stream:1970/stream", "https://globalic.stream:1970/stream", "https://lisfm.net.ua/", "d76cd1cd-1bcd-4389-9091-8c0d87b8d656", false));
            list.add(new RadioStation("LogicRadio", "https://logicworld.ru/icecast/live.mp3", "https://logicworld.ru/icecast/live.mp3", "https://logicworld.ru/radio/", "28347927-eb96-4e2c-8deb-d7eabf42744b", false));
            list.add(new RadioStation("Lounge FM", "http://cast.loungefm.com.ua/loungefm", "http://cast.loungefm.com.ua/loungefm", "http://loungefm.com.ua/", "c288d13c-1657-4dc0-8dd3-9504811faf25", false));
            // The query string is part of the stored address; nothing here strips or encodes it
            // before it reaches MEDIA_URI.
            list.add(new RadioStation("Lounge FM - Acoustic", "http://cast.loungefm.com.ua/acoustic128?1410329161003.mp3", "http://cast.loungefm.com.ua/acoustic128?1410329161003.mp3", "http://loungefm.com.ua/acoustic", "89d6bae2-cd8a-479e-9d4d-1480b64f356d", false));
            list.add(new RadioStation("Lounge FM - Chill Out", "http://cast.loungefm.com.ua/chillout128?1410329190824.mp3", "http://cast.loungefm.com.ua/chillout128?1410329190824.mp3", "http://loungefm.com.ua/chill", "1a9edcb2-0a05-44d7-8f5c-8a8f3b0dfa78", false));
            list.add(new RadioStation("Lounge FM - Terrace", "http://cast.loungefm.com.ua/terrace128?1410329080738.mp3", "http://cast.loungefm.com.ua/terrace128?1410329080738.mp3", "http://loungefm.com.ua/", "3bd503f3-a232-4cbc-8d41-904e5077d51e", false));
            list.add(new RadioStation("Lounge FM 106.0", "https://cast.radiogroup.com.ua/loungefm", "https://cast.radiogroup.com.ua/loungefm", "https://loungefm.com.ua/", "abf3baba-9bb4-4f26-82c3-c93d672a1d91", false));
            list.add(new RadioStation("Luga Radio", "http://91.200.41.23:8002/192.mp3", "http://91.200.41.23:8002/192.mp3", "https://lradio.in/", "3fa6d138-c329-4de0-a97e-e95b5209a88a", false));
            list.add(new RadioStation("Lux FM", "http://icecast.luxnet.ua/lux", "http://icecast.luxnet.ua/lux", "http://www.lux.fm/", "59047ad8-cb62-4bd1-a006-92c87a3707ce", false));
            list.add(new RadioStation("Lviv Wave Radio", "http://onair.lviv.fm:8000/lviv.fm", "http://onair.lviv.fm:8000/lviv.fm", "http://lviv.fm/", "f9b46805-f1fa-4cf4-b1c5-bc1560737fff", false));
            // The two addresses differ only in port, which is still enough for hq to change the
            // stream that toMediaMetadata hands over.
            list.add(new RadioStation("Mad FM", "https://globalic.stream:1440/stream", "https://globalic.stream:1305/stream", "https://mad-fm.com/", "654059d1-dacc-4c5d-84b7-cb8978426569", false));
            list.add(new RadioStation("Mad FM Rocks", "https://globalic.stream:1605/stream", "https://globalic.stream:1605/stream", "https://www.mad-fm.rocks/", "561fd476-f42d-4164-b08c-40dac0e25e93", false));
            list.add(new RadioStation("Megapolis \u0414\u043d\u0456\u043f\u0440\u043e", "https://cast.megapolis.fm/listen/dnipro/radio.mp3", "https://cast.megapolis.fm/listen/dnipro/radio.mp3", "https://megapolis.fm/", "1b15b0b4-928c-4f97-8053-75cb58b178a6", false));
            list.add(new RadioStation("Megapolis \u041a\u0440\u0438\u0432\u0438\u0439 \u0420\u0456\u0433", "https://cast.megapolis.fm/listen/kryvyi_rih/radio.mp3", "https://cast.megapolis.fm/listen/kryvyi_rih/radio.mp3", "https://megapolis.fm/", "53ae4fcf-cd47-4797-90da-8cf686ffaa14", false));
            list.add(new RadioStation("Megapolis \u041d\u0456\u043a\u043e\u043f\u043e\u043b\u044c", "https://cast.megapolis.fm/listen/nikopol/radio.mp3", "https://cast.megapolis.fm/listen/nikopol/radio.mp3", "https://megapolis.fm/", "b6ed57a0-d533-41eb-a01e-6c672803f168", false));
            list.add(new RadioStation("Megapolis \u041f\u0430\u0432\u043b\u043e\u0433\u0440\u0430\u0434", "https://cast.megapolis.fm/listen/pavlograd/radio.mp3", "https://cast.megapolis.fm/listen/pavlograd/radio.mp3", "https://megapolis.fm/", "050abfd6-1ac0-46ce-a862-06e728e59dfb", false));
            // An empty website, like the entry with the explained empty string above; getTitle
            // then appends only what normalizeWebsite makes of "".
            list.add(new RadioStation("Melodeon \u0440\u0430\u0434\u0456\u043e", "https://icecast.xtvmedia.pp.ua/melodeon.mp3", "https://icecast.xtvmedia.pp.ua/melodeon.mp3", "", "ac8eaceb-e3ec-4660-bd99-17c83496f094", false));
            list.add(new RadioStation("METAL HEART", "https://stream.zeno.fm/2aqnd1b0kwzuv", "https://stream.zeno.fm/2aqnd1b0kwzuv", "https://zeno.fm/radio/metalheart/", "79f56f33-2bee-4458-a9f2-cb864056bc1a", false));
            list.add(new RadioStation("MFM Station", "https://radio.mfm.ua/online128", "https://radio.mfm.ua/online128", "https://mfm.ua/", "f6be9bc5-8f06-4776-bb0d-07fe4384d089", false));
            list.add(new RadioStation("Minatrix.FM", "https://minatrix.fm/stream/", "https://minatrix.fm/stream/", "https://minatrix.fm/", "6951ef9e-3bd2-4f5f-8dbd-fe624685e8fc", false));
            list.add(new RadioStation("MJoy Radio - Greatest Songs Radio", "https://stream.mjoy.ua:8443/radio-great", "https://stream.mjoy.ua:8443/radio-great", "https://mjoyradio.com/", "3b89792e-7ea1-4ab1-8ebc-51b51079edcb", false));
            list.add(new RadioStation("MJoy Radio - ilovekebab", "https://stream.mjoy.ua:8443/ilovekebab", "https://stream.mjoy.ua:8443/ilovekebab", "https://mjoyradio.com/", "c11911a4-5943-4b41-a196-b53494acf07f", false));
            list.add(new RadioStation("MJoy Radio - Kredens Cafe Radio", "https://stream.mjoy.ua:8443/kredens-cafe-radio_mp3", "https://stream.mjoy.ua:8443/kredens-cafe-radio_mp3", "https://mjoyradio.com/", "e836c389-1f1a-458b-8f1f-647f3002ac35", false));
            list.add(new RadioStation("MJoy Radio - Mousse Radio", "https://stream.mjoy.ua:8443/radio-mousse", "https://stream.mjoy.ua:8443/radio-mousse", "https://mjoyradio.com/", "01c152a2-be61-4f15-be83-e8b3fa236f61", false));
            list.add(new RadioStation("MJoy Radio - Radio Ego\u0407\u0441\u0442\u0438", "https://stream.mjoy.ua:8443/radio-egoisty", "https://stream.mjoy.ua:8443/radio-egoisty", "https://mjoyradio.com/", "a9c2f590-af79-45c6-85d2-cb6dad1e6ef5", false));
            list.add(new RadioStation("MJoy Radio - RzK", "https://stream.mjoy.ua:8443/radio-z-kryjivky", "https://stream.mjoy.ua:8443/radio-z-kryjivky", "https://mjoyradio.com/", "a04f8c66-ae12-44c4-8e5e-8d07f207595e", false));
            list.add(new RadioStation("MJoy Radio - Your Radio", "https://stream.mjoy.ua:8443/radio-medicover", "https://stream.mjoy.ua:8443/radio-medicover", "https://mjoyradio.com/", "ef1428ea-8c7e-48f6-a2c2-1eee3805b471", false));
            list.add(new RadioStation("MJoy Radio - \u0420\u0456\u0437\u0434\u0432\u044f\u043d\u0435 \u0420\u0430\u0434\u0456\u043e", "https://stream.mjoy.ua:8443/radio-xmas", "https://stream.mjoy.ua:8443/radio-xmas", "https://mjoyradio.com/", "b6d1a96c-ebb8-44f5-96d9-e455fda47508", false));
            list.add(new RadioStation("More FM", "http://195.78.93.18:8000/more256", "http://195.78.93.18:8000/more256", "http://more.fm/", "f2ddfa08-688b-4420-b62a-5b0fee5b0fea", false));
            list.add(new RadioStation("MUSIC-90 TECHNO DANCE DREAM RAVE", "https://stream.zeno.fm/35wwx33hnkhvv", "https://stream.zeno.fm/35wwx33hnkhvv", "https://zeno.fm/radio/music-90-techno-dance-dream-rave/", "d3c6160e-2b70-41b9-b061-bd9b8c39b976", false));
            list.add(new RadioStation("My Radio - Trip-Hop", "http://music.myradio.ua:8000/trip-hop128.mp3", "http://music.myradio.ua:8000/trip-hop128.mp3", "http://myradio.ua/", "191a855d-0367-4684-85b7-c033a90bd3fd", false));
            list.add(new RadioStation("MyRadio - Depeche Mode", "http://music.myradio.ua:8000/depechemode128.mp3", "http://music.myradio.ua:8000/depechemode128.mp3", "http://myradio.com.ua/", "50c80fff-edca-4c3e-81f5-4a161e2cf455", false));
            list.add(new RadioStation("Myradio - Rock'n'Roll", "http://music.myradio.ua:8000/rock-n-roll128.mp3", "http://music.myradio.ua:8000/rock-n-roll128.mp3", "http://radio.obozrevatel.com/", "04f13cd0-0002-46e1-8e39-eb42e1b7faad", false));
            list.add(new RadioStation("MyRadio Music of films", "http://music.myradio.com.ua:8000/kino128.mp3", "http://music.myradio.com.ua:8000/kino128.mp3", "http://www.myradio.com.ua/", "b92d0727-4209-44d1-9a60-a92383dc7dcf", false));
            list.add(new RadioStation("myRadio.ua Trip-Hop", "https://radio-stream-2.obozrevatel.com/trip-hop128.mp3", "https://radio-stream-2.obozrevatel.com/trip-hop128.mp3", "http://myradio.ua/chanel/trip-hop", "1c3fcc01-a686-4c0f-bbd2-0a3891a37ef1", false));
            list.add(new RadioStation("Nisaja Radio", "http://radio.ukraudio.com:8000/channel2.aac", "http://radio.ukraudio.com:8000/channel2.aac", "", "ee1ef712-af9c-4202-982f-f0875a2a696d", false));
            list.add(new RadioStation("Novaline radio", "https://stream.novaline.net.ua/Novaline_128", "https://stream.novaline.net.ua/Novaline_256", "https://novaline.fm/", "6a85d207-d58d-4ca7-a81f-840e472b390a", false));
            list.add(new RadioStation("NRJ Ukraine", "https://cast.mediaonline.net.ua/nrj320", "https://cast.mediaonline.net.ua/nrj320", "https://nrj.ua/", "9d416a96-41de-4a80-8633-95ac12d72107", false));
            list.add(new RadioStation("OdesosFM", "https://stream.zeno.fm/v17vmo9wdb3vv", "https://stream.zeno.fm/v17vmo9wdb3vv", "https://zeno.fm/radio/odesosfm/", "ac796ba0-2cab-4603-bb4a-a7c4c1819f60", false));
            // One of the few entries that pass true as the last argument, so hasLogo is set.
            // toMediaMetadata fills DISPLAY_ICON_URI from StringSearch.loadLogo, and
            // getSimilarStations sorts this station ahead of stations without a logo.
            list.add(new RadioStation("Old Periscope Radio", "https://complex.in.ua/oldper", "https://complex.in.ua/oldper", "https://oldprsradio.com/", "a486eaed-7b29-420a-8153-bda8ce229116", true));
            list.add(new RadioStation("Orange Radio Ukraine", "https://stream.zeno.fm/5ez2dnpgixktv", "https://stream.zeno.fm/5ez2dnpgixktv", "https://ofm.pp.ua/", "d856e140-4893-4c3f-9ff1-63bb5d733081", false));
            list.add(new RadioStation("PARIS FM", "https://stream-161.zeno.fm/sd0ra0t06qzuv", "https://stream-161.zeno.fm/sd0ra0t06qzuv", "", "a27c9a0c-3de7-4440-9675-5709c373e8e5", false));
            list.add(new RadioStation("Party Hit Radio", "http://partyhitradio.com:8000/;", "http://partyhitradio.com:8000/;", "", "e6ecbdef-5994-46ca-9cba-59a6b3afffb3", false));
            // Shares its stream address with a later entry whose name differs, so equals keeps
            // them apart and both are handed to mergeStations.
            list.add(new RadioStation("Perec FM", "https://radio.urg.ua/radio-stilnoe", "https://radio.urg.ua/radio-stilnoe", "http://perec.fm/", "8123d6bc-23ba-4878-a710-49062b6fd7d3", false));
            list.add(new RadioStation("PISNYA", "https://s2.radio.co/se04a407c3/listen", "https://s2.radio.co/se04a407c3/listen", "https://pisnya.com.ua/", "0ae02338-4100-424a-9772-33a79e9b1d0a", false));
            list.add(new RadioStation("PLUgSHIT", "https://stream.zeno.fm/lb8mo8rmxpqtv", "https://stream.zeno.fm/lb8mo8rmxpqtv", "https://zeno.fm/radio/plugshit/", "ac1acd31-8905-4c99-8aca-cb5938e6c848", false));
            list.add(new RadioStation("POWER FM", "http://cast.radiogroup.com.ua/powerfm320", "http://cast.radiogroup.com.ua/powerfm320", "https://powerfm.ua/", "1063fb0c-5064-489f-b951-107667fe768e", false));
            list.add(new RadioStation("Power \u041a\u0440\u0435\u043c\u0435\u043d\u0447\u0443\u0433", "http://radio.moa.org.ua/power", "http://radio.moa.org.ua/power", "http://radio.moa.org.ua/power.m3u", "9bc7515a-2566-4bdf-99ca-2b132527aca5", false));
            list.add(new RadioStation("PowerFM", "https://cast.fex.net/power_x", "https://cast.fex.net/power_x", "https://powerfm.ua/", "cdbcecc6-ceca-4ee7-b766-15db7f380a28", false));
            list.add(new RadioStation("Prosto Radio Kyiv", "http://62.80.190.246:8000/PRK128", "http://62.80.190.246:8000/PRK128", "https://www.facebook.com/ProstoRadi.O.NewRock/", "0e0a8cc3-e91d-4746-ba3a-18486a6192a8", false));
            list.add(new RadioStation("PulseBIT Radio", "https://stream.zeno.fm/lyhyqrjesrptv", "https://stream.zeno.fm/lyhyqrjesrptv", "https://zeno.fm/radio/pulsebit-radio/", "41187237-e70d-496a-b6c8-8978a2e98555", false));
            list.add(new RadioStation("PulseRock", "https://stream.zeno.fm/jw0ruwlvbt4uv", "https://stream.zeno.fm/jw0ruwlvbt4uv", "https://zeno.fm/radio/pulserock/", "b7513920-d75d-4290-9cf0-fa59e4cbbd11", false));
            // This entry and the next have the same stream addresses but different names, websites
            // and uuids; equals tells them apart by name alone.
            list.add(new RadioStation("Pulzus FM 92.1", "http://radio2.tirek.hu:8000/sionelo", "http://radio2.tirek.hu:8000/sionelo", "http://www.pulzusfm.eu/", "768f18e6-be9d-45bf-8195-b248afed0236", false));
            list.add(new RadioStation("Pulzus R\u00e1di\u00f3", "http://radio2.tirek.hu:8000/sionelo", "http://radio2.tirek.hu:8000/sionelo", "http://www.refradio.eu/radio/sion/", "7b015f08-9704-42e0-b030-dd05dcf61423", false));
            list.add(new RadioStation("Radio 106.1FM", "http://109.251.190.11:8888/live", "http://109.251.190.11:8888/live", "http://radio1061.ltd.ua/", "86d9ea68-b331-4ff8-b719-e3ecbb13f257", false));
            list.add(new RadioStation("Radio 24", "http://icecast.luxnet.ua/radio24", "http://icecast.luxnet.ua/radio24", "https://radio24.ua/", "14e034da-41fe-4da6-8fcc-a6d844d8ce08", false));
            list.add(new RadioStation("Radio Black", "https://online.radioplayer.ua/RadioBlack", "https://online.radioplayer.ua/RadioBlack_HD", "https://play.tavr.media/radioblack/", "1cc11b87-f5eb-46c2-9b05-aa1dfb2d0b47", false));
            list.add(new RadioStation("Radio BumbleBee", "https://live.bfm.net.ua:8000/radio", "https://live.bfm.net.ua:8000/radio", "https://bfm.net.ua/", "48f17935-0dbf-4bb6-994d-7dfbcc916641", false));
            list.add(new RadioStation("Radio City UA", "https://stream.radiocity.com.ua/radio", "https://stream.radiocity.com.ua/radio", "https://radiocity.com.ua/", "92d76c91-89a5-4c5a-ab6d-e91733c5deb2", false));
            list.add(new RadioStation("Radio Deep Underground", "https://radio.radiodeepunderground.com/listen/radio_deep_underground/rdu.mp3", "https://radio.radiodeepunderground.com/listen/radio_deep_underground/rdu.mp3", "https://radiodeepunderground.com/", "56b38d1e-419f-495f-acd2-236abc969ee7", false));
            list.add(new RadioStation("Radio Felicia retro", "https://stream.zeno.fm/fs7e5zt06qzuv", "https://stream.zeno.fm/fs7e5zt06qzuv", "https://zeno.fm/radio/amore-fm-retrohcqf5zt06qzuv/", "092dfe69-eb05-4ee2-853e-895493a74543", false));
            list.add(new RadioStation("Radio Felicita disco 80 -90", "https://stream.zeno.fm/7kfcy6ha6qzuv", "https://stream.zeno.fm/7kfcy6ha6qzuv", "https://zeno.fm/radio/amore-fm-hit/", "c987a88c-51a0-4042-aa0e-87d91fa40aed", false));
            list.add(new RadioStation("Radio Felicita foreign discos", "https://stream.zeno.fm/z355wcvdztzuv", "https://stream.zeno.fm/z355wcvdztzuv", "https://zeno.fm/radio/radio-felicita/", "8757e4ba-81e2-492a-bede-f6f7227d2724", false));
            list.add(new RadioStation("Radio Felicita instrumental music", "https://stream.zeno.fm/xmyzzwchntzuv", "https://stream.zeno.fm/xmyzzwchntzuv", "https://zeno.fm/radio/radio-amore-zodiac/", "dfc7c9e4-27e8-460a-87d7-1efb5ac37609", false));
            list.add(new RadioStation("Radio Gold", "https://online.radioplayer.ua/RadioGold", "https://online.radioplayer.ua/RadioGold", "https://www.radiogold.com.ua/", "93df7bc0-aacd-4e12-b50a-88907ef80ac6", false));
            list.add(new RadioStation("Radio Green Mandarin", "https://stream.gmradio.com.ua:8443/gm_radio_192", "https://stream.gmradio.com.ua:8443/gm_radio_192", "https://gmradio.com.ua/", "ed0dc3b7-ec08-4b5d-b6ed-414a5553a2cf", false));
            list.add(new RadioStation("Radio Italiana", "https://online.radioplayer.ua/RadioItaliana", "https://online.radioplayer.ua/RadioItaliana_HD", "https://play.tavr.media/radioitaliana/", "4a06ec76-7c55-42bc-b6c6-ee9de67f4869", false));
            list.add(new RadioStation("Radio Jazz", "https://online.radiojazz.ua/RadioJazz", "https://online.radiojazz.ua/RadioJazz_HD", "https://www.radiojazz.ua/", "89d35857-018c-4da4-b71c-cebec027fc37", false));
            list.add(new RadioStation("Radio Jazz Christmas", "https://online.radiojazz.ua/RadioJazz_Christmas", "https://online.radiojazz.ua/RadioJazz_Christmas_HD", "https://www.radiojazz.ua/", "d0437794-3828-4179-8157-533a0e5c0f24", false));
            list.add(new RadioStation("Radio Jazz Cover", "https://online.radiojazz.ua/RadioJazz_Cover", "https://online.radiojazz.ua/RadioJazz_Cover_HD", "https://www.radiojazz.ua/", "294f83d9-e5fd-42d8-aac2-c2e1ae05dde8", false));
            list.add(new RadioStation("Radio Jazz FromUA", "https://online.radiojazz.ua/RadioJazz_Ukr", "https://online.radiojazz.ua/RadioJazz_Ukr_HD", "https://www.radiojazz.ua/", "80af1d98-c86d-4fe6-b53f-3f18e3394c9d", false));
            list.add(new RadioStation("Radio Jazz Gold", "https://online.radiojazz.ua/RadioJazz_Gold", "https://online.radiojazz.ua/RadioJazz_Gold_HD", "https://www.radiojazz.ua/", "5526cd73-cd5e-4a04-a6f2-69ab41fe511d", false));
            list.add(new RadioStation("Radio Jazz Groove", "https://online.radiojazz.ua/RadioJazz_Groove", "https://online.radiojazz.ua/RadioJazz_Groove_HD", "https://www.radiojazz.ua/", "63ca468b-fbc0-4fcb-8426-f0c7bc80a4df", false));
            list.add(new RadioStation("Radio Jazz Light", "https://online.radiojazz.ua/RadioJazz_Light", "https://online.radiojazz.ua/RadioJazz_Light_HD", "https://www.radiojazz.ua/", "d5b06df0-8651-445e-b86e-24e4a62f2e69", false));
            list.add(new RadioStation("Radio Lounge Fm", "https://cast.mediaonline.net.ua/loungefm320", "https://cast.mediaonline.net.ua/loungefm320", "https://loungefm.com.ua/", "488620eb-3f32-4bb4-b250-d7ee3b29f138", false));
            list.add(new RadioStation("Radio Lounge Fm Acoustic", "https://cast.mediaonline.net.ua/acoustic320", "https://cast.mediaonline.net.ua/acoustic320", "https://loungefm.com.ua/", "1c7d362c-3242-4a17-85af-46e1f7e39956", false));
            list.add(new RadioStation("Radio Lounge Fm Chill Out", "https://cast.mediaonline.net.ua/chillout320", "https://cast.mediaonline.net.ua/chillout320", "https://loungefm.com.ua/", "bc6239a0-ff5d-46b1-af02-c8ce74fa382f", false));
            list.add(new RadioStation("Radio Lounge Fm Terrace", "https://cast.mediaonline.net.ua/terrace320", "https://cast.mediaonline.net.ua/terrace320", "https://loungefm.com.ua/", "3148723f-a6e7-4a47-b334-814adedecd30", false));
            // The low and high addresses differ here, so a caller asking for high quality gets the
            // second address rather than the same stream again.
            list.add(new RadioStation("Radio M", "https://stream.radiom.ua/mp3_low", "https://stream.radiom.ua/mp3_high", "https://radiom.ua/", "f2cf45cb-278b-4a07-ab9a-8714a0717175", false));
            list.add(new RadioStation("Radio Maria Ukraine", "http://dreamsiteradiocp.com:8022/stream", "http://dreamsiteradiocp.com:8022/stream", "http://radiomaria.org.ua/", "4ffaa001-4d40-4553-8e8a-0ba9cb194856", false));
            list.add(new RadioStation("Radio Mariia", "http://91.203.4.121:8000/stream160", "http://91.203.4.121:8000/stream160", "http://radiomaria.org.ua/", "f85e3528-6e9e-4a05-8222-d24b0bbb70cd", false));
            // Another playlist-style address, with an empty website as well; getTitle and
            // toMediaMetadata still work from the name and stream alone.
            list.add(new RadioStation("Radio Maximum", "https://streamvideo.luxnet.ua/maximum/smil:maximum.stream.smil/playlist.m3u8", "https://streamvideo.luxnet.ua/maximum/smil:maximum.stream.smil/playlist.m3u8", "", "067ba322-e55d-4651-9daa-69a19e7d2819", false));
            list.add(new RadioStation("Radio Metal", "https://listen7.myradio24.com/radiometal", "https://listen7.myradio24.com/radiometal", "https://www.radio-metal.in.ua/", "9c5fd646-2110-4451-a0e5-ae36e446f7fa", false));
            list.add(new RadioStation("Radio Meydan", "http://stream.meydan.fm:8800/meydanhigh.mp3", "http://stream.meydan.fm:8800/meydanhigh.mp3", "http://meydan.fm/", "98d4eda4-3f5f-4fc4-aefa-1f60b79c7c51", false));
            list.add(new RadioStation("Radio Miami Kyiv 100.5", "https://streaming.radiostreamlive.com/miamibeachradio_devices", "https://streaming.radiostreamlive.com/miamibeachradio_devices", "", "24e36a24-b0d6-4d1c-a036-26971da134dd", false));
            list.add(new RadioStation("Radio MORE.FM", "https://cast.more.fm/more128", "https://cast.more.fm/more256", "https://more.fm/", "770641f7-51c2-41cc-a96f-70e109225d73", false));
            list.add(new RadioStation("Radio MORE.FM - 90's", "https://cast.more.fm:8444/90", "https://cast.more.fm:8444/90", "https://more.fm/", "88d68218-837c-46e3-a7dc-fbc668cb89f2", false));
            list.add(new RadioStation("Radio MORE.FM - Acoustic", "https://cast.more.fm:8444/acoustic", "https://cast.more.fm:8444/acoustic", "https://more.fm/", "204239a7-7641-4bac-a6f0-b3ed37ba919f", false));
            list.add(new RadioStation("Radio MORE.FM - Classic", "https://cast.more.fm:8444/uclassic", "https://cast.more.fm:8444/uclassic", "https://more.fm/", "d2fa3442-b253-4bcd-a17f-b3ee67e92f6a", false));
            list.add(new RadioStation("Radio MORE.FM - Covers", "https://cast.more.fm:8444/covers", "https://cast.more.fm:8444/covers", "https://more.fm/", "e6ff14e0-330d-4600-86da-78935920c1ae", false));
            list.add(new RadioStation("Radio MORE.FM - Depeche Mode", "https://cast.more.fm:8444/dm", "https://cast.more.fm:8444/dm", "https://more.fm/", "942e479a-607f-4850-98c2-1f4e09a79ebc", false));
            list.add(new RadioStation("Radio MORE.FM - Fratelli", "https://cast.more.fm:8444/fratelli", "https://cast.more.fm:8444/fratelli", "https://more.fm/", "d73af64a-4b7b-479b-b542-72b183f10033", false));
            list.add(new RadioStation("Radio MORE.FM - Hip-Hop & R&B", "https://cast.more.fm:8444/rnb", "https://cast.more.fm:8444/rnb", "https://more.fm/", "dad0f52c-fc03-4b16-99c5-1faacee85cc2", false));
            list.add(new RadioStation("Radio MORE.FM - Indie", "https://cast.more.fm:8444/indie", "https://cast.more.fm:8444/indie", "https://more.fm/", "b4e815db-a0fa-46f1-a5d6-2f6e0beb1566", false));
            list.add(new RadioStation("Radio MORE.FM - Jazz", "https://cast.more.fm:8444/jazz", "https://cast.more.fm:8444/jazz", "https://more.fm/", "129dc4cc-8883-4474-af09-bf59496558ae", false));
            list.add(new RadioStation("Radio MORE.FM - Lounge", "https://cast.more.fm:8444/lounge", "https://cast.more.fm:8444/lounge", "https://more.fm/", "6ce0f6cb-85f1-4c29-b7f0-f85e4a983e99", false));
            list.add(new RadioStation("Radio MORE.FM - Mega FM", "https://cast.more.fm:8444/mega", "https://cast.more.fm:8444/mega", "https://more.fm/", "32c6cbdb-4496-4997-be87-b4d52918be19", false));
            list.add(new RadioStation("Radio MORE.FM - mOre Fridays", "https://cast.more.fm:8444/friday", "https://cast.more.fm:8444/friday", "https://more.fm/", "b767e855-02fc-4d96-bba6-656b68c639ac", false));
            list.add(new RadioStation("Radio MORE.FM - mOre Saturdays", "https://cast.more.fm:8444/saturday", "https://cast.more.fm:8444/saturday", "https://more.fm/", "ee3f5e9d-3486-48cf-8c11-b51246282b80", false));
            list.add(new RadioStation("Radio MORE.FM - mOre Sundays", "https://cast.more.fm:8444/sunday", "https://cast.more.fm:8444/sunday", "https://more.fm/", "d4efa445-bfdb-43c7-8013-2befc42e07c4", false));
            list.add(new RadioStation("Radio MORE.FM - Music Only", "https://cast.more.fm:8444/music", "https://cast.more.fm:8444/music", "https://more.fm/", "45344582-938b-46dd-b4be-6bbf36944db6", false));
            list.add(new RadioStation("Radio MORE.FM - Odrex", "https://cast.more.fm:8444/odrex", "https://cast.more.fm:8444/odrex", "https://more.fm/", "26c998f2-06ef-4f8b-9bc4-b9f4e29e6a13", false));
            list.add(new RadioStation("Radio MORE.FM - Rock", "https://cast.more.fm:8444/rock", "https://cast.more.fm:8444/rock", "https://more.fm/", "c79e9b4a-49b7-46e6-a450-99a3342a3d28", false));
            list.add(new RadioStation("Radio MORE.FM - Sport", "https://cast.more.fm:8444/sport", "https://cast.more.fm:8444/sport", "https://more.fm/", "6111c3a7-1009-49a5-a6c0-3ec48717cc26", false));
            list.add(new RadioStation("Radio MORE.FM - \u041e\u043a\u0435\u0430\u043d \u0415\u043b\u044c\u0437\u0438", "https://cast.more.fm:8444/oe", "https://cast.more.fm:8444/oe", "https://more.fm/", "87983be5-f4bb-4827-a5ae-14e1258a51fb", false));
            list.add(new RadioStation("Radio NewDay FM", "http://178.93.125.230:8000/newday.mp3", "http://178.93.125.230:8000/newday.mp3", "http://www.newday.org.ua/", "8d7d1429-44d2-4537-b917-5682a6fade1d", false));
            list.add(new RadioStation("Radio Nezalezhnist'", "http://82.207.109.117:8000/", "http://82.207.109.117:8000/", "http://www.radio-n.com/?lang=en", "dfbfa6fc-ceb3-47cc-90c3-76e4f8b850b0", false));
            // Starts a long run of entries that share one website. Website plays no part in equals
            // or hashCode, so these entries differ only by name, uuid and streams.
            list.add(new RadioStation("Radio Obozrevatel - Coolschool", "https://radio-stream-1.obozrevatel.com/coolschool128.mp3", "https://radio-stream-1.obozrevatel.com/coolschool128.mp3", "https://www.obozrevatel.com/", "a7df24dc-73d6-4d38-b801-c098fb2a3e24", false));
            list.add(new RadioStation("Radio Obozrevatel - Depeche Mode", "https://radio-stream-1.obozrevatel.com/depechemode128.mp3", "https://radio-stream-1.obozrevatel.com/depechemode128.mp3", "https://radio.obozrevatel.com/", "91b914ac-d9b9-4fc7-b473-9bf897de3053", false));
            list.add(new RadioStation("Radio Obozrevatel - Dnb Radio", "https://radio-stream-2.obozrevatel.com/DrumAndBass128.mp3", "https://radio-stream-2.obozrevatel.com/DrumAndBass128.mp3", "https://www.obozrevatel.com/", "9f5a75ef-66ec-4225-a2a7-a5328c56a912", false));
            list.add(new RadioStation("Radio Obozrevatel - Gangsta Rap", "https://radio-stream-1.obozrevatel.com/gangstarap128.mp3", "https://radio-stream-1.obozrevatel.com/gangstarap128.mp3", "https://radio.obozrevatel.com/", "a4e8ea73-c929-437c-8b8a-82feb8001bc7", false));
            list.add(new RadioStation("Radio Obozrevatel - HOT Hip-Hop & RnB", "https://radio-stream-1.obozrevatel.com/hiphopandrnb128.mp3", "https://radio-stream-1.obozrevatel.com/hiphopandrnb128.mp3", "https://www.obozrevatel.com/", "61feeb5f-aafc-4048-85ee-d1e6fd555bc2", false));
            list.add(new RadioStation("Radio Obozrevatel - Queen", "https://radio-stream-2.obozrevatel.com/queen128.mp3", "https://radio-stream-2.obozrevatel.com/queen128.mp3", "https://www.obozrevatel.com/", "160a4cef-7733-4d41-b298-6f4b039d4d32", false));
            list.add(new RadioStation("Radio Obozrevatel - RNB", "https://radio-stream-2.obozrevatel.com/RnB128.mp3", "https://radio-stream-2.obozrevatel.com/RnB128.mp3", "https://www.obozrevatel.com/", "7510f1b1-a7a1-492f-b5af-c07bcdea635f", false));
            list.add(new RadioStation("Radio Obozrevatel - Trash & Metal", "https://radio-stream-2.obozrevatel.com/Trash_Metal128.mp3", "https://radio-stream-2.obozrevatel.com/Trash_Metal128.mp3", "https://www.obozrevatel.com/", "e492eab4-c2a1-483e-8ec9-698ac79b245b", false));
            // The escaped name is still compared case-insensitively by compareByName; case folding
            // applies to these characters as it does to ASCII.
            list.add(new RadioStation("Radio Obozrevatel - \u0410\u0431\u0441\u043e\u043b\u044e\u0442\u043d\u044b\u0439 \u0425\u0438\u0442", "https://radio-stream-0.obozrevatel.com/absolute-hit128.mp3", "https://radio-stream-0.obozrevatel.com/absolute-hit128.mp3", "https://www.obozrevatel.com/", "5a42edaf-55da-4864-a638-dd847dfb8223", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0410\u0432\u0442\u043e\u0440\u0441\u043a\u0430\u044f \u041f\u0435\u0441\u043d\u044f", "https://radio-stream-1.obozrevatel.com/bard128.mp3", "https://radio-stream-1.obozrevatel.com/bard128.mp3", "https://www.obozrevatel.com/", "1a1e6456-8096-4836-af62-a54317db7a4f", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0410\u043b\u044c\u0442\u0435\u0440\u043d\u0430\u0442\u0438\u0432\u043d\u044b\u0439 \u0420\u043e\u043a", "https://radio-stream-0.obozrevatel.com/Alternative_Rock128.mp3", "https://radio-stream-0.obozrevatel.com/Alternative_Rock128.mp3", "https://www.obozrevatel.com/", "94553fae-0464-400d-82e3-82ff2fb7c559", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0411\u0430\u043b\u043a\u0430\u043d\u0441\u043a\u0430\u044f \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-1.obozrevatel.com/balkanmusic128.mp3", "https://radio-stream-1.obozrevatel.com/balkanmusic128.mp3", "https://www.obozrevatel.com/", "752a1c3b-9fa3-4d22-9863-5550a38ff655", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0411\u0430\u043b\u043b\u0430\u0434\u044b", "https://radio-stream-1.obozrevatel.com/Ballads128.mp3", "https://radio-stream-1.obozrevatel.com/Ballads128.mp3", "https://www.obozrevatel.com/", "59815f86-edd8-49f3-b409-b0ef0fbd4740", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0411\u043b\u044e\u0437", "https://radio-stream-0.obozrevatel.com/blues128.mp3", "https://radio-stream-0.obozrevatel.com/blues128.mp3", "https://www.obozrevatel.com/", "f5bdd0b2-7eb7-4946-825e-f982d6259ef4", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0411\u0440\u0435\u0439\u043a\u0431\u0438\u0442", "https://radio-stream-2.obozrevatel.com/breakbeat128.mp3", "https://radio-stream-2.obozrevatel.com/breakbeat128.mp3", "https://www.obozrevatel.com/", "dc0d8bfd-ab2b-4037-80c6-b88ba3e4b46e", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0412\u0456\u043a\u0442\u043e\u0440 \u0426\u043e\u0439 \u0406 \u0413\u0440\u0443\u043f\u0430 \u041a\u0456\u043d\u043e", "https://radio-stream-2.obozrevatel.com/viktor-tsoy-i-gruppa-kino128.mp3", "https://radio-stream-2.obozrevatel.com/viktor-tsoy-i-gruppa-kino128.mp3", "https://www.obozrevatel.com/", "432254e8-7d70-4d7b-aeef-99d7dd3bda89", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0412\u0456\u0442\u0435\u0440 \u0421\u0445\u043e\u0434\u0443", "https://radio-stream-1.obozrevatel.com/arabmusic128.mp3", "https://radio-stream-1.obozrevatel.com/arabmusic128.mp3", "https://www.obozrevatel.com/", "170e9425-f0d1-4ba9-b3ae-3c83b2329cf9", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0413\u043e\u0442\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-2.obozrevatel.com/Gothic128.mp3", "https://radio-stream-2.obozrevatel.com/Gothic128.mp3", "https://www.obozrevatel.com/", "f572e134-e2f6-44cb-8639-87bb5a95c25c", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0430\u0431\u0441\u0442\u0435\u043f", "https://radio-stream-2.obozrevatel.com/dubstep128.mp3", "https://radio-stream-2.obozrevatel.com/dubstep128.mp3", "https://www.obozrevatel.com/", "aec86928-3dcf-4eae-b4d3-050a3b54caea", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0436\u0430\u0437", "https://radio-stream-1.obozrevatel.com/Jazz128.mp3", "https://radio-stream-1.obozrevatel.com/Jazz128.mp3", "https://www.obozrevatel.com/", "11461c14-00bb-4d18-a167-83f56da63e40", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0436\u0430\u0437-\u0420\u043e\u043a \u042d\u043d\u0434 \u0424\u044c\u044e\u0436\u043d", "https://radio-stream-1.obozrevatel.com/JazzRockFusion128.mp3", "https://radio-stream-1.obozrevatel.com/JazzRockFusion128.mp3", "https://www.obozrevatel.com/", "3861666b-3be8-4889-bd0a-0bf890d7c6df", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0438\u0441\u043a\u043e\u0442\u0435\u043a\u0430 80-\u0425", "https://radio-stream-1.obozrevatel.com/Disco128.mp3", "https://radio-stream-1.obozrevatel.com/Disco128.mp3", "https://www.obozrevatel.com/", "9b3725e1-04ce-4fb2-abb2-36cc715e3fb5", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0438\u0441\u043a\u043e\u0442\u0435\u043a\u0430 90-\u0425", "https://radio-stream-0.obozrevatel.com/disco90128.mp3", "https://radio-stream-0.obozrevatel.com/disco90128.mp3", "https://www.obozrevatel.com/", "1b9d6467-2983-4542-a271-76e49d8ba905", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0438\u0442\u044f\u0447\u0456 \u041a\u0430\u0437\u043a\u0438", "https://radio-stream-2.obozrevatel.com/fairytales128.mp3", "https://radio-stream-2.obozrevatel.com/fairytales128.mp3", "https://www.obozrevatel.com/", "cde9328a-3609-499e-ba26-88b15ca1a573", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0414\u0438\u0442\u044f\u0447\u0456 \u041f\u0456\u0441\u043d\u0456", "https://radio-stream-2.obozrevatel.com/kids-songs128.mp3", "https://radio-stream-2.obozrevatel.com/kids-songs128.mp3", "https://www.obozrevatel.com/", "067fc47d-06b0-4743-a06b-c26483d7c598", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0404\u0432\u0440\u043e\u0431\u0430\u0447\u0435\u043d\u043d\u044f", "https://radio-stream-0.obozrevatel.com/eurovision2010128.mp3", "https://radio-stream-0.obozrevatel.com/eurovision2010128.mp3", "https://www.obozrevatel.com/", "b30a3c4b-8eff-4770-8cb0-d57cac7e8954", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0417\u0430\u0440\u0443\u0431\u0435\u0436\u043d\u044b\u0435 \u0425\u0438\u0442\u044b 2000-\u0425", "https://radio-stream-0.obozrevatel.com/hits2000128.mp3", "https://radio-stream-0.obozrevatel.com/hits2000128.mp3", "https://www.obozrevatel.com/", "eff80926-bd62-45c0-be10-bd3a1c42c8f0", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0417\u0430\u0440\u0443\u0431\u0435\u0436\u043d\u044b\u0435 \u0425\u0438\u0442\u044b 90-\u0425", "https://radio-stream-0.obozrevatel.com/Hits90s128.mp3", "https://radio-stream-0.obozrevatel.com/Hits90s128.mp3", "https://www.obozrevatel.com/", "ffe28364-af20-4456-a17b-c16e918d5de5", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0418\u0442\u0430\u043b\u044c\u044f\u043d\u0441\u043a\u0430\u044f \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-1.obozrevatel.com/italjanskaja-muzyka128.mp3", "https://radio-stream-1.obozrevatel.com/italjanskaja-muzyka128.mp3", "https://www.obozrevatel.com/", "a59a7647-55ec-4481-81a1-4ee6ddb32118", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041a\u0430\u043d\u0442\u0440\u0438", "https://radio-stream-1.obozrevatel.com/country128.mp3", "https://radio-stream-1.obozrevatel.com/country128.mp3", "https://www.obozrevatel.com/", "ce8bab8b-9cc0-474b-afca-dc97968a4f1d", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041a\u043b\u0430\u0441\u0441\u0438\u0447\u0435\u0441\u043a\u0430\u044f \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-2.obozrevatel.com/Classica128.mp3", "https://radio-stream-2.obozrevatel.com/Classica128.mp3", "https://www.obozrevatel.com/", "2fb29e5b-fe6a-4ae1-b394-b3907ff426fe", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041b\u0430\u0442\u0438\u043d\u0441\u043a\u0430\u044f \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-2.obozrevatel.com/latino128.mp3", "https://radio-stream-2.obozrevatel.com/latino128.mp3", "https://www.obozrevatel.com/", "7679bc59-40a6-4ef0-867c-f213193ee1a1", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041b\u0430\u0443\u043d\u0436", "https://radio-stream-1.obozrevatel.com/LOUNGE128.mp3", "https://radio-stream-1.obozrevatel.com/LOUNGE128.mp3", "https://www.obozrevatel.com/", "a4fd0c2b-94af-464c-94cc-35110488e1a8", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041b\u0456\u0440\u0438\u043a\u0430 \u0428\u0430\u043d\u0441\u043e\u043d\u0443", "https://radio-stream-1.obozrevatel.com/shansonlyrics128.mp3", "https://radio-stream-1.obozrevatel.com/shansonlyrics128.mp3", "https://www.obozrevatel.com/", "8eff978c-05d5-492f-bf22-c5572ed5536b", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041b\u0443\u0447\u0448\u0438\u0435 \u041f\u0435\u0441\u043d\u0438 70-80-\u0425", "https://radio-stream-2.obozrevatel.com/Old128.mp3", "https://radio-stream-2.obozrevatel.com/Old128.mp3", "https://www.obozrevatel.com/", "92511356-78ef-4d12-9176-1dffcc9b8739", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041c\u0435\u0439\u043d\u0441\u0442\u0440\u0438\u043c \u0420\u043e\u043a", "https://radio-stream-2.obozrevatel.com/main_stream_rock128.mp3", "https://radio-stream-2.obozrevatel.com/main_stream_rock128.mp3", "https://radio.obozrevatel.com/", "6aa87693-be69-4ae3-a756-ec754ee291ff", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041c\u0435\u043b\u043e\u0434\u0438\u0447\u043d\u044b\u0439 \u0420\u043e\u043a", "https://radio-stream-0.obozrevatel.com/melodicrock128.mp3", "https://radio-stream-0.obozrevatel.com/melodicrock128.mp3", "https://radio.obozrevatel.com/", "b868e947-4d3b-4504-9e4b-5a32557e9766", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041c\u0438\u0445\u0430\u0438\u043b \u041a\u0440\u0443\u0433", "https://radio-stream-1.obozrevatel.com/mihail-krug128.mp3", "https://radio-stream-1.obozrevatel.com/mihail-krug128.mp3", "https://www.obozrevatel.com/", "e91b005f-badb-4377-a9aa-62b6fde7606f", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041c\u0443\u0437\u0438\u043a\u0430 \u041a\u0430\u0437\u0430\u043d\u0442\u0438\u043f\u0443", "https://radio-stream-1.obozrevatel.com/Kazantip128.mp3", "https://radio-stream-1.obozrevatel.com/Kazantip128.mp3", "https://www.obozrevatel.com/", "9b1329ea-f3b5-4c61-8002-fd5e298498c1", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041c\u0443\u0437\u044b\u043a\u0430 \u0414\u043b\u044f \u0421\u043d\u0430", "https://radio-stream-1.obozrevatel.com/sleepmusic128.mp3", "https://radio-stream-1.obozrevatel.com/sleepmusic128.mp3", "https://www.obozrevatel.com/", "ce1de23e-2eb4-40dd-8e0a-247d6cc41356", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041c\u0443\u0437\u044b\u043a\u0430 \u041a\u0438\u043d\u043e", "https://radio-stream-2.obozrevatel.com/kino128.mp3", "https://radio-stream-2.obozrevatel.com/kino128.mp3", "https://www.obozrevatel.com/", "49b91f76-7f4a-4413-88ee-583de93856a2", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041d\u043e\u0432\u043e\u0440\u0456\u0447\u043d\u0456 \u041f\u0456\u0441\u043d\u0456", "https://radio-stream-1.obozrevatel.com/novogodnie_pesni128.mp3", "https://radio-stream-1.obozrevatel.com/novogodnie_pesni128.mp3", "https://www.obozrevatel.com/", "a3b5d3d8-1655-4ee6-b493-bb805b984509", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041d\u044c\u044e \u0415\u0439\u0434\u0436", "https://radio-stream-2.obozrevatel.com/new-age128.mp3", "https://radio-stream-2.obozrevatel.com/new-age128.mp3", "https://radio.obozrevatel.com/", "cc147d1c-a2cd-4b11-81cc-b9fa8d65363d", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041e\u043a\u0435\u0430\u043d \u0415\u043b\u044c\u0437\u0438", "https://radio-stream-1.obozrevatel.com/okeanelzy128.mp3", "https://radio-stream-1.obozrevatel.com/okeanelzy128.mp3", "https://www.obozrevatel.com/", "723d78e0-2a22-46c5-a06c-083d6147282f", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041f\u0430\u043d\u043a", "https://radio-stream-1.obozrevatel.com/Punk128.mp3", "https://radio-stream-1.obozrevatel.com/Punk128.mp3", "https://www.obozrevatel.com/", "dea4b61c-9563-40e1-a14f-2e95d00699ca", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041f\u043e\u043f-\u0425\u0438\u0442", "https://radio-stream-0.obozrevatel.com/pophit128.mp3", "https://radio-stream-0.obozrevatel.com/pophit128.mp3", "https://www.obozrevatel.com/", "f7892d4c-5a3f-4201-a7c8-5543da048d7d", false));
            list.add(new RadioStation("Radio Obozrevatel - \u041f\u0440\u0438\u043a\u043e\u043b\u044c\u043d\u044b\u0435 \u041f\u0435\u0441\u043d\u0438", "https://radio-stream-1.obozrevatel.com/Kapec128.mp3", "https://radio-stream-1.obozrevatel.com/Kapec128.mp3", "https://www.obozrevatel.com/", "a1f3f656-cc8b-41ad-b4fd-b6570784dcd3", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u0430\u0434\u0438\u043e Bossanova", "https://radio-stream-1.obozrevatel.com/bossanova128.mp3", "https://radio-stream-1.obozrevatel.com/bossanova128.mp3", "https://www.obozrevatel.com/", "d33a18c9-d6e7-4183-85de-90669a82efba", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u0430\u0434\u0438\u043e \u041a\u043b\u0443\u0431\u043d\u043e\u0439 \u041c\u0443\u0437\u044b\u043a\u0438", "https://radio-stream-1.obozrevatel.com/parkovka128.mp3", "https://radio-stream-1.obozrevatel.com/parkovka128.mp3", "https://www.obozrevatel.com/", "c9a9ce62-44f8-4d25-be38-7a19eed02df6", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u0430\u0434\u0438\u043e-\u041d\u0430\u0441\u0442\u0440\u043e\u0435\u043d\u0438\u0435", "https://radio-stream-2.obozrevatel.com/phrases128.mp3", "https://radio-stream-2.obozrevatel.com/phrases128.mp3", "https://www.obozrevatel.com/", "63f136a0-cc75-464a-9cd0-467fcd41c903", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u0435\u0433\u0433\u0438, \u0421\u043a\u0430, \u0420\u043e\u043a\u0441\u0442\u0435\u0434\u0438", "https://radio-stream-1.obozrevatel.com/funkreggi128.mp3", "https://radio-stream-1.obozrevatel.com/funkreggi128.mp3", "https://radio.obozrevatel.com/", "a1576669-242e-45d0-b27a-f78146c912b4", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u0435\u0442\u0440\u043e", "https://radio-stream-1.obozrevatel.com/retro128.mp3", "https://radio-stream-1.obozrevatel.com/retro128.mp3", "https://www.obozrevatel.com/", "40474092-1ef8-474f-87a6-d80c1f2f3f11", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u043e\u043a \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-1.obozrevatel.com/rockmusic128.mp3", "https://radio-stream-1.obozrevatel.com/rockmusic128.mp3", "https://radio.obozrevatel.com/", "19021fdc-4f15-42c0-830b-7662588e2b6c", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0420\u043e\u043a-\u041d-\u0420\u043e\u043b\u043b", "https://radio-stream-1.obozrevatel.com/rock-n-roll128.mp3", "https://radio-stream-1.obozrevatel.com/rock-n-roll128.mp3", "https://www.obozrevatel.com/", "e5ac4a32-8b40-4376-92f3-fdcb12ca567a", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0421\u0430\u0443\u043d\u0434\u0442\u0440\u0435\u043a\u0438", "https://radio-stream-1.obozrevatel.com/soundtrack128.mp3", "https://radio-stream-1.obozrevatel.com/soundtrack128.mp3", "https://www.obozrevatel.com/", "e656dc7e-4ed9-4485-8291-13fd43725bdf", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0421\u0432\u0456\u0442\u043e\u0432\u0456 \u0425\u0456\u0442\u0438", "https://radio-stream-0.obozrevatel.com/world-hit128.mp3", "https://radio-stream-0.obozrevatel.com/world-hit128.mp3", "https://www.obozrevatel.com/", "58777a22-9cbe-4c2f-9bbf-e3fe107c38f8", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0421\u043a\u0440\u044f\u0431\u0438\u043d", "https://radio-stream-1.obozrevatel.com/skryabin128.mp3", "https://radio-stream-1.obozrevatel.com/skryabin128.mp3", "https://www.obozrevatel.com/", "5f282d73-2342-45c7-9030-2e8fe0a14fa4", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0421\u043e\u0443\u043b", "https://radio-stream-1.obozrevatel.com/soul128.mp3", "https://radio-stream-1.obozrevatel.com/soul128.mp3", "https://www.obozrevatel.com/", "9940d764-645a-422a-a78e-469ba4624e43", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0422\u0430\u043d\u0446\u0435\u0432\u0430\u043b\u044c\u043d\u044b\u0435 \u0425\u0438\u0442\u044b", "https://radio-stream-2.obozrevatel.com/dance128.mp3", "https://radio-stream-2.obozrevatel.com/dance128.mp3", "https://www.obozrevatel.com/", "d69f2662-a381-415e-afaa-6f8834fa45e9", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0422\u0435\u0445\u043d\u043e", "https://radio-stream-0.obozrevatel.com/techno128.mp3", "https://radio-stream-0.obozrevatel.com/techno128.mp3", "https://www.obozrevatel.com/", "60daa7c9-aefe-4ddb-8f35-c6e1343a00d5", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0422\u041d\u041c\u041a", "https://radio-stream-1.obozrevatel.com/tnmk128.mp3", "https://radio-stream-1.obozrevatel.com/tnmk128.mp3", "https://www.obozrevatel.com/", "65bbe05f-4c38-4d68-bae3-ff0f63a55258", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0422\u043e\u043b\u044c\u043a\u043e \u0423\u043a\u0440\u0430\u0438\u043d\u0441\u043a\u043e\u0435", "https://radio-stream-1.obozrevatel.com/onlyukraine128.mp3", "https://radio-stream-1.obozrevatel.com/onlyukraine128.mp3", "https://www.obozrevatel.com/", "f04c7669-cd59-452a-b50b-43f610d2a710", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0422\u043e\u043f 100 \u041a\u0438\u0435\u0432", "https://radio-stream-0.obozrevatel.com/top-100-kiev128.mp3", "https://radio-stream-0.obozrevatel.com/top-100-kiev128.mp3", "https://radio.obozrevatel.com/", "01708222-4ec5-4172-911f-4d83db317dff", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0422\u0440\u0430\u043d\u0441", "https://radio-stream-2.obozrevatel.com/trance128.mp3", "https://radio-stream-2.obozrevatel.com/trance128.mp3", "https://www.obozrevatel.com/", "afaf3694-f870-43cc-8835-ac77a1052c49", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0423\u043a\u0440\u0430\u0438\u043d\u0441\u043a\u0438\u0435 \u0425\u0438\u0442\u044b", "https://radio-stream-2.obozrevatel.com/UkrPophit128.mp3", "https://radio-stream-2.obozrevatel.com/UkrPophit128.mp3", "https://www.obozrevatel.com/", "2c76fe1c-8886-4ac6-aac1-58709ad43fa8", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0423\u043a\u0440\u0430\u0438\u043d\u0441\u043a\u0438\u0439 \u0420\u043e\u043a", "https://radio-stream-0.obozrevatel.com/PopRock128.mp3", "https://radio-stream-0.obozrevatel.com/PopRock128.mp3", "https://www.obozrevatel.com/", "b0aa27f7-0ae2-4459-86b4-c2771bffdbc1", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0423\u043a\u0440\u0430\u0438\u043d\u0441\u043a\u0438\u0439 \u0420\u044d\u043f", "https://radio-stream-1.obozrevatel.com/ukrainian-rap128.mp3", "https://radio-stream-1.obozrevatel.com/ukrainian-rap128.mp3", "https://www.obozrevatel.com/", "d4d1e2cb-ec59-4b65-a623-8caab3b529f1", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0432\u0435\u0441\u0456\u043b\u043b\u044f", "https://radio-stream-0.obozrevatel.com/ukrainian_wedding128.mp3", "https://radio-stream-0.obozrevatel.com/ukrainian_wedding128.mp3", "https://www.obozrevatel.com/", "c3f4b436-26a0-42bb-8482-33f404ad2bab", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0424\u0440\u0430\u043d\u0446\u0443\u0437\u0441\u043a\u0430\u044f \u041c\u0443\u0437\u044b\u043a\u0430", "https://radio-stream-2.obozrevatel.com/france128.mp3", "https://radio-stream-2.obozrevatel.com/france128.mp3", "https://www.obozrevatel.com/", "f839dc8a-e30f-4926-9d11-5ae4dfff2da7", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0425\u0435\u0432\u0438 \u041c\u0435\u0442\u0430\u043b", "https://radio-stream-2.obozrevatel.com/heavymetal128.mp3", "https://radio-stream-2.obozrevatel.com/heavymetal128.mp3", "https://www.obozrevatel.com/", "7c4aac1a-27bc-48fd-ad10-45ed4a52b3e1", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0425\u0438\u043f-\u0425\u043e\u043f", "https://radio-stream-0.obozrevatel.com/hip-hop128.mp3", "https://radio-stream-0.obozrevatel.com/hip-hop128.mp3", "https://www.obozrevatel.com/", "f89fa3cb-d383-4628-bcac-b95fa006e252", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0427\u0438\u043b\u0430\u0443\u0442", "https://radio-stream-2.obozrevatel.com/chillout128.mp3", "https://radio-stream-2.obozrevatel.com/chillout128.mp3", "https://www.obozrevatel.com/", "4cf5bcc2-6cb6-4870-807a-0e5129917f44", false));
            list.add(new RadioStation("Radio Obozrevatel - \u0428\u0430\u043d\u0441\u043e\u043d", "https://radio-stream-0.obozrevatel.com/shanson128.mp3", "https://radio-stream-0.obozrevatel.com/shanson128.mp3", "https://www.obozrevatel.com/", "3cabbf91-eb77-48b5-8aab-02ba11ddd3cc", false));
            list.add(new RadioStation("Radio Obozrevatel - \u042d\u0439\u0441\u0438\u0434 \u0414\u0436\u0430\u0437", "https://radio-stream-0.obozrevatel.com/newjazz128.mp3", "https://radio-stream-0.obozrevatel.com/newjazz128.mp3", "https://www.obozrevatel.com/", "da8f0263-2b51-4a3c-8223-44e471890d6b", false));
            list.add(new RadioStation("Radio Obozrevatel - \u042d\u043b\u0435\u043a\u0442\u0440\u043e \u0425\u0430\u0443\u0441", "https://radio-stream-2.obozrevatel.com/Electro-House128.mp3", "https://radio-stream-2.obozrevatel.com/Electro-House128.mp3", "https://www.obozrevatel.com/", "3ade2635-bd9e-47d3-a6c3-5b9cedd17fc0", false));
            list.add(new RadioStation("Radio Obozrevatel - \u042d\u0442\u043d\u043e", "https://radio-stream-2.obozrevatel.com/sheshory128.mp3", "https://radio-stream-2.obozrevatel.com/sheshory128.mp3", "https://www.obozrevatel.com/", "c03edcf9-f6fa-4d3e-8adb-c1d851e65a32", false));
            // Entries are added in source order; nothing in defaultStations sorts the list before
            // handing it to mergeStations.
            list.add(new RadioStation("Radio Paris FM Disco 80-90", "https://stream.zeno.fm/z9a4b5zw9c0uv", "https://stream.zeno.fm/z9a4b5zw9c0uv", "https://zeno.fm/radio/radio-paris-fm-disco-80-90/", "934e7947-7b3d-4d7f-8015-8bbe30aac215", false));
            list.add(new RadioStation("Radio Paris FM Instrumental music", "https://stream.zeno.fm/0kcwhu4tad0uv", "https://stream.zeno.fm/0kcwhu4tad0uv", "https://zeno.fm/radio/radio-paris-fm-instrumental-music/", "ecf4715a-6ab2-45f2-908a-8860c9238d20", false));
            list.add(new RadioStation("Radio Paris FM Shason", "https://stream.zeno.fm/c76qu7298a0uv", "https://stream.zeno.fm/c76qu7298a0uv", "https://zeno.fm/radio/paris-fm-shason/", "35f329f5-47ee-44f6-affa-31ce9d8be56d", false));
            // The two addresses differ here, so saving this station writes different values to
            // url_lq and url_hq.
            list.add(new RadioStation("Radio Respect", "https://listen6.myradio24.com/95451_128", "https://listen6.myradio24.com/95451", "http://radiorespect.com.ua/", "bde4c62f-f376-4733-9ff2-58efd9d82a1d", false));
            list.add(new RadioStation("Radio Ritmo Latino", "https://online.radioplayer.ua/RadioRitmoLatino", "https://online.radioplayer.ua/RadioRitmoLatino_HD", "https://play.tavr.media/radioritmolatino/", "ea90cb8c-f126-494c-8812-edaf2bf2f7d9", false));
            list.add(new RadioStation("Radio Rocks", "http://195.95.206.13:8000/RadioROKS", "http://195.95.206.13:8000/RadioROKS", "http://www.radioroks.com.ua/", "3c053096-56ad-41ac-b9cb-8676e63700eb", false));
            list.add(new RadioStation("Radio ROKS", "https://online.radioroks.ua/RadioROKS", "https://online.radioroks.ua/RadioROKS_HD", "https://www.radioroks.ua/", "6f51e12a-0282-48cd-ab04-6dd68e26624d", false));
            list.add(new RadioStation("Radio ROKS Ballads", "http://online.radioroks.ua/RadioROKS_Ballads_HD", "http://online.radioroks.ua/RadioROKS_Ballads_HD", "https://www.radioroks.ua/", "819da8ec-a581-4297-b3d5-033c38985406", false));
            list.add(new RadioStation("Radio ROKS Classic Rock", "https://online.radioroks.ua/RadioROKS_ClassicRock", "https://online.radioroks.ua/RadioROKS_ClassicRock_HD", "https://www.radioroks.ua/", "a4499b2b-b3da-405e-bd30-5f078b51599c", false));
            list.add(new RadioStation("Radio ROKS Hard'n'Heavy", "https://online.radioroks.ua/RadioROKS_HardnHeavy", "https://online.radioroks.ua/RadioROKS_HardnHeavy_HD", "https://www.radioroks.ua/", "c6adb0c5-de5b-42e0-bdb0-0a34739a7853", false));
            // Both stream arguments are the same string even though the name suggests a quality
            // level; the hq flag in toMediaMetadata still makes no difference for this entry.
            list.add(new RadioStation("Radio Roks HD", "http://online.radioroks.ua/RadioROKS_HD", "http://online.radioroks.ua/RadioROKS_HD", "", "37d98d04-1e46-4fc7-a7a8-bc1a58e81c25", false));
            list.add(new RadioStation("Radio ROKS New Rock", "http://online.radioroks.ua/RadioROKS_NewRock_HD", "http://online.radioroks.ua/RadioROKS_NewRock_HD", "https://www.radioroks.ua/", "9df249c5-148e-4505-a61b-124e9edc9c56", false));
            list.add(new RadioStation("Radio ROKS Ukrainian", "http://online.radioroks.ua/RadioROKS_Ukr_HD", "http://online.radioroks.ua/RadioROKS_Ukr_HD", "https://www.radioroks.ua/", "c4d843cc-eb73-4971-86bf-da4b163503fd", false));
            list.add(new RadioStation("Radio ROKS \u041d\u043e\u0432\u0438\u0439 \u0420\u043e\u043a", "https://online.radioroks.ua/RadioROKS_NewRock", "https://online.radioroks.ua/RadioROKS_NewRock_HD", "https://www.radioroks.ua/", "38350434-ba43-4e88-aef7-743dcd26e506", false));
            list.add(new RadioStation("Radio ROKS \u0420\u043e\u043a-\u0411\u0430\u043b\u0430\u0434\u0438", "https://online.radioroks.ua/RadioROKS_Ballads", "https://online.radioroks.ua/RadioROKS_Ballads_HD", "https://www.radioroks.ua/", "6e30d0d4-f2ec-4fa1-ae61-7d14f341965c", false));
            list.add(new RadioStation("Radio ROKS \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439 \u0440\u043e\u043a", "https://online.radioroks.ua/RadioROKS_Ukr", "https://online.radioroks.ua/RadioROKS_Ukr_HD", "https://www.radioroks.ua/", "aa551f9b-815f-41ef-9739-584ea682ec6c", false));
            list.add(new RadioStation("Radio Sfera Music", "https://radio.radioshansonplus.com:8005/radio", "https://radio.radioshansonplus.com:8005/radio", "https://radiosferamusic.com/", "bab0cbc2-9ccd-4d04-ad44-117f600cf63f", false));
            list.add(new RadioStation("Radio Shanson Plus", "https://radio.radioshansonplus.com:8055/radio", "https://radio.radioshansonplus.com:8055/radio", "https://radioshansonplus.com/", "cb3ff83d-adc2-49eb-b4cc-35b3cdccde16", false));
            list.add(new RadioStation("Radio Skovoroda", "http://stream.radioskovoroda.com:8000/radioskovoroda", "http://stream.radioskovoroda.com:8000/radioskovoroda", "http://radioskovoroda.com/radio", "d295c5c9-eb6a-47b3-9c50-7efc9ae6a074", false));
            list.add(new RadioStation("Radio Sprotyv", "https://www.radioking.com/play/radio-sprotyv-ukr", "https://www.radioking.com/play/radio-sprotyv-ukr", "https://radio.sprotyv.media/", "3b6b62b1-8544-471b-a5be-f44b2b6722ab", false));
            list.add(new RadioStation("Radio Svitle", "https://online.svitle.org:6729/fm", "https://online.svitle.org:6729/fm", "", "b1092a07-b9c4-47fb-8a85-c6431961c4b2", false));
            list.add(new RadioStation("RADIO X.ON", "https://audio.x-on.com.ua:8443/x-on.mp3", "https://audio.x-on.com.ua:8443/x-on.mp3", "https://x-on.com.ua/", "13e04d9d-81f1-4016-90dc-13809fb15496", false));
            list.add(new RadioStation("RadioActive", "http://195.22.131.11:8000/live", "http://195.22.131.11:8000/live", "", "9d7501d3-5d94-4fce-b6a4-e92d3043f176", false));
            list.add(new RadioStation("RadioBackground", "https://myradio24.org/84802", "https://myradio24.org/84802", "http://bgr.pp.ua/", "15b1490d-ba9b-4d1a-86c6-3c03f043860d", false));
            list.add(new RadioStation("RADIOEX", "https://stream.globalic.com.ua:1535/stream", "https://stream.globalic.com.ua:1535/stream", "https://bestradio.fm/eng/ukraine/838-radioex-internet-station.html", "1b43d0c9-b37b-4581-a4ca-4145c197fecc", false));
            list.add(new RadioStation("Radiolla", "https://air.radiolla.com/radiolla.128k.mp3", "https://air.radiolla.com/radiolla.128k.mp3", "https://m.radiolla.com/", "665723c5-66d6-4e3d-b2aa-04f88629741a", false));
            list.add(new RadioStation("Radiolla - Clutch", "https://air.radiolla.com/clutch.128k.mp3", "https://air.radiolla.com/clutch.128k.mp3", "https://m.radiolla.com/", "d918e637-e5fb-4bbb-a162-b8d6c23eeb49", false));
            list.add(new RadioStation("Radiolla - Equalyza", "https://air.radiolla.com/equalyza.128k.mp3", "https://air.radiolla.com/equalyza.128k.mp3", "https://m.radiolla.com/", "2265a14f-9223-4f32-b89a-7bc3f823540e", false));
            list.add(new RadioStation("Radiolla - Ilma", "https://air.radiolla.com/ilma.128k.mp3", "https://air.radiolla.com/ilma.128k.mp3", "https://m.radiolla.com/", "f1df8200-4a42-4205-b92f-0128b8c220ba", false));
            list.add(new RadioStation("Radiolla - Jiraffe", "https://air.radiolla.com/jiraffe.128k.mp3", "https://air.radiolla.com/jiraffe.128k.mp3", "https://m.radiolla.com/", "9ee9c6cf-8e3d-4d85-8a71-a78857a69830", false));
            list.add(new RadioStation("Radiolla - Mantra", "https://air.radiolla.com/mantra.128k.mp3", "https://air.radiolla.com/mantra.128k.mp3", "https://m.radiolla.com/", "79094eec-a462-4fb6-9b04-02a4495f1889", false));
            list.add(new RadioStation("Radiolla - Volta", "https://air.radiolla.com/volta.128k.mp3", "https://air.radiolla.com/volta.128k.mp3", "https://m.radiolla.com/", "c734d2bb-2516-4510-adf5-5e0bdb6f3197", false));
            list.add(new RadioStation("RadioM", "http://stream.radiom.ua:8020/mp3_high", "http://stream.radiom.ua:8020/mp3_high", "https://radiom.ua/", "39397891-61bb-4c63-8e5c-fa8e3358c564", false));
            list.add(new RadioStation("RadioMEGU", "https://c2.radioboss.fm:8876/stream", "https://c2.radioboss.fm:8876/stream", "https://stations.radioboss.fm/r/RadioMEGU", "8e841d84-f9af-4bd3-a2af-e35a2a292d02", false));
            list.add(new RadioStation("Radiopower UA", "https://stream.zeno.fm/psppmxy58gruv", "https://stream.zeno.fm/psppmxy58gruv", "", "b12c85f1-cd88-4f36-a32c-25d25b9bf3fb", false));
            list.add(new RadioStation("REALRADIO", "https://stream.zeno.fm/bcm7x1124hhvv", "https://stream.zeno.fm/bcm7x1124hhvv", "https://zeno.fm/radio/therealradio/", "b8f34410-0cb2-416e-872e-e69e062d889a", false));
            list.add(new RadioStation("Relax Cafe", "https://online.radiorelax.ua/RadioRelax_Cafe", "https://online.radiorelax.ua/RadioRelax_Cafe_HD", "https://www.radiorelax.ua/", "d15f9d61-c7b5-4037-aed6-2a074a24b9f0", false));
            list.add(new RadioStation("Relax Christmas", "https://online.radiorelax.ua/RadioRelax_Christmas", "https://online.radiorelax.ua/RadioRelax_Christmas_HD", "https://www.radiorelax.ua/", "e6d0a643-721e-42b6-9a1d-b558d43d021c", false));
            list.add(new RadioStation("Relax Instrumental", "https://online.radiorelax.ua/RadioRelax_Instrumental", "https://online.radiorelax.ua/RadioRelax_Instrumental_HD", "https://www.radiorelax.ua/", "27b49a85-8f22-4e96-b6cc-13ad79bacc4a", false));
            list.add(new RadioStation("Relax International", "https://online.radiorelax.ua/RadioRelax_Int", "https://online.radiorelax.ua/RadioRelax_Int_HD", "https://www.radiorelax.ua/", "1001ebb0-4ca5-4685-906c-14f8f03a3064", false));
            list.add(new RadioStation("Relax \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u043e\u044e", "https://online.radiorelax.ua/RadioRelax_Ukr", "https://online.radiorelax.ua/RadioRelax_Ukr_HD", "https://www.radiorelax.ua/", "c6d0ca80-0046-4308-9c16-c43c91e44594", false));
            list.add(new RadioStation("ReLIFE FM", "http://relife.media/utils/radio.php", "http://relife.media/utils/radio.php", "http://relife.media/", "3a5514d1-4c5f-4630-bd25-c0c7adb774c0", false));
            list.add(new RadioStation("Retro FM (Ukraine) - 128kb/s", "http://cast.retro.ua/retro", "http://cast.retro.ua/retro", "http://retro.ua/", "441e4458-42e9-4bd5-9cce-fc7f7e125fe9", false));
            list.add(new RadioStation("RetroSonic FM", "http://retrosonic.pp.ua:8000/mix.ogg", "http://retrosonic.pp.ua:8000/mix.ogg", "https://www.facebook.com/retrosonicfm", "3b73a053-3c7d-470c-a9bc-efec043b295d", false));
            list.add(new RadioStation("sampleradio", "https://stream.zeno.fm/larrxmbenpfuv", "https://stream.zeno.fm/larrxmbenpfuv", "https://zeno.fm/radio/sampleradio/", "aadb08db-db2d-47ff-803c-dfe3876a0280", false));
            list.add(new RadioStation("Rock Ballads", "http://online.radioroks.ua/RadioROKS_Ballads", "http://online.radioroks.ua/RadioROKS_Ballads", "https://www.radioroks.ua/", "e4793f70-026c-4320-bded-0b073310f642", false));
            list.add(new RadioStation("Rock FM", "https://stream.classicrock.com.ua:8000/live", "https://stream.classicrock.com.ua:8000/live", "https://classicrock.com.ua/", "0925b8b5-563e-4018-aa6e-33e4e5c56aef", false));
            list.add(new RadioStation("Rodynne Radio", "http://radio.ukraudio.com:8000/channel1", "http://radio.ukraudio.com:8000/channel1", "http://www.rodynne-radio.com/", "0d48e853-8fac-4167-8d98-28e8ea67305c", false));
            list.add(new RadioStation("Rusorez", "https://stream.zeno.fm/h7fv8431r98uv", "https://stream.zeno.fm/h7fv8431r98uv", "https://zeno.fm/radio/rusorez-gn0r/", "9c044b77-d331-40e7-aed9-e2c607695a66", false));
            list.add(new RadioStation("RZK", "http://stream.mjoy.ua:8000/rzk-aac", "http://stream.mjoy.ua:8000/rzk-aac", "http://mjoy.ua/radio/rzk/", "d2cde2f6-37c2-4afc-b760-4331df17d263", false));
            list.add(new RadioStation("Sadaqstr", "https://stream.zeno.fm/4mtpwsjlwyrtv", "https://stream.zeno.fm/4mtpwsjlwyrtv", "https://zeno.fm/radio/sadaqstr/", "8834d0f1-b486-438f-81d5-9149bf715f36", false));
            list.add(new RadioStation("Sevastopol 102.0 FM", "http://air.volna.top/SFM", "http://air.volna.top/SFM", "https://sevastopolfm.ru/playlist/", "fb5791dd-d9d8-4ace-b9cf-676f0fb7cb59", false));
            list.add(new RadioStation("Seven Rays - 7rays", "http://7rays.stream.laut.fm/7rays", "http://7rays.stream.laut.fm/7rays", "https://7promeniv.com.ua/radio-en", "8ed08aee-2ef7-41be-bb5f-3770d379a389", false));
            list.add(new RadioStation("SL\u00daHAVKA", "https://rockradioua.online:8433/book128", "https://rockradioua.online:8433/book128", "https://www.radiosluhavka.com/", "de921b20-b53f-4b02-80b3-254efb8cdf5d", false));
            list.add(new RadioStation("Smart Zeros", "https://s61.radiolize.com/radio/8000/radio.mp3", "https://s61.radiolize.com/radio/8000/radio.mp3", "https://smart2000s.com/", "4a471872-2b56-4405-a8ed-49d60dd88c0e", false));
            list.add(new RadioStation("South City Radio", "https://stream.zeno.fm/x8p6ubmspc9uv", "https://stream.zeno.fm/x8p6ubmspc9uv", "https://zeno.fm/radio/south-city-radio/", "3143e5a6-2c80-4b24-b6b1-2d7b0d13c0f7", false));
            list.add(new RadioStation("Star FM", "https://starfm.com.ua:8080/live", "https://starfm.com.ua:8080/live", "https://starfm.com.ua/", "bfeed30e-2d68-45ad-8cea-4845c69bced1", false));
            list.add(new RadioStation("Station Shaurma", "https://myradio24.org/stshaurma", "https://myradio24.org/stshaurma", "https://www.placebroadcast.click/shaurma", "8c76b383-f34d-424b-8aeb-dfc5c345005c", false));
            list.add(new RadioStation("Surf Rock Music", "https://stream.zeno.fm/fb9d9cynbwzuv", "https://stream.zeno.fm/fb9d9cynbwzuv", "https://zeno.fm/radio/surf-rock-music/", "cbd4b2b2-b46d-4765-a7c1-811669df0cce", false));
            list.add(new RadioStation("SVOBODA.FM", "https://www.radioking.com/play/svoboda-fm/686722", "https://www.radioking.com/play/svoboda-fm/686722", "http://svoboda.fm/", "008f63fb-f41f-4c76-945c-645a2fd59b19", false));
            list.add(new RadioStation("TIM-FM", "https://tim-fm.tim.ua/mp3", "https://tim-fm.tim.ua/mp3", "https://timfm.online/", "50e5a97c-70e1-47b1-a184-23d860b8944a", false));
            list.add(new RadioStation("TopRadio DANCE", "https://stream.topradio.in.ua/topdance.mp3", "https://stream.topradio.in.ua/topdance.mp3", "https://topradio.fm/", "ee5c17fd-f96f-4d70-a425-b04e4844c692", false));
            list.add(new RadioStation("TopRadio LOUNGE", "https://stream.topradio.in.ua/toplounge.mp3", "https://stream.topradio.in.ua/toplounge.mp3", "https://topradio.fm/", "43cbdb43-5f25-46b0-82fd-326f72cb37aa", false));
            list.add(new RadioStation("TopRadio ON AIR", "https://stream.topradio.in.ua/topradio.mp3", "https://stream.topradio.in.ua/topradio.mp3", "https://topradio.fm/", "21ad61a8-7cc8-490f-bd8d-f6ee1eac2871", false));
            list.add(new RadioStation("TopRadio ROCK", "https://stream.topradio.in.ua/toprock.mp3", "https://stream.topradio.in.ua/toprock.mp3", "https://topradio.fm/", "5c8829aa-20cd-4bc2-b7f8-b2072b26617a", false));
            // The low and high addresses differ in their last path segment, so toMediaMetadata
            // picks between two streams here.
            list.add(new RadioStation("Trance Century Radio", "https://www.liveradio.es/http://109.105.59.27:8000/tcr128", "https://www.liveradio.es/http://109.105.59.27:8000/tcr192", "https://trancecentury.com/", "5ece842a-d2da-4648-ae54-59d56a553f01", false));
            list.add(new RadioStation("TRANCE IS STAR RADIO", "https://myradio24.org/tisradio", "https://myradio24.org/tisradio", "https://twitter.com/tranceisstar", "9d914323-25e2-4e47-aedf-f380b6511640", false));
            // Combines a true logo flag with an empty website: the icon still comes from loadLogo,
            // which receives the station itself, while getTitle appends whatever normalizeWebsite
            // makes of "".
            list.add(new RadioStation("TRK Lemberg", "http://212.84.160.3:4627/;", "http://212.84.160.3:4627/;", "", "f75077c8-d7aa-4799-93de-8424c6b6e481", true));
            // Another entry with the logo flag set, so it gets an icon in its media metadata and
            // leads the logo-first order in getSimilarStations.
            list.add(new RadioStation("True Black Metal Radio", "https://trueblackmetalradio.com:8000/radio", "https://trueblackmetalradio.com:8000/radio", "https://trueblackmetalradio.com/", "4d54e90b-e188-4277-980b-867ab97f6b6c", true));
            list.add(new RadioStation("TVA FM", "http://51.83.132.157/128", "http://51.83.132.157/128", "https://tva.ua/", "4a61e621-7141-43c9-8260-5b6cb1ab21fa", false));
            list.add(new RadioStation("tvoye radio", "http://91.200.114.254:8048/", "http://91.200.114.254:8048/", "http://www.tvoeradio.com/", "d969c512-4804-404b-8762-f45af7a549db", false));
            list.add(new RadioStation("UA: \u041a\u0430\u0437\u043a\u0438", "http://radio.ukr.radio:8000/kazka-mp3", "http://radio.ukr.radio:8000/kazka-mp3", "https://kazky.suspilne.media/radio", "e8c1a970-6190-4a5d-99d0-88a7a1b2b390", false));
            list.add(new RadioStation("Ukraine 112 TV", "http://app.live.112.events/hls/112hd_mid/index.m3u8", "http://app.live.112.events/hls/112hd_mid/index.m3u8", "http://112.ua/", "639183c4-c6cd-4ed9-a039-55842dd76ddf", false));
            list.add(new RadioStation("Umpako Radio", "https://myradio24.org/listen", "https://myradio24.org/listen", "https://umpako.com/radio.php", "65546d12-05c0-4c1e-85bf-2d88009a7b0a", false));
            list.add(new RadioStation("UR 2 Radio Promin", "http://radio.nrcu.gov.ua:8000/ur2-mp3", "http://radio.nrcu.gov.ua:8000/ur2-mp3", "https://promin.fm/", "20b06517-0726-46c7-945a-53cc6d55fad4", false));
            list.add(new RadioStation("Urban Space Radio", "https://stream.urbanspaceradio.com:8443/urban-space-radio", "https://stream.urbanspaceradio.com:8443/urban-space-radio", "https://urbanspaceradio.com/", "f708fa6d-68c5-40c6-b847-95dbd191c60b", false));
            list.add(new RadioStation("USport and Music", "https://stream.zeno.fm/jbgozx5jiwovv", "https://stream.zeno.fm/jbgozx5jiwovv", "https://zeno.fm/radio/usport-and-music/", "e7910fb7-9583-47d3-b7e2-691211b38247", false));
            list.add(new RadioStation("WAIFUU Radio", "https://stream.zeno.fm/u13vpc0duuhvv", "https://stream.zeno.fm/u13vpc0duuhvv", "https://zeno.fm/radio/waifuu-radio/", "9d70c886-d0aa-41d1-89b7-b7ab3f8d6055", false));
            list.add(new RadioStation("Wolf Music-Deep House Radio", "https://stream.wolfmusicradio.com:8000/Wolf_Music/radio.mp3", "https://stream.wolfmusicradio.com:8000/Wolf_Music/radio.mp3", "https://wolfmusicradio.com/", "86092f96-a863-4282-8f7e-7598b639dc2e", false));
            list.add(new RadioStation("X Radio", "https://giss.tv:666/xradio_channel.ogg", "https://giss.tv:666/xradio_channel.ogg", "https://xradio.in.ua/", "a15614de-980e-4b8c-bc2c-18e71294ddb1", false));
            list.add(new RadioStation("Yantarne FM", "https://complex.in.ua/yantarne", "https://complex.in.ua/yantarne", "https://yantarne.fm/", "c0c33846-2165-40c4-bb1a-2db47e91717d", false));
            // Shares its stream address with a later entry that has a different name and website;
            // as with other shared streams, equals keeps them separate.
            list.add(new RadioStation("Yeden Radio", "http://31.128.79.192:8000/live", "http://31.128.79.192:8000/live", "http://www.yedenradio.com/", "7fc6aa59-4661-4089-bb70-e89fd5ec8620", false));
            list.add(new RadioStation("Yes FM", "https://stream.classicrock.com.ua:8000/yesfm", "https://stream.classicrock.com.ua:8000/yesfm", "https://classicrock.com.ua/", "3aec3d18-81ed-4dd9-aa3a-2bdb1f946e56", false));
            list.add(new RadioStation("Yoga Radio", "http://play.yogaradio.fm:8000/YOGAradio", "http://play.yogaradio.fm:8000/YOGAr256", "https://yogaradio.fm/", "12380ff4-0346-404e-89e9-7abb0905fe38", false));
            list.add(new RadioStation("Zakarpattya FM 101.9", "http://195.234.148.51:8000/stream", "http://195.234.148.51:8000/stream", "http://zakarpattyafm.com.ua/", "5f907497-d2c2-4ff7-90e3-7590332cc576", false));
            list.add(new RadioStation("Z\u043b\u043e\u0415 R\u0430\u0434\u0456\u043e \u0423\u043a\u0440\u0430\u0457\u043d\u0430", "https://stream.zloeradio.net:7001/radio", "https://stream.zloeradio.net:7001/radio", "https://zloeradio.net/", "619eaa5b-30ff-4ab8-8d6f-cda1eb5b018e", false));
            list.add(new RadioStation("\u0410\u0432\u0442\u043e \u0420\u0430\u0434\u0456\u043e 107.4", "https://cast.radiogroup.com.ua/avtoradio", "https://cast.radiogroup.com.ua/avtoradio", "http://www.avtoradio.ua/", "879add32-3373-4c24-bc74-d44ec110e341", false));
            list.add(new RadioStation("\u0410\u0432\u0442\u043e\u0440\u0430\u0434\u0438\u043e \u0423\u043a\u0440\u0430\u0438\u043d\u0430", "http://cast.avtoradio.ua/avtoradio", "http://cast.avtoradio.ua/avtoradio", "http://avtoradio.ua/", "4b27c375-91dd-4bee-a031-7cbf72fec12e", false));
            list.add(new RadioStation("\u0410\u0432\u0442\u043e\u0440\u0430\u0434\u0456\u043e Drive", "https://cast.mediaonline.net.ua/auto_drive", "https://cast.mediaonline.net.ua/auto_drive", "https://www.avtoradio.ua/", "2239d96e-816a-4baf-a3b3-e2e4f100f785", false));
            list.add(new RadioStation("\u0410\u0432\u0442\u043e\u0440\u0430\u0434\u0456\u043e \u0423\u043a\u0440\u0430\u0457\u043d\u0430", "https://cast.mediaonline.net.ua/avtoradio", "https://cast.mediaonline.net.ua/avtoradio", "https://www.avtoradio.ua/", "9a782d6c-8447-4cf8-b345-e310a7722f48", false));
            list.add(new RadioStation("\u0410\u0432\u0442\u043e\u0445\u0432\u0438\u043b\u044f", "https://radio.moa.org.ua/Avtohvylia", "https://radio.moa.org.ua/Avtohvylia", "https://avtohvylia.com/", "1e521aa1-b1d2-4b23-911e-283c652b900e", false));
            // Same stream address as an earlier entry with another name. Nothing in this class
            // checks stream addresses for duplicates.
            list.add(new RadioStation("\u0410\u043a\u043a\u0435\u0440\u043c\u0430\u043d 102.9 \u0424\u041c", "http://stream.zeno.fm/fs7e5zt06qzuv", "http://stream.zeno.fm/fs7e5zt06qzuv", "https://bestradio.fm/ukr/ukraine/965-akkerman-fm-102-9-fm.html", "6976ad32-326e-4b49-aebf-782a39291864", false));
            list.add(new RadioStation("\u0410\u0440\u043c\u0456\u044f FM", "https://icecast.armyfm.com.ua:8443/ArmyFM", "https://icecast.armyfm.com.ua:8443/ArmyFM", "https://www.armyfm.com.ua/", "d5708b4c-e54a-4054-b172-f561bcea2b0d", false));
            list.add(new RadioStation("\u0410\u0440\u043c\u0456\u044f FM 94.6", "http://212.26.132.129:8000/ArmyFM", "http://212.26.132.129:8000/ArmyFM", "https://www.armyfm.com.ua/", "6e230932-e69f-4df4-8738-d272fa100609", false));
            // Different low and high addresses combined with an empty website; the website plays
            // no part in which stream toMediaMetadata selects.
            list.add(new RadioStation("\u0411\u0410\u0420 FM", "http://176.105.207.222:8000/barfm_live64", "http://176.105.207.222:8000/barfm_live320", "", "3b582402-ed8a-4e31-af7d-3b6e67fd8253", false));
            list.add(new RadioStation("\u0411\u0435\u0441\u0441\u0430\u0440\u0430\u0431\u0438\u044f FM", "https://listen7.myradio24.com/bessarab", "https://listen7.myradio24.com/bessarab", "", "e972504f-f02e-4f8f-b50b-7feae0718be8", false));
            list.add(new RadioStation("\u0411\u0438\u0437\u043d\u0435\u0441 \u0420\u0430\u0434\u0438\u043e", "https://cast.fex.net/bfm_x", "https://cast.fex.net/bfm_x", "", "bd914cdd-a535-4019-9a8e-260e449bebf4", false));
            list.add(new RadioStation("\u0411\u043b\u0456\u0446 FM", "https://stream.blits-fm.ua/stream128", "https://stream.blits-fm.ua/stream320", "https://blits-fm.ua/", "0510329a-0dbc-4243-b80e-6e580d7fadbf", false));
            list.add(new RadioStation("\u0411\u043e\u0433\u0443\u0441\u043b\u0430\u0432-FM", "https://complex.in.ua/b128", "https://complex.in.ua/b128", "https://boguslav.media/", "b30e5fb8-c617-4829-a2b0-51dac390136d", false));
            list.add(new RadioStation("\u0411\u0440\u043e\u0434\u0438 FM 88.8", "https://complex.in.ua/brodyHD", "https://complex.in.ua/brodyHD", "http://trkbrody.com/", "6d2d9c9e-e8ac-4219-bfe3-5e263da4140e", false));
            list.add(new RadioStation("\u0411\u0443\u043a\u043e\u0432\u0438\u043d\u0441\u044c\u043a\u0430 \u0425\u0432\u0438\u043b\u044f 100.0 FM", "https://100.cv.ua:8443/play", "https://100.cv.ua:8443/play", "https://www.100fm.cv.ua/", "93acca9f-fda3-4d57-a990-86762f7f40ca", false));
            list.add(new RadioStation("\u0411\u0443\u0441\u044c\u043a\u0435 \u0420\u0430\u0434\u0456\u043e", "https://complex.in.ua/buskfm", "https://complex.in.ua/buskfm", "http://www.buskeradio.in.ua/", "d1d37c5d-7ae9-4f72-b869-71d770538869", false));
            list.add(new RadioStation("\u0412\u0430\u0448 \u0413\u043e\u043b\u043e\u0441 \u041f\u0440\u0438\u043a\u0430\u0440\u043f\u0430\u0442\u0442\u044f", "https://complex.in.ua/stsambir", "https://complex.in.ua/stsambir", "https://golosprykarpattia.in.ua/", "caf52931-bb07-4c88-a947-f83623fedcdf", false));
            list.add(new RadioStation("\u0412\u0433\u043e\u043b\u043e\u0441 FM", "https://cast108372.customer.uar.net/wbsite", "https://cast108372.customer.uar.net/wbsite", "https://vgolos.fm/", "35809eac-f08b-476a-a9b1-3cd149983088", false));
            list.add(new RadioStation("\u0412\u0456\u0434\u043a\u0440\u0438\u0442\u0435 \u0421\u043b\u043e\u0432\u043e", "https://rt.radioslovo.net:5005/radio", "https://rt.radioslovo.net:5005/radio", "https://radioslovo.net/radio-ukrainian.html", "7bec6223-7926-473d-b7c1-7c72015d6a87", false));
            list.add(new RadioStation("\u0412\u0456\u043b\u044c\u043d\u0435 \u0440\u0430\u0434\u0456\u043e", "https://radio.freeradio.com.ua/stream_96.mp3", "https://radio.freeradio.com.ua/stream_96.mp3", "https://freeradio.com.ua/", "a8379e0f-faab-42ea-b70a-6a4501af7659", false));
            list.add(new RadioStation("\u0412\u0456\u043b\u044c\u043d\u0435 \u0420\u0410\u0414\u0406\u041e \u0416\u043e\u0432\u043a\u0432\u0430 \u0424\u041c", "https://complex.in.ua/live", "https://complex.in.ua/live", "http://www.vilneradio.com.ua/", "c6870cb6-edfd-4c92-bbc9-48892d01b1df", false));
            list.add(new RadioStation("\u0412\u0456\u043b\u044c\u043d\u0435 \u0440\u0430\u0434\u0456\u043e \u041a\u043e\u0442\u0435\u043b\u044c\u0432\u0430", "https://globalic.stream:1575/stream", "https://globalic.stream:1575/stream", "https://bestradio.fm/ukr/ukraine/3568-vilne-radio-kotelva.html#google_vignette", "b32809d3-0965-4f19-b31a-6e975036f07b", false));
            list.add(new RadioStation("\u0412\u043e\u043b\u043d\u0430 FM", "http://s0.radioheart.ru:8000/RH56990", "http://s0.radioheart.ru:8000/RH56990", "http://volnafm.myrh.ru/", "301c3e2c-c401-4d6f-b0c0-70e890eec462", false));
            // The two arguments point to different streams; the first is used when hq is false.
            list.add(new RadioStation("\u0412\u0441\u0435\u0441\u0432\u0456\u0442\u043d\u044f \u0441\u043b\u0443\u0436\u0431\u0430 \u0440\u0430\u0434\u0456\u043e\u043c\u043e\u0432\u043b\u0435\u043d\u043d\u044f \u0423\u043a\u0440\u0430\u0457\u043d\u0438", "http://radio.ukr.radio:8000/rui-aacplus-l", "http://radio.ukr.radio:8000/ur4-mp3", "http://ukr.radio/RUI_about", "e04b86f3-69d1-4b7f-bfe8-a8e212b9013b", false));
            list.add(new RadioStation("\u0413\u0430\u0440\u043c\u043e\u043d\u0456\u044f \u0421\u0432\u0456\u0442\u0443", "https://garmonia-stream.fakel.com.ua/1", "https://garmonia-stream.fakel.com.ua/1", "https://bestradio.fm/ukr/ukraine/1250-garmonia-mira.html", "a7fe67ba-50dd-4199-b546-3cea48d03e79", false));
            list.add(new RadioStation("\u0413\u0430\u0447\u0456\u043c\u0443\u0447\u0456 \u0421\u0442\u0430\u043d\u0446\u0456\u044f", "https://stream.zeno.fm/kfli6dpd8cuuv", "https://stream.zeno.fm/kfli6dpd8cuuv", "https://zeno.fm/radio/gachi-station-ukraine/", "81bce137-b601-44ca-bcfc-927fe22f3ec2", false));
            list.add(new RadioStation("\u0413\u0435\u0440\u043e\u0439\u0441\u043a\u043e\u0435 \u0440\u0430\u0434\u0438\u043e", "http://rdj.gvdplayer.com:9000/live", "http://rdj.gvdplayer.com:9000/live", "", "79e2337f-0204-495a-a0d8-e12ff34e07b4", false));
            // Its stream matches an earlier entry while name, website and uuid differ, so this is
            // a separate station for equals and hashCode.
            list.add(new RadioStation("\u0413\u0440\u043e\u043c\u0430\u0434\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e / Hromadske radio", "http://91.218.212.67:8000/stream", "http://91.218.212.67:8000/stream", "https://hromadskeradio.org/", "0bb28dc9-f8b6-4b4a-98b0-bd84463f0e1b", false));
            list.add(new RadioStation("\u0413\u0443\u043b\u044f\u0439 \u0420\u0430\u0434\u0456\u043e", "http://online.radioplayer.ua/GuliayRadio", "http://online.radioplayer.ua/GuliayRadio", "https://www.guliayradio.ua/", "c594aa3c-615b-4c05-84a4-4a81b993d49a", false));
            list.add(new RadioStation("\u0414\u0436\u0435\u043c FM 95.6", "https://cast.radiogroup.com.ua/jamfm", "https://cast.radiogroup.com.ua/jamfm", "http://www.jamfm.com.ua/", "720c9e3e-671f-49db-a09e-97bcd72c2aa9", false));
            list.add(new RadioStation("\u0414\u043e\u0440\u043e\u0441\u043b\u0438\u0439 \u0428\u0430\u043d\u0441\u043e\u043d", "https://listen6.myradio24.com/sampleuser1", "https://listen6.myradio24.com/sampleuser1", "", "185cf017-cc64-4976-842b-95b40fd189d8", false));
            list.add(new RadioStation("\u0404!\u0420\u0430\u0434\u0456\u043e", "http://45.129.97.52:8000/eradio", "http://45.129.97.52:8000/eradio", "https://eradio.ua/", "0e2094fd-ae92-47fd-b498-ca0264a990f4", false));
            list.add(new RadioStation("\u0404\u0432\u0440\u043e\u043f\u0430 \u041f\u043b\u044e\u0441 \u0414\u043d\u0456\u043f\u0440\u043e", "http://212.115.224.146:8000/evropa", "http://212.115.224.146:8000/evropa", "https://europaplus.dp.ua/", "3a00cb82-47fb-4489-9089-66018a686a25", false));
            list.add(new RadioStation("\u0404\u0434\u0435\u043d \u0440\u0430\u0434\u0456\u043e", "http://31.128.79.192:8000/live", "http://31.128.79.192:8000/live", "https://bestradio.fm/ukr/ukraine/1203-yeden-internet-radio.html", "bd0fb36a-0aeb-46ac-9963-614751715b41", false));
            list.add(new RadioStation("\u0416\u0438\u0434\u0430\u0447\u0456\u0432 FM", "https://complex.in.ua/zhudachiv", "https://complex.in.ua/zhudachiv", "https://complex-media.in.ua/zhydachiv.html", "246fb55d-5200-4336-9379-ec08fe97b96c", false));
            list.add(new RadioStation("\u0417\u0430\u043a\u0430\u0440\u043f\u0430\u0442\u0442\u044f FM", "http://195.234.148.51:8000/;", "http://195.234.148.51:8000/;", "http://zakarpattyafm.com.ua/", "7daa749f-b230-41cc-ba2b-7c9db7029297", false));
            list.add(new RadioStation("\u0417\u0430\u0445\u0456\u0434F\u041c+ P\u0430\u0434\u0456\u043e", "https://radio.zfm.com.ua:8443/zfm_aac64", "https://radio.zfm.com.ua:8443/zfm", "https://zfm.com.ua/", "010046d9-082b-4fd5-9139-dbec7d701f2e", false));
            list.add(new RadioStation("\u0417\u0430\u0445\u0456\u0434\u043d\u0438\u0439 \u043f\u043e\u043b\u044e\u0441", "http://online.1043.com.ua:8000/1043fm", "http://online.1043.com.ua:8000/1043fm", "https://z-polus.info/", "a82a24a1-c48d-4bd8-a123-60a0b6978926", false));
            list.add(new RadioStation("\u0417\u0432\u0438\u0447\u0430\u0439\u043d\u0435 \u0443\u043a\u0440\u0430\u0457\u043d\u043e\u043c\u043e\u0432\u043d\u0435 \u0440\u0430\u0434\u0456\u043e", "https://whsh4u-panel.com/proxy/yvlxzzdx?mp=/stream", "https://whsh4u-panel.com/proxy/yvlxzzdx?mp=/stream", "https://zvukrradio.wixsite.com/mysite", "301a8f18-d813-4905-aed2-69625fb89dff", false));
            list.add(new RadioStation("\u0417\u043e\u043b\u043e\u0447\u0456\u0432 \u0424\u041c", "https://ipradio.net:8443/zolochiv", "https://ipradio.net:8443/zolochiv", "https://zolochiv.fm/", "5696a29c-d08f-44bd-8bbf-6a6e59b03e02", false));
            list.add(new RadioStation("\u041a\u0430\u043d\u0430\u043b \u0411\u043b\u0430\u0433\u043e\u0434\u0430\u0442\u0456", "http://noasrv.caster.fm:10001/live", "http://noasrv.caster.fm:10001/live", "https://www.kanalblagodati.org/", "84b38c94-173e-4941-8606-fc29e425d824", false));
            list.add(new RadioStation("\u041a\u0430\u0440\u043f\u0430\u0442\u0441\u044c\u043a\u0438\u0439 \u0433\u043e\u043c\u0456\u043d", "https://complex.in.ua/turka", "https://complex.in.ua/turka", "", "229457ef-00c5-4d16-acd0-5e03d241a968", false));
            // This and the entries after it give playlist addresses for both qualities, differing
            // only in the bitrate part of the path; toMediaMetadata picks one by hq.
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Chill  Lounge", "https://radio.kyivstar.ua/stream/chill/64k.m3u8", "https://radio.kyivstar.ua/stream/chill/256k.m3u8", "https://radio.kyivstar.ua/", "3b18df86-0e7b-46d5-b2db-6fcf66dadfeb", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Electro", "https://radio.kyivstar.ua/stream/elektro/64k.m3u8", "https://radio.kyivstar.ua/stream/elektro/256k.m3u8", "https://radio.kyivstar.ua/", "cb576c20-ecd5-4842-ba7d-ad3889b35e88", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Golden Hits", "https://radio.kyivstar.ua/stream/gold/64k.m3u8", "https://radio.kyivstar.ua/stream/gold/256k.m3u8", "https://radio.kyivstar.ua/", "ad21d74b-afe0-4111-8447-2adb3c5e2e82", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - HipHop & RnB", "https://radio.kyivstar.ua/stream/rap/64k.m3u8", "https://radio.kyivstar.ua/stream/rap/256k.m3u8", "https://radio.kyivstar.ua/", "08762b3a-e6ce-482d-ac1a-28033d3007cf", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Made In Ukraine", "https://radio.kyivstar.ua/stream/ukraine/64k.m3u8", "https://radio.kyivstar.ua/stream/ukraine/256k.m3u8", "https://radio.kyivstar.ua/", "97cbbcfd-7c01-4bae-8ff9-ed877930ef4a", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Retro", "https://radio.kyivstar.ua/stream/retromusic/64k.m3u8", "https://radio.kyivstar.ua/stream/retromusic/256k.m3u8", "https://radio.kyivstar.ua/", "247e7303-991e-4af4-9bd0-f6fd93542a7f", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Rock", "https://radio.kyivstar.ua/stream/rock/64k.m3u8", "https://radio.kyivstar.ua/stream/rock/256k.m3u8", "https://radio.kyivstar.ua/", "b7dca433-4139-4ace-be60-e52fc16f6f37", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Sport", "https://radio.kyivstar.ua/stream/sport/64k.m3u8", "https://radio.kyivstar.ua/stream/sport/256k.m3u8", "https://radio.kyivstar.ua/", "34659e1d-e661-492a-94fc-62c589bb61bb", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - Top Hits", "https://radio.kyivstar.ua/stream/tophits/64k.m3u8", "https://radio.kyivstar.ua/stream/tophits/256k.m3u8", "https://radio.kyivstar.ua/", "32e0b04e-f101-41e2-8331-87a671d8e50e", false));
            list.add(new RadioStation("\u041a\u0438\u0457\u0432\u0441\u0442\u0430\u0440 \u0420\u0430\u0434\u0456\u043e - World Charts", "https://radio.kyivstar.ua/stream/worldchart/64k.m3u8", "https://radio.kyivstar.ua/stream/worldchart/256k.m3u8", "https://radio.kyivstar.ua/", "3a18332c-fe22-46b0-b8eb-ec0b151ddae9", false));
            list.add(new RadioStation("\u041a\u043b\u0430\u0441\u043d\u0435 \u0440\u0430\u0434\u0456\u043e", "http://176.101.223.52:8000/klassnoe", "http://176.101.223.52:8000/klassnoe", "http://www.klass.ua/", "aa96ccd4-9482-41c8-a3d3-c3cd09ee51d1", false));
            list.add(new RadioStation("\u041a\u043b\u0430\u0441\u0441\u0438\u043a\u0430 \u0440\u043e\u043a\u0430", "http://music.myradio.com.ua:8000/HardRock128.mp3", "http://music.myradio.com.ua:8000/HardRock128.mp3", "https://radiovolna.net/", "7400d46f-bf4b-4852-a91d-31970102aa26", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 FM 100.0", "http://live.radioec.com.ua:8000/kiev", "http://live.radioec.com.ua:8000/kiev", "https://krainafm.com.ua/", "c8aca775-9b60-4a29-b6c7-a1d4baa897e5", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 \u0424\u041c", "http://185.65.246.132:8000/kiev128s.mp3", "http://185.65.246.132:8000/kiev128s.mp3", "http://krainafm.com.ua/", "805ef407-864d-4c84-aac1-c81bfc37a65c", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 \u0424\u041c - \u0414\u0440\u0456\u043c\u0430\u0439\u043a\u043e", "http://live.radioec.com.ua:8000/drimayko", "http://live.radioec.com.ua:8000/drimayko", "http://krainafm.com.ua/", "c76c360c-dfc9-49e7-8b0c-d1f031e45b5d", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 \u0424\u041c - \u041a\u0440\u0430\u0457\u043d\u0430 \u043c\u0440\u0456\u0439", "http://live.radioec.com.ua:8000/krainamriy", "http://live.radioec.com.ua:8000/krainamriy", "http://krainafm.com.ua/", "c1bea220-6b20-4967-a439-41c313d243ee", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 \u0424\u041c - \u041b\u0456\u0440\u0438\u043a\u0430", "http://185.65.245.34:8000/lyrica", "http://185.65.245.34:8000/lyrica", "http://krainafm.com.ua/", "d8c1cfe2-f644-46ce-8ea3-034cbccde5d2", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 \u0424\u041c - \u0420\u0438\u0442\u043c\u043e\u0442\u0435\u043a\u0430", "http://live.radioec.com.ua:8000/ritmoteka", "http://live.radioec.com.ua:8000/ritmoteka", "http://krainafm.com.ua/", "b0fd6b35-794d-4ae4-9092-1935b63a3f89", false));
            list.add(new RadioStation("\u041a\u0440\u0430\u0457\u043d\u0430 \u0424\u041c - \u0420\u043e\u043a", "http://185.65.245.34:8000/rock", "http://185.65.245.34:8000/rock", "http://krainafm.com.ua/", "dd347711-926e-4a9d-a5e3-426e5dff3bac", false));
            // Reuses a stream identifier from an earlier entry under a different host prefix and
            // name; nothing here links the two.
            list.add(new RadioStation("\u041a\u0420\u0418\u0421\u0422\u0410\u041b FM", "https://stream-153.zeno.fm/z9x8zy7747zuv", "https://stream-153.zeno.fm/z9x8zy7747zuv", "", "938aa9d0-933b-4e3a-af13-87e97bb2e545", false));
            list.add(new RadioStation("\u041b\u0438\u0440\u0438\u043a\u0430 \u0448\u0430\u043d\u0441\u043e\u043d\u0430", "http://music.myradio.com.ua:8000/shansonlyrics128.mp3", "http://music.myradio.com.ua:8000/shansonlyrics128.mp3", "http://music.myradio.com.ua/", "e8e1fa04-94f3-4f7b-ab88-9875630f912c", false));
            list.add(new RadioStation("\u041b\u044c\u0432\u0456\u0432\u0441\u044c\u043a\u0430 \u0445\u0432\u0438\u043b\u044f (32 \u043a\u0431\u0456\u0442/\u0441)", "http://onair.lviv.fm:8000/lviv32.fm", "http://onair.lviv.fm:8000/lviv32.fm", "https://lviv.fm/", "b4b11c37-7820-4625-982a-5002545a842c", false));
            list.add(new RadioStation("\u041b\u044e\u043a\u0441 104.7", "http://icecast.luxnet.ua/luxlviv", "http://icecast.luxnet.ua/luxlviv", "", "0ade3d75-488d-4ba4-80e8-48d03007f581", false));
            list.add(new RadioStation("\u041b\u044e\u043a\u0441 F\u041c 103.1", "http://icecastdc.luxnet.ua/lux_mp3_128", "http://icecastdc.luxnet.ua/lux_mp3_128", "https://lux.fm/", "b63ced4a-87fd-48fd-b2be-bb8c5d437368", false));
            // The low and high addresses differ here, unlike the entry that follows, whose two
            // arguments are identical.
            list.add(new RadioStation("\u041c\u0435\u043b\u043e\u0434\u0456\u044f FM", "https://online.melodiafm.ua/MelodiaFM", "https://online.melodiafm.ua/MelodiaFM_HD", "https://www.melodiafm.ua/", "d1e40d1d-1164-46ac-beb0-e39d6b1344a0", false));
            list.add(new RadioStation("\u041c\u0435\u043b\u043e\u0434\u0456\u044f FM 95.2", "http://online.melodiafm.ua/MelodiaFM", "http://online.melodiafm.ua/MelodiaFM", "https://www.melodiafm.ua/", "5ec2a31e-8629-42fa-9318-3f8579c97a76", false));
            list.add(new RadioStation("\u041c\u0435\u043b\u043e\u0434\u0456\u044f FM Disco", "https://online.melodiafm.ua/MelodiaFM_Disco", "https://online.melodiafm.ua/MelodiaFM_Disco_HD", "https://www.melodiafm.ua/", "b5df0398-b618-434e-bfb9-4aae42968008", false));
            list.add(new RadioStation("\u041c\u0435\u043b\u043e\u0434\u0456\u044f FM International", "https://online.melodiafm.ua/MelodiaFM_Int", "https://online.melodiafm.ua/MelodiaFM_Int_HD", "https://www.melodiafm.ua/", "200e130b-abad-40b5-943e-9597f88f00f8", false));
            list.add(new RadioStation("\u041c\u0435\u043b\u043e\u0434\u0456\u044f FM Romantic", "https://online.melodiafm.ua/MelodiaFM_Romantic", "https://online.melodiafm.ua/MelodiaFM_Romantic_HD", "https://www.melodiafm.ua/", "0b8fccee-63dc-44d3-8e19-04a88c4d5790", false));
            list.add(new RadioStation("\u041d\u0430 \u0445\u0432\u0438\u043b\u0456 \u041a\u043e\u0440\u0441\u0443\u043d\u044f 104.8 FM", "https://complex.in.ua/Korsun", "https://complex.in.ua/Korsun", "https://ridneradio.com.ua/", "f3a03ef1-e2b8-4394-94e9-5f6d2d3a16a3", false));
            list.add(new RadioStation("\u041d\u0430\u0434\u0432\u0456\u0440\u043d\u0430 FM", "http://195.114.96.114:7878/", "http://195.114.96.114:7878/", "https://nadvirna-fm.webnode.com.ua/", "d5ac3e79-39bc-49a3-aac5-d420153d080a", false));
            list.add(new RadioStation("\u041d\u0430\u0448\u0435 \u0420\u0430\u0434\u0456\u043e 107.9", "http://online.nasheradio.ua/NasheRadio", "http://online.nasheradio.ua/NasheRadio", "https://www.nasheradio.ua/", "cd96db60-9284-4ba3-916b-9198031725b2", false));
            list.add(new RadioStation("\u041d\u0430\u0448\u0435 \u0420\u0430\u0434\u0456\u043e \u0423\u043a\u0440\u0422\u043e\u043f100", "https://online.nasheradio.ua/NasheRadio_Ukr", "https://online.nasheradio.ua/NasheRadio_Ukr_HD", "https://www.nasheradio.ua/", "a50ae9b1-a342-4c23-8a09-bb4901f3bd17", false));
            list.add(new RadioStation("\u041e\u043a\u0435\u0439 \u0424\u041c", "https://www.liveradio.es/195.95.206.28/OK-FM_HD", "https://www.liveradio.es/195.95.206.28/OK-FM_HD", "https://bestradio.fm/ukr/ukraine/3562-okey-105-4-fm.html", "761a2c90-db45-4445-a3b9-c7e6ff52b2af", false));
            list.add(new RadioStation("\u041f'\u044f\u0442\u043d\u0438\u0446\u044f \u041a\u0440\u0435\u043c\u0435\u043d\u0447\u0443\u043a", "http://radio.moa.org.ua/Friday", "http://radio.moa.org.ua/Friday", "http://radio.moa.org.ua/Friday.m3u", "9c52863a-869c-41ce-a46b-968a1d247c77", false));
            list.add(new RadioStation("\u041f\u0415\u0420\u0415\u0426 FM", "https://radio.urg.ua/radio-stilnoe", "https://radio.urg.ua/radio-stilnoe", "http://perec.fm/", "4848221f-0cca-45df-adbe-549f9ae10cce", false));
            list.add(new RadioStation("\u041f\u043e\u0434\u0456\u043b\u044c\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e 103,9 FM", "https://podilske.com:8013/p-radio", "https://podilske.com:8013/p-radio", "https://www.podilske.com/", "a6966edd-3939-494f-a91e-b94c3f0e3927", false));
            list.add(new RadioStation("\u041f\u0440\u044f\u043c\u0438\u0439 FM", "https://cast.mediaonline.net.ua/prmfm320", "https://cast.mediaonline.net.ua/prmfm320", "https://prm.fm/", "fd59c6bf-3f08-47e4-98bd-f330fe5a4579", false));
            list.add(new RadioStation("\u041f\u0441\u0456-\u0440\u0430\u0434\u0456\u043e", "http://streamer.psyradio.org:8020/stream/1/", "http://streamer.psyradio.org:8020/stream/1/", "https://bestradio.fm/ukr/ukraine/981-psychic-radio-station.html", "129220ca-66fd-433b-9ebd-5ff9f690055e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0438\u043e \u041d\u0412", "http://91.218.212.84:8000/radionv.mp3", "http://91.218.212.84:8000/radionv.mp3", "https://radio.nv.ua/ru", "e105b2e8-ecfe-41de-9915-b63ba4589a2b", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0438\u043e \u041d\u041e\u0412\u042b\u0419 \u0414\u0415\u041d\u042c 101,9 FM", "https://stream.zeno.fm/5burvqocukruv", "https://stream.zeno.fm/5burvqocukruv", "https://1019.kr.ua/", "184c1923-4eab-4f54-9921-06ae330758aa", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0438\u043e \u041f\u0430\u043b\u0435-\u0420\u043e\u044f\u043b\u044c", "http://globalic.stream:1150/stream", "http://globalic.stream:1150/stream", "https://radio-paleroyal.jimdofree.com/", "06367430-e83c-4fb3-a0f7-792500c0b0d8", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0438\u043e \u041f\u0440\u0438\u0449\u0435\u043f\u043a\u0438\u043d \u2013 Ukrainian Top-40", "http://radio.ukraudio.com:8000/channel4", "http://radio.ukraudio.com:8000/channel4", "https://www.prischepkin.com/", "71be77c5-92e7-4bcf-ac52-0b6a325149e8", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0438\u043e \u041f\u044f\u0442\u043d\u0438\u0446\u0430", "http://cast.radiopyatnica.com.ua/radiopyatnica", "http://cast.radiopyatnica.com.ua/radiopyatnica", "http://radiopyatnica.com.ua/", "d98ad252-ad4c-4023-9841-4f53302913ee", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0438\u043e \u0424\u0430\u0439\u043d\u0435 \u041d\u0410\u0420\u041e\u0414\u041d\u0415", "https://stream.zeno.fm/8tk8aztmcwzuv", "https://stream.zeno.fm/8tk8aztmcwzuv", "", "61f10e66-03e7-41a9-9bfe-c904e9e7dd0b", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e 1 UA", "http://185.96.188.24:8000/live", "http://185.96.188.24:8000/live", "", "635306dc-f957-4ceb-ab3c-9d9abb3d2889", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e 10", "https://stream.chv.ua:8443/acc.mp3", "https://stream.chv.ua:8443/acc.mp3", "https://radio10.ua/", "19da4afa-fdf8-4716-b9ae-2fe51239c620", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e C4", "https://radio.c4.com.ua:8443/320", "https://radio.c4.com.ua:8443/320", "https://c4.com.ua/", "7d8186c8-bed0-43aa-aff2-99110d04f660", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e DISCO \u041f'\u044f\u0442\u043d\u0438\u0446\u044f", "https://cast.mediaonline.net.ua/disko_pt320", "https://cast.mediaonline.net.ua/disko_pt320", "https://radiopyatnica.com.ua/", "f628d426-ad33-4fe7-9340-f9a8d764d326", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e Europa Plus 107.0", "http://217.20.173.105:8100/live", "http://217.20.173.105:8100/live", "http://europaplus.kiev.ua/", "abe7650c-cd5a-4a1a-bb19-d4458764c551", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e FM \u0413\u0430\u043b\u0438\u0447\u0438\u043d\u0430", "https://stream320.galychyna.fm/WebSite", "https://stream320.galychyna.fm/WebSite", "https://www.galychyna.fm/", "80f88a76-1463-4f8e-a631-173fb26937bd", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e HIT", "http://78.154.164.191:18001/4", "http://78.154.164.191:18001/4", "http://www.tvk.net.ua/radio-hit/", "9986ea4c-9dd7-4eda-a989-1c6269415436", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e Nostalgie 99 FM", "https://icecastlv.luxnet.ua/nostalgi", "https://icecastlv.luxnet.ua/nostalgi", "https://nostalgi.com.ua/", "ef1a5c2c-782b-41ca-b3a6-184a38f64503", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e Nostalgie 99.0", "http://icecastlv.luxnet.ua/nostalgi", "http://icecastlv.luxnet.ua/nostalgi", "https://nostalgie.kiev.ua/", "9ee510be-52bc-40ee-9e54-95514e39b8da", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e NRJ 92.8", "https://cast.radiogroup.com.ua/nrj", "https://cast.radiogroup.com.ua/nrj", "https://nrj.ua/", "a8811e9f-8d16-4e7f-a185-4d2f9b62e9ba", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e Relax", "https://online.radiorelax.ua/RadioRelax", "https://online.radiorelax.ua/RadioRelax_HD", "https://www.radiorelax.ua/", "198533e5-13d0-4ad6-99e3-509683eeb56a", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e Relax 101.5", "http://online.radiorelax.ua/RadioRelax", "http://online.radiorelax.ua/RadioRelax", "https://www.radiorelax.ua/", "d9bc7dcf-dc03-4f96-aa30-79c533850fe2", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e RESPECT", "http://195.66.79.35:8000/live", "http://195.66.79.35:8000/live", "https://radio-respect.com.ua/", "2822267d-5253-4838-8082-744615d545de", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e ROKS 103.6", "http://online.radioroks.ua/RadioROKS", "http://online.radioroks.ua/RadioROKS", "https://www.radioroks.ua/", "c40121a5-2318-43da-8ef4-38baf226f520", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e Social.Net.Ua", "https://radio.social.net.ua/live.mp3", "https://radio.social.net.ua/live.mp3", "https://radio.social.net.ua/", "8066abbc-d945-4451-9822-dc4d7a78dee8", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e SUN FM FRESH", "https://ec5.yesstreaming.net:3560/stream", "https://ec5.yesstreaming.net:3560/stream", "https://www.sunfmua.com/", "3a546266-b75a-4872-9306-d11bfd27e61a", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e SUN FM GOLD", "https://ec5.yesstreaming.net:2590/stream", "https://ec5.yesstreaming.net:2590/stream", "https://www.sunfmua.com/", "0df12927-d3f8-40dc-8df1-7a0a184d75b8", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e SUN FM ROCK", "https://ec5.yesstreaming.net:3650/stream", "https://ec5.yesstreaming.net:3650/stream", "https://www.sunfmua.com/", "d6ff1ba8-55f6-4b88-b412-ba2042df2932", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e SUN FM Ukraine", "https://ec5.yesstreaming.net:2225/stream", "https://ec5.yesstreaming.net:2225/stream", "https://www.sunfmua.com/", "22370438-ac2f-4e3d-80aa-eda687921462", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e SUN FM \u041f\u041b\u042e\u0421", "https://ec5.yesstreaming.net:3520/stream", "https://ec5.yesstreaming.net:3520/stream", "https://www.sunfmua.com/", "ceac981f-67ef-45b7-80fa-60d0a0ed4d99", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0410\u0432\u0435\u0440\u0441", "https://top.radiosolo.ru/radio/avers/icecast.audio", "https://top.radiosolo.ru/radio/avers/icecast.audio", "https://www.volynnews.com/", "88a01837-bb49-46d1-aab8-008bb8aed9d3", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0410\u0412\u0420\u041e\u0420\u0410", "https://stream.brandradionetworks.com/avrora", "https://stream.brandradionetworks.com/avrora", "https://avrora.ua/", "d3fb313b-d993-49dd-ac47-604c706fbd6e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0411\u0410\u0419\u0420\u0410\u041a\u0422\u0410\u0420", "https://online.radiobayraktar.ua/RadioBayraktar", "https://online.radiobayraktar.ua/RadioBayraktar", "https://www.radiobayraktar.ua/", "2fc74d1c-1b8b-43b1-8634-746247b56820", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0411\u0430\u0440\u0430\u0431\u0430\u043d", "https://c15.radioboss.fm:18306/stream", "https://c15.radioboss.fm:18306/stream", "https://radiobaraban.com.ua/", "9f01f172-b297-4f07-8400-9baf5e1c8270", false));
            list.add(new RadioStation("\u0420\u0410\u0414\u0406\u041e \u0411\u0415\u0417 \u0426\u0415\u041d\u0417\u0423\u0420\u0418", "https://stream.zeno.fm/8y2pmkv72hhvv", "https://stream.zeno.fm/8y2pmkv72hhvv", "https://zeno.fm/radio/hx3pmkv72hhvv/", "aa741d5b-04ff-40bb-a21f-8032177beb90", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0412\u0435\u0436\u0430", "https://listen6.myradio24.com/69829", "https://listen6.myradio24.com/69829", "https://www.vezha.org/", "c83e89ac-adc2-496b-9529-b3c27712826a", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0412\u0435\u0447\u0456\u0440\u043d\u0456\u0439 \u0411\u0440\u0438\u0437", "https://listen3.myradio24.com/beats", "https://listen3.myradio24.com/beats", "", "73ac5d3a-642a-4128-bdc4-2855165530f4", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0412\u0456\u043b\u044c\u043d\u043e\u0457 \u0423\u043a\u0440\u0430\u0457\u043d\u0438", "https://stream.zenolive.com/vn4r1hp339duv", "https://stream.zenolive.com/vn4r1hp339duv", "https://rfu.in.ua/", "37866084-aa04-4918-b5eb-82bfb4676f53", false));
            // The high-quality address differs from the low-quality one only in its final path
            // segment.
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0413\u043e\u043b\u043e\u0441 \u041d\u0430\u0434\u0456\u0457", "https://stream.hope.ua:7777/golos/128", "https://stream.hope.ua:7777/golos/256", "https://radio.hope.ua/", "c8c2e98e-4518-4aa9-a52c-19f1936b3f24", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0413\u043e\u043b\u043e\u0441 \u0421\u0442\u0440\u0438\u044f", "https://complex.in.ua/struy", "https://complex.in.ua/struy", "https://golosstryia.in.ua/", "2bc38c9d-abe5-4c60-9a92-f505bdc3ca09", false));
            // Low and high addresses differ here as well, so toMediaMetadata(true) and
            // toMediaMetadata(false) give different MEDIA_URI values.
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0413\u043e\u043c\u0435\u0440", "https://homer.in.ua/listen/radio_homer/radio64.aac", "https://homer.in.ua/listen/radio_homer/radio128.aac", "https://homer.in.ua/", "c0a630fe-e97e-4cac-b74f-14d8cd4a4565", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0413\u0420\u0410\u0414", "http://radio.grad.ua:8000/radio1-128", "http://radio.grad.ua:8000/radio1-128", "https://grad.ua/", "14f12a21-732f-4d4d-8272-9ffbd3aa0cfc", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0413\u0420\u0410\u0414 \u041b\u0415\u0412\u0410", "https://c2.radioboss.fm:18472/stream", "https://c2.radioboss.fm:18472/stream", "", "8cbaedbd-cb5a-4700-925a-7ea0fe3ad0c3", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0413\u0443\u0446\u0443\u043b\u044c\u0441\u044c\u043a\u0430 \u0441\u0442\u043e\u043b\u0438\u0446\u044f", "https://freeuk22.listen2myradio.com/live.mp3?typeportmount=ice_24729_stream_546215700", "https://freeuk22.listen2myradio.com/live.mp3?typeportmount=ice_24729_stream_546215700", "https://verkhovyna.life/radio/", "6e1c7c2e-c705-48f1-bfce-76e68a7716eb", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0414\u0437\u0432\u043e\u043d\u0438", "https://radio.dzvony.org.ua/", "https://radio.dzvony.org.ua/", "https://dzvony.org.ua/", "7c7a4fd0-ec26-463d-a071-874d623867ad", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0434\u043b\u044f \u0434\u0456\u0442\u0435\u0439", "https://online.svitle.org/hls/kids/aac_hifi.m3u8", "https://online.svitle.org/hls/kids/aac_hifi.m3u8", "https://svitle.org/", "ef8897b1-9445-4b67-8026-47a92aa70c0e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0414\u043e\u043c\u0456\u0432\u043a\u0430", "http://stream.radiodomivka.com:8000/listen", "http://stream.radiodomivka.com:8000/listen", "http://radiodomivka.com/", "996f7c35-7c9c-4c8c-98d0-7a5f6a95c31a", false));
            // The two stream arguments differ; the low-quality one is what toMediaMetadata uses
            // unless hq is true.
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0416\u0438\u0442\u043e\u043c\u0438\u0440\u0441\u044c\u043a\u0430 \u0445\u0432\u0438\u043b\u044f (24 \u0433\u043e\u0434/\u0434\u043e\u0431\u0443)", "http://radio.ukr.radio:8000/zwave-aacplus", "http://radio.ukr.radio:8000/zwave-mp3", "http://ukr.radio/radio-zt", "77e49c95-7de7-4316-82ea-32125aa69e92", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0417\u0430\u0445\u0456\u0434\u043d\u0438\u0439 \u043f\u043e\u043b\u044e\u0441", "https://online.z-polus.info/hq", "https://online.z-polus.info/hq", "https://z-polus.info/", "8c1d7592-b8fb-40bd-99d7-d7077cf9620f", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0406\u0437\u044e\u043c", "http://93.183.216.155:8000/live", "http://93.183.216.155:8000/live", "https://cdn.onlineradiobox.com/img/l/3/75473.v5.png", "0156561d-90a1-41c0-8b65-dff39a2d0016", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0406\u043d\u0434\u0456.UA", "https://online.radioplayer.ua/RadioIndieUA", "https://online.radioplayer.ua/RadioIndieUA_HD", "https://www.radioindie.ua/", "4cdd5e9a-6fad-458f-9ff3-c3b7525d97e9", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0406\u0441\u043b\u0430\u043d\u0434\u0456\u044f", "https://s3.radio.co/sa3e464c40/listen", "https://s3.radio.co/sa3e464c40/listen", "http://islndradio.com/", "c85a339e-217a-4d06-92b5-520fc31081dd", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0430\u043b\u0443\u0448FM", "http://195.182.22.130:8000/Streamogg", "http://195.182.22.130:8000/Streamogg", "http://kalushfm.com.ua/", "42f6e87f-d7ba-4441-b074-89c61da8591a", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0430\u0440\u0430\u043c\u0435\u043b\u044c\u043a\u0430", "https://radio.ukraudio.com:8000/channel5.aac", "https://radio.ukraudio.com:8000/channel5.aac", "", "e2e4dafd-942a-4736-8f17-f8634c9757ce", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0430\u0440\u0434\u0430\u043d", "https://myradio24.org/scultio", "https://myradio24.org/scultio", "https://kardan.online/", "15a9f779-2a9f-4ed2-b376-dde5b755b7be", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0438\u0457\u0432", "https://cdn.vsnw.net:8943/kyiv_fm_128k", "https://cdn.vsnw.net:8943/kyiv_fm_128k", "https://radio.kyiv.media/", "21a9cc19-6dc0-4eb7-a280-1555c20ada3d", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0440\u0438\u0432\u0431\u0430\u0441", "https://onair.kryvbas.fm/RadioKryvbas", "https://onair.kryvbas.fm/RadioKryvbas", "https://www.kryvbas.fm/", "e96f59b2-5049-4a69-adb6-d9e133e39aa6", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0443\u043b\u044c\u0442\u0443\u0440\u0430 - UR-3", "http://radio.nrcu.gov.ua:8000/ur3-mp3", "http://radio.nrcu.gov.ua:8000/ur3-mp3", "http://www.nrcu.gov.ua/", "6a4cff41-8635-4cc2-a2d9-1e65eefa1462", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041a\u0443\u043b\u044c\u0442\u0443\u0440\u0430 97.6", "http://radio.ukr.radio:8000/ur3-aacplus-l", "http://radio.ukr.radio:8000/ur3-mp3", "http://ukr.radio/3channel_about", "8d406bae-0d14-4daa-a00a-d3ded136110a", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041b\u0430\u043c\u043f\u0430", "https://cast4.my-control-panel.com/proxy/sampleuser2/stream", "https://cast4.my-control-panel.com/proxy/sampleuser2/stream", "https://radiolampa.com.ua/", "38c57608-19a1-447f-8266-906e1266d440", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0430\u0433\u043d\u0456\u0442", "http://176.67.8.31:8000/stream", "http://176.67.8.31:8000/stream", "", "ee335634-6a33-46f5-a69e-e4c002ed5f12", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0430\u043a\u0441\u0438\u043c\u0443\u043c 94.2", "http://icecastdc.luxnet.ua/maximum_mp3_128", "http://icecastdc.luxnet.ua/maximum_mp3_128", "https://maximum.fm/", "dbdac3ba-f80e-48b9-9545-04c98fb4441e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0430\u0440\u0456\u044f", "http://91.203.4.121:8000/stream64", "http://91.203.4.121:8000/stream160", "http://radiomaria.org.ua/", "a8a15c1d-4ec6-443f-9f16-56b3920dfec0", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0438 \u0437 \u0423\u043a\u0440\u0430\u0457\u043d\u0438", "https://stream4.nadaje.com:9889/lux", "https://stream4.nadaje.com:9889/lux", "https://myzukrainy.com/", "178c4526-ffe2-46b5-8f68-aaf08adcb880", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0438\u0440\u0433\u043e\u0440\u043e\u0434", "https://myrhorodfm.com.ua:8443/live", "https://myrhorodfm.com.ua:8443/live", "https://www.myrhorodfm.com.ua/", "91d47fe6-f9c4-4cbe-abae-e53fe13c9632", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0456\u0441\u0442\u043e \u043d\u0430\u0434 \u0411\u0443\u0433\u043e\u043c", "https://stream.mistonadbugom.com.ua/radiomistonadbugom", "https://stream.mistonadbugom.com.ua/radiomistonadbugom", "https://mistonadbugom.com.ua/", "b3948f7c-2f3e-42ec-82fd-0245653469dd", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0423\u0417\u0412\u0410\u0420", "https://myradio24.org/muzvar", "https://myradio24.org/muzvar", "https://ofigennoe.wixsite.com/muzvar", "554b3d87-f7ed-4b1e-bb27-9b1ce9932080", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041c\u0443\u0437\u0438\u0447\u043d\u0438\u0439 \u0440\u0430\u0439", "https://myradio24.org/96203", "https://myradio24.org/96203", "", "dfdebd8c-7415-4f14-8733-0512168da4c3", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041d\u0430 \u0441\u0432\u043e\u0457\u0439 \u0445\u0432\u0438\u043b\u0456", "https://online-novodnistrovsk.pp.ua:8443/play128", "https://online-novodnistrovsk.pp.ua:8443/play128", "https://play.xtvmedia.pp.ua/", "f7b393bc-413d-4002-a2f0-a2dfd6589068", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041d\u0430\u043a\u0438\u043f\u0456\u043b\u043e", "https://radiostream.nakypilo.ua/full", "https://radiostream.nakypilo.ua/full", "https://radio.nakypilo.ua/", "d5a0d110-b5bc-4b4a-a876-0fd8210e8f81", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041d\u0412 96.0", "https://online-radio.nv.ua/radionv.mp3", "https://online-radio.nv.ua/radionv.mp3", "https://radio.nv.ua/", "f2904588-a500-4a3f-b202-61daa60a06ed", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041d\u0435\u0437\u0430\u043b\u0435\u0436\u043d\u0456\u0441\u0442\u044c", "http://live.radio-n.com:8000/stream", "http://live.radio-n.com:8000/stream", "http://radio-n.com/", "7d629001-872b-4c3c-aef9-eacc0b24969a", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f'\u044f\u0442\u043d\u0438\u0446\u044f", "https://cast.mediaonline.net.ua/radiopyatnica320", "https://cast.mediaonline.net.ua/radiopyatnica320", "https://radiopyatnica.com.ua/", "6ae25294-8ecb-4ce3-b28a-48abef352d2e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f\u0435\u0440\u0448\u0435", "https://live.radiopershe.com/liveradio", "https://live.radiopershe.com/liveradio", "https://radiopershe.com/", "a42e02ba-56e5-40d6-b13f-cc1fbaf0a795", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f\u043e\u0441\u0442\u0443\u043f", "https://cast108372.customer.uar.net/wtest", "https://cast108372.customer.uar.net/wtest", "", "76a5d209-afcf-4eec-b161-f7ee94286d60", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f\u0440\u0438\u0449\u0435\u043f\u043a\u0456\u043d", "http://radio.ukraudio.com:8000/channel4", "http://radio.ukraudio.com:8000/channel4", "https://prischepkin.com/", "78e5e91a-281a-438b-8392-19a59108f74b", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f\u0440\u043e\u043c\u0456\u043d\u044c", "http://radio.ukr.radio:8000/ur2-aacplus-l", "http://radio.ukr.radio:8000/ur2-mp3", "https://promin.fm/", "315e7eb6-f3d2-4f83-94cf-36e523bf4f0e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f\u0440\u043e\u043c\u0456\u043d\u044c 97.2", "http://radio.ukr.radio:8000/ur2-mp3-m", "http://radio.ukr.radio:8000/ur2-mp3-m", "http://www.nrcu.gov.ua/", "dec17778-6162-47a7-8d97-06c02f40e24e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u041f\u0422\u0420\u041a", "https://radio.ptrk.tv/PTRK", "https://radio.ptrk.tv/PTRK", "https://ptrk.tv/", "5cd82289-60d9-4db8-8b62-8213c5a36516", false));
            // The two addresses differ only in their last path segment, so the quality switch is
            // meaningful for this entry.
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0420\u0435\u043a\u043e\u0440\u0434 \u0423\u043a\u0440\u0430\u0457\u043d\u0430", "https://online.radiorecord.com.ua/rr_128", "https://online.radiorecord.com.ua/rr_320", "https://www.radiorecord.com.ua/", "856431c7-7cfa-4762-a2c8-38550c6ce7ee", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0420\u0438\u0431\u0430\u043b\u043a\u0430", "https://listen1.myradio24.com/rybalkafm", "https://listen1.myradio24.com/rybalkafm", "https://rybalkafm.com/", "a5baef51-db0d-4034-a81f-c8e7028bd873", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0420\u043e\u0437\u0434\u0456\u043b\u043b\u044f", "https://complex.in.ua/rozdillya", "https://complex.in.ua/rozdillya", "http://rtv.in.ua/", "2d6fa151-c8d3-4ee6-b86d-f406481c7e3e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u0430\u043c\u0430\u0440\u0430", "http://31.131.101.101:8000/320", "http://31.131.101.101:8000/320", "https://samararadio.dp.ua/", "2d8e1f32-99c2-4303-af71-e1fda9feb665", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u0432\u0456\u0442\u0430\u043d\u043e\u043a", "http://online.radiosvitanok.org.ua:8000/live", "http://online.radiosvitanok.org.ua:8000/live", "http://radiosvitanok.org.ua/", "fda68fc8-d3ca-4c42-9760-cc43ca3ed447", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u0456\u043b\u044c\u043f\u043e", "https://stream.radio.silpo.ua/silpo", "https://stream.radio.silpo.ua/silpo", "https://radio.silpo.ua/", "84cadc26-2add-48c8-af15-35b9bc303d5f", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u043a\u043e\u0432\u043e\u0440\u043e\u0434\u0430", "http://stream.radioskovoroda.com:8000/radioskovoroda", "http://stream.radioskovoroda.com:8000/radioskovoroda", "http://radioskovoroda.com/radio", "5d0caebe-8764-48ff-876a-9a6a366f61e1", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u043a\u043e\u0432\u043e\u0440\u043e\u0434\u0430 \u041c\u0443\u0437\u0438\u043a\u0430", "http://stream.radioskovoroda.com:8060/skovoroda_music", "http://stream.radioskovoroda.com:8060/skovoroda_music", "http://radioskovoroda.com/music", "c514351c-eb75-4037-ba82-b33851ba58d6", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u043a\u043e\u043b\u0456\u0432\u0441\u044c\u043a\u0456 \u0411\u0435\u0441\u043a\u0438\u0434\u0438", "https://complex.in.ua/skole", "https://complex.in.ua/skole", "https://99fm.in.ua/", "e7d9f695-8a93-4db8-9b24-e24ac3a4ea77", false));
            list.add(new RadioStation("\u0440\u0430\u0434\u0456\u043e \u0421\u043e\u043a\u0430\u043b\u044c", "http://online.sokal.lviv.ua:8000/sokalfm96.mp3", "http://online.sokal.lviv.ua:8000/sokalfm96.mp3", "https://sokalfm.com/", "36cd82f5-da73-4945-804a-b7e8d24cf655", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0421\u044f\u0439\u0432\u043e", "http://stream.ntktv.ua:8000/syaivo.mp3", "http://stream.ntktv.ua:8000/syaivo.mp3", "http://syaivo.fm/", "b0e30902-1ca2-410a-bc44-2f5413a75318", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0422\u0410\u041a\u0422", "https://play.radiotakt.com.ua/", "https://play.radiotakt.com.ua/", "https://radiotakt.com.ua/", "197e0940-c51f-46b0-aea2-6e12f8e39df2", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0422\u043e\u0447\u043a\u0430", "http://radio.nrcu.gov.ua:8000/ur5-mp3", "http://radio.nrcu.gov.ua:8000/ur5-mp3", "https://bestradio.fm/ukr/ukraine/3602-tochka-retro-radio.html", "3919c028-8a79-4594-a7af-54f98be47fe3", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0422\u0440\u0435\u043a", "http://online2.radiotrek.rv.ua:8000/AAC+_64", "http://online2.radiotrek.rv.ua:8000/AAC+_64", "https://radiotrek.rv.ua/", "c5661b9e-d7f6-4530-8886-f27a4a8353e8", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0430 \u041f\u0456\u0441\u043d\u044f", "https://listen6.myradio24.com/50904", "https://listen6.myradio24.com/50904", "http://radio.uaestrada.org/", "29dd8c8f-b6f7-4c84-a9d9-9ea9b0548745", false));
            list.add(new RadioStation("\u0420\u0410\u0414\u0406\u041e \u0427\u0415\u041c\u041f\u0406\u041e\u041d", "https://streaming.radio.co/sdb273484e/listen", "https://streaming.radio.co/sdb273484e/listen", "https://championradio.net/", "bf83f2c4-7a72-4d8c-9c18-9bf1baef9657", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0428\u0410\u041d\u0421", "http://195.182.22.130:8000/shans_kalush", "http://195.182.22.130:8000/shans_kalush", "http://radioshans.com.ua/", "5a10d861-5492-4efa-8be0-6789d201fccf", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e \u0428\u043a\u043e\u043b\u0430", "https://cast.radiodriver.fm/proxy/sampleuser3/stream", "https://cast.radiodriver.fm/proxy/sampleuser3/stream", "https://onlineradio.school/", "06707311-752d-43ac-a55f-e4afa3907f7e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e-\u0420\u0430\u0434\u0435\u0445\u0456\u0432", "http://194.44.230.64:8000/liveradio.mp3", "http://194.44.230.64:8000/liveradio.mp3", "https://radekhiv.if.ua/", "635a334d-3665-47d7-a13f-a5deccad535e", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e\u0434\u0456\u043c Rock", "https://stream.zeno.fm/r6o4xljca6cvv", "https://stream.zeno.fm/r6o4xljca6cvv", "https://zeno.fm/radio/radiodim-rock/", "9920ebd7-de67-4382-ab4b-9c646adff477", false));
            list.add(new RadioStation("\u0420\u0430\u0434\u0456\u043e\u0434\u0456\u043c \u0423\u043a\u0440\u0430\u0457\u043d\u0430", "https://stream.zeno.fm/ebbxbirp7xbuv", "https://stream.zeno.fm/ebbxbirp7xbuv", "https://zeno.fm/radio/radiodim-ukraine/", "b9671844-fb9a-4063-b403-0b07b4a778a0", false));
            list.add(new RadioStation("\u0420\u0410\u0414\u0406\u041e\u0421\u041c\u0410\u041a", "https://ipradio.net:8443/radiosmak", "https://ipradio.net:8443/radiosmak", "https://smakfm.com/", "a8633efe-3599-442e-a4f3-b2cd58b035ae", false));
            list.add(new RadioStation("\u0420\u0410\u0406-\u0440\u0430\u0434\u0456\u043e", "https://radio.rai.ua:9000/hls/live.m3u8", "https://radio.rai.ua:9000/hls/live.m3u8", "https://rai.ua/", "643403c5-fd9c-4082-8dc5-6b5da561e2f0", false));
            list.add(new RadioStation("\u0420\u0435\u043a\u043e\u0440\u0434 \u0424\u041c", "https://nrf1.newradio.it:10058/stream", "https://nrf1.newradio.it:10058/stream", "https://recordfm.com.ua/", "5fc5aaec-2c2b-4de8-9b02-b21ff57b4ade", false));
            list.add(new RadioStation("\u0420\u0415\u041f\u041e\u0420\u0422\u0415\u0420.fm", "https://radio.reporter.ua/live", "https://radio.reporter.ua/live", "https://fm.reporter.ua/", "b7c5b93b-5eab-40f8-aaed-89fe6d284c4b", false));
            list.add(new RadioStation("\u0420\u0435\u0442\u0440\u043e FM 92.4", "https://cast.radiogroup.com.ua/retro", "https://cast.radiogroup.com.ua/retro", "http://retro.ua/", "553d0f2d-073c-4ae3-a154-569de4f35728", false));
            list.add(new RadioStation("\u0420\u0438\u0442\u043c FM", "http://31.131.18.66:8000/ritm-mp3-320", "http://31.131.18.66:8000/ritm-mp3-320", "https://itvmg.com/", "b85a98b7-1b2c-48f9-b37a-32101ffdbcc1", false));
            // This entry and the next each carry distinct low and high addresses, so each gets
            // different url_lq and url_hq values when saved.
            list.add(new RadioStation("\u0420\u043e\u043a\u0420\u0430\u0434\u0456\u043e UA - Metal", "https://rockradioua.online:8433/metal_128", "https://rockradioua.online:8433/metal_256", "https://rockradioua.online/", "073b4f8f-156a-4407-81c8-e4cadbb2d2f2", false));
            list.add(new RadioStation("\u0420\u043e\u043a\u0420\u0430\u0434\u0456\u043e UA - Rock", "https://rockradioua.online:8433/rock_128", "https://rockradioua.online:8433/rock_256", "https://rockradioua.online/", "0ff08539-09a2-4835-8099-13f43f81e23c", false));
            list.add(new RadioStation("\u0420\u0443\u0441\u0441\u043a\u043e\u0435 \u0420\u0430\u0434\u0438\u043e \u0423\u043a\u0440\u0430\u0457\u043d\u0430 98.5", "http://online.rusradio.ua/RusRadio", "http://online.rusradio.ua/RusRadio", "https://www.rusradio.ua/", "7bceb3b2-33b2-4d36-932f-c44aeabba503", false));
            list.add(new RadioStation("\u0420\u0423\u0425", "https://a1.asurahosting.com:10130/radio.mp3", "https://a1.asurahosting.com:10130/radio.mp3", "https://rukh.live/", "39e4df71-6a35-49b7-a006-7a6da95865e5", false));
            list.add(new RadioStation("\u0421\u0412\u0415\u0416\u0410\u041a", "https://myradio24.org/78532", "https://myradio24.org/78532", "", "1fcf5bdf-8ddb-4ebd-be18-f7b198172260", false));
            list.add(new RadioStation("\u0421\u0432\u0456\u0442 \u0424M", "http://195.234.148.52:8000/stream.mp3", "http://195.234.148.52:8000/stream.mp3", "", "7fae750d-365e-40ca-9dbb-9636422c355d", false));
            list.add(new RadioStation("\u0421\u0432\u0456\u0442\u043b\u0435 \u0440\u0430\u0434\u0456\u043e \u0415\u043c\u043c\u0430\u043d\u0443\u0457\u043b", "https://online.svitle.org/hls/svitle/aac_hifi.m3u8", "https://online.svitle.org/hls/svitle/aac_hifi.m3u8", "https://svitle.org/", "0bf5087f-35d3-4ef5-9955-2ebb453ec620", false));
            list.add(new RadioStation("\u0421\u0432\u043e\u044f \u0425\u0432\u0438\u043b\u044f", "https://complex.in.ua/truskavets", "https://complex.in.ua/truskavets", "https://svoya.fm/", "89544f21-284c-49ae-bb51-909a2563e992", false));
            list.add(new RadioStation("\u0421\u0456\u0414 FM", "http://stream.simya.lutsk.ua:8000/sid_fm_96", "http://stream.simya.lutsk.ua:8000/sid_fm_96", "http://radio.simya.com.ua/", "452da135-9040-4754-bd30-4ea0f90f0562", false));
            list.add(new RadioStation("\u0421\u043b\u043e\u0431\u043e\u0436\u0430\u043d\u0441\u044c\u043a\u0435 \u0424\u041c", "https://stream.globalic.com.ua:1810/stream", "https://stream.globalic.com.ua:1810/stream", "https://www.sfm.in.ua/", "3dfe45d3-e71e-4995-ab51-0a9e0b9bba8d", false));
            list.add(new RadioStation("\u0421\u0442\u0440\u0438\u0439 \u0424M", "http://online.fm.stryi.com:8000/stryi-fm_mp3", "http://online.fm.stryi.com:8000/stryi-fm_mp3", "http://www.fm.stryi.com/", "a433b645-4bda-4d51-96fa-3ffefa8f18d4", false));
            list.add(new RadioStation("\u0421\u0442\u0443\u0434\u0435\u043d\u0442\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e \u0423\u041a\u0423", "https://complex.in.ua/ECU", "https://complex.in.ua/ECU", "https://sjc.ucu.edu.ua/", "1f7a8910-dd57-4627-90a9-40cf58ac18e2", false));
            list.add(new RadioStation("\u0421\u0444EPA-\u0424\u041c", "https://cdn-br2.live-tv.cloud/sferarvFM/64k/icecast.audio", "https://cdn-br2.live-tv.cloud/sferarvFM/64k/icecast.audio", "https://sfera-tv.com.ua/", "53631152-bdcc-4810-9438-a267221b3d8e", false));
            list.add(new RadioStation("\u0422\u0432\u043e\u0454 \u0440\u0430\u0434\u0456\u043e", "https://complex.in.ua/tvoeRadio", "https://complex.in.ua/tvoeRadio", "https://www.tvoeradio.com/", "30feb34b-6ba8-4df2-bdb0-fad49c72397f", false));
            // The low and high arguments name different streams on the same server.
            list.add(new RadioStation("\u0422\u0438\u0441\u0430-FM", "http://radio.ukr.radio:8000/tysafm-aacplus", "http://radio.ukr.radio:8000/tysafm-mp3", "http://ukr.radio/radio-uz", "cbe4811c-6a2d-4889-a813-140cddf26b85", false));
            list.add(new RadioStation("\u0422\u0440\u0438\u0437\u0443\u0431 FM", "http://91.204.112.15:8000/radio.mp3", "http://91.204.112.15:8000/radio.mp3", "http://trizub-fm.online/", "39d6f764-d25b-4254-829a-5e850750a7ea", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0456\u043d\u0441\u044c\u043a\u0435 \u0420\u0430\u0434\u0456\u043e 105.0", "http://radio.ukr.radio:8000/ur1-mp3-m", "http://radio.ukr.radio:8000/ur1-mp3-m", "http://www.nrcu.gov.ua/", "a6853dfa-9215-4678-8b42-49f0cd3d087d", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u043d\u0430\u0440\u043e\u0434\u043d\u0435 \u0440\u0430\u0434\u0456\u043e", "https://icecast.xtvmedia.pp.ua/UKRNR.mp3", "https://icecast.xtvmedia.pp.ua/UKRNR.mp3", "https://play.xtvmedia.pp.ua/", "cb53bd3e-9394-4f05-a41a-04cc94d86fab", false));
            // Starts a run of entries whose low and high addresses differ, mostly by a codec or
            // bitrate suffix; for each one toMediaMetadata returns the second address when hq is
            // true.
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - UR-1", "http://radio.nrcu.gov.ua:8000/ur1-aacp-ulow", "http://radio.nrcu.gov.ua:8000/ur1-mp3", "http://www.nrcu.gov.ua/", "59e63ba0-ed60-46af-a77b-4700539cf2e5", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - UR-2", "http://radio.nrcu.gov.ua:8000/ur2-mp3", "http://radio.nrcu.gov.ua:8000/ur2-mp3", "http://www.nrcu.gov.ua/", "3661addf-8db6-4984-966e-877972fb6603", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - UR-4", "http://radio.nrcu.gov.ua:8000/ur4-mp3", "http://radio.nrcu.gov.ua:8000/ur4-mp3", "http://www.nrcu.gov.ua/", "06950edb-3008-4585-94c3-d7d748dad10e", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0412\u0456\u043d\u043d\u0438\u0446\u044f", "http://radio.ukr.radio:8000/ur1-vn-aacplus", "http://radio.ukr.radio:8000/ur1-vn-mp3", "http://ukr.radio/radio-vn", "ffd9be06-e052-4299-8951-23409a8cb582", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0413\u043e\u043b\u043e\u0441 \u0414\u043e\u043d\u0431\u0430\u0441\u0443", "http://radio.ukr.radio:8000/golosdonbasu-aacplus", "http://radio.ukr.radio:8000/golosdonbasu-mp3", "http://ukr.radio/radio-lg", "fb5de1b6-2e34-4d95-819b-748b16277870", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0413\u043e\u043b\u043e\u0441 \u041a\u0438\u0454\u0432\u0430", "http://radio.ukr.radio:8000/ur1-kyiv-aacplus-l", "http://radio.ukr.radio:8000/ur1-kyiv-mp3", "http://ukr.radio/radio-kv", "96b20e19-4fd9-4507-9221-bf4915f077f7", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0414\u043d\u0456\u043f\u0440\u043e", "http://radio.ukr.radio:8000/ur1-dp-aacplus", "http://radio.ukr.radio:8000/ur1-dp-mp3", "http://ukr.radio/radio-dp", "21ce1042-a9c4-4214-a85e-f813c2fe5a38", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0414\u043d\u0456\u043f\u0440\u043e (\u041a\u0440\u0438\u0432\u0438\u0439 \u0420\u0456\u0433)", "http://radio.ukr.radio:8000/ur1-krr-aacplus", "http://radio.ukr.radio:8000/ur1-krr-mp3", "http://ukr.radio/radio-dp", "bc72ffda-96c6-4355-800b-10efe44916a9", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0416\u0438\u0442\u043e\u043c\u0438\u0440\u0441\u044c\u043a\u0430 \u0445\u0432\u0438\u043b\u044f", "http://radio.ukr.radio:8000/ur1-zt-aacplus", "http://radio.ukr.radio:8000/ur1-zt-mp3", "http://ukr.radio/radio-zt", "9d344c8c-9f4e-4ef4-a372-56fcf9cd16bd", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0417\u0430\u043f\u043e\u0440\u0456\u0436\u0436\u044f", "http://radio.ukr.radio:8000/ur1-zp-aacplus", "http://radio.ukr.radio:8000/ur1-zp-mp3", "http://ukr.radio/radio-zp", "04b57f68-d169-43f5-81dc-9c71bbd0e7a4", false));
            // Unlike its neighbours, this entry passes the same address twice, so it plays the
            // same stream at either quality setting.
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041a\u0430\u0437\u043a\u0438", "http://radio.nrcu.gov.ua:8000/kazka-mp3", "http://radio.nrcu.gov.ua:8000/kazka-mp3", "https://kazky.suspilne.media/radio", "53dd34cd-ce10-4edd-bcaa-95b5384c2dc5", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041a\u0430\u0440\u043f\u0430\u0442\u0438", "http://radio.ukr.radio:8000/ur1-if-aacplus", "http://radio.ukr.radio:8000/ur1-if-mp3", "http://ukr.radio/radio-if", "443d30e7-1fd2-404d-abc5-66dbb0502bff", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041a\u0440\u0438\u043c", "http://radio.ukr.radio:8000/ur1-cr-aacplus-l", "http://radio.ukr.radio:8000/ur1-cr-mp3", "http://ukr.radio/radio-cr", "942f138f-26a9-4dc4-9cc1-ac7fbd765c75", false));
            // Low and high addresses differ again here; for these entries the website is the only
            // other varying text apart from name and uuid.
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041a\u0440\u043e\u043f\u0438\u0432\u043d\u0438\u0446\u044c\u043a\u0438\u0439", "http://radio.ukr.radio:8000/ur1-kr-mp3-m", "http://radio.ukr.radio:8000/ur1-kr-mp3", "http://ukr.radio/radio-kr", "775439a3-e8c1-42c6-be8b-fb70268bd36f", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041b\u0442\u0430\u0432\u0430", "http://radio.ukr.radio:8000/ur1-pl-aacplus", "http://radio.ukr.radio:8000/ur1-pl-mp3", "http://ukr.radio/radio-pl", "edffb63b-70ca-4a9c-baec-de8b8b0cab2b", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041b\u0443\u0446\u044c\u043a", "http://radio.ukr.radio:8000/ur1-vo-aacplus", "http://radio.ukr.radio:8000/ur1-vo-mp3", "http://ukr.radio/radio-vo", "b1f97923-ec45-488b-873a-e0bbc0e7ccc9", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041b\u044c\u0432\u0456\u0432", "http://radio.ukr.radio:8000/ur1-lv-aacplus", "http://radio.ukr.radio:8000/ur1-lv-mp3", "http://ukr.radio/radio-lv", "7c1d3890-5803-44f7-9732-ea421267fe35", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041c\u0438\u043a\u043e\u043b\u0430\u0457\u0432", "http://radio.ukr.radio:8000/ur1-mk-aacplus", "http://radio.ukr.radio:8000/ur1-mk-mp3", "http://ukr.radio/radio-mk", "cca563d1-4144-4216-8292-57e3c84b502b", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041e\u0434\u0435\u0441\u0430", "http://radio.ukr.radio:8000/ur1-od-aacplus", "http://radio.ukr.radio:8000/ur1-od-mp3", "http://ukr.radio/radio-od", "67ca63f7-2bdb-4872-99b9-b73efdff4ad7", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u041f\u043e\u0434\u0456\u043b\u043b\u044f-\u0426\u0435\u043d\u0442\u0440", "http://radio.ukr.radio:8000/ur1-km-aacplus", "http://radio.ukr.radio:8000/ur1-km-mp3", "http://ukr.radio/radio-km", "022f4dd5-0933-47a0-b6be-b2ae4bb26943", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0420\u0456\u0432\u043d\u0435", "http://radio.ukr.radio:8000/ur1-rv-aacplus", "http://radio.ukr.radio:8000/ur1-rv-mp3", "http://ukr.radio/radio-rv", "990d2994-ee62-487d-aeae-25f7ea47e6fc", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0420\u043e\u0441\u044c", "http://radio.ukr.radio:8000/ur1-ck-aacplus", "http://radio.ukr.radio:8000/ur1-ck-mp3", "http://ukr.radio/radio-ck", "95fa1b90-d636-4074-9ed9-69615fe23352", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0421\u0443\u043c\u0438", "http://radio.ukr.radio:8000/ur1-sm-aacplus", "http://radio.ukr.radio:8000/ur1-sm-mp3", "http://ukr.radio/radio-sm", "939ec6ae-7f93-47f9-b892-7ba359a5720b", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0422\u0435\u0440\u043d\u043e\u043f\u0456\u043b\u044c", "http://radio.ukr.radio:8000/ur1-te-aacplus", "http://radio.ukr.radio:8000/ur1-te-mp3", "http://ukr.radio/radio-te", "9b7717ed-59c5-4903-85de-66de7001552f", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0423\u0436\u0433\u043e\u0440\u043e\u0434", "http://radio.ukr.radio:8000/ur1-uz-aacplus", "http://radio.ukr.radio:8000/ur1-uz-mp3", "http://ukr.radio/radio-uz", "0e932fb4-c35c-4779-b4ef-84510ca19603", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0425\u0430\u0440\u043a\u0456\u0432", "http://radio.ukr.radio:8000/ur1-kh-aacplus", "http://radio.ukr.radio:8000/ur1-kh-mp3", "http://ukr.radio/radio-kh", "4e6adec9-8c15-449a-a6cc-6bc80565554c", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0427\u0435\u0440\u043d\u0456\u0432\u0446\u0456", "http://radio.ukr.radio:8000/ur1-cv-aacplus", "http://radio.ukr.radio:8000/ur1-cv-mp3", "http://ukr.radio/radiobuk", "6d0a1a35-38d3-445e-a278-f91f688a0fb1", false));
            list.add(new RadioStation("\u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0435 \u0440\u0430\u0434\u0456\u043e - \u0427\u0435\u0440\u043d\u0456\u0433\u0456\u0432\u0441\u044c\u043a\u0430 \u0445\u0432\u0438\u043b\u044f", "http://radio.ukr.radio:8000/ur1-cn-aacplus", "http://radio.ukr.radio:8000/ur1-cn-mp3", "http://ukr.radio/radio-cn", "e6be9da3-52ec-4b9e-b2d0-8ade35204b60", false));
            list.add(new RadioStation("\u0423\u041b\u042e\u0411\u041b\u0415\u041d\u0415 \u0420\u0410\u0414\u0406\u041e", "https://myradio24.org/ulyublene", "https://myradio24.org/ulyublene", "https://yfm.org.ua/", "097d7026-85ae-49f8-8e38-c8a6e5541616", false));
            list.add(new RadioStation("\u0423\u0425 \u0440\u0430\u0434\u0456\u043e", "http://193.169.80.7:8001/efir", "http://193.169.80.7:8001/efir", "http://uhradio.ua/", "d00de613-ad24-447b-b6fa-31876c87e17f", false));
            list.add(new RadioStation("\u0424\u0430\u0439\u043d\u0435 \u041c\u0456\u0441\u0442\u043e", "https://online.fainemisto.tv:8443/faine.ogg", "https://online.fainemisto.tv:8443/faine.ogg", "https://fainemisto.fm/", "05978142-8d58-4381-8de5-c85b78192b9c", false));
            list.add(new RadioStation("\u0424\u0430\u0439\u043d\u0435 \u0440\u0430\u0434\u0456\u043e", "https://stream.zeno.fm/etqjkliz7dauv", "https://stream.zeno.fm/etqjkliz7dauv", "https://zeno.fm/radio/fajne-radio-iokw/", "37b82d21-f83a-4f22-b0cf-bc91c6b6175e", false));
            list.add(new RadioStation("\u0425\u0432\u0438\u043b\u044f \u0433\u0456\u0440", "http://dale.inet.kim:8123/live", "http://dale.inet.kim:8123/live", "http://www.radiohg.com.ua/", "c47c542d-c34b-46f7-9fab-935acc5028c8", false));
            list.add(new RadioStation("\u0425\u0432\u0438\u043b\u044f \u041f\u0435\u0440\u0435\u043c\u043e\u0433\u0438", "https://stream.zeno.fm/sikg4vgnv2jvv", "https://stream.zeno.fm/sikg4vgnv2jvv", "https://zeno.fm/radio/hvilya-peremogi/", "7f3e3385-2784-410e-a081-1de81f7613e2", false));
            // Same low and high address; the catalogue holds no other entry under this exact name,
            // so equals does not merge it with the similar earlier one.
            list.add(new RadioStation("\u0425\u0456\u0442 FM", "https://online.hitfm.ua/HitFM", "https://online.hitfm.ua/HitFM", "https://www.hitfm.ua/", "b4e1ced2-8d5a-49ae-b43a-4789aeaefe96", false));
            list.add(new RadioStation("\u0425\u0456\u0442 FM - \u041d\u0430\u0439\u0431\u0456\u043b\u044c\u0448\u0456 \u0445\u0456\u0442\u0438", "https://online.hitfm.ua/HitFM_Best", "https://online.hitfm.ua/HitFM_Best", "https://www.hitfm.ua/", "ddfde19a-4b28-4a3f-9c2f-8cb2d61dd15f", false));
            list.add(new RadioStation("\u0425\u0456\u0442 FM - \u0421\u0443\u0447\u0430\u0441\u043d\u0456 \u0445\u0456\u0442\u0438", "https://online.hitfm.ua/HitFM_Top", "https://online.hitfm.ua/HitFM_Top", "https://www.hitfm.ua/", "190ff0f4-6a87-40a4-8f38-dc525c5c3bac", false));
            list.add(new RadioStation("\u0425\u0456\u0442 FM - \u0423\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0456 \u0445\u0456\u0442\u0438", "https://online.hitfm.ua/HitFM_Ukr", "https://online.hitfm.ua/HitFM_Ukr", "https://www.hitfm.ua/", "487b0bad-afc3-4a87-9d84-2516a267288f", false));
            // Empty website; getTitle and equals both still work, since equals ignores the website
            // and getTitle appends only its normalised form.
            list.add(new RadioStation("\u0425\u0456\u0442 FM \u0421\u0443\u0447\u0430\u0441\u043d\u0456 \u0445\u0456\u0442\u0438", "http://online.hitfm.ua/HitFM_Top", "http://online.hitfm.ua/HitFM_Top", "", "bb0525fc-9978-4c24-879e-ba23d28613a3", false));
            list.add(new RadioStation("\u0428\u043b\u044f\u0433\u0435\u0440", "https://cast.fex.net/shanson_x", "https://cast.fex.net/shanson_x", "https://shlager.fm/", "fdbc16bb-a1ad-48ba-9775-65aedb7d7724", false));
            list.add(new RadioStation("\u042f\u0432\u0456\u0440 FM", "https://complex.in.ua/Yavir", "https://complex.in.ua/Yavir", "https://www.yavirfm.com/", "01e9a1a0-0f41-4b99-a14d-d19428c7fc0a", false));
            // The last catalogue entry; after it the complete list is passed on as it stands.
            list.add(new RadioStation("\u042f\u041d.\u0424\u041c \u0420\u0430\u0437\u043d\u043e\u0435 \u0414\u041d\u0420", "https://listen4.myradio24.com/rtyfm", "https://listen4.myradio24.com/rtyfm", "https://radio90s.ru/nashi-stanii-radio90sru-dnr/321-radio-janfm-90s-dnr.html", "15f1313a-f853-477b-ae7f-75417693f507", false));

            // The result is whatever the repository's mergeStations returns for the catalogue, not
            // the list built above. The catalogue is rebuilt on every call, so repeated calls do
            // the construction work again.
            return MyApplication.Companion.getRepository().mergeStations(list);
        }

        /**
         * A raw Comparator: the lambda casts both arguments, so anything other than a RadioStation
         * throws ClassCastException at compare time, and a null name throws inside compareByName.
         */
        public final Comparator nameComparator() {
            return (first, second) -> compareByName((RadioStation) first, (RadioStation) second);
        }

        /**
         * Smaller favourite_order first: orders 2 and 999 give 2 - 999 = -997, so the station with
         * order 2 comes first. Equal orders return 0, and a stable sort then keeps their input
         * order.
         */
        public final Comparator favouriteOrderComparator() {
            return (first, second) -> compareByFavouriteOrder((RadioStation) first, (RadioStation) second);
        }

        public final Comparator recommendedPositionComparator() {
            // Same cast rule as nameComparator; the ordering comes from compareByRecommendedPosition.
            return (first, second) -> compareByRecommendedPosition((RadioStation) first, (RadioStation) second);
        }

        // Mask 8 lets the fourth query argument fall back to its default value.
        public final List allByName() {
            // A null selection with null arguments selects every row; the order is the name column
            // as SQL sorts it, which is not necessarily the order nameComparator gives.
            return query$default(this, null, null, "name", false, 8, null);
        }

        public final List recommended() {
            // Selects the rows whose recommended column matches the bound "1". The result is
            // ordered by name, not by recommended_position.
            return query$default(this, "recommended = ?", new String[]{"1"}, "name", false, 8, null);
        }

        public final List favouritesAndCurrentSource() {
            // Returns favourites plus the last played station from PlayerPrefs, even when that one
            // is not a favourite, ordered by favourite_order. A station unfavourited through
            // setFavouriteAndSave holds order 0, so as the current source it sorts before
            // favourites with positive orders. When the current station is itself a favourite, the
            // OR still returns it only once.
            return query$default(this, "favourite = ? OR id_radio_source = ?", new String[]{"1", String.valueOf(PlayerPrefs.INSTANCE.getLastRadioId())}, "favourite_order", false, 8, null);
        }

        public final List favourites() {
            // The same filter as the previous list minus the current-station clause, and sorted by
            // name rather than by favourite_order.
            return query$default(this, "favourite = ?", new String[]{"1"}, "name", false, 8, null);
        }

        public final List own() {
            // Own stations only. When is_own holds only 0 or 1, own() and notOwn() split the table
            // with no row in both.
            return query$default(this, "is_own = ?", new String[]{"1"}, "name", false, 8, null);
        }

        public final List notOwn() {
            // The complement of own() for stored values of 0; a row holding any other value in
            // is_own would appear in neither list.
            return query$default(this, "is_own = ?", new String[]{"0"}, "name", false, 8, null);
        }

    private static final int compareByName(RadioStation o1, RadioStation o2) {
      // checkNotNullParameter throws on a null station before any name is read, naming o1 or o2 in
      // the message.
      Intrinsics.checkNotNullParameter(o1, "o1");
      Intrinsics.checkNotNullParameter(o2, "o2");
      // By name, ignoring case, as the catalogue lists its entries.
      return o1.getName().compareToIgnoreCase(o2.getName());
    }

    private static final int compareByFavouriteOrder(RadioStation o1, RadioStation o2) {
      Intrinsics.checkNotNullParameter(o1, "o1");
      Intrinsics.checkNotNullParameter(o2, "o2");
      // Plain subtraction: orders 0 and 999 give -999, so order 0 sorts first; a negative result
      // always means o1 comes before o2.
      return o1.getFavouriteOrder() - o2.getFavouriteOrder();
    }

    private static final int compareByRecommendedPosition(RadioStation o1, RadioStation o2) {
      Intrinsics.checkNotNullParameter(o1, "o1");
      Intrinsics.checkNotNullParameter(o2, "o2");
      // Positions 5 and 2 give 3, a positive result, so the station at position 2 sorts before the
      // one at position 5.
      return o1.getRecommendedPosition() - o2.getRecommendedPosition();
    }

    /**
     * Static bridge that lets getSimilarStations pass the Companion explicitly; all four arguments
     * are forwarded unchanged, including distinct true.
     */
    public static final List query(Companion companion, String selection, String[] selectionArgs, String orderBy, boolean distinct) {
      return companion.queryStations(selection, selectionArgs, orderBy, distinct);
    }

    /**
     * Runs one select on radio_sources and turns each row into a station through the public full
     * constructor. It uses the same parsing rules as loadFields: text values, numeric columns
     * required, flags true only for 1, and the date in one fixed pattern. An empty result gives an
     * empty list. Any throwable, including ParseException, is rethrown unchecked through
     * sneakyThrow.
     */
    private final List<RadioStation> queryStations(String selection, String[] selectionArgs, String orderBy, boolean distinct) {
      try {
        Database db = MyApplication.Companion.getDatabase();
        // distinct switches to queryRowsDistinct; among the shown callers only getSimilarStations
        // asks for it, because its EXISTS join could otherwise repeat a station.
        List rows = distinct ? db.queryRowsDistinct("radio_sources", selection, selectionArgs, orderBy) : db.queryRows("radio_sources", selection, selectionArgs, orderBy);
        List<RadioStation> stations = new ArrayList<>();

        // The raw list is cast to maps of column name to value, matching what loadFields expects
        // from fetchValues.
        for (HashMap map : (List<HashMap>) rows) {
          // A null date_last_updated gives a null date; other text is parsed with a new formatter
          // for each row.
          String dateLastUpdated = (String) map.get("date_last_updated");
          Date date;
          if (dateLastUpdated != null) {
            Locale locale = Locale.getDefault();
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(dateLastUpdated);
          } else {
            date = null;
          }

          // The id is required: a null value throws NullPointerException, and text that is not a
          // number throws NumberFormatException, ending the whole query with no partial list.
          Object value = map.get("id_radio_source");
          Intrinsics.checkNotNull(value);
          int sourceId = Integer.parseInt((String) value);
          String name = (String) map.get("name");
          String urlLq = (String) map.get("url_lq");
          String urlHq = (String) map.get("url_hq");
          String website = (String) map.get("website");
          String description = (String) map.get("description");
          String news = (String) map.get("news");
          String newsLink = (String) map.get("news_link");
          value = map.get("listening_position");
          Intrinsics.checkNotNull(value);
          int listeningPosition = Integer.parseInt((String) value);
          value = map.get("favourite");
          Intrinsics.checkNotNull(value);
          boolean favourite = 1 == Integer.parseInt((String) value);
          value = map.get("recommended");
          Intrinsics.checkNotNull(value);
          boolean recommended = 1 == Integer.parseInt((String) value);
          value = map.get("recommended_position");
          Intrinsics.checkNotNull(value);
          int recommendedPosition = Integer.parseInt((String) value);
          value = map.get("is_own");
          Intrinsics.checkNotNull(value);
          boolean isOwn = 1 == Integer.parseInt((String) value);
          value = map.get("favourite_order");
          Intrinsics.checkNotNull(value);
          int favouriteOrder = Integer.parseInt((String) value);
          String uuid = (String) map.get("uuid");
          value = map.get("has_logo");
          Intrinsics.checkNotNull(value);
          boolean hasLogo = 1 == Integer.parseInt((String) value);
          value = map.get("is_ad_free");
          Intrinsics.checkNotNull(value);
          boolean adFree = 1 == Integer.parseInt((String) value);
          value = map.get("is_hide_stream");
          Intrinsics.checkNotNull(value);
          boolean hideStream = 1 == Integer.parseInt((String) value);
          value = map.get("is_approved");
          Intrinsics.checkNotNull(value);
          boolean approved = 1 == Integer.parseInt((String) value);
          value = map.get("is_recommendable");
          Intrinsics.checkNotNull(value);
          boolean recommendable = 1 == Integer.parseInt((String) value);
          // The trailing null fills the marker parameter, which selects the public constructor and
          // is never read.
          RadioStation station = new RadioStation(
                  sourceId, name, urlLq, urlHq, website, description, news, newsLink, listeningPosition,
                  favourite, recommended, recommendedPosition, isOwn, favouriteOrder, uuid, hasLogo, adFree, hideStream, approved,
                  recommendable, date, null);

          stations.add(station);
        }

        // Stations keep the row order that orderBy produced; nothing here re-sorts them.
        return stations;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    /**
     * Applies Kotlin-style defaults: bit 8 stands for the distinct argument. Mask 8 gives 8 & 8 =
     * 8, not 0, so distinct becomes false whatever was passed; mask 0 forwards the caller's
     * distinct. The last parameter is ignored.
     */
    static List query$default(Companion companion, String selection, String[] selectionArgs, String orderBy, boolean distinct, int defaultsMask, Object unused) {
      return companion.queryStations(selection, selectionArgs, orderBy, (defaultsMask & 8) != 0 ? false : distinct);
    }

  }
}
