package lorlebex.com.randao.www.lorlebex.service.entity.customer;

/**
 * Reply of getCustomerIm: the customer-service agent to chat with (IM user id, name, avatar) and the
 * id of this service, which contactComment rates.
 */
public class CustomerImResponse {
    private String imUserId;
    private String nickname;
    private String faceUrl;
    private long serviceId;

    public String getImUserId() {
        return imUserId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public long getServiceId() {
        return serviceId;
    }
}
