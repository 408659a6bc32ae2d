/*
 * Wraps a list of CourseMuLuResponse entries so the list can be passed as a single object; it is
 * null until the setter stores one.
 */
package lorlebex.com.randao.www.lorlebex.event;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseMuLuResponse;

public class CourseMuLuResponseEvent {

    private List<CourseMuLuResponse> courseMuLuResponses;

    public List<CourseMuLuResponse> getCourseMuLuResponses() {
        return courseMuLuResponses;
    }

    public void setCourseMuLuResponses(List<CourseMuLuResponse> courseMuLuResponses) {
        this.courseMuLuResponses = courseMuLuResponses;
    }
}
