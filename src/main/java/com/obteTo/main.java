/*
 * Runs a ten-question multiple-choice quiz as one full-screen Android activity. The instance
 * methods handle the activity lifecycle, keys and menu, and the quiz itself lives in static
 * underscore methods that share static state and reach the live widgets through mostCurrent.
 * onCreate installs a BALayout and polls with WaitForLayout until it has a size. afterFirstLayout
 * then raises "globals" and "activity_create", which build the widgets and show the start panel.
 * Starting a session loads the question bank from a CSV in assets and restores or creates a
 * shuffled order kept in two internal files; each tap on an answer button scores and advances
 * until ten are done, while _curview records which panel is up so the About panel can restore it.
 */
package com.obteTo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Holds the activity and every piece of quiz state; most fields are static, so the static event
 * methods and the posted Runnables reach the live instance only through mostCurrent.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * The instance between onCreate or onResume and onPause, and null while paused; most static
	 * quiz methods dereference it, so they must only run while an instance is in front.
	 */
	public static main mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero width, so any further pending polls stop;
	 * onCreate clears it on every creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has run. It decides whether processBA
	 * is built and is passed to the create handler as its first-time flag, which gates the splash
	 * animation.
	 */
	static boolean isFirst = true;
	/**
	 * Guards initializeProcessGlobals so _process_globals runs at most once per process.
	 */
	private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause when the activity is not finishing, so the next onCreate can finish that
     * older instance. The weak reference does not keep the activity alive, and onDestroy clears
     * it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress handler exists; null means not looked up yet,
     * so the lookup happens only on the first key press.
     */
    private Boolean onKeySubExist = null;
    /**
     * Same cache for the activity_keyup handler.
     */
    private Boolean onKeyUpSubExist = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first creation in the process builds processBA, loads the handler table for
        // this class and stores the device density; later creations reuse all three.
        if (isFirst) {
            processBA = new BA(this.getApplicationContext(), null, null, "com.obteTo", "com.obteTo.main");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
        }
        else if (previousOne != null) {
            // A paused instance that was not finishing is still alive; it is finished here unless
            // it is this same object, so only one instance holds the shared quiz state.
            Activity previous = previousOne.get();
            if (previous != null && previous != this) {
                BA.LogInfo("Killing previous instance (main).");
                previous.finish();
            }
        }
        // The title feature must be requested before setContentView below, or Android throws; with
        // the fullscreen flag this matches fullScreen true and includeTitle false.
        getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mostCurrent = this;
        // Drops the link to the previous activity's context; afterFirstLayout sets a fresh one
        // once the layout has a size.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        // Reset so the WaitForLayout posted next polls afresh; it reposts itself every 5 ms until
        // the layout has a width.
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5);
    }

    /**
     * Finishes creation once the root layout has real dimensions. It builds activityBA and the
     * ActivityWrapper, runs the global initializers, then raises activity_create and
     * activity_resume. It returns at once if another instance became current while the poll was
     * waiting.
     */
    private void afterFirstLayout() {
        if (this != mostCurrent)
            return;
        activityBA = new BA(this, layout, processBA, "com.obteTo", "com.obteTo.main");
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
            if (isFirst)
                processBA.raiseEvent2(null, true, "SHELL", false);
            processBA.raiseEvent2(null, true, "CREATE", true, "com.obteTo.main", processBA, activityBA, _activity, Common.Density);
            _activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run once per process, but the globals event runs on every creation, so
        // each instance gets fresh widget wrappers and zeroed quiz counters before activity_create
        // fills them.
        initializeProcessGlobals();
        initializeGlobals();

        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
        // Cleared only after activity_create has run, so that handler still sees the true
        // first-time value.
        isFirst = false;
        // The create handler can block for seconds in _wait while DoEvents lets other messages
        // run, so another instance may be current by now; if so, resume is skipped for this one.
        if (this != mostCurrent)
            return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is reached by reflection so the class still loads on APIs before
        // Honeycomb, where that method does not exist; it has the menu rebuilt with the items
        // added during activity_create.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            try {
                Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null)
            menuItems = new ArrayList<B4AMenuItem>();
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (menuItems == null)
            return false;
        for (B4AMenuItem bmi : menuItems) {
            MenuItem mi = menu.add(bmi.title);
            if (bmi.drawable != null)
                mi.setIcon(bmi.drawable);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                try {
                    // setShowAsAction is also called by reflection for the API reason above; only
                    // items flagged addToBar ask for room in the action bar, and a failure there
                    // only logs a stack trace.
                    if (bmi.addToBar) {
                        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The event name is lowercased with BA.cul, so "Help" becomes help and a tap raises
            // help_click; both About and Exit share that name and are told apart by their titles.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
        }
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus event is raised only when a handler for it exists.
        if (processBA.subExists("activity_windowfocuschanged"))
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // Back on Jelly Bean MR2 and later is posted to the handler and consumed at once, so
            // the keypress handler runs after onKeyDown has returned; other keys are handled
            // inline and reach Android only when the handler returns false.
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // For keys other than the posted Back, runDirectly reports whether the key was
                // consumed; false falls through to default processing.
                boolean handled = new HandleKeyDelayed().runDirectly(keyCode);
                if (handled)
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, like true; only an explicit false lets Android
            // process the key-up.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replaces the stored intent so later getIntent calls return the newest intent rather than
        // the launching one.
        this.setIntent(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the pause comes before afterFirstLayout ran; nothing was
        // raised for this instance, so nothing is torn down.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // activity_pause receives isFinishing as its UserClosed flag, the same value logged above.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // With mostCurrent null, isAnyActivityVisible reports false, and ResumeMessage and
        // WaitForLayout return without acting until onResume sets it again.
        mostCurrent = null;
        // Only a paused instance that is not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
            previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forgets the remembered instance once any instance is destroyed.
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // On the first resume activityBA is still null and afterFirstLayout raises activity_resume
        // itself; on later resumes the event is posted so it runs after onResume returns.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results of activities started from here are forwarded to processBA.
        processBA.onActivityResult(requestCode, resultCode, data);
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static boolean isAnyActivityVisible() {
        // True from onCreate or onResume until onPause.
        return mostCurrent != null;
    }

    public static void initializeProcessGlobals() {
        // Checked exceptions from _process_globals are wrapped, so callers need no throws clause;
        // the flag is set before the call, so a failing run is not retried.
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                _process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

/**
 * Shared loop counter; _randomizequestions uses this static one, while several methods declare a
 * local _i that hides it.
 */
public static int _i = 0;
/**
 * Scratch permutation of 1..4 that _swapanswers shuffles to reorder one question's answers.
 */
public static int[] _answers = null;
/**
 * Which panel is showing: 1 start, 2 question, 3 done; read by _help_click and _aboutbut_click.
 */
public static int _curview = 0;
/**
 * The 1-based number of the question on screen; it is the column index into _answer and _canswer
 * and part of its picture file name.
 */
public static int _thequestion = 0;
/**
 * Place within the current session, 1..10; reaching 11 ends the session in _checkq.
 */
public static int _questionnumber = 0;
/**
 * 1-based position in _qnumbers of the current question; it carries across sessions and is saved
 * to QPos.dat, so a new session continues where the last one stopped.
 */
public static int _questionpos = 0;
/**
 * Correct answers this session, 0..10; it also picks the result text and score picture.
 */
public static int _thescore = 0;
public static String _thescoret = "";
public static String _tappedtag = "";
/**
 * Columns 1..120 are indexed by question number; column 0 stays "" as filled in _globals, and
 * _swapanswers reorders a column's four rows in place.
 */
public static String[][] _answer = null;
/**
 * For each question, the row 1..4 of _answer that holds the correct answer; _swapanswers keeps it
 * in step when rows move.
 */
public static int[] _canswer = null;
public static int _aq = 0;
/**
 * A permutation of 1..noq giving the order questions are asked in; saved to QNumber.dat.
 */
public static int[] _qnumbers = null;
/**
 * Number of questions in the bank, set in _activity_create; it bounds the loops that fill and
 * shuffle _qnumbers.
 */
public static int _noq = 0;
public static int _sessionsbeforerepeat = 0;
public static String _versionstring = "";
public static String _impic = "";
/**
 * Screen width in pixels from GetDeviceLayoutValues; the layout methods compare it with 480 and
 * 768 to pick sizes.
 */
public static int _pscwidth = 0;
public static int _pscheight = 0;
public static boolean[] _buttonstate = null;
public static float _cornerradius = 0f;
public static float _aspectratio = 0f;

public anywheresoftware.b4a.keywords.Common __c = null;
public giuseppe.salvi.icos.library.ICOSFadeAnimation _fade = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _oooapple = null;
/**
 * The four answer buttons of the current board, replaced on each _setboard; index i shows answer
 * row i+1.
 */
public anywheresoftware.b4a.objects.ButtonWrapper[] _labelbtn = null;
/**
 * Labels drawn behind each answer button as a rim around it.
 */
public anywheresoftware.b4a.objects.LabelWrapper[] _backbtn = null;
public adr.stringfunctions.stringfunctions _sf = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblquestion1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblscore = null;
public anywheresoftware.b4a.objects.LabelWrapper _startlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _resultlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _tappedanswer = null;
public anywheresoftware.b4a.objects.PanelWrapper _thepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _questionpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _aboutpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _startpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _donepanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _splashpanel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _startbut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _donebut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _aboutbut = null;
public anywheresoftware.b4a.objects.ButtonWrapper _endbut = null;
public anywheresoftware.b4a.objects.LabelWrapper _startbutlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _aboutbutlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _donebutlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _endbutlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _verlbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _donelabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _aboutlabel = null;
public anywheresoftware.b4a.objects.LabelWrapper _abouttitle2 = null;
public anywheresoftware.b4a.phone.Phone.PhoneIntents _ph = null;
public anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pictureholder = null;
/**
 * Handles for QNumber.dat and QPos.dat in internal storage, opened and closed within each read or
 * write.
 */
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _qnumberfile = null;
public anywheresoftware.b4a.randomaccessfile.RandomAccessFile _qposfile = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol0 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol1 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol2 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol3 = null;
public anywheresoftware.b4a.objects.drawable.StateListDrawable[] _sgcol = null;
/**
 * Called by the About panel's OK button. Each case reloads the panel named by _curview into
 * _thepanel and rebuilds its buttons, since the About layout was loaded over it; the About panel
 * is then hidden.
 */
public static String  _aboutbut_click() throws Exception{
// restores the view that was shown before the about panel
switch ((int) (_curview)) {
case 1: {
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_addstartbut();
mostCurrent._startlabel.setText("This multiple choice quiz has "+BA.NumberToString(_noq)+" questions in total, which are randomised, then ten questions are picked. That means you can play "+BA.NumberToString(_sessionsbeforerepeat)+" times before you get a question repeated in a single session.");
 break; }
case 2: {
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// Rebuilding the board calls _getquestion, which reshuffles the current question's answers;
// _canswer follows the shuffle, so scoring stays right while the button order changes.
_setboard();
_getquestion();
mostCurrent._lblquestion1.setText("Question "+BA.NumberToString(_questionnumber)+" of 10");
if (_thescore==1) { 
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answer");
 }else {
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answers");
 };
 break; }
case 3: {
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
// _donebit rebuilds Again and Exit and saves the order and position again, with the same values as
// before.
_donebit();
 break; }
}
mostCurrent._aboutpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets the bank size and screen metrics, plays the splash on first run, then loads the main
 * layout, shows the start panel and resets the quiz counters. It blocks in _wait for 5000 plus
 * 1800 ms on first run and 1800 ms otherwise, with DoEvents keeping messages moving.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _gothic = null;
_gothic = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_gothic.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHIC2.TTF"));
// This count must not exceed the 120 slots of qnumbers or the 121 of answer and canswer. With 120,
// sessionsbeforerepeat = 12.
_noq = (int) (120);
// number of sessions of ten questions before a question repeats
_sessionsbeforerepeat = _noq/10;
// Width and height are read separately; for example 1080 by 1920 gives aspectratio 1080 / 1920 =
// 0.5625.
_pscwidth = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Width;
_pscheight = anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).Height;
_aspectratio = (float) (_pscwidth/(double)_pscheight);
// First run only: the splash image fades in over 4000 ms, stays through a 5000 ms wait, then a
// 1800 ms fade-out starts.
if (_firsttime==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._activity.LoadLayout("MainSplash",mostCurrent.activityBA);
mostCurrent._thepanel.LoadLayout("splashpanel",mostCurrent.activityBA);
mostCurrent._splashpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._fade.FadeIn(mostCurrent.activityBA,"a",4000);
mostCurrent._fade.StartAnim(mostCurrent._oooapple.getObject());
_wait((int) (5000));
mostCurrent._fade.FadeOut(mostCurrent.activityBA,"a",1800);
mostCurrent._fade.StartAnim(mostCurrent._oooapple.getObject());
 };
// Runs on every creation; on first run it lets the fade-out finish before the main layout replaces
// the splash.
_wait((int) (1800));
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._thepanel.LoadLayout("startp",mostCurrent.activityBA);
mostCurrent._startlabel.setText("This multiple choice quiz has "+BA.NumberToString(_noq)+" questions in total, which are randomised, then ten questions are picked. That means you can play "+BA.NumberToString(_sessionsbeforerepeat)+" times before you get a question repeated in a single session.");
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._verlbl.setTypeface(_gothic.getObject());
mostCurrent._startlabel.setTypeface(_gothic.getObject());
// Position 1 is only a starting value; _randomizequestions replaces it with the saved position
// when QNumber.dat exists.
_curview = (int) (1);
_questionnumber = (int) (1);
_aq = (int) (1);
_questionpos = (int) (1);
_thescore = (int) (0);
// Both menu items use the event name Help, so both reach _help_click through the menu listener.
mostCurrent._activity.AddMenuItem("About","Help");
mostCurrent._activity.AddMenuItem("Exit","Help");
// The start button is added to _startpanel, so this must follow the startp layout load above.
_addstartbut();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates the About panel's OK button, centred horizontally over a backing label 4 px larger on
 * every side. The button's gradient switches to a second gradient while pressed, and the panel's
 * labels get the fonts loaded from assets.
 */
public static String  _addaboutokbut() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf2 = null;
int _buty = 0;
int _butw = 0;
int _buth = 0;
int _butx = 0;
int _j = 0;
int[] _ColorArray = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _Gd = null;
int[] _ColorArray2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _Gd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.BA.IterableList _v = null;
anywheresoftware.b4j.object.JavaObject _of = null;
mostCurrent._aboutbut.Initialize(mostCurrent.activityBA,"aboutBut");
mostCurrent._aboutbutlbl.Initialize(mostCurrent.activityBA,"");
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHICB.TTF")));
_tf2 = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf2.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHIC2.TTF")));
// Sizes are in dip converted to pixels; at density 2 the button is 280 by 120 px at y 1100 px.
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (550));
// small screens
if (_pscwidth==480) { 
// Screens exactly 480 px wide get a smaller button placed higher, 120 by 40 dip at 360 dip.
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
// Centres the button; for example width 1080 px at density 3 gives butw 420 and butx 540 - 210 =
// 330.
_butx = (int) (_pscwidth/(double)2-_butw/(double)2);
// The label is added first so the button draws over it, leaving a 4 px rim of the label's gradient
// showing around the button.
mostCurrent._aboutpanel.AddView((android.view.View)(mostCurrent._aboutbutlbl.getObject()),(int) (_butx-4),(int) (_buty-4),(int) (_butw+8),(int) (_buth+8));
mostCurrent._aboutpanel.AddView((android.view.View)(mostCurrent._aboutbut.getObject()),_butx,_buty,_butw,_buth);
mostCurrent._aboutbut.setText((Object)("OK"));
_ColorArray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (192),(int) (232))};
_Gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_Gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ColorArray);
_Gd.setCornerRadius((float) (60));
_ColorArray2 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (176),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (242),(int) (222))};
_Gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_Gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ColorArray2);
_Gd2.setCornerRadius((float) (60));
_sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol.Initialize();
// The first state matches an enabled, unpressed button and the second a pressed one, so the second
// gradient shows only while the button is held.
_sgcol.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_Gd.getObject()));
_sgcol.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_Gd2.getObject()));
mostCurrent._aboutbut.setBackground((android.graphics.drawable.Drawable)(_sgcol.getObject()));
mostCurrent._aboutbut.setTextSize((float) (26));
// On 480 px screens the text shrinks to 20, and every Button anywhere in the About panel gets 8
// dip side padding and no vertical padding, set by reflection through JavaObject.
if (_pscwidth==480) { 
mostCurrent._aboutbut.setTextSize((float) (20));
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = mostCurrent._aboutpanel.GetAllViewsRecursive();
for (_j = 0; _j < _v.getSize(); _j++) {
_b.setObject((android.view.View)(_v.Get(_j)));
if (_b.getObjectOrNull() instanceof android.widget.Button) {
_of = new anywheresoftware.b4j.object.JavaObject();
_of.setObject((java.lang.Object)(_b.getObject()));
_of.RunMethod("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)))});
 };
 }
 };
// _Gd is rebound to a new drawable, not changed, so the state list built above keeps its own
// gradients; the new one backs the label.
_Gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_ColorArray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (169),(int) (224)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250))};
_Gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_ColorArray);
_Gd.setCornerRadius((float) (60));
mostCurrent._aboutbutlbl.setBackground((android.graphics.drawable.Drawable)(_Gd.getObject()));
mostCurrent._aboutbut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._aboutbut.setTypeface((android.graphics.Typeface)(_tf.getObject()));
mostCurrent._aboutlabel.setTypeface((android.graphics.Typeface)(_tf2.getObject()));
mostCurrent._abouttitle2.setTypeface((android.graphics.Typeface)(_tf2.getObject()));
// Gravity.CENTER already includes vertical centring, so the OR gives the same value as CENTER
// alone.
mostCurrent._aboutbut.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
return "";
}
/**
 * Builds the Again button on the done panel in the same style as the other buttons, left of
 * centre; its event name doneBut leads to _donebut_click.
 */
