/*
 * Bundles a course id, a unit id and an int free-preview value, all given to the constructor and
 * each replaceable later through its setter.
 */
package lorlebex.com.randao.www.lorlebex.event;

public class CourseEvent {


    private long courseId;

    private long unitId;

    /**
     * Kept as an int rather than a boolean; nothing here gives meaning to particular values.
     */
    private int freePreview;

    public int getFreePreview() {
        return freePreview;
    }

    public void setFreePreview(int freePreview) {
        this.freePreview = freePreview;
    }

    /**
     * The only constructor, so every instance starts with all three values supplied by the caller.
     */
    public CourseEvent(long courseId, long unitId, int freePreview) {
        this.courseId = courseId;
        this.unitId = unitId;
        this.freePreview = freePreview;
    }

    public long getCourseId() {
        return courseId;
    }

    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    public long getUnitId() {
        return unitId;
    }

    public void setUnitId(long unitId) {
        this.unitId = unitId;
    }
}
