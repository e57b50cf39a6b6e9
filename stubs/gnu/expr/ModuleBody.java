// Stand-in for Kawa's gnu.expr.ModuleBody: a module's procedures, dispatched by selector.
// A selector that the module does not take is refused here.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    static final int NO_MATCH = -1;

    public int match0(ModuleMethod proc, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        return NO_MATCH;
    }

    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        return NO_MATCH;
    }

    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        return NO_MATCH;
    }

    public Object apply0(ModuleMethod method) throws Throwable {
        throw refused(method);
    }

    public Object apply1(ModuleMethod method, Object arg) throws Throwable {
        throw refused(method);
    }

    public Object apply2(ModuleMethod method, Object first, Object second) throws Throwable {
        throw refused(method);
    }

    public Object apply4(ModuleMethod method, Object first, Object second, Object third, Object fourth)
            throws Throwable {
        throw refused(method);
    }

    private static IllegalArgumentException refused(ModuleMethod method) {
        return new IllegalArgumentException("no procedure with selector " + method.selector);
    }
}