public static String  _addagainbut() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
int _buty = 0;
int _butw = 0;
int _buth = 0;
int _gap = 0;
int _butx = 0;
int _j = 0;
int[] _colorarray = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colorarray2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.BA.IterableList _v = null;
anywheresoftware.b4j.object.JavaObject _of = null;
mostCurrent._donebut.Initialize(mostCurrent.activityBA,"doneBut");
mostCurrent._donebutlbl.Initialize(mostCurrent.activityBA,"");
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHICB.TTF")));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (550));
// The gap is the space left between the Again and Exit buttons around the screen centre.
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
// small screens
if (_pscwidth==480) { 
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70));
 };
// left of centre, next to the exit button
_butx = (int) (_pscwidth/(double)2-_gap/(double)2-_butw);
// For example on a 480 px screen at density 1, butw 120 and gap 70 place the button at x = 240 -
// 35 - 120 = 85, ending at 205; its label starts 4 px further left.
mostCurrent._donepanel.AddView((android.view.View)(mostCurrent._donebutlbl.getObject()),(int) (_butx-4),(int) (_buty-4),(int) (_butw+8),(int) (_buth+8));
mostCurrent._donepanel.AddView((android.view.View)(mostCurrent._donebut.getObject()),_butx,_buty,_butw,_buth);
mostCurrent._donebut.setText((Object)("Again"));
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (192),(int) (232))};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
_colorarray2 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (176),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (242),(int) (222))};
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray2);
_gd2.setCornerRadius((float) (60));
_sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol.Initialize();
_sgcol.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
mostCurrent._donebut.setBackground((android.graphics.drawable.Drawable)(_sgcol.getObject()));
mostCurrent._donebut.setTextSize((float) (26));
if (_pscwidth==480) { 
mostCurrent._donebut.setTextSize((float) (20));
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = mostCurrent._donepanel.GetAllViewsRecursive();
for (_j = 0; _j < _v.getSize(); _j++) {
_b.setObject((android.view.View)(_v.Get(_j)));
if (_b.getObjectOrNull() instanceof android.widget.Button) {
_of = new anywheresoftware.b4j.object.JavaObject();
_of.setObject((java.lang.Object)(_b.getObject()));
_of.RunMethod("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)))});
 };
 }
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (169),(int) (224)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250))};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
mostCurrent._donebutlbl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._donebut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._donebut.setTypeface((android.graphics.Typeface)(_tf.getObject()));
mostCurrent._donebut.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
return "";
}
/**
 * Builds the Exit button on the done panel right of centre, in the same style; its event name
 * endBut leads to _endbut_click, which ends the app.
 */
