// Stand-in for the unavailable Google Mobile Ads SDK: the test device callback a loader takes.
package hb;

public interface f_2 {
}
