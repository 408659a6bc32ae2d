/*
 * Holds a product's detail: its own id, name, brief, HTML detail, cover and gallery URLs, price,
 * sale count and collect flag, plus a list of ProductListBean variants. Every value is read-only
 * through getters except the variants' check flag, which is the one piece of state that can be
 * changed from outside.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

import java.math.BigDecimal;
import java.util.List;

public class CommodityDetailsResponse {
    private int id;
    private String name;
    private String brief;
    private String detail;
    private String picUrl;
    private List<String> gallery;
    /**
     * BigDecimal keeps decimal prices exact: 0.10 plus 0.20 gives 0.30, where doubles give
     * 0.30000000000000004.
     */
    private BigDecimal price;
    private int sale;
    /**
     * Kept as an int rather than a boolean, so callers compare its numeric value.
     */
    private int isCollect;
    private List<ProductListBean> productList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrief() {
        return brief;
    }

    public String getDetail() {
        return detail;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<String> getGallery() {
        return gallery;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public int getSale() {
        return sale;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public List<ProductListBean> getProductList() {
        return productList;
    }

    /**
     * One purchasable variant of the product, with its own id, specification text, price, number
     * and picture.
     */
    public static class ProductListBean {
        private int id;
        private String specification;
        private BigDecimal price;
        private int number;
        private String picUrl;
        /**
         * The only field with a setter; it defaults to false and is set from outside to mark a
         * variant as checked.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public String getSpecification() {
            return specification;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public int getNumber() {
            return number;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
