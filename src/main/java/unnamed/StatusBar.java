package unnamed;


public class StatusBar {
    public String label;
    public String[] labels;
    public boolean visible;
}
