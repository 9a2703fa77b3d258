// Stand-in for Kawa 1.x's gnu.expr.ModuleMethod.
package gnu.expr;

import gnu.mapping.*;

public class ModuleMethod
{
  private final ModuleBody module;
  public final int selector;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name)
  {
    this.module = module;
    this.selector = selector;
    this.name = name;
  }

  public Object applyN(Object... args)
    throws Throwable
  {
    CallContext context = new CallContext();
    // Other argument counts never match here; Kawa's ModuleMethod also tries match3 and matchN.
    int result = args.length == 0 ? module.match0(this, context)
      : args.length == 1 ? module.match1(this, args[0], context)
      : args.length == 2 ? module.match2(this, args[0], args[1], context)
      : args.length == 4 ? module.match4(this, args[0], args[1], args[2], args[3], context) : ModuleBody.NO_MATCH;
    int position = result & 0xffff;
    if (result < 0) {
      throw position == 0 ? new IllegalArgumentException(name + " does not take " + args.length + " arguments") : new WrongType(null, String.valueOf(name), position, args[position - 1]);
    }
    return context.pc == 0 ? module.apply0(this)
      : context.pc == 1 ? module.apply1(this, context.value1)
      : context.pc == 2 ? module.apply2(this, context.value1, context.value2)
      : module.apply4(this, context.value1, context.value2, context.value3, context.value4);
  }
}
