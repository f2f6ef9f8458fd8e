// Stand-in for Kawa's kawa.standard.require.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The instance of the module class so named; loading the class makes and registers it. */
    public static Object find(String className) throws ClassNotFoundException {
        Class.forName(className);
        return ModuleInfo.find(className);
    }
}
