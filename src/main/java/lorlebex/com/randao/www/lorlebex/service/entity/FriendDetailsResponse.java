package lorlebex.com.randao.www.lorlebex.service.entity;

/**
 * Reply of talk/friendDetails; no screen in the tree reads a field of it.
 */
public class FriendDetailsResponse {
}
