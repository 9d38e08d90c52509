package unnamed;

public interface ExtendedSupport extends BaseSupport {

}
