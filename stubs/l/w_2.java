// Stand-in for the menu presenter's callback.
package l;

public interface w_2 {
    void c(l_2 menu, boolean allMenusClosing);

    boolean n(l_2 menu);
}
