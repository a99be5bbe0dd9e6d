/*
 * Wraps a payload object for a settings list with an int type code (the TYPE_ constants), an
 * optional icon and a label. The label is filled only for type 3 (TYPE_RADIO), and only from the
 * payload's TitleProvider title, so every other type has a null label. maxLines is fixed at 8 in
 * the static initializer. Companion has no members apart from its constructor.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class SettingsItem {
    private final Object payload;
    private String label;
    private final Drawable icon;
    private final int type;

    public static final Companion Companion = new Companion();

    public SettingsItem(int type, Object object) {
        this.type = type;
        this.payload = object;
        // The payload must implement TitleProvider, or this cast throws. The title is copied once,
        // at construction.
        if (type == 3) {
            this.label = ((TitleProvider)object).getTitle();
        }

        // This constructor leaves the icon null, while the other one takes it as an argument.
        this.icon = null;
    }

    public SettingsItem(int type, Object object, Drawable icon) {
        this.type = type;
        this.payload = object;
        this.icon = icon;
        if (type == 3) {
            this.label = ((TitleProvider)object).getTitle();
        }
    }

    static {
        maxLines = 8;
    }

    public final int getType(){
        return this.type;
    }

    public final Object getPayload(){
        return this.payload;
    }

    public final String getLabel(){
        return this.label;
    }

    public final Drawable getIcon(){
        return this.icon;
    }

    public static final class Companion {

        private Companion(){}
    }
    public static final int maxLines;

    public static final int TYPE_FAVOURITE_TITLE = 0;
    public static final int TYPE_FAVOURITE = 1;
    public static final int TYPE_OWN_TITLE = 2;
    /** A station of the "all" section; its label (for the search) comes from the station. */
    public static final int TYPE_RADIO = 3;
    public static final int TYPE_OWN = 4;
    public static final int TYPE_RECOMMENDED_TITLE = 5;
    public static final int TYPE_ALPHA_TITLE = 6;
    public static final int TYPE_PROPOSE_RADIO = 7;
    public static final int TYPE_ADD_RADIO = 8;
}
