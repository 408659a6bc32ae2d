/*
 * Read-only pair of a nickname and a face image URL.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.dymic;

public class DymicUserDetail {
    private String nickname;
    private String faceUrl;

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
