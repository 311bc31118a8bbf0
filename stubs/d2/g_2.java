// Stand-in for a settable future: a(value) completes it with that value.
package d2;

public class g_2 {
    public volatile Object b;
    public volatile boolean c;

    public void a(Object value) {
        b = value;
        c = true;
    }
}
