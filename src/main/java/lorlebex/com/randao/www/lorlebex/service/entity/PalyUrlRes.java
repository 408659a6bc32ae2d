/*
 * Holds one playUrl string, which is null when the reply lacks that key.
 */
package lorlebex.com.randao.www.lorlebex.service.entity;

public class PalyUrlRes {
    private String playUrl;

    public String getPlayUrl() {
        return playUrl;
    }
}
