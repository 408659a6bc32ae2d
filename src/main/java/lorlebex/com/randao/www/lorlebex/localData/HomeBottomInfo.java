package lorlebex.com.randao.www.lorlebex.localData;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.service.entity.home.HomeInfoListRes;

/**
 * The home article tabs (cms/home/information), kept in MMKV under "bottomInfo".
 */
public class HomeBottomInfo {

    private List<HomeInfoListRes> homeInfoListRes;

    public List<HomeInfoListRes> getHomeInfoListRes() {
        return homeInfoListRes;
    }

    public void setHomeInfoListRes(List<HomeInfoListRes> homeInfoListRes) {
        this.homeInfoListRes = homeInfoListRes;
    }
}
