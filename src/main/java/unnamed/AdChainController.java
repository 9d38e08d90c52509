package unnamed;

public abstract class AdChainController {
}
