package app.radio;

import android.content.ContentValues;

/**
 * A row of one table, keyed by an integer id column. Database.save writes toContentValues under
 * getIdColumn; a source id of 0 means the row is not stored yet.
 */
public abstract class Entity {

    public abstract int getSourceId();

    public abstract void setSourceId(int value);

    public abstract String getTableName();

    public abstract String getIdColumn();

    public abstract ContentValues toContentValues();

    /** Fills the fields from the stored row of getSourceId. */
    protected abstract void loadFields();
}
