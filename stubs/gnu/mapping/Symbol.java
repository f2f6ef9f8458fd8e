// Stand-in for Kawa's gnu.mapping.Symbol (Kawa is not served in the form the screens call).
package gnu.mapping;

/**
 * A named symbol. Symbols compare by identity; SimpleSymbol.readResolve gives the one interned
 * symbol of a name.
 */
public abstract class Symbol {
    /**
     * Name only; Kawa's Symbol also has a namespace.
     */
    final String name;

    Symbol(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
