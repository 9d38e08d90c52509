package unnamed;

public class AdSource2 {
}
