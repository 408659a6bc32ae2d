/*
 * Wraps a list of HomeSkip entries as one object; the list is null until setHomeSkips is called
 * and is returned as stored.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeSkip;

/**
 * @function 课程跳转数据
 */
public class CourseSkipbean {

    private List<HomeSkip> homeSkips;

    public List<HomeSkip> getHomeSkips() {
        return homeSkips;
    }

    public void setHomeSkips(List<HomeSkip> homeSkips) {
        this.homeSkips = homeSkips;
    }
}
