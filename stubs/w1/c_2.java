// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package w1;

/** Told once initialization completes. */
public interface c_2 {
    void a(b_2 initializationStatus);
}
