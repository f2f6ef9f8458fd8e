// Stand-in for Kawa's gnu.lists.PairWithPosition.
package gnu.lists;

/**
 * A pair that the compiler tagged with its place in the source. The place is for the compiler's
 * own error reports, which this stand-in does not make, so it is not kept.
 */
public class PairWithPosition extends Pair {
    private PairWithPosition(Object car, Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(Object car, Object cdr, String file, int position) {
        return new PairWithPosition(car, cdr);
    }
}
