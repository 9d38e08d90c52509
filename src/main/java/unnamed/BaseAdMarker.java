package unnamed;

public interface BaseAdMarker extends AdBaseContract {
}
