/*
 * Holds one long course id, stored by setCourseId, read by getmCourseId2, and 0 until set.
 */
package lorlebex.com.randao.www.lorlebex.event;

public class CourseCategoryEvent {
    private long mCourseId2;

    public CourseCategoryEvent() {
    }

    public long getmCourseId2() {
        return mCourseId2;
    }

    public void setCourseId(long mCourseId2) {
        this.mCourseId2 = mCourseId2;
    }

}
