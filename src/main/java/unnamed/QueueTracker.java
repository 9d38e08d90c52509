package unnamed;

public interface QueueTracker extends Listener {

}
