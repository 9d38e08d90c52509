package unnamed;

public final class TabEntry {

    public final int index;

    public final TabTarget target;

    public final String fragmentTag;

    public TabEntry(int index, TabTarget target, String fragmentTag) {
        this.index = index;
        this.target = target;
        this.fragmentTag = fragmentTag;
    }

    public TabEntry(int index, TabTarget target) {
        this(index, target, "");
    }
}
