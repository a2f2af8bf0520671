/*
 * Declares one operation, s, that takes a long time value and a continuation typed on j.k_2.
 */
package e.a;

public interface e0 {
    void s(long time, h_2<? super j.k_2> continuation);
}