public static String  _addexitbut() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
int _buty = 0;
int _butw = 0;
int _buth = 0;
int _gap = 0;
int _butx = 0;
int _j = 0;
int[] _colorarray = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colorarray2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.BA.IterableList _v = null;
anywheresoftware.b4j.object.JavaObject _of = null;
mostCurrent._endbut.Initialize(mostCurrent.activityBA,"endBut");
mostCurrent._endbutlbl.Initialize(mostCurrent.activityBA,"");
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHICB.TTF")));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (550));
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80));
// small screens
if (_pscwidth==480) { 
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
_gap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 };
// right of centre, next to the again button
_butx = (int) (_pscwidth/(double)2+_gap/(double)2);
// For example on a 480 px screen at density 1, gap 60 gives x = 240 + 30 = 270, so the button
// spans 270..390 and sits 65 px right of the Again button's end at 205.
mostCurrent._donepanel.AddView((android.view.View)(mostCurrent._endbutlbl.getObject()),(int) (_butx-4),(int) (_buty-4),(int) (_butw+8),(int) (_buth+8));
mostCurrent._donepanel.AddView((android.view.View)(mostCurrent._endbut.getObject()),_butx,_buty,_butw,_buth);
mostCurrent._endbut.setText((Object)("Exit"));
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (192),(int) (232))};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
_colorarray2 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (176),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (242),(int) (222))};
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray2);
_gd2.setCornerRadius((float) (60));
_sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol.Initialize();
_sgcol.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
mostCurrent._endbut.setBackground((android.graphics.drawable.Drawable)(_sgcol.getObject()));
mostCurrent._endbut.setTextSize((float) (26));
if (_pscwidth==480) { 
mostCurrent._endbut.setTextSize((float) (20));
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = mostCurrent._donepanel.GetAllViewsRecursive();
for (_j = 0; _j < _v.getSize(); _j++) {
_b.setObject((android.view.View)(_v.Get(_j)));
if (_b.getObjectOrNull() instanceof android.widget.Button) {
_of = new anywheresoftware.b4j.object.JavaObject();
_of.setObject((java.lang.Object)(_b.getObject()));
_of.RunMethod("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)))});
 };
 }
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (169),(int) (224)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250))};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
mostCurrent._endbutlbl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._endbut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._endbut.setTypeface((android.graphics.Typeface)(_tf.getObject()));
mostCurrent._endbut.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
return "";
}
/**
 * Builds the Start button centred on the start panel with its backing label and pressed-state
 * gradient; it is rebuilt each time the start panel is reloaded, and its event name startBut leads
 * to _startbut_click.
 */
