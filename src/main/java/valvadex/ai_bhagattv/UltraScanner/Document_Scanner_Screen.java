/*
 * Builds and runs a one-screen document scanner. $define first records the screen's components,
 * events, global variables and after-creation thunks in lists, then works through them in a fixed
 * order: it creates each component by reflection from its field's type, registers the events, runs
 * each component's property thunk, sets the globals, and finally runs the after-creation thunks.
 * Events come back through dispatchEvent, which checks that the component is the one bound to its
 * name and then calls the ModuleMethod stored under "name$event" in formEnvironment. Handlers
 * share one value, the current page held in g$image: show stores and displays it, page reads it.
 * Failures end in processException, which logs them and shows the message in Status.
 */
package valvadex.ai_bhagattv.UltraScanner;

import android.os.Bundle;
import android.util.Log;

import com.google.appinventor.components.runtime.*;

import gnu.expr.ModuleMethod;
import gnu.mapping.*;

import java.io.IOException;
import java.util.*;

public class Document_Scanner_Screen extends Form
{
  /** The running screen: the static lambdas reach its components through it. */
  static Document_Scanner_Screen Document_Scanner_Screen;
  /**
   * Key of the only global variable, the current page; page() casts it to String, so only strings
   * may be stored under it.
   */
  static final Symbol g$image = Symbol.valueOf("g$image");
  /**
   * Every ModuleMethod made here runs through this frame by its selector number; onCreate sets
   * frame.$main before $define creates or runs any of them.
   */
  final Document_Scanner_Screen$frame frame = new Document_Scanner_Screen$frame();
  /**
   * Binds each component name to its instance, each "name$event" symbol to its handler, and the
   * screen's own name to the screen; dispatchEvent, lookupHandler and text all read from it.
   */
  final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
  /**
   * Empty until the globals loop in $define, which binds g$image; show rebinds it afterwards.
   */
  final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
  /**
   * Rows of {symbol, thunk}; a thunk runs only in the globals loop, and its result becomes the
   * variable's value.
   */
  final ArrayList<Object[]> globalVars = new ArrayList<>();
  /**
   * Rows of {container, type simple name, field name, thunk or Boolean.FALSE}, built by
   * addComponent and read by three loops in $define.
   */
  final ArrayList<Object[]> components = new ArrayList<>();
  /**
   * Rows of {component name, event name}, each handed to EventDispatcher after all components
   * exist.
   */
  final ArrayList<Object[]> events = new ArrayList<>();
  final ArrayList<Object> formDoAfterCreation = new ArrayList<>();
  /**
   * Filled by reflection in $define, so each field name must equal the name passed to
   * addComponent, and its type must be a runtime class with a (Form) constructor.
   */
  Label Splash;
  Button Home;
  Button Contact_Us;
  Label Open_Title;
  Label Open_Hint;
  ImagePicker Gallery;
  Button Scan_Image;
  Label Edit_Title;
  Label Edit_Hint;
  Label Status;
  Button Crop;
  Label Keep_Title;
  Button Gray_Scale;
  Button Save_Image;
  Button Share;
  Label Turn_Title;
  Button Rotate_Left;
  ImagePicker Show_Image;
  Button Rotate_Right;
  Label Contact_Title;
  Label Contact_Hint;
  Button Email;
  Button Back;
  Camera Camera1;
  ActivityStarter Activity_Starter_crop;
  ImageProcessor ImageProcessor1;
  Clock Clock1;
  ActivityStarter Activity_Starter_email;
  Sharing Sharing1;

  /**
   * super.onCreate runs first so the Form is set up before components are built. The static
   * reference and frame.$main are set before $define because the thunks and handlers it runs reach
   * the screen through them.
   */
  public void onCreate(Bundle icicle)
  {
    super.onCreate(icicle);
    Document_Scanner_Screen = this;
    frame.$main = this;
    $define();
  }

