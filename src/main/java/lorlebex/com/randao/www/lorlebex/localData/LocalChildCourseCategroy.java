/*
 * Pairs an int position with a list of child entries from CategoryAllResponse so both travel as
 * one object.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity.CategoryAllResponse;

/**
 * @function 子课程分类
 */
public class LocalChildCourseCategroy {

    /**
     * Defaults to 0 until setPosition is called; nothing here checks it against the list size.
     */
    private int position;

    private List<CategoryAllResponse.ChildListBean> list;

    public int getPosition() {
        return position;
    }

    public List<CategoryAllResponse.ChildListBean> getList() {
        return list;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setList(List<CategoryAllResponse.ChildListBean> list) {
        this.list = list;
    }
}