public static String  _addstartbut() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
int _buty = 0;
int _butw = 0;
int _buth = 0;
int _butx = 0;
int _j = 0;
int[] _colorarray = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colorarray2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.BA.IterableList _v = null;
anywheresoftware.b4j.object.JavaObject _of = null;
mostCurrent._startbut.Initialize(mostCurrent.activityBA,"startBut");
mostCurrent._startbutlbl.Initialize(mostCurrent.activityBA,"");
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHICB.TTF")));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (140));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (550));
// small screens
if (_pscwidth==480) { 
_buty = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (360));
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
// Same centring as the OK button; at density 1 on a 480 px screen, butw 120 gives x = 240 - 60 =
// 180.
_butx = (int) (_pscwidth/(double)2-_butw/(double)2);
mostCurrent._startpanel.AddView((android.view.View)(mostCurrent._startbutlbl.getObject()),(int) (_butx-4),(int) (_buty-4),(int) (_butw+8),(int) (_buth+8));
mostCurrent._startpanel.AddView((android.view.View)(mostCurrent._startbut.getObject()),_butx,_buty,_butw,_buth);
mostCurrent._startbut.setText((Object)("Start"));
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (192),(int) (232))};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
_colorarray2 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (176),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (242),(int) (222))};
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray2);
_gd2.setCornerRadius((float) (60));
_sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol.Initialize();
_sgcol.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
mostCurrent._startbut.setBackground((android.graphics.drawable.Drawable)(_sgcol.getObject()));
mostCurrent._startbut.setTextSize((float) (26));
if (_pscwidth==480) { 
mostCurrent._startbut.setTextSize((float) (20));
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = mostCurrent._startpanel.GetAllViewsRecursive();
for (_j = 0; _j < _v.getSize(); _j++) {
_b.setObject((android.view.View)(_v.Get(_j)));
if (_b.getObjectOrNull() instanceof android.widget.Button) {
_of = new anywheresoftware.b4j.object.JavaObject();
_of.setObject((java.lang.Object)(_b.getObject()));
_of.RunMethod("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)))});
 };
 }
 };
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (169),(int) (224)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250))};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
mostCurrent._startbutlbl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
mostCurrent._startbut.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._startbut.setTypeface((android.graphics.Typeface)(_tf.getObject()));
mostCurrent._startbut.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
return "";
}
/**
 * Runs after each answer: it refreshes the score label and moves the session, order and answered
 * counters on by one. After the tenth answer it shows the done panel; otherwise it loads the next
 * question from _qnumbers.
 */
