package lorlebex.com.randao.www.lorlebex.event;

/**
 * Posted with the number of a user's posts once their post list has loaded.
 */
public class CountEvent {

    private final int total;

    public CountEvent(int total) {
        this.total = total;
    }

    public int getTotal() {
        return total;
    }
}
