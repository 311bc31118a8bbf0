// Stand-in for the realtime database's error.
package M2;

public final class a_2 {
    public final String b;

    public a_2(String message) {
        this.b = message;
    }
}
