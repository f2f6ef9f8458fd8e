// Stand-in for Kawa's gnu.kawa.reflect.Invoke.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    /** (make class-name arg ...): a new instance, by the public constructor that takes those arguments. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            search:
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length != args.length - 1) {
                    continue;
                }
                for (int i = 0; i < types.length; i++) {
                    // Checks by isInstance only, so a constructor with a primitive parameter never
                    // matches, unlike Kawa's make, which converts arguments.
                    if (!types[i].isInstance(args[i + 1])) {
                        continue search;
                    }
                }
                try {
                    return constructor.newInstance(Arrays.copyOfRange(args, 1, args.length));
                }
                catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            throw new IllegalArgumentException("no constructor of " + type.getName() + " takes these arguments");
        }
    };
}
