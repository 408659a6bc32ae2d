package lorlebex.com.randao.www.lorlebex.localData;

import java.util.ArrayList;

/**
 * The cart item ids of the order being placed, kept in MMKV so the order can be checked out again
 * after a coupon is picked.
 */
public class CartIdsBean {

    private ArrayList<Integer> ids;

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }
}
