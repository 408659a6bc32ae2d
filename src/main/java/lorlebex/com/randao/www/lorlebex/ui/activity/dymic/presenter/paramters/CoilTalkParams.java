package lorlebex.com.randao.www.lorlebex.ui.activity.dymic.presenter.paramters;

import java.util.List;

/**
 * A new dynamic as the presenters send it (talk/create). Only its getters are called in the tree;
 * the screen that fills it (EditDymicActivity) is not in the tree.
 */
public class CoilTalkParams {
    private int type;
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
}
