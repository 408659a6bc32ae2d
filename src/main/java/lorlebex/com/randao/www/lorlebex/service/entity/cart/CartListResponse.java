/*
 * Splits a cart into valid items and invalid items. Both hold beans with an id, name, picture URL,
 * price, specification and quantity. Valid items expose setters for quantity and a checked flag,
 * so they can be edited in place. Invalid items are read-only. Both lists start as empty
 * ArrayLists instead of null.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.cart;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class CartListResponse {
    /**
     * This starts as an empty ArrayList, so iterating getCartVoList needs no null check unless
     * something later stores null here.
     */
    private List<CartVoListBean> cartVoList = new ArrayList<>();
    private List<InvalidCartVoListBean> invalidCartVoList = new ArrayList<>();

    public List<CartVoListBean> getCartVoList() {
        return cartVoList;
    }

    public List<InvalidCartVoListBean> getInvalidCartVoList() {
        return invalidCartVoList;
    }

    /**
     * Replaces the whole invalid list with the given reference. The list is shared, not copied,
     * and passing null makes getInvalidCartVoList return null afterwards.
     */
    public void setInvalidCartVoList(List<InvalidCartVoListBean> invalidCartVoList) {
        this.invalidCartVoList = invalidCartVoList;
    }

    public static class CartVoListBean {
        private int id;
        private String name;
        private String picUrl;
        private BigDecimal price;
        private String specification;
        private int number;
        /**
         * Defaults to false, so an item starts unselected until setCheck(true) is called.
         */
        private boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getSpecification() {
            return specification;
        }

        public int getNumber() {
            return number;
        }

        /**
         * Stores the value as given, with no range check, so zero or negative quantities are
         * accepted.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * Same fields as CartVoListBean but without check or any setter. Invalid entries cannot be
     * selected or have their quantity changed through this type.
     */
    public static class InvalidCartVoListBean {
        private int id;
        private String name;
        private String picUrl;
        private BigDecimal price;
        private String specification;
        private int number;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public BigDecimal getPrice() {
            return price;
        }

        public String getSpecification() {
            return specification;
        }

        public int getNumber() {
            return number;
        }
    }
}
