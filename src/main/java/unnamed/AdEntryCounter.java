package unnamed;

public class AdEntryCounter {
}
