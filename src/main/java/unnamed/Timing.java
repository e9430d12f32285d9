/*
 * Adds nothing to ThreadUtil, so Timing.sleep is ThreadUtil's sleep.
 */
package unnamed;


public class Timing extends ThreadUtil {

}
