/*
 * Wraps a list of home category list responses as one holder; the getter returns the list exactly
 * as set, or null before any set.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeCategoryListResponse;

/**
 * @function 首页分类
 */
public class HomeCategroy {
    private List<HomeCategoryListResponse> list;

    public List<HomeCategoryListResponse> getList() {
        return list;
    }

    public void setList(List<HomeCategoryListResponse> list) {
        this.list = list;
    }
}
