// Stand-in for the unavailable Google Mobile Ads SDK: the render callback a loader takes.
package hb;

public interface a_2 {
}
