// Stand-in for Kawa's gnu.lists.Consumer.
package gnu.lists;

/** Takes the values an expression writes. */
public interface Consumer {
    /**
     * Only writeObject here; Kawa's Consumer has many more write methods.
     */
    void writeObject(Object value);
}
