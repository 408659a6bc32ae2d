package lorlebex.com.randao.www.lorlebex.ui.activity.me.entity;

/**
 * Store collections; MyCollectActivity only creates one and reads nothing from it.
 */
public class StoreCollectListResponse {
}
