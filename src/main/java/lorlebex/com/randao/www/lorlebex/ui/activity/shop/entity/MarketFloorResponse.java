/*
 * Plain serializable data holder for one response: a name plus a list of shop entries, each entry
 * carrying a head image URL, an integer id, a shop number string, a short title and two integer
 * flags. The getters and setters only read and write fields without checks, so any field can be
 * null or zero if it was never set.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

import java.io.Serializable;
import java.util.List;

public class MarketFloorResponse implements Serializable {

    private String name;
    /**
     * Stays null until setShopVoList is called, so code that iterates it has to handle null as
     * well as an empty list.
     */
    private List<ShopVoListBean> shopVoList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<ShopVoListBean> getShopVoList() {
        return shopVoList;
    }

    public void setShopVoList(List<ShopVoListBean> shopVoList) {
        this.shopVoList = shopVoList;
    }

    /**
     * Static nested, so it can be created and deserialized without an enclosing
     * MarketFloorResponse. It implements Serializable itself because the outer object's list can
     * only be serialized if its elements are.
     */
    public static class ShopVoListBean implements Serializable {

        private String headUrl;
        private int shopId;
        private String shopNum;
        private String smallTitle;
        private int saleService;
        private int isCollect;

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public int getShopId() {
            return shopId;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public String getShopNum() {
            return shopNum;
        }

        public void setShopNum(String shopNum) {
            this.shopNum = shopNum;
        }

        public String getSmallTitle() {
            return smallTitle;
        }

        public void setSmallTitle(String smallTitle) {
            this.smallTitle = smallTitle;
        }

        public int getSaleService() {
            return saleService;
        }

        public void setSaleService(int saleService) {
            this.saleService = saleService;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }
    }
}
