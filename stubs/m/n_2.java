// Stand-in for the action-menu item-click holder type.
package m;

public interface n_2 {
}
