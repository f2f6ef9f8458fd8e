// Stand-in for Kawa's gnu.kawa.functions.AddOp.
package gnu.kawa.functions;

import gnu.math.IntNum;
import gnu.mapping.Procedure;

public class AddOp {
    /** (+ number ...): the sum; exact when every number is an integer. */
    public static final Procedure $Pl = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            boolean exact = true;
            long exactSum = 0;
            double sum = 0;
            for (Object arg : args) {
                Number number = (Number) arg;
                exact &= number instanceof IntNum || number instanceof Integer || number instanceof Long;
                // Past 64 bits the exact sum wraps, where Kawa's exact sum grows without bound.
                exactSum += number.longValue();
                sum += number.doubleValue();
            }
            return exact ? IntNum.make(exactSum) : (Object) sum;
        }
    };
}
