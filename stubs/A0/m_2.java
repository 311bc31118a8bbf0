// Stand-in for the toolbar's menu-item holder: keeps the toolbar it belongs to.
package A0;

public class m_2 implements m.n_2 {
    public Object k;
}
