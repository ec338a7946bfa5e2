/*
 * Callback receiving the chosen position and the item at it.
 */
package qf;

public interface SelectionListener<T> {
    void onItemSelected(int index, T item);
}
