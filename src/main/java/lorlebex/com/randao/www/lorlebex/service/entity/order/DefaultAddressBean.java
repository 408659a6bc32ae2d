/*
 * Read-only address record with an int id, recipient name, phone, province, city, county, street
 * address and an isDefault int flag. There is no constructor or setter, so absent values keep
 * their defaults: null for the strings and 0 for the ints.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.order;

public class DefaultAddressBean {
    private int id;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String address;
    private int isDefault;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public int getIsDefault() {
        return isDefault;
    }
}
