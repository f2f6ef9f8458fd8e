// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /**
     * (object:name): the procedure that calls the object's public method of that name, chosen by
     * the number of arguments. Numbers are given to int parameters and strings to String ones.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object object = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    for (Method method : object.getClass().getMethods()) {
                        // Takes the first public method with that name and count, without checking
                        // types, where Kawa chooses among overloads by the types of the arguments.
                        if (method.getName().equals(name) && method.getParameterCount() == callArgs.length) {
                            Class<?>[] types = method.getParameterTypes();
                            Object[] values = new Object[callArgs.length];
                            for (int i = 0; i < values.length; i++) {
                                values[i] = types[i] == int.class ? ((Number) callArgs[i]).intValue()
                                    : types[i] == String.class ? callArgs[i].toString() : callArgs[i];
                            }
                            try {
                                return method.invoke(object, values);
                            }
                            catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new IllegalArgumentException(object.getClass().getName() + " has no method " + name
                        + " of " + callArgs.length + " arguments");
                }
            };
        }
    };
}
