/*
 * Plain holder that EditDymicActivity.publish fills through its setters before handing it to the
 * presenter; null or empty fields mean that part of the post is absent.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.paramters;

import java.util.List;

/**
 * A new dynamic as the presenters send it (talk/create), filled by EditDymicActivity.
 */
public class CoilTalkParams {
    /**
     * No setter exists for type, so in the code shown it keeps its default 0.
     */
    private int type;
    /**
     * Boxed Long so that null can mean no topic.
     */
    private Long discussId;
    private List<String> imgUrlList;
    private String videoUrl;
    private String videoCoverUrl;
    private String content;

    public int getType() {
        return type;
    }

    public Long getDiscussId() {
        return discussId;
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

    public String getContent() {
        return content;
    }

    public void setDiscussId(Long discussId) {
        this.discussId = discussId;
    }

    public void setImgUrlList(List<String> imgUrlList) {
        this.imgUrlList = imgUrlList;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoCoverUrl(String videoCoverUrl) {
        this.videoCoverUrl = videoCoverUrl;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
