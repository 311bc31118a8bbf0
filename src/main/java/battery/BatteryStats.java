package battery;

/** Battery figures handed to the level counter; level is in percent, -1 when unknown. */
public final class BatteryStats {
    public final int kind;
    public int level;

    public BatteryStats(int kind) {
        this.kind = kind;
    }
}
