package unnamed;


public class SceneState {
    public static int mode;
}
