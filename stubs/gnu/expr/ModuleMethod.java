// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a module, known by its selector.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.WrongType;

public class ModuleMethod {
    /** A match code of this form says that argument n, its low bits, has the wrong type. */
    private static final int WRONG_TYPE = 0xfff40000;

    final ModuleBody module;
    public final int selector;
    final String name;

    public ModuleMethod(ModuleBody module, int selector, String name) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    /** Matches the arguments, then applies the module to the values that the match stored. */
    public Object applyN(Object... args) throws Throwable {
        CallContext context = new CallContext();
        int n = args.length;
        // Only 0, 1, 2 and 4 arguments reach the module in this stub; any other count is refused
        // as a wrong number of arguments, unlike Kawa, which also has match3 and matchN.
        int code = n == 0 ? module.match0(this, context)
                : n == 1 ? module.match1(this, args[0], context)
                : n == 2 ? module.match2(this, args[0], args[1], context)
                : n == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context)
                : ModuleBody.NO_MATCH;
        if ((code & 0xffff0000) == WRONG_TYPE) {
            int position = code & 0xffff;
            throw new WrongType(null, name, position, args[position - 1]);
        }
        if (code != 0) {
            throw new IllegalArgumentException("wrong number of arguments (" + n + ") to '" + name + "'");
        }
        return context.pc == 0 ? module.apply0(this)
                : context.pc == 1 ? module.apply1(this, context.value1)
                : context.pc == 2 ? module.apply2(this, context.value1, context.value2)
                : module.apply4(this, context.value1, context.value2, context.value3, context.value4);
    }
}
