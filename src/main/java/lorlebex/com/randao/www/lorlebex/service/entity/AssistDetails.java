/*
 * Holds faceUrl, nickname and wxNumber as strings; each stays null when the reply has no key for
 * it.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class AssistDetails {
    private String faceUrl;
    private String nickname;
    private String wxNumber;

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWxNumber() {
        return wxNumber;
    }
}
