/*
 * Holds one post as shown on its own page: the author's nickname and face URL, time, text, topic
 * name, a type code, picture URLs, a video URL with its cover URL, and the int flags isLike and
 * optionDelete. The media fields match those CoilTalkParams sends when a post is created; only
 * getters are offered.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.reponseEntity;

import java.util.List;

public class DymicDetaisResponse {
    private String nickname;
    private String faceUrl;
    private String addTime;
    private String content;
    private String discussName;
    private int type;
    private List<String> imgUrlList;
    private String videoUrl;
    private String videoCoverUrl;
    private int isLike;
    private int optionDelete;

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAddTime() {
        return addTime;
    }

    public String getContent() {
        return content;
    }

    public String getDiscussName() {
        return discussName;
    }

    public int getType() {
        return type;
    }

    public List<String> getImgUrlList() {
        return imgUrlList;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoCoverUrl() {
        return videoCoverUrl;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getOptionDelete() {
        return optionDelete;
    }
}
