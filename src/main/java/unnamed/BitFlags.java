package unnamed;

public abstract class BitFlags {
    private int flags;

    public final boolean isLocal() {
        return hasFlags(1);
    }

    public final boolean isConstant() {
        return hasFlags(4);
    }

    public final void setFlags(int newFlags) {
        this.flags |= newFlags;
    }

    public final void clearFlags(int removeFlags) {
        this.flags &= removeFlags ^ (-1);
    }

    public final boolean isFlagBit31Set() {
        return hasFlags(Integer.MIN_VALUE);
    }

    public final boolean isFlagBit28Set() {
        return hasFlags(268435456);
    }

    public void resetFlags() {
        this.flags = 0;
    }

    public final boolean hasFlags(int mask) {
        return (this.flags & mask) == mask;
    }

    public final void replaceFlags(int newFlags) {
        this.flags = newFlags;
    }
}
