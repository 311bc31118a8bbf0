// Stand-in for the realtime database's snapshot: a node of the JSON tree that the data file holds.
package T1;

import org.json.JSONObject;

public final class h {
    public final Object value;

    public h(Object value) {
        this.value = value;
    }

    /** The child node under key; its value is null when the key is absent. */
    public h g(String key) {
        return new h(value instanceof JSONObject ? ((JSONObject) value).opt(key) : null);
    }

    public Object F() {
        return value;
    }
}
