// Stand-in for AE2.
package appeng.api.stacks;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class KeyCounter {
    private final Map<AEKey, Long> amounts = new HashMap<>();

    public void add(AEKey key, long amount) { amounts.merge(key, amount, Long::sum); }
    /**
     * Absent keys throw here; AE2 returns 0.
     */
    public long get(AEKey key) { return amounts.get(key); }
    public Set<AEKey> keySet() { return amounts.keySet(); }
}