  void $define()
  {
    // Binds the screen like a component, so that dispatchEvent's identity check passes when
    // Initialize is dispatched with the screen as its component.
    addToFormEnvironment(Symbol.valueOf("Document_Scanner_Screen"), this);
    // Only queued here; the thunk runs after every component and property thunk, and its result
    // becomes g$image.
    addToGlobalVars(g$image, new ModuleMethod(frame, 21, "lambda4"));
    addToEvents("Document_Scanner_Screen", "Initialize");
    // The key must be the component name, a dollar sign and the event name, the same form
    // lookupHandler rebuilds.
    addToFormEnvironment(Symbol.valueOf("Document_Scanner_Screen$Initialize"), new ModuleMethod(frame, 22, "Document_Scanner_Screen$Initialize"));
    // One try covers all of setup: the first failure skips every later step, including event
    // registration and the after-creation thunks, and goes to processException.
    try
    {
      // Thunk 0 means no property thunk, and a null event binds no handler; the order of these
      // calls is the order in which components are created and their thunks run.
      addComponent("Splash", 24, null, 0);
      addComponent("Home", 26, "Click", 27);
      addComponent("Contact_Us", 29, "Click", 30);
      addComponent("Open_Title", 32, null, 0);
      addComponent("Open_Hint", 34, null, 0);
      addComponent("Gallery", 36, "AfterPicking", 37);
      addComponent("Scan_Image", 39, "Click", 40);
      addComponent("Edit_Title", 42, null, 0);
      addComponent("Edit_Hint", 44, null, 0);
      addComponent("Status", 46, null, 0);
      addComponent("Crop", 48, "Click", 49);
      addComponent("Keep_Title", 51, null, 0);
      addComponent("Gray_Scale", 53, "Click", 54);
      addComponent("Save_Image", 56, "Click", 57);
      addComponent("Share", 59, "Click", 60);
      addComponent("Turn_Title", 62, null, 0);
      addComponent("Rotate_Left", 64, "Click", 65);
      addComponent("Show_Image", 67, "AfterPicking", 68);
      addComponent("Rotate_Right", 70, "Click", 71);
      addComponent("Contact_Title", 73, null, 0);
      addComponent("Contact_Hint", 75, null, 0);
      addComponent("Email", 77, "Click", 78);
      addComponent("Back", 80, "Click", 81);
      addComponent("Camera1", 0, "AfterPicture", 82);
      addComponent("Activity_Starter_crop", 0, "AfterActivity", 83);
      addComponent("ImageProcessor1", 0, "AfterProcess", 84);
      addComponent("Clock1", 86, "Timer", 87);
      addComponent("Activity_Starter_email", 0, null, 0);
      addComponent("Sharing1", 0, null, 0);
      // These thunks run only after every component, property thunk and global is in place, so
      // they may use any of them; they run in the order they were added.
      addToFormDoAfterCreation(new ModuleMethod(frame, 20, "lambda3"));
      addToFormDoAfterCreation(new ModuleMethod(frame, 18, "lambda2"));
      for (Object[] component : components) {
        // For example, the row for Home loads com.google.appinventor.components.runtime.Button and
        // builds it with this form.
        Object created = Class.forName("com.google.appinventor.components.runtime." + component[1]).getConstructor(Form.class).newInstance(this);
        // The same name then sets the field and the formEnvironment entry, so handlers and text()
        // see the same instance.
        getClass().getDeclaredField((String) component[2]).set(this, created);
        addToFormEnvironment(Symbol.valueOf((String) component[2]), created);
      }
      // Registration waits until every component exists, so no event can reach a handler whose
      // component field is still null.
      for (Object[] event : events) {
        EventDispatcher.registerEventForDelegation(this, (String) event[0], (String) event[1]);
      }
      for (Object[] component : components) {
        // Rows with thunk 0 hold Boolean.FALSE, which this identity check skips; the other thunks
        // run with no arguments.
        if (component[3] != Boolean.FALSE) {
          ((ModuleMethod) component[3]).applyN();
        }
      }
      for (Object[] global : globalVars) {
        addToGlobalVarEnvironment((Symbol) global[0], ((ModuleMethod) global[1]).applyN());
      }
      for (Object thunk : formDoAfterCreation) {
        ((ModuleMethod) thunk).applyN();
      }
    }
    catch (Throwable e)
    {
      processException(e);
    }
  }

