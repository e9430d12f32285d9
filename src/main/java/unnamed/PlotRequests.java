package unnamed;


public class PlotRequests {
    public static void send(int p0, int p1) {
        // STUB
    }
}
