// Stand-in for Kawa's gnu.kawa.functions.Format.
package gnu.kawa.functions;

public class Format {
    /** The format text with each ~A filled, in turn, by the display form of the next argument. */
    public static String formatToString(int column, String format, Object... args) {
        // Only ~A is filled and column is ignored; Kawa's format takes many more directives.
        StringBuilder text = new StringBuilder();
        int next = 0;
        int from = 0;
        for (int at = format.indexOf("~A"); at >= 0; at = format.indexOf("~A", from)) {
            text.append(format, from, at).append(args[next++]);
            from = at + 2;
        }
        return text.append(format.substring(from)).toString();
    }
}
