package lorlebex.com.randao.www.lorlebex.event;

/**
 * Asks the home screen to switch to the article category of this id (the "more" of a home tab).
 */
public class HomeChangeEvent {

    private int id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
