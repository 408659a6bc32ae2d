package lorlebex.com.randao.www.lorlebex.service.entity;

public class UserInfoResponse {
    private String nickname;
    private String faceUrl;
    private String mobile;
    private int isVip;
    private int talkCount;

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getMobile() {
        return mobile;
    }

    public int getIsVip() {
        return isVip;
    }

    public int getTalkCount() {
        return talkCount;
    }
}
