/*
 * Describes one video through public fields, plus a list of alternative play addresses where each
 * entry pairs a title with a URL.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

public class VideoModel {
    /** 标题 */
    public String title;
    /** 视频播放地址 */
    public String videoURL;
    /** 视频封面地址 */
    public String placeholderImage;
    /** 点播视频的 fileId */
    public String fileid;
    /** 该视频对应的 appId */
    public int appid;

    /** 视频时长 */
    public int duration;

    /** 多清晰度播放地址 */
    public List<VideoPlayerURL> multiVideoURLs;

    /** 清晰度信息 */
    public static class VideoPlayerURL {
        /** 清晰度名称 */
        public String title;
        /** 视频播放地址 */
        public String url;

        public VideoPlayerURL() {

        }

        public VideoPlayerURL(String title, String url) {
            this.title = title;
            this.url = url;
        }

        @Override
        public String toString() {
            // The text begins with SuperPlayerUrl rather than the class name and quotes both
            // fields, printing null for any field left unset.
            return "SuperPlayerUrl{" + "title='" + title + '\'' + ", url='" + url + '\'' + '}';
        }
    };

}
