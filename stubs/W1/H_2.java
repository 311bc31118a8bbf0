// Stand-in for a consent SDK provider: hands on what it holds.
package W1;

public final class H_2 implements I_2 {
    public Object value;

    @Override
    public Object b_6() {
        return value;
    }
}
