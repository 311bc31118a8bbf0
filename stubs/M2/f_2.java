// Stand-in for the realtime database's value listener.
package M2;

public interface f_2 {
    void e(T1.h snapshot);

    void j(a_2 error);
}