public static String  _checkq() throws Exception{
if (_thescore==1) { 
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answer");
 }else {
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answers");
 };
_questionnumber = (int) (_questionnumber+1);
_questionpos = (int) (_questionpos+1);
_aq = (int) (_aq+1);
// For example after the tenth answer questionnumber becomes 11, so the done panel appears and the
// next condition is false, so no new question is loaded.
if (_questionnumber>10) { 
mostCurrent._thepanel.LoadLayout("donep",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_curview = (int) (3);
_donebit();
 };
// questionpos < noq + 1 allows positions 1..120 only; _qnumbers is 0-based, so position p reads
// index p - 1.
if ((_questionpos<_noq+1) && (_questionnumber<11)) { 
_thequestion = _qnumbers[(int) (_questionpos-1)];
_getquestion();
 };
return "";
}
/**
 * Fills the done panel: the final score text, a result line and a score picture chosen by
 * _thescore, and the Again and Exit buttons. It then saves the order and position so a later
 * launch continues the sequence.
 */
public static String  _donebit() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _gothic = null;
_gothic = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_gothic.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHIC2.TTF"));
mostCurrent._resultlabel.setTypeface(_gothic.getObject());
mostCurrent._donelabel.setTypeface(_gothic.getObject());
_thescoret = "Your final score is "+BA.NumberToString(_thescore)+" out of 10";
mostCurrent._donelabel.setText((Object)(_thescoret));
// lblscore receives the bare number here, unlike the worded text set elsewhere.
mostCurrent._lblscore.setText((Object)(_thescore));
// A score outside 0..10 matches no case and leaves the result label unchanged.
switch (_thescore) {
case 0: {
mostCurrent._resultlabel.setText((Object)("The readers of Horse and Hound will be absolutely delighted."));
 break; }
case 1: {
mostCurrent._resultlabel.setText((Object)("Disaster is a small step away."));
 break; }
case 2: {
mostCurrent._resultlabel.setText((Object)("This is uh... This is ridiculous."));
 break; }
case 3: {
mostCurrent._resultlabel.setText((Object)("What in the hell are you doing!"));
 break; }
case 4: {
mostCurrent._resultlabel.setText((Object)("Oh, I see where this is going..."));
 break; }
case 5: {
mostCurrent._resultlabel.setText((Object)("You must lead a charmed life."));
 break; }
case 6: {
mostCurrent._resultlabel.setText((Object)("You can make a difference."));
 break; }
case 7: {
mostCurrent._resultlabel.setText((Object)("Where you go, I follow."));
 break; }
case 8: {
mostCurrent._resultlabel.setText((Object)("Au contraire, baby."));
 break; }
case 9: {
mostCurrent._resultlabel.setText((Object)("I don't think we have very much to worry about anymore."));
 break; }
case 10: {
mostCurrent._resultlabel.setText((Object)("Time of your life, huh kid?"));
 break; }
}
// The picture is "score" plus the score and ".jpg" from assets, for example score7.jpg for 7.
_impic = BA.NumberToString(_thescore);
mostCurrent._pictureholder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"score"+_impic+".jpg").getObject()));
_addagainbut();
_addexitbut();
// The saved position is where the next session starts, for example 11 after a first session that
// began at position 1.
_writeqnum();
return "";
}
/**
 * Starts another session on the question panel: the score, session number and answered count
 * reset, while questionpos continues from where the last session stopped, so the next ten
 * questions follow on in the same order.
 */
public static String  _donebut_click() throws Exception{
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
_curview = (int) (2);
_thescore = (int) (0);
mostCurrent._lblscore.setText((Object)(_thescore));
_questionnumber = (int) (1);
_aq = (int) (1);
// After twelve sessions from position 1, questionpos is 121 > 120. It wraps to 1 and
// _randomizequestions reloads the bank; its _readqnum finds the saved 121, resets to 1 again and
// _randq saves a fresh shuffle.
if (_questionpos>_noq) { 
_questionpos = (int) (1);
_randomizequestions();
 };
// Picks the question at this position; _setboard builds the buttons and _getquestion fills them.
_thequestion = _qnumbers[(int) (_questionpos-1)];
_setboard();
_getquestion();
return "";
}
/**
 * Ends the application from the Exit button on the done panel.
 */
public static String  _endbut_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Shuffles the current question's answers, writes rows 1..4 onto buttons 0..3, refreshes the
 * question and score labels and loads the question picture. Each call reshuffles the same question
 * again.
 */
public static String  _getquestion() throws Exception{
int _i = 0;
_swapanswers(_thequestion);
for (_i = 0; _i <= 3; _i++) {
// Button i shows row i+1 and carries tag lab(i+1), so a tag's number and a _canswer value name the
// same row.
mostCurrent._labelbtn[_i].setText((Object)(_answer[(int) (_i+1)][_thequestion]));
 }
mostCurrent._lblquestion1.setText("Question "+BA.NumberToString(_questionnumber)+" of 10");
if (_thescore==1) { 
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answer");
 }else {
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answers");
 };
// picture names use the question number padded to three digits
_impic = mostCurrent._sf._vvvvv4(BA.NumberToString(_thequestion),"0",(int) (3),anywheresoftware.b4a.keywords.Common.False);
// The picture comes from assets with the prefix pic and the suffix .jpg around the text built
// above.
mostCurrent._pictureholder.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pic"+_impic+".jpg").getObject()));
return "";
}
/**
 * Gives every widget wrapper and array a fresh object and zeroes the quiz counters. It runs before
 * activity_create on each creation, so no wrapper from an earlier instance's views is reused.
 * Sizes: 4 answer buttons and labels, _answer 5 by 121, _canswer 121 and _qnumbers 120.
 */
