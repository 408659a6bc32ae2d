/*
 * Wraps a list of course category responses as one holder object; the list starts null and the
 * getter returns the very list last passed to the setter.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CourseCategoryResponse;

/**
 * @function 全部课程分类
 */
public class AllCategroy {

    private List<CourseCategoryResponse> categoryResponses;


    public List<CourseCategoryResponse> getCategoryResponses() {
        return categoryResponses;
    }

    public void setCategoryResponses(List<CourseCategoryResponse> categoryResponses) {
        this.categoryResponses = categoryResponses;
    }
}
