// Stand-in for the animation parse result: a holds the parsed animation, null on failure.
package P0;

public final class B_2 {
    public final Object a;

    public B_2(Object a) {
        this.a = a;
    }
}
