package unnamed;

public class RewardResult {
}
