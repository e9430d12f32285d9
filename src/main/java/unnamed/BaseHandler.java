package unnamed;


public class BaseHandler {
    public BaseHandler() {
        // STUB
    }
}
