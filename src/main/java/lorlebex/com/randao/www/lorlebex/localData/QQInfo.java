package lorlebex.com.randao.www.lorlebex.localData;

/**
 * The QQ user info answered after a QQ sign-in (parsed by Gson from its JSON), kept in MMKV under
 * "qqInfo".
 */
public class QQInfo {

    private int gender_type;
    private String nickname;
    private String figureurl_qq;

    public int getGender_type() {
        return gender_type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFigureurl_qq() {
        return figureurl_qq;
    }
}
