// Stand-in for the ads SDK's owner of a listener holder.
package client;

public class ListenerOwner {
    public ListenerHolder holder;
}
