package lorlebex.com.randao.www.lorlebex.service.entity.customer;

/**
 * Reply of getCustomerIm; its reader, CustomerActivity, is not in the tree, so no field is read.
 */
public class CustomerImResponse {
}
