/*
 * A course chapter used as a level-0 expandable row of a multi-type list. It carries the chapter
 * name, its units and a free flag, and keeps its own expanded state and sub-item list, which the
 * list reads through IExpandable to show or hide the units.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity;

import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class CourseMuLuResponse implements IExpandable<CourseChildrenItem>, MultiItemEntity {
    private String name;
    /**
     * This is the filled-in unit list; subItems is a separate list, so units appear under the
     * opened chapter only after a caller copies them in through addSubItem.
     */
    private List<CourseChildrenItem> courseLiveUnitList;
    private boolean free;

    public String getName() {
        return name;
    }

    public List<CourseChildrenItem> getCourseLiveUnitList() {
        return courseLiveUnitList;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * Open/closed state and the units shown when the chapter is opened; local, not from the server.
     */
    private transient boolean expanded;
    /**
     * Created here so that getSubItems does not return null and addSubItem does not fail on a
     * fresh object; transient keeps it out of serialization.
     */
    private transient List<CourseChildrenItem> subItems = new ArrayList<>();

    @Override
    public boolean isExpanded() {
        return expanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    @Override
    public List<CourseChildrenItem> getSubItems() {
        return subItems;
    }

    /**
     * Appends without checking for duplicates, so adding the same unit twice shows it twice.
     */
    public void addSubItem(CourseChildrenItem item) {
        subItems.add(item);
    }

    @Override
    public int getItemType() {
        // Level 0 of ChapterAdapter; its units (CourseChildrenItem) are level 1.
        return 0;
    }
}
