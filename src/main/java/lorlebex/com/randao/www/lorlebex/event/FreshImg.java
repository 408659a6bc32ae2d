package lorlebex.com.randao.www.lorlebex.event;

/**
 * Tells the screens showing the user's avatar to load the new one at faceUrl.
 */
public class FreshImg {

    private final String faceUrl;

    public FreshImg(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
