package unnamed;

public class AdRequest2 {
}
