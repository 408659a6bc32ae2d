/*
 * Callbacks a live-course screen implements to receive the wrapped room-info, play-info and
 * subscription results for a course unit.
 */
package lorlebex.com.randao.www.lorlebex.service.presenter.live;

import lorlebex.com.randao.www.lorlebex.base.BaseResponse;
import lorlebex.com.randao.www.lorlebex.base.BaseView;
import lorlebex.com.randao.www.lorlebex.service.entity.im.PlayInfoResponse;
import lorlebex.com.randao.www.lorlebex.service.entity.im.RoomInfoResponse;

/**
 * Each method gets the full BaseResponse, so unwrapping is left to the implementer.
 */
public interface TeacherLiveView extends BaseView {
    /*
     * 获取基本直播房间信息
     * */
    void getLiveRoomInfo(BaseResponse<RoomInfoResponse> response);
    /*
     * 获取直播播放信息
     * */
    void getLivePlayInfo(BaseResponse<PlayInfoResponse> response);
    /*
    * 直播预约
    * */
    void liveSubscribe(BaseResponse response);
}
