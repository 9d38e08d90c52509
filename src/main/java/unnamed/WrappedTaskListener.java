package unnamed;

public class WrappedTaskListener {
}
