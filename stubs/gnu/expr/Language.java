// Stand-in for Kawa's gnu.expr.Language.
package gnu.expr;

/** A programming language; setDefaults makes one the language that code runs in. */
public class Language {
    private static Language current;

    public static void setDefaults(Language language) {
        // Only stores the language in a field that nothing reads, unlike Kawa, where this makes it
        // the default language.
        current = language;
    }
}
