/*
 * Wraps a single YuYueLiveListRes value in a holder object; it stays null until setData is called.
 */
package lorlebex.com.randao.www.lorlebex.localData;

import lorlebex.com.randao.www.lorlebex.service.entity.YuYueLiveListRes;

/**
 * @function 预约直播列表
 */
public class YuYueData {
    private YuYueLiveListRes data;

    public YuYueLiveListRes getData() {
        return data;
    }

    public void setData(YuYueLiveListRes data) {
        this.data = data;
    }
}
