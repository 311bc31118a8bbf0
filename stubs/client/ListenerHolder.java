// Stand-in for the ads SDK's holder of a remote ad listener.
package client;

public class ListenerHolder {
    public RemoteAdListener listener;
}
