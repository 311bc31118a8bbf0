// Stand-in for the ad request: a holds its request data.
package h1;

public class f_2 {
    public Object a;
}
