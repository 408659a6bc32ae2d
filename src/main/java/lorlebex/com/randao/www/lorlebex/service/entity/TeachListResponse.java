/*
 * Groups two lists of TeacherCommonBean, one for teachers and one for assistants. Both lists are
 * null until they are set. The getters return the stored lists themselves, so callers must check
 * for null, and any change made through a returned list shows up in this object.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

import java.io.Serializable;
import java.util.List;

import lorlebex.com.randao.www.lorlebex.ui.adapter.onlineTeach.TeacherCommonBean;

public class TeachListResponse implements Serializable {


    //教师
    private List<TeacherCommonBean> teacherList;

    //助教
    private List<TeacherCommonBean> teacherAssistList;

    public List<TeacherCommonBean> getTeacherList() {
        return teacherList;
    }

    public void setTeacherList(List<TeacherCommonBean> teacherList) {
        this.teacherList = teacherList;
    }

    public List<TeacherCommonBean> getTeacherAssistList() {
        return teacherAssistList;
    }

    public void setTeacherAssistList(List<TeacherCommonBean> teacherAssistList) {
        this.teacherAssistList = teacherAssistList;
    }
}
