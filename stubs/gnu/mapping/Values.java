// Stand-in for Kawa's gnu.mapping.Values: the result of a call made for its side effect.
package gnu.mapping;

public final class Values {
    public static final Values empty = new Values();
}
