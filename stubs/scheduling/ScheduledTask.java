// Stand-in for a scheduled work task.
package scheduling;

public interface ScheduledTask {
    void perform();
}
