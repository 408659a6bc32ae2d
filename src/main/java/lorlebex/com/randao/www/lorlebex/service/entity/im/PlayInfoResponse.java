package lorlebex.com.randao.www.lorlebex.service.entity.im;

import java.io.Serializable;

public class PlayInfoResponse implements Serializable {

    private String livePlayUrl;

    public String getLivePlayUrl() {
        return livePlayUrl;
    }

    public void setLivePlayUrl(String livePlayUrl) {
        this.livePlayUrl = livePlayUrl;
    }
}
