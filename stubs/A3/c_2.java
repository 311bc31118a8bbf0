// Stand-in for Kotlin's class reference: the Java class and the Kotlin names of built-in types.
package A3;

import java.util.HashMap;

public final class c_2 {
    /**
     * Maps only primitives and a few java.lang types; Kotlin's ClassReference also maps its
     * function types.
     */
    public static final HashMap<String, String> c = new HashMap<>();

    static {
        for (String s : new String[] {"boolean Boolean Boolean", "byte Byte Byte", "char Character Char",
                "short Short Short", "int Integer Int", "long Long Long", "float Float Float", "double Double Double",
                "- Object Any", "- String String", "- CharSequence CharSequence", "- Throwable Throwable",
                "- Number Number", "- Comparable Comparable", "- Enum Enum", "- Cloneable Cloneable"}) {
            String[] p = s.split(" ");
            if (!p[0].equals("-")) {
                c.put(p[0], "kotlin." + p[2]);
            }
            c.put("java.lang." + p[1], "kotlin." + p[2]);
        }
    }

    public final Class a;

    public c_2(Class a) {
        this.a = a;
    }
}
