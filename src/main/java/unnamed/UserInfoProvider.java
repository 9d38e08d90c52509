package unnamed;

/**
 * Gives the analytics SDK the user it reports for.
 */
public interface UserInfoProvider {
}
