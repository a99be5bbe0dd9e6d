/*
 * Supplies a title string on request through a single getter.
 */
package app.ui;

public interface TitleProvider {

    String getTitle();
}
