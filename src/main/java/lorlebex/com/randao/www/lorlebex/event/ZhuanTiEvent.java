package lorlebex.com.randao.www.lorlebex.event;

/**
 * Asks the online-courses tab to show the page of the course category of this id; postion is the
 * place of the tapped entry.
 */
public class ZhuanTiEvent {

    private int postion;
    private int id;

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
