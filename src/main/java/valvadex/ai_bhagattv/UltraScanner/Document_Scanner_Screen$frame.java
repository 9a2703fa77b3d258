/*
 * Routes calls on numbered procedures (the ModuleMethod selector) either to the screen object held
 * in $main or to static lambdaN methods of Document_Scanner_Screen, in the style of a Kawa module
 * frame. Each arity has a pair of methods. The matchN method checks the arguments for a selector,
 * saves them with the method and the argument count into the CallContext, and returns 0 to accept
 * or a negative code to reject. The applyN method, given the same selector, casts the arguments
 * and makes the actual call. Selectors missing from a switch fall through to the ModuleBody
 * superclass.
 */
package valvadex.ai_bhagattv.UltraScanner;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Document_Scanner_Screen$frame extends ModuleBody
{
  /**
   * Screen instance that every non-lambda case of the apply methods calls into. The static lambdaN
   * cases never read it, so a null here fails with a NullPointerException only for the
   * instance-method selectors.
   */
  Document_Scanner_Screen $main;
  
  /**
   * Accepts a zero-argument call for selectors 18 to 81 and 85 to 87, the same set apply0 handles.
   * Selectors 82 to 84 are absent because they take one argument and are matched in match1.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, context);
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 62: 
    case 63: 
    case 64: 
    case 65: 
    case 66: 
    case 67: 
    case 68: 
    case 69: 
    case 70: 
    case 71: 
    case 72: 
    case 73: 
    case 74: 
    case 75: 
    case 76: 
    case 77: 
    case 78: 
    case 79: 
    case 80: 
    case 81: 
    case 85: 
    case 86: 
    case 87: 
      // Records the method and sets pc to 0, the number of saved arguments. No value slot is
      // written because there are none, and returning 0 signals a match.
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  // A negative result (-786431, -786430, ...) reports a type mismatch at argument 1, 2, ...
  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    // Saves the single argument into value1 and sets pc to 1. Selectors 1, 3, 12, 13 and 82 to 84
    // accept any object. Selectors 2, 14, 5 and 7 first test the argument's type and reject with
    // -786431, the code for argument 1.
    switch (method.selector)
    {
    default: 
      return super.match1(method, value1, context);
    case 84: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 82: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 83: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 3: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 1: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      // Selectors 2 and 14 accept only a Document_Scanner_Screen as argument 1. Any other object,
      // null included, fails the instanceof test and is rejected here before apply1 is reached.
      if (!(value1 instanceof Document_Scanner_Screen)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 14: 
      if (!(value1 instanceof Document_Scanner_Screen)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 5: 
      // Selectors 5 and 7 require a Symbol, which is the type apply1 casts to for these selectors,
      // so a rejected value never reaches that cast.
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 7: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
  }
  
  /**
   * Two-argument counterpart of match1: it saves both arguments, sets pc to 2 and returns 0. Only
   * selectors 4, 5 and 8 check anything, and only that argument 1 is a Symbol. Argument 2 is
   * stored unchecked in every case.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, value1, value2, context);
    // Selector 5 also appears in match1, so the same procedure can be called with one or two
    // arguments. apply1 and apply2 send the two forms to separate lookupInFormEnvironment
    // overloads.
    case 5: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 11: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 4: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 8: 
      if (!(value1 instanceof Symbol)) {
        return -786431;
      }
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 17: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  /**
   * Each argument is stored as soon as it passes its check, so a rejection can leave earlier slots
   * filled. For selector 15, Strings in arguments 2 and 3 but an Integer in argument 4 return
   * -786428 after value1 to value3 are already set. The return code, not the slots, tells the
   * caller whether the call matched.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, value1, value2, value3, value4, context);
    case 16: 
      if (!(value1 instanceof Document_Scanner_Screen)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      // For selector 16, argument 4 is stored without a type check, while selector 15 also
      // requires a String there.
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof Document_Scanner_Screen)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof Component)) {
        return -786430;
      }
      context.value2 = value2;
      if (!(value3 instanceof String)) {
        return -786429;
      }
      context.value3 = value3;
      if (!(value4 instanceof String)) {
        return -786428;
      }
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    // Selector 10 takes four arguments of any type, and apply4 passes them unchanged to
    // addToComponents.
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
  }
  
  /**
   * Runs a matched zero-argument procedure by selector. Named handlers such as Home$Click are
   * called on $main, while the lambdaN cases call static methods that need no instance.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    // Cases run in descending selector order, which has no effect on a Java switch. A new
    // zero-argument selector must be added both here and to the case list in match0, or it will
    // never be matched.
    case 87: 
      return this.$main.Clock1$Timer();
    case 86: 
      return Document_Scanner_Screen.lambda52();
    case 85: 
      return Document_Scanner_Screen.lambda51();
    case 81: 
      return this.$main.Back$Click();
    case 80: 
      return Document_Scanner_Screen.lambda50();
    case 79: 
      return Document_Scanner_Screen.lambda49();
    case 78: 
      return this.$main.Email$Click();
    case 77: 
      return Document_Scanner_Screen.lambda48();
    case 76: 
      return Document_Scanner_Screen.lambda47();
    case 75: 
      return Document_Scanner_Screen.lambda46();
    case 74: 
      return Document_Scanner_Screen.lambda45();
    case 73: 
      return Document_Scanner_Screen.lambda44();
    case 72: 
      return Document_Scanner_Screen.lambda43();
    case 71: 
      return this.$main.Rotate_Right$Click();
    case 70: 
      return Document_Scanner_Screen.lambda42();
    case 69: 
      return Document_Scanner_Screen.lambda41();
    case 68: 
      return this.$main.Show_Image$AfterPicking();
    case 67: 
      return Document_Scanner_Screen.lambda40();
    case 66: 
      return Document_Scanner_Screen.lambda39();
    case 65: 
      return this.$main.Rotate_Left$Click();
    case 64: 
      return Document_Scanner_Screen.lambda38();
    case 63: 
      return Document_Scanner_Screen.lambda37();
    case 62: 
      return Document_Scanner_Screen.lambda36();
    case 61: 
      return Document_Scanner_Screen.lambda35();
    case 60: 
      return this.$main.Share$Click();
    case 59: 
      return Document_Scanner_Screen.lambda34();
    case 58: 
      return Document_Scanner_Screen.lambda33();
    case 57: 
      return this.$main.Save_Image$Click();
    case 56: 
      return Document_Scanner_Screen.lambda32();
    case 55: 
      return Document_Scanner_Screen.lambda31();
    case 54: 
      return this.$main.Gray_Scale$Click();
    case 53: 
      return Document_Scanner_Screen.lambda30();
    case 52: 
      return Document_Scanner_Screen.lambda29();
    case 51: 
      return Document_Scanner_Screen.lambda28();
    case 50: 
      return Document_Scanner_Screen.lambda27();
    case 49: 
      return this.$main.Crop$Click();
    case 48: 
      return Document_Scanner_Screen.lambda26();
    case 47: 
      return Document_Scanner_Screen.lambda25();
    case 46: 
      return Document_Scanner_Screen.lambda24();
    case 45: 
      return Document_Scanner_Screen.lambda23();
    case 44: 
      return Document_Scanner_Screen.lambda22();
    case 43: 
      return Document_Scanner_Screen.lambda21();
    case 42: 
      return Document_Scanner_Screen.lambda20();
    case 41: 
      return Document_Scanner_Screen.lambda19();
    case 40: 
      return this.$main.Scan_Image$Click();
    case 39: 
      return Document_Scanner_Screen.lambda18();
    case 38: 
      return Document_Scanner_Screen.lambda17();
    case 37: 
      return this.$main.Gallery$AfterPicking();
    case 36: 
      return Document_Scanner_Screen.lambda16();
    case 35: 
      return Document_Scanner_Screen.lambda15();
    case 34: 
      return Document_Scanner_Screen.lambda14();
    case 33: 
      return Document_Scanner_Screen.lambda13();
    case 32: 
      return Document_Scanner_Screen.lambda12();
    case 31: 
      return Document_Scanner_Screen.lambda11();
    case 30: 
      return this.$main.Contact_Us$Click();
    case 29: 
      return Document_Scanner_Screen.lambda10();
    case 28: 
      return Document_Scanner_Screen.lambda9();
    case 27: 
      return this.$main.Home$Click();
    case 26: 
      return Document_Scanner_Screen.lambda8();
    case 25: 
      return Document_Scanner_Screen.lambda7();
    case 24: 
      return Document_Scanner_Screen.lambda6();
    case 23: 
      return Document_Scanner_Screen.lambda5();
    case 22: 
      return this.$main.Document_Scanner_Screen$Initialize();
    case 21: 
      return Document_Scanner_Screen.lambda4();
    case 20: 
      return Document_Scanner_Screen.lambda3();
    // Values.empty is returned as the procedure's result here, as in every case of these apply
    // methods that calls a method as a statement.
    case 19: 
      this.$main.$define();
      return Values.empty;
    case 18: 
      return Document_Scanner_Screen.lambda2();
    }
  }
  
  /**
   * One-argument dispatch. Selectors 82 to 84 pass a single event value to the matching screen
   * handler and return whatever it returns. The other cases cast the argument only where the
   * target method needs a specific type.
   */
  public Object apply1(ModuleMethod method, Object arg1)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply1(method, arg1);
    case 84: 
      return this.$main.ImageProcessor1$AfterProcess(arg1);
    case 83: 
      return this.$main.Activity_Starter_crop$AfterActivity(arg1);
    case 82: 
      return this.$main.Camera1$AfterPicture(arg1);
    case 14: 
      this.$main.processException(arg1);
      return Values.empty;
    case 13: 
      this.$main.sendError(arg1);
      return Values.empty;
    case 12: 
      this.$main.addToFormDoAfterCreation(arg1);
      return Values.empty;
    // If the cast fails, the ClassCastException is wrapped in a WrongType. That error names the
    // procedure "is-bound-in-form-environment" and argument position 1, so it reports the
    // procedure's name rather than the Java method's.
    case 7: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "is-bound-in-form-environment", 1, arg1);
      }
      // Converts the Java boolean into the shared Boolean.TRUE or Boolean.FALSE instance, since
      // the procedure must return an Object.
      return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      return this.$main.lookupInFormEnvironment(symbol);
    }
    case 3: 
      this.$main.androidLogForm(arg1);
      return Values.empty;
    case 2: 
    {
      Bundle bundle;
      try
      {
        bundle = (Bundle)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "onCreate", 1, arg1);
      }
      this.$main.onCreate(bundle);
      return Values.empty;
    }
    case 1: 
      return this.$main.getSimpleName(arg1);
    }
  }
  
  /**
   * Two-argument dispatch to the screen's registration and lookup methods. Only argument 1 is ever
   * cast, to Symbol for selectors 4, 5 and 8. Argument 2 is passed on as a plain Object in every
   * case.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply2(method, arg1, arg2);
    case 17: 
      return this.$main.lookupHandler(arg1, arg2);
    case 11: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 9: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 8: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
      }
      this.$main.addToGlobalVarEnvironment(symbol, arg2);
      return Values.empty;
    }
    case 5: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
      }
      // The two-argument form passes arg2 as the second parameter of lookupInFormEnvironment, a
      // different overload from the one-argument call in apply1.
      return this.$main.lookupInFormEnvironment(symbol, arg2);
    }
    case 4: 
    {
      Symbol symbol;
      try
      {
        symbol = (Symbol)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "add-to-form-environment", 1, arg1);
      }
      this.$main.addToFormEnvironment(symbol, arg2);
      return Values.empty;
    }
    }
  }
  
  /**
   * Four-argument dispatch for event delivery and component registration. A failed cast raises
   * WrongType with the procedure name and the 1-based position of the bad argument. For example,
   * an Integer as arg3 for selector 15 reports "dispatchEvent" at position 3.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
    throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply4(method, arg1, arg2, arg3, arg4);
    case 16: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
      }
      String eventName;
      try
      {
        eventName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
      }
      // Compares by identity, so only the exact Boolean.FALSE object gives false. Null, 0, an
      // empty list or a separately created false Boolean all yield notAlreadyHandled = true.
      boolean notAlreadyHandled = arg3 != Boolean.FALSE;
      Object[] args;
      // The event arguments must already be a Java Object array. A list or any other collection
      // fails this cast and reports argument position 4.
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
      }
      this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
      return Values.empty;
    }
    case 15: 
    {
      Component component;
      try
      {
        component = (Component)arg1;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 1, arg1);
      }
      String componentName;
      try
      {
        componentName = (String)arg2;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 2, arg2);
      }
      String eventName;
      try
      {
        eventName = (String)arg3;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 3, arg3);
      }
      Object[] args;
      try
      {
        args = (Object[])arg4;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "dispatchEvent", 4, arg4);
      }
      // The boolean result of dispatchEvent is boxed to Boolean.TRUE or Boolean.FALSE so the
      // caller receives it as a procedure value.
      return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
    }
    // Passes all four arguments to addToComponents without casting and returns Values.empty.
    case 10: 
      this.$main.addToComponents(arg1, arg2, arg3, arg4);
      return Values.empty;
    }
  }
}
