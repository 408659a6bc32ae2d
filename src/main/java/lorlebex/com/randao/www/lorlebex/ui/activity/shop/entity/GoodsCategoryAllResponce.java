/*
 * Holds a two-level category tree: a top-level category with id and name, and its childList of
 * subcategories.
 */
package lorlebex.com.randao.www.lorlebex.ui.activity.shop.entity;

import java.util.List;

public class GoodsCategoryAllResponce {
    private int id;
    private String name;
    private List<ChildListBean> childList;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<ChildListBean> getChildList() {
        return childList;
    }

    /**
     * A subcategory adds an imgUrl, which the top level does not have.
     */
    public static class ChildListBean {
        private int id;
        private String name;
        private String imgUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
