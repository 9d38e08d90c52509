package unnamed;

public class AdSourceIdStore {
}
