package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class DescribedItem {
    @NotNull
    private String name;

    @Override
    @NotNull
    public String toString() {
        String description = getDescription();
        return description.length() > 0 ? name + " (" + description + ")" : name;
    }

    @NotNull
    private Description detail;

    @NotNull
    public String getDescription() {
        return getDetail().getDescription();
    }

    @NotNull
    public Description getDetail() {
        return detail;
    }
}