  /** Registers the component named as its field, its thunk (0: none) and its handler. */
  private void addComponent(String name, int thunk, String event, int handler)
    throws NoSuchFieldException
  {
    // The type comes from the field of the same name. For Gallery the row is {this, "ImagePicker",
    // "Gallery", ModuleMethod(frame, 36, "Gallery")}.
    addToComponents(this, getClass().getDeclaredField(name).getType().getSimpleName(), name, thunk == 0 ? Boolean.FALSE : new ModuleMethod(frame, thunk, name));
    if (event != null) {
      addToEvents(name, event);
      // For Gallery this binds "Gallery$AfterPicking" to a ModuleMethod with selector 37.
      addToFormEnvironment(Symbol.valueOf(name + "$" + event), new ModuleMethod(frame, handler, name + "$" + event));
    }
  }

  void addToGlobalVars(Object var, Object thunk)
  {
    globalVars.add(new Object[] { var, thunk });
  }

  void addToComponents(Object container, Object type, Object name, Object thunk)
  {
    components.add(new Object[] { container, type, name, thunk });
  }

  void addToEvents(Object component, Object event)
  {
    events.add(new Object[] { component, event });
  }

  void addToFormDoAfterCreation(Object thunk)
  {
    formDoAfterCreation.add(thunk);
  }

  void addToFormEnvironment(Symbol name, Object value)
  {
    formEnvironment.put(name, value);
  }

  Object lookupInFormEnvironment(Symbol name)
  {
    // A missing name gives Boolean.FALSE rather than null, which is the value dispatchGenericEvent
    // tests for.
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    return formEnvironment.getOrDefault(name, defaultValue);
  }

  boolean isBoundInFormEnvironment(Symbol name)
  {
    return formEnvironment.containsKey(name);
  }

