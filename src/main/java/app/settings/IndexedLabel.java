/*
 * Mutable holder pairing a label string with an integer index; nothing is validated, so the label
 * starts null and the index starts at 0.
 */
package app.settings;

public final class IndexedLabel {
    private String label;
    private int index;

    public final String getLabel() {
        return this.label;
    }

    public final int getIndex() {
        return this.index;
    }

    public final void setLabel(String str) {
        this.label = str;
    }

    public final void setIndex(int i) {
        this.index = i;
    }
}
