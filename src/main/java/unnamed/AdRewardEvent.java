package unnamed;

public class AdRewardEvent {
}
