package unnamed;

/**
 * The bars StatsPanel draws; read in this field order from the wire.
 */
public class Stats {
    /**
     * The field order must match the read order, or every later value lands in the wrong field.
     */
    public String label;
    public int labelValue;
    public int firstStat;
    public int secondStat;
    public int thirdStat;
    public int fourthStat;
    public int fifthStat;
    public int energy;
}
