// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package w1;

/** One adapter's state: a() is its description, b() its latency. */
public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
