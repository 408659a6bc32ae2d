/*
 * One status or message entry. The fields type, liveStatus, userId, message, time and content are
 * read-only. The fields name, pic, timMessage and unreadCount have setters, so callers can fill or
 * change them locally after the object is built.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.im;

public class LiveStatusBean {
    private int type;
    private int liveStatus;
    private String userId;
    private String message;
    private String time;
    /**
     * Nested object holding a boxed talkId and a link URL. It is null when absent.
     */
    private ContentBean content;
    private String name;
    private String pic;
    /**
     * A long, so a large value is not truncated. It defaults to 0 when unset.
     */
    private long timMessage;
    private int unreadCount;

    public int getType() {
        return type;
    }

    public int getLiveStatus() {
        return liveStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getMessage() {
        return message;
    }

    public String getTime() {
        return time;
    }

    public ContentBean getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public long getTimMessage() {
        return timMessage;
    }

    public void setTimMessage(long timMessage) {
        this.timMessage = timMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * A plain setter with no range check, so any int, including a negative one, is stored.
     */
    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public static class ContentBean {
        /**
         * This is a boxed Long, so getTalkId can return null, and unboxing that null into a long
         * throws NullPointerException.
         */
        private Long talkId;
        private String linkUrl;

        public Long getTalkId() {
            return talkId;
        }

        public String getLinkUrl() {
            return linkUrl;
        }
    }
}
