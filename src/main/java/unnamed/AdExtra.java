package unnamed;

public class AdExtra {
}
