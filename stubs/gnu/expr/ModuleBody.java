// Stand-in for Kawa 1.x's gnu.expr.ModuleBody.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody
{
  public static final int NO_MATCH = 0xfff10000;

  public int match0(ModuleMethod method, CallContext context)
  {
    return NO_MATCH;
  }

  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    return NO_MATCH;
  }

  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    return NO_MATCH;
  }

  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    return NO_MATCH;
  }

  static IllegalStateException noBody(ModuleMethod method)
  {
    return new IllegalStateException("no body for selector " + method.selector);
  }

  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    throw noBody(method);
  }

  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    throw noBody(method);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    throw noBody(method);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    throw noBody(method);
  }
}
