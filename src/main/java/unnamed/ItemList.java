package unnamed;

public interface ItemList<T> {
    /**
     * Returns the item at the given position in the list.
     *
     * @param position the position of the item
     * @return the item at the given position
     */
    T getItem(int position);

    /**
     * Returns the position of the item in the list.
     *
     * @param item the item to retrieve the position for.
     * @return the position of the item in the list.
     */
    int indexOf(T item);

    /**
     * Returns the number of items in the list.
     *
     * @return the number of items in the list
     */
    int size();
}
