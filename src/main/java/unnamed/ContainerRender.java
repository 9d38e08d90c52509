package unnamed;

public class ContainerRender {
}
