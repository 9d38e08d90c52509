package unnamed;

public class Previewer {
}
