package unnamed;

/**
 * An object that holds a value.
 */
public class ValueHolder<T> {
    public int count;
    public T value;

    public ValueHolder() {
    }

    /**
     * @param value     value to store
     */
    public ValueHolder(int count, T value) {
        this.count = count;
        this.value = value;
    }

    public ValueHolder(int count) {
        this(count, null);
    }


    public void setValue(T value) {
        this.value = value;
    }
    public void setCount(int count) {
        this.count = count;
    }

    public T getValue() {
        return value;
    }

    public int getCount() {
        return count;
    }

}
