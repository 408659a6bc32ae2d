package lorlebex.com.randao.www.lorlebex.service.entity;

public class UserInfoResponse {
    private String nickname;
    private String faceUrl;
    private String mobile;
    private int isVip;
    private int talkCount;
    private int gender;
    private String wxOpenId;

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

    /** 1 male, 2 female, anything else not set. */
    public int getGender() {
        return gender;
    }

    /** The bound WeChat account; empty when none is bound. */
    public String getWxOpenId() {
        return wxOpenId;
    }
}
