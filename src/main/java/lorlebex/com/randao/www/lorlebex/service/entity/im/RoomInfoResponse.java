/*
 * Holds a live room's details returned by the server: names, teacher and IM ids, a display string
 * for the live time, and status codes. Values are read through the getters after the object is
 * filled.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.im;

import java.io.Serializable;

public class RoomInfoResponse implements Serializable {

    /**
     * teacherId : 33
     * imTeacherId : 5
     * imChatRoomId : 3
     * liveTimeDepict : 10月12号12:00
     * liveStatus : 1
     */

    private String teacherName;
    private String name;
    /**
     * This is a primitive int and reads 0 when no value was set. The IM teacher id below is kept
     * as a String instead.
     */
    private int teacherId;
    private String imTeacherId;
    /**
     * This is a String even when the server sends a number such as 3, so callers compare it as
     * text.
     */
    private String imChatRoomId;
    private String liveTimeDepict;
    /**
     * This is a primitive int, so a missing value is indistinguishable from 0. The subscription
     * status below can be null instead.
     */
    private int liveStatus;
    /**
     * This is boxed, so it stays null when no value is given. Unboxing it to int without a check
     * would throw NullPointerException.
     */
    private Integer subscribeStatus;
    /**
     * Starts at 0 when the object is built through the no-argument constructor and no value is
     * assigned afterwards. setIsNeedBuy(null) replaces it with null.
     */
    private Integer isNeedBuy = 0;

    public Integer getIsNeedBuy() {
        return isNeedBuy;
    }

    public void setIsNeedBuy(Integer isNeedBuy) {
        this.isNeedBuy = isNeedBuy;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public String getImTeacherId() {
        return imTeacherId;
    }

    public void setImTeacherId(String imTeacherId) {
        this.imTeacherId = imTeacherId;
    }

    public String getImChatRoomId() {
        return imChatRoomId;
    }

    public void setImChatRoomId(String imChatRoomId) {
        this.imChatRoomId = imChatRoomId;
    }

    public String getLiveTimeDepict() {
        return liveTimeDepict;
    }

    public void setLiveTimeDepict(String liveTimeDepict) {
        this.liveTimeDepict = liveTimeDepict;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public void setLiveStatus(int liveStatus) {
        this.liveStatus = liveStatus;
    }

    public Integer getSubscribeStatus() {
        return subscribeStatus;
    }

    public void setSubscribeStatus(Integer subscribeStatus) {
        this.subscribeStatus = subscribeStatus;
    }
}