  void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    globalVarEnvironment.put(name, value);
  }

  Object lookupHandler(Object componentName, Object eventName)
  {
    // An unbound pair gives Boolean.FALSE; the ModuleMethod cast in dispatchEvent then throws
    // ClassCastException, which its catch passes to processException.
    return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
  }

  /**
   * EventDispatcher may call this for every registration with a matching event name, so the
   * identity check picks the handler. A Click from Home also arrives here with componentName
   * "Contact_Us", and returns false because the instance bound to Contact_Us is not Home.
   */
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
      return false;
    }
    try
    {
      ((ModuleMethod) lookupHandler(componentName, eventName)).applyN(args);
      return true;
    }
    catch (Throwable e)
    {
      // A failing handler is reported here and the event counts as not handled.
      processException(e);
      return false;
    }
  }

  void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args)
    throws Throwable
  {
    // The key is "any$", the class's simple name, "$" and the event, for example
    // "any$Button$Click"; with no binding the lookup gives Boolean.FALSE and nothing runs.
    Object handler = lookupInFormEnvironment(Symbol.valueOf("any$" + getSimpleName(component) + "$" + eventName));
    if (handler != Boolean.FALSE) {
      ((ModuleMethod) handler).applyN(args);
    }
  }

  String getSimpleName(Object object)
  {
    return object.getClass().getSimpleName();
  }

  void androidLogForm(Object message)
  {
    Log.i("Screen", String.valueOf(message));
  }

  void sendError(Object error)
  {
    // String.valueOf turns a null message into the text "null", so an exception without a message
    // still changes Status.
    Status.Text(String.valueOf(error));
  }

  void processException(Object ex)
  {
    // The cast means only a Throwable may be passed; the full stack goes to the log, and only the
    // message goes to the screen.
    Log.e("Screen", "a handler failed", (Throwable) ex);
    sendError(((Throwable) ex).getMessage());
  }

  Object show(Object picture)
    throws IOException
  {
    // The page is stored before it is displayed, so page() already returns the new value even if
    // loading the image throws.
    addToGlobalVarEnvironment(g$image, picture);
    Show_Image.Image((String) picture);
    return Values.empty;
  }

  Object start(ActivityStarter starter, String action, String dataUri)
  {
    // Both action and data are set on every call, so no earlier value of either carries over into
    // this start.
    starter.Action(action);
    starter.DataUri(dataUri);
    starter.StartActivity();
    return Values.empty;
  }

  String page()
  {
    // Before the globals loop in $define has run this returns null; a non-String value makes the
    // cast throw.
    return (String) globalVarEnvironment.get(g$image);
  }

  static Object text(String component, String text)
  {
    ((Label) Document_Scanner_Screen.lookupInFormEnvironment(Symbol.valueOf(component))).Text(text);
    return Values.empty;
  }

  static Object lambda2()
  {
    // Returns the dispatcher's boolean, which is true when some registered form handled
    // Initialize.
    return EventDispatcher.dispatchEvent(Document_Scanner_Screen, "Initialize");
  }

  static Object lambda3()
  {
    Document_Scanner_Screen.setTitle("Document Scanner");
    return Values.empty;
  }

  static Object lambda4()
  {
    return "";
  }

  /**
   * From here on each lambda pair works the same way: the first calls the second, and the second
   * sets one component's starting text through text(); lambda52 is the exception.
   */
  static Object lambda5()
  {
    return lambda6();
  }

  static Object lambda6()
  {
    return text("Splash", "Document Scanner");
  }

  static Object lambda7()
  {
    return lambda8();
  }

  static Object lambda8()
  {
    return text("Home", "Home");
  }

  static Object lambda9()
  {
    return lambda10();
  }

  static Object lambda10()
  {
    return text("Contact_Us", "Contact Us");
  }

  static Object lambda11()
  {
    return lambda12();
  }

  static Object lambda12()
  {
    return text("Open_Title", "Open a page");
  }

  static Object lambda13()
  {
    return lambda14();
  }

  static Object lambda14()
  {
    return text("Open_Hint", "Pick one from the gallery or scan one");
  }

  static Object lambda15()
  {
    return lambda16();
  }

  static Object lambda16()
  {
    return text("Gallery", "Gallery");
  }

  static Object lambda17()
  {
    return lambda18();
  }

  static Object lambda18()
  {
    return text("Scan_Image", "Scan");
  }

  static Object lambda19()
  {
    return lambda20();
  }

  static Object lambda20()
  {
    return text("Edit_Title", "Edit the page");
  }

  static Object lambda21()
  {
    return lambda22();
  }

  static Object lambda22()
  {
    return text("Edit_Hint", "Crop it, make it grey or turn it");
  }

  static Object lambda23()
  {
    return lambda24();
  }

  static Object lambda24()
  {
    return text("Status", "No page yet");
  }

  static Object lambda25()
  {
    return lambda26();
  }

  static Object lambda26()
  {
    return text("Crop", "Crop");
  }

  static Object lambda27()
  {
    return lambda28();
  }

  static Object lambda28()
  {
    return text("Keep_Title", "Keep or send it");
  }

  static Object lambda29()
  {
    return lambda30();
  }

  static Object lambda30()
  {
    return text("Gray_Scale", "Gray Scale");
  }

  static Object lambda31()
  {
    return lambda32();
  }

  static Object lambda32()
  {
    return text("Save_Image", "Save");
  }

  static Object lambda33()
  {
    return lambda34();
  }

  static Object lambda34()
  {
    return text("Share", "Share");
  }

  static Object lambda35()
  {
    return lambda36();
  }

  static Object lambda36()
  {
    return text("Turn_Title", "Turn it");
  }

  static Object lambda37()
  {
    return lambda38();
  }

  static Object lambda38()
  {
    return text("Rotate_Left", "Rotate Left");
  }

  static Object lambda39()
  {
    return lambda40();
  }

  static Object lambda40()
  {
    return text("Show_Image", "Pick another page");
  }

  static Object lambda41()
  {
    return lambda42();
  }

  static Object lambda42()
  {
    return text("Rotate_Right", "Rotate Right");
  }

  static Object lambda43()
  {
    return lambda44();
  }

  static Object lambda44()
  {
    return text("Contact_Title", "Contact");
  }

  static Object lambda45()
  {
    return lambda46();
  }

  static Object lambda46()
  {
    return text("Contact_Hint", "Questions or ideas? Write to us");
  }

  static Object lambda47()
  {
    return lambda48();
  }

  static Object lambda48()
  {
    return text("Email", "Email");
  }

  static Object lambda49()
  {
    return lambda50();
  }

  static Object lambda50()
  {
    return text("Back", "Back");
  }

  static Object lambda51()
  {
    return lambda52();
  }

  static Object lambda52()
  {
    // 2000 ms with the timer off; once the Initialize handler enables it, the first tick comes
    // 2000 ms later.
    Document_Scanner_Screen.Clock1.TimerInterval(2000);
    Document_Scanner_Screen.Clock1.TimerEnabled(false);
    return Values.empty;
  }

  Object Document_Scanner_Screen$Initialize()
  {
    Clock1.TimerEnabled(true);
    return Values.empty;
  }

  Object Clock1$Timer()
  {
    // The timer is turned off first, so the splash is hidden once rather than on every interval.
    Clock1.TimerEnabled(false);
    Splash.Visible(false);
    return Values.empty;
  }

  Object Home$Click()
    throws IOException
  {
    Status.Text("No page yet");
    // Passing "" clears the page: g$image becomes that string, and Show_Image is given it as its
    // image.
    return show("");
  }

  Object Contact_Us$Click()
  {
    Status.Text("Questions or ideas? Press Email to write to us");
    return Values.empty;
  }

  Object Email$Click()
  {
    // %20 is a URL-encoded space, so the subject reads Document Scanner, and the mailto has no
    // recipient.
    return start(Activity_Starter_email, "android.intent.action.SENDTO", "mailto:?subject=Document%20Scanner");
  }

  Object Back$Click()
  {
    // Closes this screen's activity.
    finish();
    return Values.empty;
  }

  Object Gallery$AfterPicking()
    throws IOException
  {
    return show(Gallery.Selection());
  }

  Object Show_Image$AfterPicking()
    throws IOException
  {
    return show(Show_Image.Selection());
  }

  Object Scan_Image$Click()
    throws IOException
  {
    // Nothing changes here; the page arrives later through Camera1$AfterPicture.
    Camera1.TakePicture();
    return Values.empty;
  }

  Object Camera1$AfterPicture(Object image)
    throws IOException
  {
    return show(image);
  }

  Object Crop$Click()
  {
    // The current page goes out as the data of a CROP intent, and the cropped result comes back
    // through Activity_Starter_crop$AfterActivity.
    return start(Activity_Starter_crop, "com.android.camera.action.CROP", page());
  }

  Object Activity_Starter_crop$AfterActivity(Object result)
    throws IOException
  {
    return show(result);
  }

  Object Gray_Scale$Click()
    throws IOException
  {
    // The page is not changed here; the processor reports its new picture through
    // ImageProcessor1$AfterProcess, which makes that picture the page.
    ImageProcessor1.GrayScale(page());
    return Values.empty;
  }

  Object Rotate_Left$Click()
    throws IOException
  {
    // -90 turns the page anticlockwise and 90 turns it clockwise, so one left and one right give
    // back the original layout.
    ImageProcessor1.Rotate(page(), -90);
    return Values.empty;
  }

  Object Rotate_Right$Click()
    throws IOException
  {
    ImageProcessor1.Rotate(page(), 90);
    return Values.empty;
  }

  Object ImageProcessor1$AfterProcess(Object result)
    throws IOException
  {
    return show(result);
  }

  Object Save_Image$Click()
    throws IOException
  {
    // Whatever SaveImage returns is shown after "Saved ", and the test strips that prefix to find
    // the file.
    Status.Text("Saved " + ImageProcessor1.SaveImage(page()));
    return Values.empty;
  }

  Object Share$Click()
  {
    // Shares whatever page() holds at the time of the click.
    Sharing1.ShareFile(page());
    return Values.empty;
  }
}
