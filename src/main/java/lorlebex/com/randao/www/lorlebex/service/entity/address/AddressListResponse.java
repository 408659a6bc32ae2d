/*
 * One address entry: id, owner id, recipient name, phone, province, city, county, street address,
 * area code and an isDefault flag. Unlike the reflectively filled types beside it, it has an
 * all-args constructor, so code can build one directly. The userId and areaCode fields are stored
 * but have no getter.
 */
package lorlebex.com.randao.www.lorlebex.service.entity.address;

public class AddressListResponse {
    private int id;
    /**
     * This is a boxed Integer, so it can hold null, unlike the primitive id and isDefault.
     */
    private Integer userId;
    private String name;
    private String tel;
    private String province;
    private String city;
    private String county;
    private String address;
    private String areaCode;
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

    /**
     * Copies each argument into the field of the same name. Seven adjacent parameters are Strings,
     * so passing, for example, city where province belongs still compiles and silently swaps the
     * values.
     */
    public AddressListResponse(int id, Integer userId, String name, String tel, String province, String city,
                               String county, String address, String areaCode, int isDefault) {
        this.id = id;
        this.userId = userId;
        this.name = name;
        this.tel = tel;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
        this.areaCode = areaCode;
        this.isDefault = isDefault;
    }
}
