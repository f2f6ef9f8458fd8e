// Stand-in for Kawa's kawa.standard.Scheme.
package kawa.standard;

import gnu.expr.Language;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.Arrays;

public class Scheme extends Language {
    private static final Scheme instance = new Scheme();

    /** (apply procedure list): the procedure applied to the items of the list. */
    public static final Procedure apply = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            // Only the second argument is read, as the list; Kawa's apply also passes any
            // arguments between the procedure and the list.
            return call(args[0], ((LList) args[1]).toArray());
        }
    };

    /** Applies its first argument, which must be a procedure, to the rest. */
    public static final Procedure applyToArgs = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return call(args[0], Arrays.copyOfRange(args, 1, args.length));
        }
    };

    private static Object call(Object procedure, Object[] args) throws Throwable {
        if (!(procedure instanceof Procedure)) {
            throw new WrongType(new ClassCastException(), "apply", 1, procedure);
        }
        return ((Procedure) procedure).applyN(args);
    }

    public static Scheme getInstance() {
        return instance;
    }
}
