package lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach;

import java.io.Serializable;

/**
 * A lecturer or an assistant of a course (edu/course/teacherList). Type 2 is a teacher with a homepage.
 */
public class TeacherCommonBean implements Serializable {
    private int id;
    private String nickname;
    private String faceUrl;
    private String position;
    private int type;

    public int getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }
}
