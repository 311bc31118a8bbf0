// Stand-in for the animation library's network fetcher type.
package H1;

public class i_2 {
}
