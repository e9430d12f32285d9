/*
 * Anything run with no arguments through execute.
 */
package unnamed;

public interface Command {
    void execute();
}
