package unnamed;

public class AdContext2 {
}
