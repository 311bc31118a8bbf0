// Stand-in for the window-insets wrapper; d() is the top system-window inset.
package P;

public class j0_2 {
    public h0_2 a;

    public int d() {
        return a.b.getSystemWindowInsetTop();
    }
}