public static String  _globals() throws Exception{
mostCurrent._fade = new giuseppe.salvi.icos.library.ICOSFadeAnimation();
mostCurrent._oooapple = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._labelbtn = new anywheresoftware.b4a.objects.ButtonWrapper[(int) (4)];
{
int length = mostCurrent._labelbtn.length;
for (int index = 0;index < length;index++) {
mostCurrent._labelbtn[index] = new anywheresoftware.b4a.objects.ButtonWrapper();
}
}
mostCurrent._backbtn = new anywheresoftware.b4a.objects.LabelWrapper[(int) (4)];
{
int length = mostCurrent._backbtn.length;
for (int index = 0;index < length;index++) {
mostCurrent._backbtn[index] = new anywheresoftware.b4a.objects.LabelWrapper();
}
}
mostCurrent._sf = new adr.stringfunctions.stringfunctions();
mostCurrent._sf._initialize(processBA);
_i = 0;
_answers = new int[(int) (4)];
_curview = 0;
_thequestion = 0;
_questionnumber = 0;
_questionpos = 0;
_thescore = 0;
_thescoret = "";
_tappedtag = "";
mostCurrent._lblquestion1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblscore = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._startlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._resultlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._tappedanswer = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._thepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._questionpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._aboutpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._donepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._splashpanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._startbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._donebut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._aboutbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._endbut = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._startbutlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aboutbutlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._donebutlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._endbutlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._verlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._donelabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._aboutlabel = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._abouttitle2 = new anywheresoftware.b4a.objects.LabelWrapper();
// answer(1..4, question) holds the four answers, row 0 is unused
_answer = new String[(int) (5)][];
{
int length = _answer.length;
for (int index = 0;index < length;index++) {
// 121 slots so column indexes 1..120 fit; filling with "" means any column the CSV does not set
// reads as empty text, not null.
_answer[index] = new String[(int) (121)];
Arrays.fill(_answer[index],"");
}
}
_canswer = new int[(int) (121)];
_aq = 0;
mostCurrent._ph = new anywheresoftware.b4a.phone.Phone.PhoneIntents();
_qnumbers = new int[(int) (120)];
_noq = 0;
_sessionsbeforerepeat = 0;
mostCurrent._pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_versionstring = "";
_impic = "";
mostCurrent._pictureholder = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._qnumberfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
mostCurrent._qposfile = new anywheresoftware.b4a.randomaccessfile.RandomAccessFile();
_pscwidth = 0;
_pscheight = 0;
_buttonstate = new boolean[(int) (4)];
mostCurrent._sgcol0 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol2 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol3 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
mostCurrent._sgcol = new anywheresoftware.b4a.objects.drawable.StateListDrawable[(int) (0)];
{
int length = mostCurrent._sgcol.length;
for (int index = 0;index < length;index++) {
mostCurrent._sgcol[index] = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
}
}
_cornerradius = 0f;
_aspectratio = 0f;
// The corner radius is set to 60 here; the drawing code passes the same 60 directly.
_cornerradius = (float) (60);
return "";
}
/**
 * Handles both menu items. The sender is the item title passed by the menu listener, matched
 * against "About" (0) and "Exit" (1). About loads the About layout, shows the version name, adds
 * the OK button and hides the panel _curview names; Exit ends the app, and any other sender does
 * nothing.
 */
public static String  _help_click() throws Exception{
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA),"About","Exit")) {
case 0: {
mostCurrent._thepanel.LoadLayout("aboutp",mostCurrent.activityBA);
// Looks up the version name of this app's own package.
_versionstring = mostCurrent._pm.GetVersionName("com.obteTo");
mostCurrent._abouttitle2.setText("Version "+_versionstring);
_addaboutokbut();
switch (_curview) {
case 1: {
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 2: {
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 3: {
mostCurrent._donepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 break; }
}
mostCurrent._aboutpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 break; }
case 1: {
anywheresoftware.b4a.keywords.Common.ExitApplication();
 break; }
default: {
 break; }
}
return "";
}
/**
 * Handles a tap on any answer button. The sender's tag names the tapped row, and the score rises
 * by one only when that row's number equals _canswer for the current question; right or wrong,
 * _checkq then moves on. For example, with _canswer 3, tag lab3 scores and lab2 does not.
 */
public static String  _labelclk_click() throws Exception{
mostCurrent._tappedanswer.setObject((android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_tappedtag = BA.ObjectToString(mostCurrent._tappedanswer.getTag());
// At most one of the four checks can match, since _canswer holds a single value; a value outside
// 1..4 scores nothing.
if (_canswer[_thequestion]==1) { 
if (_tappedtag.equals("lab1")) { 
_thescore = (int) (_thescore+1);};};
if (_canswer[_thequestion]==2) { 
if (_tappedtag.equals("lab2")) { 
_thescore = (int) (_thescore+1);};};
if (_canswer[_thequestion]==3) { 
if (_tappedtag.equals("lab3")) { 
_thescore = (int) (_thescore+1);};};
if (_canswer[_thequestion]==4) { 
if (_tappedtag.equals("lab4")) { 
_thescore = (int) (_thescore+1);};};
_checkq();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Loads the question bank from the CSV in assets into _answer and _canswer, then sets the order
 * and position from the saved files, or from a new saved shuffle if there are none, and shows the
 * question board.
 */
public static String  _randomizequestions() throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _ii = 0;
String[] _oneline = null;
int _jj = 0;
mostCurrent._lblquestion1.setText("Question "+BA.NumberToString(_questionnumber)+" of 10");
if (_thescore==1) { 
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answer");
 }else {
mostCurrent._lblscore.setText(BA.NumberToString(_thescore)+" correct answers");
 };
// Builds 1..noq and shuffles it; _readqnum or _randq below then replaces this order.
for (_i = 0; _i < _noq; _i++) {
_qnumbers[_i] = (int) (_i+1);
 }
_shufflearray(_qnumbers);
_thequestion = _qnumbers[(int) (0)];
_su = new anywheresoftware.b4a.objects.StringUtils();
// each line: four answers, then the number of the correct one
_mylist = _su.LoadCSV(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ntfdata.csv",BA.ObjectToChar("|"));
// _i counts CSV lines, so line n, counting from 0, fills column n + 1; a file with more than 120
// lines would index column 121 and throw.
_i = (int) (0);
for (_ii = 0; _ii < _mylist.getSize(); _ii++) {
_oneline = (String[])(_mylist.Get(_ii));
// Fields 0..3 become rows 1..4 with each ~ turned into a double quote; field 4 is parsed as a
// double and truncated, so "2" gives 2. Extra fields are ignored, and missing ones leave that
// column's earlier value.
for (_jj = 0; _jj < _oneline.length; _jj++) {
switch (_jj) {
case 0: {
_answer[(int) (1)][(int) (_i+1)] = _oneline[_jj];
_answer[(int) (1)][(int) (_i+1)] = _answer[(int) (1)][(int) (_i+1)].replace("~","\"");
 break; }
case 1: {
_answer[(int) (2)][(int) (_i+1)] = _oneline[_jj];
_answer[(int) (2)][(int) (_i+1)] = _answer[(int) (2)][(int) (_i+1)].replace("~","\"");
 break; }
case 2: {
_answer[(int) (3)][(int) (_i+1)] = _oneline[_jj];
_answer[(int) (3)][(int) (_i+1)] = _answer[(int) (3)][(int) (_i+1)].replace("~","\"");
 break; }
case 3: {
_answer[(int) (4)][(int) (_i+1)] = _oneline[_jj];
_answer[(int) (4)][(int) (_i+1)] = _answer[(int) (4)][(int) (_i+1)].replace("~","\"");
 break; }
case 4: {
_canswer[(int) (_i+1)] = (int) (Double.parseDouble(_oneline[_jj]));
 break; }
}
 }
_i = (int) (_i+1);
 }
// A saved order from an earlier run takes precedence; only when QNumber.dat is absent does _randq
// make and save a new one.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QNumber.dat")==anywheresoftware.b4a.keywords.Common.True) { 
_readqnum();
 }else {
_randq();
 };
_setboard();
_getquestion();
return "";
}
/**
 * Makes a fresh order 1..noq, shuffles it, points _thequestion at its first entry and saves the
 * order together with the current _questionpos.
 */
public static String  _randq() throws Exception{
int _ii = 0;
for (_ii = 0; _ii < _noq; _ii++) {
_qnumbers[_ii] = (int) (_ii+1);
 }
_shufflearray(_qnumbers);
_thequestion = _qnumbers[(int) (0)];
_writeqnum();
return "";
}
/**
 * Each file is read from position 0; the first must hold the int[] written by _writeqnum or the
 * cast fails. A position past noq, for example 121 after twelve sessions, restarts at 1 with a
 * newly saved shuffle.
 */
public static String  _readqnum() throws Exception{
// restores the question order and the position reached
mostCurrent._qnumberfile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QNumber.dat",anywheresoftware.b4a.keywords.Common.False);
_qnumbers = (int[])(mostCurrent._qnumberfile.ReadObject(0));
mostCurrent._qposfile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QPos.dat",anywheresoftware.b4a.keywords.Common.False);
_questionpos = (int) (BA.ObjectToNumber(mostCurrent._qposfile.ReadObject(0)));
mostCurrent._qnumberfile.Close();
mostCurrent._qposfile.Close();
if (_questionpos>_noq) { 
_questionpos = (int) (1);
_randq();
 };
// Position p maps to index p - 1 of the restored order, for example position 11 reads
// _qnumbers[10].
_thequestion = _qnumbers[(int) (_questionpos-1)];
return "";
}
/**
 * Creates the four answer buttons on the question panel, stacked downward from half the screen
 * height, each over a backing label 2 px larger on every side. The new buttons are stored in
 * _labelbtn and _backbtn for _getquestion to fill.
 */
public static String  _setboard() throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _tf = null;
int _butw = 0;
int _buth = 0;
int _gap = 0;
int _butx = 0;
int _i = 0;
int _j = 0;
anywheresoftware.b4a.objects.ButtonWrapper _newb = null;
anywheresoftware.b4a.objects.LabelWrapper _newl = null;
int[] _colorarray = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd = null;
int[] _colorarray2 = null;
anywheresoftware.b4a.objects.drawable.GradientDrawable _gd2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol0 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol1 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol2 = null;
anywheresoftware.b4a.objects.drawable.StateListDrawable _sgcol3 = null;
anywheresoftware.b4a.objects.ConcreteViewWrapper _b = null;
anywheresoftware.b4a.BA.IterableList _v = null;
anywheresoftware.b4j.object.JavaObject _of = null;
_tf = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_tf.setObject((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("GOTHICB.TTF")));
// Width defaults to 80% of the screen width; height is 88 raw pixels, not dip, except in the two
// cases below.
_butw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (80),mostCurrent.activityBA);
// A 768 px wide screen at density 1 gets fixed 480 by 60 dip buttons.
if (_pscwidth==768 && anywheresoftware.b4a.keywords.Common.Density==1) { 
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (480));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60));
 }else {
_buth = (int) (88);
 };
