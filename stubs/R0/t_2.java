// Stand-in for the animation's trim-path content: start, end and offset values and a hidden flag.
package R0;

public class t_2 {
    public interface F {
        float k();
    }

    public boolean a;
    public F d;
    public F e;
    public F f;
}
