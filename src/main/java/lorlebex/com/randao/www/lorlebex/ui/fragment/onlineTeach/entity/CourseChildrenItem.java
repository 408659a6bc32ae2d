/*
 * Holds one course content entry for a multi-item list, as plain fields with getters and setters,
 * no validation and a fixed item type. Values go in through the setters and are read back
 * unchanged. Reference fields stay null until set, and int and long fields start at 0.
 */
package lorlebex.com.randao.www.lorlebex.ui.fragment.onlineTeach.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CourseChildrenItem implements MultiItemEntity {
    private int contentType;
    private int directoryId;
    private int durationSeconds;
    private String addTime;
    private String fileUrl;
    /**
     * id is a long while directoryId is an int, so the two cannot be swapped without a cast.
     */
    private long id;
    private int freePreview;
    private String name;
    private int isJoinLive;
    private String liveTimeDepict;

    public String getLiveTimeDepict() {
        return liveTimeDepict;
    }

    public void setLiveTimeDepict(String liveTimeDepict) {
        this.liveTimeDepict = liveTimeDepict;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getDirectoryId() {
        return directoryId;
    }

    public void setDirectoryId(int directoryId) {
        this.directoryId = directoryId;
    }

    public int getContentType() {
        return contentType;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFreePreview() {
        return freePreview;
    }

    public void setFreePreview(int freePreview) {
        this.freePreview = freePreview;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public int getDurationSeconds() {
        return durationSeconds;
    }

    public void setDurationSeconds(int durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public int getIsJoinLive() {
        return isJoinLive;
    }

    public void setIsJoinLive(int isJoinLive) {
        this.isJoinLive = isJoinLive;
    }

    /**
     * Returns 1 for every instance, whatever contentType holds, so a list always treats this class
     * as one row kind. ChildrenItem2 uses 2.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
