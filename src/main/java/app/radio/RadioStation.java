package app.radio;

import android.content.ContentValues;
import android.support.v4.media.MediaMetadataCompat;

import collections.Loader;

import com.cylerex.skradio.MyApplication;

import database.Database;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import runtime.DefaultConstructorMarker;
import runtime.DefaultKeys;
import runtime.Intrinsics;

import settings.Preferences;
import app.settings.StringSearch;

import app.ui.TitleProvider;

/**
 * One row of the radio_sources table, keyed by id_radio_source. toContentValues and loadFields use
 * the same column names, and booleans are stored as 1 or 0.
 */
public final class RadioStation extends Entity implements TitleProvider {

  private String url_lq;
  private String url_hq;
  private String name;
  private String description;
  private String news;

  private int listening_position;

  private boolean favourite;

  private int favourite_order;
  private boolean recommended;
  private int recommended_position;
  private boolean is_own;
  private String uuid;
  private boolean hasLogo;
  private boolean ad_free;
  private boolean hide_stream;
  private boolean approved;
  /**
   * The default is true, matching the recommendable value every convenience constructor passes.
   */
  private boolean recommendable = true;
  private Date lastUpdated;
  /**
   * This list is only changed through setGenres. getRadioGenres queries the database on each call
   * instead.
   */
  private List<? extends RadioGenre> genres = Loader.emptyList();

  public static final Companion Companion = new Companion(null);

  private int source_id;

  private String news_link;

  private String website;

  /**
   * Only queryStations uses this overload, passing null for the marker. It sets every field in one
   * step and does not touch the database.
   */
  public RadioStation(int sourceId, String name, String urlLq, String urlHq, String website, String description, String news, String newsLink, int listeningPosition, boolean favourite, boolean recommended, int recommendedPosition, boolean isOwn, int favouriteOrder, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable, Date lastUpdated, DefaultConstructorMarker defaultConstructorMarker) {
    this(sourceId, name, urlLq, urlHq, website, description, news, newsLink, listeningPosition, favourite, recommended, recommendedPosition, isOwn, favouriteOrder, uuid, hasLogo, adFree, hideStream, approved, recommendable, lastUpdated);
  }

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

  public RadioStation(String name) {
    // The uuid comes from the preference stored under DefaultKeys.DEFAULT_NAME. The other fields
    // are left empty, false or zero, except recommendable.
    this(0, name, null, null, null, null, null, null, 0, false, false, 0, false, 0, Preferences.INSTANCE.getString(DefaultKeys.DEFAULT_NAME), false, false, false, false, true, null);
  }

  public RadioStation(String name, String url_lq, String url_hq, String website, boolean isOwn) {
    this(0, name, url_lq, url_hq, website, null, null, null, 0, false, false, 0, isOwn, 0, null, false, false, false, false, true, null);
  }

  public RadioStation(String name, String urlLq, String urlHq, String website, String uuid, boolean hasLogo) {
    this(0, name, urlLq, urlHq, website, null, null, null, 0, false, false, 0, false, 0, uuid, hasLogo, false, false, false, true, null);
  }

  public RadioStation(String name, String urlLq, String urlHq, String website, boolean recommended, int recommendedPosition, String uuid, boolean hasLogo, boolean adFree, boolean hideStream, boolean approved, boolean recommendable) {
    this(0, name, urlLq, urlHq, website, null, null, null, 0, false, recommended, recommendedPosition, false, 0, uuid, hasLogo, adFree, hideStream, approved, recommendable, null);
  }

