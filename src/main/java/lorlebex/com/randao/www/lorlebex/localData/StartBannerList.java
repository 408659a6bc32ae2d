/*
 * Holds a list of StartBannerRes entries as a single object; the list is null until setBannerRes
 * stores one.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.service.entity.home.StartBannerRes;

public class StartBannerList {
    private List<StartBannerRes> bannerRes;

    public List<StartBannerRes> getBannerRes() {
        return bannerRes;
    }

    public void setBannerRes(List<StartBannerRes> bannerRes) {
        this.bannerRes = bannerRes;
    }
}
