/*
 * Carries no data and reports a fixed item type 2, apart from CourseChildrenItem's type 1.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ChildrenItem2 implements MultiItemEntity {
    @Override
    public int getItemType() {
        return 2;
    }
}
