/*
 * Read-only holder of one person's profile: nickname, face image URL, gender code, position,
 * school, homepage, slogan, introduction, fan count and an isAttention flag. There is no setter or
 * constructor, so absent values stay at their defaults: 0 for the ints and null for the strings.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class TeacherDetailResponse {
    private String nickname;
    private String faceUrl;
    private int gender;
    private String position;
    private String graduateSchool;
    private String homepage;
    private String slogan;
    private String introduce;
    private int fansCount;
    /**
     * This is an int, not a boolean, and its codes are not interpreted here. Callers compare the
     * raw number.
     */
    private int isAttention;

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public int getGender() {
        return gender;
    }

    public String getPosition() {
        return position;
    }

    public String getGraduateSchool() {
        return graduateSchool;
    }

    public String getHomepage() {
        return homepage;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getIsAttention() {
        return isAttention;
    }
}
