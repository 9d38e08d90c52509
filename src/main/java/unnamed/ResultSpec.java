package unnamed;

public class ResultSpec {
}
