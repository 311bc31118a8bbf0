// Stand-in for a queued work task.
package work;

public interface WorkTask {
    void execute();
}
