package unnamed;


public class Stats {
    public int fifthStat;
    public int firstStat;
    public int fourthStat;
    public String label;
    public int labelValue;
    public int secondStat;
    public int thirdStat;
    public int energy;
}
