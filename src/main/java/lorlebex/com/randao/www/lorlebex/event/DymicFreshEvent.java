/*
 * Carries no data; its type alone is the whole signal.
 */
package lorlebex.com.randao.www.lorlebex.event;

public class DymicFreshEvent {
    public DymicFreshEvent() {
    }
}
