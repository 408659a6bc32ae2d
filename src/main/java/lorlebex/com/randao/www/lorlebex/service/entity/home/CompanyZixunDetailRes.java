/*
 * Read-only detail of one article: title, cover URL, content and add time, all Strings that are
 * null when absent.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.home;

public class CompanyZixunDetailRes {
    private String title;
    private String coverUrl;
    private String content;
    private String addTime;

    public String getTitle() {
        return title;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getContent() {
        return content;
    }

    public String getAddTime() {
        return addTime;
    }
}
