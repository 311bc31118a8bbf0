// Stand-in for the ads SDK's helper class: W records a named event with its key/value pairs.
package M3;

import android.util.Pair;

import java.util.List;

public final class k_2 {
    public static void W(List<String> events, String name, Pair... params) {
        StringBuilder line = new StringBuilder(name);
        for (Pair p : params) {
            line.append(' ').append(p.first).append('=').append(p.second);
        }
        events.add(line.toString());
    }
}