  /**
   * Every column is filled from the database row for this id. Genres stay empty because loadFields
   * never sets them.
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

  public final void setFavouriteAndSave(boolean favourite) {
    this.favourite = favourite;
    // Ordering by ascending favourite_order puts the value 999 after existing favourites with
    // smaller orders, so a newly marked station lands last. Clearing the flag resets the order to
    // 0.
    this.favourite_order = (!favourite) ? 0 : 999;
    // This saves the whole row, so any other unsaved field changes on this object are written too.
    MyApplication.Companion.getDatabase().save(this);
  }

  public final List<RadioStation> getSimilarStations() {
    List<RadioGenre> radioGenres = getRadioGenres();
    List genreIds = new ArrayList(Loader.collectionSizeOrDefault(radioGenres, 10));

    for (RadioGenre genre : radioGenres) {
      genreIds.add(genre.getGenreId());
    }

    // With no genres there is no query, which also keeps the SQL from ever containing an empty "IN
    // ()" list.
    if (!genreIds.isEmpty()) {
      // The station's own id is a bound argument, while genre ids are joined into the text, for
      // example 3, 7 and 12 become "IN (3,7,12)". Rows come back sorted by SQL, are then re-sorted
      // by RecommendedOrder over those genre ids, and only the first 10 are kept.
      return Loader.take(Loader.sortedWith(Companion.query(Companion, "radio_sources.id_radio_source != ? AND radio_sources.is_recommendable = 1 AND EXISTS (SELECT 1 FROM radio_sources r2 JOIN radio_genres rg2 ON r2.id_radio_source = rg2.id_radio_source WHERE radio_sources.id_radio_source = r2.id_radio_source AND rg2.id_genre IN (" + Loader.joinToString$default(genreIds, ",", null, null, 0, null, null, 62, null) + "))", new String[]{String.valueOf(getSourceId())}, "has_logo DESC, recommended DESC, name COLLATE UNICODE ASC", true), new RecommendedOrder(genreIds)), 10);
    } else {
      return Loader.emptyList();
    }
  }

  public final void setAdFree(boolean adFree) {
    this.ad_free = adFree;
  }

  public final void setApproved(boolean approved) {
    this.approved = approved;
  }

  /**
   * The database returns every value as a String. Text columns may be null. Numeric and flag
   * columns must be present and parse as integers, or a NullPointerException or
   * NumberFormatException escapes. A flag is true only for exactly 1, so a stored 2 reads as
   * false.
   */
  protected void loadFields() {
    try {
      HashMap stationData = MyApplication.Companion.getDatabase().fetchValues(this);
      this.url_lq = (String) stationData.get("url_lq");
      this.url_hq = (String) stationData.get("url_hq");
      this.website = (String) stationData.get("website");
      this.name = (String) stationData.get("name");
      this.description = (String) stationData.get("description");
      this.news = (String) stationData.get("news");
      this.news_link = (String) stationData.get("news_link");

      Object value = stationData.get("listening_position");
      Intrinsics.checkNotNull(value);
      this.listening_position = Integer.parseInt((String) value);

      value = stationData.get("favourite");
      Intrinsics.checkNotNull(value);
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
      this.favourite_order = Integer.parseInt((String) value);

      this.uuid = (String) stationData.get("uuid");

      value = stationData.get("has_logo");
      Intrinsics.checkNotNull(value);
      this.hasLogo = 1 == Integer.parseInt((String) value);

      value = stationData.get("is_ad_free");
      Intrinsics.checkNotNull(value);
      this.ad_free = 1 == Integer.parseInt((String) value);

      value = stationData.get("is_hide_stream");
      Intrinsics.checkNotNull(value);
      this.hide_stream = 1 == Integer.parseInt((String) value);

      value = stationData.get("is_approved");
      Intrinsics.checkNotNull(value);
      this.approved = 1 == Integer.parseInt((String) value);

      value = stationData.get("is_recommendable");
      Intrinsics.checkNotNull(value);
      this.recommendable = 1 == Integer.parseInt((String) value);

      String dateLastUpdated = (String) stationData.get("date_last_updated");
      // This pattern and the default locale must match the format in toContentValues, or a saved
      // date fails to parse on the next load. A null column gives a null date.
      this.lastUpdated = dateLastUpdated != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).parse(dateLastUpdated) : null;
    } catch (Throwable thrown) {
      // This rethrows checked exceptions such as ParseException unchanged, without wrapping them.
      throw sneakyThrow(thrown);
    }
  }

  public final void setLastUpdated(Date value) {
    this.lastUpdated = value;
  }

  public final void setDescription(String value) {
    this.description = value;
  }

  public final void setFavourite(boolean value) {
    this.favourite = value;
  }

  public final void setFavouriteOrder(int value) {
    this.favourite_order = value;
  }

  public final void setHasLogo(boolean value) {
    this.hasLogo = value;
  }

  public final void setHideStream(boolean value) {
    this.hide_stream = value;
  }

  public final void setGenres(List value) {
    // A null list is rejected, so getGenres never returns null.
    Intrinsics.checkNotNullParameter(value, "<set-?>");
    this.genres = value;
  }

  public final void setListeningPosition(int value) {
    this.listening_position = value;
  }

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

  @Override
  public String getTitle() {
    StringSearch search = StringSearch.INSTANCE;
    // The name and website are joined with no separator after each is normalized.
    return search.normalizeName(this.name) + search.normalizeWebsite(this.website);
  }

  @Override
  public int getSourceId() {
    return this.source_id;
  }

  @Override
  public void setSourceId(int value) {
    this.source_id = value;
  }

  @Override
  public String getTableName() {
    return "radio_sources";
  }

  @Override
  public String getIdColumn() {
    return "id_radio_source";
  }

  @Override
  public ContentValues toContentValues() {
    ContentValues values = new ContentValues();
    values.put("name", this.name);
    values.put("url_hq", this.url_hq);
    values.put("url_lq", this.url_lq);
    values.put("website", this.website);
    // Flags are written as 1 or 0 because loadFields treats only 1 as true.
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
    // A missing date is stored as SQL NULL, so reloading gives null rather than a parse error.
    if (this.lastUpdated != null) {
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
      Date date = this.lastUpdated;
      Intrinsics.checkNotNull(date);
      values.put("date_last_updated", format.format(date));
    } else {
      values.putNull("date_last_updated");
    }

    return values;
  }

  @Override
  public boolean equals(Object other) {
    RadioStation station = (RadioStation) other;
    Intrinsics.checkNotNull(station);
    // Equality depends only on the is_own flag and the name. The source id and URLs are ignored,
    // so two rows with the same name and ownership compare equal.
    return station.is_own == this.is_own && Intrinsics.areEqual(station.name, this.name);
  }

  public final MediaMetadataCompat toMediaMetadata(boolean hq) {
    // The media id is the source id followed by the DEFAULT_NAME preference string, for example 42
    // followed by that string. The stream URI is the HQ or LQ URL depending on hq, and an icon URI
    // is only added when hasLogo is set.
    MediaMetadataCompat metadata = new MediaMetadataCompat.Builder().putString("android.media.metadata.MEDIA_ID", this.getSourceId() + Preferences.INSTANCE.getString(DefaultKeys.DEFAULT_NAME)).putString("android.media.metadata.TITLE", this.name).putString("android.media.metadata.MEDIA_URI", hq ? this.url_hq : this.url_lq).putString("android.media.metadata.DISPLAY_ICON_URI", this.hasLogo ? StringSearch.INSTANCE.loadLogo(this) : null).build();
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
   * Each of these list getters runs a fresh query with the current source id. Nothing is cached.
   */
  public final List getGenreLinks() {
    return RadioGenre.Companion.queryGenreLinks(this.getSourceId());
  }

  public final boolean getHasLogo() {
    return this.hasLogo;
  }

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

  public final List<RadioGenre> getRadioGenres() {
    return RadioGenre.Companion.queryRadioGenres(this.getSourceId());
  }

  public final List getStreams() {
    return Stream.Companion.queryStreams(this.getSourceId());
  }

  public final int getRecommendedPosition() {
    return this.recommended_position;
  }

  public final List getAlternateStreams() {
    return Stream.Companion.queryAlternateStreams(this.getSourceId());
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

  @Override
  public String toString() {
    String stationName = this.name;
    // This throws when name is null, so a station built only from an id with no name in its row
    // cannot be printed.
    Intrinsics.checkNotNull(stationName);
    return stationName;
  }

  // Rethrows any throwable without declaring it as checked.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  public static final class Companion {

    private Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }

    private static final int compareByFavouriteOrder(RadioStation o1, RadioStation o2) {
      Intrinsics.checkNotNullParameter(o1, "o1");
      Intrinsics.checkNotNullParameter(o2, "o2");
      // The order is ascending by favourite_order. For example, 999 minus 0 is positive, so a
      // newly added favourite sorts after one with order 0.
      return o1.getFavouriteOrder() - o2.getFavouriteOrder();
    }

    private static final int compareByRecommendedPosition(RadioStation o1, RadioStation o2) {
      Intrinsics.checkNotNullParameter(o1, "o1");
      Intrinsics.checkNotNullParameter(o2, "o2");
      // The order is ascending by recommended_position.
      return o1.getRecommendedPosition() - o2.getRecommendedPosition();
    }

    /**
     * This forwards directly to queryStations with the caller's distinct flag.
     */
    public static final List query(Companion companion, String selection, String[] selectionArgs, String orderBy, boolean distinct) {
      return companion.queryStations(selection, selectionArgs, orderBy, distinct);
    }

    /**
     * Every row is turned into a RadioStation. An id, position or flag column that is missing or
     * non-numeric aborts the whole query.
     */
    private final List<RadioStation> queryStations(String selection, String[] selectionArgs, String orderBy, boolean distinct) {
      try {
        Database db = MyApplication.Companion.getDatabase();
        // distinct chooses between queryRowsDistinct and queryRows. The selection and orderBy
        // strings are passed through unchanged.
        List rows = distinct ? db.queryRowsDistinct("radio_sources", selection, selectionArgs, orderBy) : db.queryRows("radio_sources", selection, selectionArgs, orderBy);
        List<RadioStation> stations = new ArrayList<>();

        for (HashMap map : (List<HashMap>) rows) {
          String dateLastUpdated = (String) map.get("date_last_updated");
          Date date;
          if (dateLastUpdated != null) {
            Locale locale = Locale.getDefault();
            date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(dateLastUpdated);
          } else {
            date = null;
          }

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
          RadioStation station = new RadioStation(
                  sourceId, name, urlLq, urlHq, website, description, news, newsLink, listeningPosition,
                  favourite, recommended, recommendedPosition, isOwn, favouriteOrder, uuid, hasLogo, adFree, hideStream, approved,
                  recommendable, date, null);

          stations.add(station);
        }

        return stations;
      } catch (Throwable thrown) {
        throw sneakyThrow(thrown);
      }
    }

    static List query$default(Companion companion, String selection, String[] selectionArgs, String orderBy, boolean distinct, int defaultsMask, Object unused) {
      // Bit 8 marks the distinct argument as omitted, and then it becomes false. For example, a
      // mask of 8 with distinct=true still queries without DISTINCT.
      return companion.queryStations(selection, selectionArgs, orderBy, (defaultsMask & 8) != 0 ? false : distinct);
    }

  }
}
