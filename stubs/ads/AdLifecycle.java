// Stand-in for the ads SDK's banner lifecycle calls.
package ads;

public interface AdLifecycle {
    void destroy();

    void pause();

    void resume();
}
