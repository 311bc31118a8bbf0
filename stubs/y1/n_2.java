// Stand-in for the ads SDK's signal web view type.
package y1;

public class n_2 {
}
