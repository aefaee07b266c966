// Stand-in for the ads SDK under its shrunk name: no ad network is reached (see README, stubs/).
package w1;

import java.util.Map;

/** Each adapter's state, by adapter name. */
public class b_2 {
    private final Map<String, a_2> statusMap;

    public b_2(Map<String, a_2> statusMap) {
        this.statusMap = statusMap;
    }

    public Map<String, a_2> h() {
        return statusMap;
    }
}
