package lorlebex.com.randao.www.lorlebex.util;

import java.util.List;

import lorlebex.com.randao.www.lorlebex.localData.H5Bean;
import lorlebex.com.randao.www.lorlebex.localData.MmkvHelperImpl;
import lorlebex.com.randao.www.lorlebex.service.entity.H5Res;

/**
 * The web pages the backend names by type (cms/home/h5List, cached by the splash screen in MMKV
 * under "h5_list"): "1" the offline college page, "2" the user agreement.
 */
public class H5Util {

    /** The URL of that type, "" when the list holds none. */
    public static String getUrlByType(String type) {
        H5Bean bean = new MmkvHelperImpl().getEntity("h5_list", H5Bean.class);
        List<H5Res> list = bean == null ? null : bean.getH5ResList();
        if (list != null) {
            for (H5Res res : list) {
                if (type.equals(String.valueOf(res.getType())) && res.getUrl() != null) {
                    return res.getUrl();
                }
            }
        }
        return "";
    }
}
