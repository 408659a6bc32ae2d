package lorlebex.com.randao.www.lorlebex.service.entity.home;

/**
 * One news category (news/category/list); the views receive the list but read no field of it.
 */
public class HomeCategoryListResponse {
}
