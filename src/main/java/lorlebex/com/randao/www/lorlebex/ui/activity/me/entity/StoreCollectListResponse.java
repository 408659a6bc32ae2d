package lorlebex.com.randao.www.lorlebex.ui.activity.me.entity;

public class StoreCollectListResponse {
}