// small screens
if (_pscwidth==480) { 
// 480 px wide screens get 260 by 40 dip buttons, overriding the width and height above.
_butw = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (260));
_buth = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40));
 };
// The gap is a quarter of the button height, for example 88 gives 22, so each row starts 110 px
// below the one before.
_gap = (int) (_buth/(double)4);
_butx = (int) (_pscwidth/(double)2-_butw/(double)2);
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (146),(int) (192),(int) (232))};
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
_colorarray2 = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (176),(int) (72)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (252),(int) (242),(int) (222))};
_gd2 = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_gd2.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray2);
_gd2.setCornerRadius((float) (60));
// One state list per button, all sharing the same two gradients: the first when enabled and
// unpressed, the second while pressed.
_sgcol0 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol1 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol2 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol3 = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_sgcol0.Initialize();
_sgcol0.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol0.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
_sgcol1.Initialize();
_sgcol1.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol1.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
_sgcol2.Initialize();
_sgcol2.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol2.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
_sgcol3.Initialize();
_sgcol3.AddState2(new int[]{android.R.attr.state_enabled,-android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd.getObject()));
_sgcol3.AddState2(new int[]{android.R.attr.state_pressed},(android.graphics.drawable.Drawable)(_gd2.getObject()));
// four answer buttons, each over a slightly larger backing label
for (_i = 0; _i <= 3; _i++) {
_newb = new anywheresoftware.b4a.objects.ButtonWrapper();
_newl = new anywheresoftware.b4a.objects.LabelWrapper();
_newb.Initialize(mostCurrent.activityBA,"Labelclk");
_newl.Initialize(mostCurrent.activityBA,"");
// The label is added before its button so the button draws over it. With buth 88 and gap 22,
// button 2 sits at half height + 220, and its label at + 218, 92 px tall.
mostCurrent._questionpanel.AddView((android.view.View)(_newl.getObject()),(int) (_butx-2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)+(_buth+_gap)*_i-2),(int) (_butw+4),(int) (_buth+4));
mostCurrent._questionpanel.AddView((android.view.View)(_newb.getObject()),_butx,(int) ((_buth+_gap)*_i+anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)),_butw,_buth);
switch (_i) {
case 0: {
_newb.setBackground((android.graphics.drawable.Drawable)(_sgcol0.getObject()));
 break; }
case 1: {
_newb.setBackground((android.graphics.drawable.Drawable)(_sgcol1.getObject()));
 break; }
case 2: {
_newb.setBackground((android.graphics.drawable.Drawable)(_sgcol2.getObject()));
 break; }
case 3: {
_newb.setBackground((android.graphics.drawable.Drawable)(_sgcol3.getObject()));
 break; }
}
_newb.setTextSize((float) (26));
// On 480 px screens the text shrinks to 16, and the padding loop covers every Button in the panel,
// including ones added in earlier iterations.
if (_pscwidth==480) { 
_newb.setTextSize((float) (16));
_b = new anywheresoftware.b4a.objects.ConcreteViewWrapper();
_v = mostCurrent._questionpanel.GetAllViewsRecursive();
for (_j = 0; _j < _v.getSize(); _j++) {
_b.setObject((android.view.View)(_v.Get(_j)));
if (_b.getObjectOrNull() instanceof android.widget.Button) {
_of = new anywheresoftware.b4j.object.JavaObject();
_of.setObject((java.lang.Object)(_b.getObject()));
_of.RunMethod("setPadding",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))),(Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)))});
 };
 }
 };
