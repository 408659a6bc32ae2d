package lorlebex.com.randao.www.lorlebex.service.entity.sp;

/**
 * Holds the signed-in user's id, token, mobile and avatar. id and token can be read and written,
 * while mobile and avatar have only setters, so other code cannot read them back through this
 * class.
 */
public class User {
    private int id;
    private String token;
    private String mobile;
    private String avatar;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
