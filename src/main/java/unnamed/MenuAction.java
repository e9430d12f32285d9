/*
 * Interface with a single no-argument onSelect callback.
 */
package unnamed;

public interface MenuAction {
    void onSelect();
}