// the tag tells Labelclk_Click which answer was picked
_newb.setTag((Object)("lab"+BA.NumberToString((_i+1))));
// _gd is rebound to a new drawable for this label; the state lists above keep the one they were
// given.
_gd = new anywheresoftware.b4a.objects.drawable.GradientDrawable();
_colorarray = new int[]{anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (100),(int) (169),(int) (224)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (230),(int) (242),(int) (250))};
_gd.Initialize(BA.getEnumFromString(android.graphics.drawable.GradientDrawable.Orientation.class,"TOP_BOTTOM"),_colorarray);
_gd.setCornerRadius((float) (60));
_newl.setBackground((android.graphics.drawable.Drawable)(_gd.getObject()));
_newb.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_newb.setTypeface((android.graphics.Typeface)(_tf.getObject()));
_newb.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL));
// Stored so _getquestion can set the texts; index i holds the button tagged lab(i+1).
mostCurrent._labelbtn[_i] = _newb;
mostCurrent._backbtn[_i] = _newl;
 }
return "";
}
/**
 * Rnd(0, i+1) returns a value from 0 to i, so each slot from the end swaps with a random slot at
 * or before it. An empty array skips the loop, and at i = 0 the element swaps with itself. For
 * example [1,2,3,4] with r = 1 at i = 3 becomes [1,4,3,2].
 */
public static String  _shufflearray(int[] _a) throws Exception{
int _i = 0;
int _r = 0;
int _temp = 0;
// Fisher-Yates shuffle in place
for (_i = _a.length-1; _i >= 0; _i--) {
_r = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (_i+1));
_temp = _a[_r];
_a[_r] = _a[_i];
_a[_i] = _temp;
 }
return "";
}
/**
 * Shows the question panel and starts a session: _randomizequestions loads the bank, order and
 * position, then _setboard and _getquestion build and fill the board again.
 */
public static String  _startbut_click() throws Exception{
mostCurrent._thepanel.LoadLayout("questionp",mostCurrent.activityBA);
mostCurrent._startpanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._questionpanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_curview = (int) (2);
_randomizequestions();
_setboard();
_getquestion();
return "";
}
/**
 * For example, shuffled _answers [3,1,4,2] with correct answer 4: the 4 sits at index 2, so
 * _canswer becomes 3, and new row 3 takes old row 4, so _answer[_canswer[q]][q] still holds the
 * correct text. All four rows are read into locals before any write, so no row is overwritten
 * before it has been read.
 */
public static String  _swapanswers(int _qn) throws Exception{
int _i = 0;
int _origanswer = 0;
// shuffles the answers of question qn and moves the correct answer index with them
for (_i = 0; _i <= 3; _i++) {
_answers[_i] = (int) (_i+1);
 }
_shufflearray(_answers);
_origanswer = _canswer[_qn];
if (_origanswer==_answers[(int) (0)]) { 
_canswer[_qn] = (int) (1);};
if (_origanswer==_answers[(int) (1)]) { 
_canswer[_qn] = (int) (2);};
if (_origanswer==_answers[(int) (2)]) { 
_canswer[_qn] = (int) (3);};
if (_origanswer==_answers[(int) (3)]) { 
_canswer[_qn] = (int) (4);};
final String _alp0 = _answer[_answers[(int) (0)]][_qn];
final String _alp1 = _answer[_answers[(int) (1)]][_qn];
final String _alp2 = _answer[_answers[(int) (2)]][_qn];
final String _alp3 = _answer[_answers[(int) (3)]][_qn];
_answer[(int) (1)][_qn] = _alp0;
_answer[(int) (2)][_qn] = _alp1;
_answer[(int) (3)][_qn] = _alp2;
_answer[(int) (4)][_qn] = _alp3;
return "";
}
/**
 * DateTime.getNow gives milliseconds, so the loop runs until milli ms have passed; a zero or
 * negative value returns at once.
 */
public static String  _wait(int _milli) throws Exception{
long _fin = 0L;
// busy-waits while keeping the UI responsive
_fin = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+_milli);
while (anywheresoftware.b4a.keywords.Common.DateTime.getNow()<_fin) {
anywheresoftware.b4a.keywords.Common.DoEvents();
 }
return "";
}
/**
 * Starts a browser with the intent built by _ph.OpenBrowser for a fixed address.
 */
public static String  _webbut_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._ph.OpenBrowser("http://www.quizapps.example/android")));
return "";
}
/**
 * Both files are rewritten from position 0, the order as a compressed object and the position as a
 * number; _readqnum reads both back from position 0.
 */
public static String  _writeqnum() throws Exception{
// saves the question order and the position reached
mostCurrent._qnumberfile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QNumber.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qnumberfile.WriteObject(_qnumbers,anywheresoftware.b4a.keywords.Common.True,0);
mostCurrent._qposfile.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"QPos.dat",anywheresoftware.b4a.keywords.Common.False);
mostCurrent._qposfile.WriteObject(_questionpos,anywheresoftware.b4a.keywords.Common.True,0);
mostCurrent._qnumberfile.Close();
mostCurrent._qposfile.Close();
return "";
}

    /**
     * Posted by onResume on every resume after the first. It holds the activity weakly and raises
     * activity_resume only if that same activity is still mostCurrent when it runs, so a resume
     * queued before a pause or a replacement is dropped.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }

        @Override
        public void run() {
            if (mostCurrent == null || mostCurrent != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[]) null);
        }
    }

    /**
     * Raises activity_keypress, either later through the handler using kc or at once through
     * runDirectly. A null or true result consumes the key, and a Back key the handler did not
     * consume finishes the activity.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean res = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
            if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
                // The handler returned false for Back, so the activity closes and the key counts
                // as handled.
                finish();
                return true;
            }
            return false;
        }
    }

    /**
     * Turns a menu tap into the lowercased event name plus "_click"; it always reports the tap as
     * handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The title is passed as the event's sender, which _help_click reads through Sender to
            // tell About from Exit.
            processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Polls every 5 ms until the current root layout has a non-zero width, then sets the layout
     * params to the measured size and calls afterFirstLayout. It stops if the activity has paused
     * or a poll has already finished.
     */
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (afterFirstLayout)
                return;
            if (mostCurrent == null)
                return;
            // A width of 0 means the layout has not been measured yet, so the poll reposts itself.
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Fixes the root layout's params to its first measured size before the quiz layouts
            // are loaded into it.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
}
