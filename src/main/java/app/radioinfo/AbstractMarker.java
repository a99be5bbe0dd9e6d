/*
 * Abstract base class whose only member is a public no-argument constructor.
 */
package app.radioinfo;

public abstract class AbstractMarker {
    public AbstractMarker() {
    }
}
