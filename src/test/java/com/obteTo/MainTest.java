/*
 * Drives the quiz activity main through Robolectric as a player would: each test launches it, taps
 * its real buttons or picks options menu items, then checks the labels, panels and static fields
 * of main. Expected texts come from the asset file ntfdata.csv itself, so the tests follow
 * whatever questions that file holds. Question order, position and score sit in static fields of
 * main, so a later launch in the same test sees what an earlier one left. Because the four answers
 * are shuffled onto the buttons, an answer is chosen by comparing each button's text with the
 * correct text, never by button index.
 */
package com.obteTo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.TextView;

import com.android.internal.view.menu.MenuBuilder;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.TextViewWrapper;

/** The quiz run from its launcher activity as a user would play it: the real buttons and menu. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
    /** Starts main as the launcher does; a new process shows the splash first. */
    static main launch(boolean newProcess) {
        // A null processBA means nothing has run in this process yet, so that case also counts as
        // a first launch, whatever newProcess says.
        main.isFirst = newProcess || main.processBA == null;
        Robolectric.buildActivity(main.class).setup();
        // setup() returns before messages posted for later have run; 10 ms of looper time lets
        // those run, so the views are built before mostCurrent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        return main.mostCurrent;
    }

    static void tap(TextViewWrapper<?> button) {
        // performClick returns true only when a click listener is set, so a button that has no
        // handler fails here rather than silently doing nothing.
        assertTrue(button.getObject().performClick());
    }

    /** Opens the options menu as the menu key does. */
    static MenuBuilder optionsMenu(main app) {
        app.openOptionsMenu();
        // Runs what openOptionsMenu posted to the main looper, so the menu is built before the
        // shadow hands it back.
        shadowOf(Looper.getMainLooper()).idle();
        return (MenuBuilder) shadowOf(app).getOptionsMenu();
    }

    static void chooseMenu(main app, String title) {
        MenuBuilder menu = optionsMenu(app);
        // Every item with a matching title is performed, not just the first; a title that is not
        // in the menu does nothing, so a misspelt title fails only at later assertions.
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title))
                menu.performItemAction(menu.getItem(i), 0);
        }
    }

    static String text(TextViewWrapper<?> label) {
        return label.getObject().getText().toString();
    }

    /** The four answers of question q as shown, then the number of the correct one: the data file itself. */
    static String[] row(int q) throws Exception {
        // Line q-1 holds question q, so questions are numbered from 1; the relative path needs a
        // working directory that contains src/main/assets.
        String line = Files.readAllLines(Paths.get("src/main/assets/ntfdata.csv")).get(q - 1);
        // '~' in the file is shown as a double quote, and fields are split on '|': fields 0 to 3
        // are the answers and field 4 is the number of the right one.
        return line.replace("~", "\"").split("\\|");
    }

    static String correctText(int q) throws Exception {
        // Field 4 counts from 1: for a row A|B|C|D|3 this returns row[2], which is C.
        return row(q)[Integer.parseInt(row(q)[4]) - 1];
    }

    /** Taps the answer button showing the correct text, or one showing another. */
    static void answer(boolean right) throws Exception {
        // _thequestion is the question number shown on screen, not its position in the session.
        String correct = correctText(main._thequestion);
        for (TextViewWrapper<?> button : main.mostCurrent._labelbtn) {
            // With right false, the first button whose text differs is tapped; if no button fits,
            // nothing is tapped and the question does not advance.
            if (text(button).equals(correct) == right) {
                tap(button);
                return;
            }
        }
    }

    static void playSession(int rightAnswers) throws Exception {
        // The first rightAnswers questions of the ten are answered right and the rest wrong: 7
        // gives seven right, then three wrong. The tenth answer ends the session.
        for (int i = 0; i < 10; i++)
            answer(i < rightAnswers);
    }

    @Test
    public void launchShowsSplashThenStartViewAndMenu() {
        main.isFirst = true;
        // The activity is built step by step rather than with setup(), so the hierarchy listener
        // is in place before the later lifecycle steps add views.
        ActivityController<main> controller = Robolectric.buildActivity(main.class).create();
        main app = controller.get();
        boolean[] splashLaidOut = {false};
        // an asynchronous message posted as the splash loads: the splash wait runs it, after the frame that lays it out
        app.layout.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // |= keeps the flag true once it has been seen; it needs _curview still 0 and the
                // splash image already laid out when the message runs.
                Handler.createAsync(Looper.getMainLooper()).post(
                        () -> splashLaidOut[0] |= main._curview == 0 && app._oooapple.getObject().isLaidOut());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        controller.start().postCreate(null).resume().visible();
        // 10 ms of looper time lets the splash wait and the messages posted during it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertTrue(splashLaidOut[0]);
        Animation fade = app._oooapple.getObject().getAnimation();
        assertEquals(View.VISIBLE, app._splashpanel.getObject().getVisibility());
        assertEquals(1800, fade.getDuration());
        assertTrue(text(app._startlabel).startsWith("This multiple choice quiz has 120 questions in total"));
        // 120 questions in sessions of 10 give the 12 plays that the text announces.
        assertTrue(text(app._startlabel).contains("That means you can play 12 times"));
        Button start = app._startbut.getObject();
        assertEquals("Start", start.getText().toString());
        assertEquals(app._startpanel.getObject(), start.getParent());
        // The button is centred: its midpoint equals half of the screen width _pscwidth.
        assertEquals(main._pscwidth / 2, start.getLeft() + start.getWidth() / 2);
        assertEquals(start.getLeft() - 4, app._startbutlbl.getObject().getLeft());
        assertEquals(app._startpanel.getObject(), app._startbutlbl.getObject().getParent());
        MenuBuilder menu = optionsMenu(app);
        assertEquals("About", menu.getItem(0).getTitle().toString());
        assertEquals("Exit", menu.getItem(1).getTitle().toString());

        // A second launch, with processBA now set, skips the splash, so that panel's wrapper never
        // receives a view.
        main again = launch(false);
        assertNull(again._splashpanel.getObjectOrNull());
        assertEquals("Start", text(again._startbut));
    }

    @Test
    @Config(qualifiers = "w480dp-h800dp-mdpi")
    public void smallScreenStartButtonIsSmallWithSidePadding() {
        main app = launch(false);
        Button start = app._startbut.getObject();
        assertEquals(480, main._pscwidth);
        assertEquals(120, start.getWidth());
        assertEquals(20f, start.getTextSize(), 0.01f);
        assertEquals(Arrays.asList(8, 0, 8, 0), Arrays.asList(start.getPaddingLeft(), start.getPaddingTop(),
                start.getPaddingRight(), start.getPaddingBottom()));
    }

    @Test
    public void startShowsTheFirstQuestion() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        int q = main._thequestion;
        assertEquals(main._qnumbers[0], q);
        assertEquals("Question 1 of 10", text(app._lblquestion1));
        assertEquals("0 correct answers", text(app._lblscore));
        // The answers are shuffled onto the buttons, so both sides are sorted and compared as sets
        // of four texts.
        String[] shown = new String[4];
        for (int i = 0; i < 4; i++)
            shown[i] = text(app._labelbtn[i]);
        Arrays.sort(shown);
        String[] expected = Arrays.copyOf(row(q), 4);
        Arrays.sort(expected);
        assertArrayEquals(expected, shown);
        // The picture name is the question number padded to three digits: question 7 gives 007.
        assertEquals(String.format("%03d", q), main._impic);
        assertNotNull(app._pictureholder.getObject().getDrawable());
        // _qnumbers must be a permutation of 1 to 120: once sorted, entry i is i+1.
        int[] order = main._qnumbers.clone();
        Arrays.sort(order);
        for (int i = 0; i < 120; i++)
            assertEquals(i + 1, order[i]);
    }

    @Test
    public void rightAnswerScoresAndWrongDoesNot() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        answer(true);
        assertEquals("Question 2 of 10", text(app._lblquestion1));
        // The label is singular for exactly one: 1 correct answer, but 0 or 2 correct answers.
        assertEquals("1 correct answer", text(app._lblscore));
        // The next question is the next entry of the shuffled order _qnumbers.
        assertEquals(main._qnumbers[1], main._thequestion);
        answer(false);
        assertEquals("Question 3 of 10", text(app._lblquestion1));
        assertEquals("1 correct answer", text(app._lblscore));
        answer(true);
        assertEquals("2 correct answers", text(app._lblscore));
    }

    @Test
    public void answerShuffleKeepsTheCorrectNumberOnItsText() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        // question 37 holds the '~' that shows as '"'
        for (int q : new int[] {main._thequestion, 37}) {
            for (int n = 0; n < 20; n++) {
                // However often the answers are reshuffled, _canswer[q] must still point at the
                // slot holding the correct text; _answer is indexed by slot first, then question.
                main._swapanswers(q);
                assertEquals(correctText(q), main._answer[main._canswer[q]][q]);
            }
        }
        // Confirms that question 37 really contains a quote, so the '~' case above was exercised.
        assertTrue(correctText(37).contains("\""));
    }

    @Test
    public void tenthAnswerShowsDoneViewAndSavesProgress() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        playSession(7);
        assertEquals(View.VISIBLE, app._donepanel.getObject().getVisibility());
        assertEquals("Your final score is 7 out of 10", text(app._donelabel));
        assertEquals("Where you go, I follow.", text(app._resultlabel));
        // On the done view, _impic is the score itself, with no padding, unlike the three-digit
        // name of a question picture.
        assertEquals("7", main._impic);
        assertNotNull(app._pictureholder.getObject().getDrawable());
        assertEquals("Again", text(app._donebut));
        assertEquals("Exit", text(app._endbut));
        // Progress is saved as two files in the app's internal files folder.
        String dir = Common.File.getDirInternal();
        assertTrue(new File(dir, "QNumber.dat").exists());
        assertTrue(new File(dir, "QPos.dat").exists());
    }

    @Test
    public void newRunResumesAtTheSavedPosition() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        int[] order = main._qnumbers.clone();
        // Three right and seven wrong finish the first session. A new process must reload the
        // saved order and carry on from the next position.
        playSession(3);

        app = launch(true);
        tap(app._startbut);
        // _questionpos counts from 1: after ten questions it is 11, which shows order[10], the
        // eleventh question.
        assertEquals(11, main._questionpos);
        assertArrayEquals(order, main._qnumbers);
        assertEquals(order[10], main._thequestion);
        assertEquals("Question 1 of 10", text(app._lblquestion1));
    }

    @Test
    public void againPlaysTheNextTenAndWrapsAfterAll120() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        int[] order = main._qnumbers.clone();
        playSession(4);
        tap(app._donebut);
        assertEquals("Question 1 of 10", text(app._lblquestion1));
        assertEquals("0 correct answers", text(app._lblscore));
        assertEquals(order[10], main._thequestion);
        playSession(10);
        assertEquals("Your final score is 10 out of 10", text(app._donelabel));
        // Sessions 3 through 12 use up all 120 questions, leaving _questionpos at 121, one past
        // the end.
        for (int session = 3; session <= 12; session++) {
            tap(app._donebut);
            playSession(0);
        }
        assertEquals(121, main._questionpos);
        tap(app._donebut);
        // Again at position 121 wraps back to 1 with a new shuffle; the check assumes the new
        // order differs from the first one.
        assertEquals(1, main._questionpos);
        assertFalse(Arrays.equals(order, main._qnumbers));
        assertEquals(main._qnumbers[0], main._thequestion);
        // With _qnumbers cleared, _readqnum must rebuild the order and restart at position 1.
        main._qnumbers = null;
        main._readqnum();
        assertEquals(1, main._questionpos);
        assertEquals(main._qnumbers[0], main._thequestion);
    }

    @Test
    public void exitOnDoneViewEndsTheApp() throws Exception {
        main app = launch(false);
        tap(app._startbut);
        playSession(0);
        assertEquals("The readers of Horse and Hound will be absolutely delighted.", text(app._resultlabel));
        // Clears kills recorded earlier, so the check below sees only the kill from this tap.
        ShadowProcess.clearKilledProcesses();
        tap(app._endbut);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aboutShowsVersionAndHidesTheView() {
        main app = launch(false);
        chooseMenu(app, "About");
        assertEquals("Version 1.0", text(app._abouttitle2));
        assertEquals("OK", text(app._aboutbut));
        assertEquals(View.VISIBLE, app._aboutpanel.getObject().getVisibility());
        assertEquals(View.GONE, app._startpanel.getObject().getVisibility());
    }

    @Test
    public void okReturnsToTheViewAboutCameFrom() throws Exception {
        main app = launch(false);
        chooseMenu(app, "About");
        // OK must show again whichever panel was up before About: first the start view, then the
        // question view with its question and score unchanged, then the done view.
        tap(app._aboutbut);
        assertEquals(View.GONE, app._aboutpanel.getObject().getVisibility());
        assertTrue(text(app._startlabel).contains("That means you can play 12 times"));
        assertEquals("Start", text(app._startbut));

        tap(app._startbut);
        answer(true);
        int q = main._thequestion;
        chooseMenu(app, "About");
        assertEquals(View.GONE, app._questionpanel.getObject().getVisibility());
        tap(app._aboutbut);
        assertEquals(View.VISIBLE, app._questionpanel.getObject().getVisibility());
        assertEquals(q, main._thequestion);
        assertEquals("Question 2 of 10", text(app._lblquestion1));
        assertEquals("1 correct answer", text(app._lblscore));
        answer(true);
        assertEquals("2 correct answers", text(app._lblscore));

        playSession(8);
        chooseMenu(app, "About");
        assertEquals(View.GONE, app._donepanel.getObject().getVisibility());
        tap(app._aboutbut);
        assertEquals(View.VISIBLE, app._donepanel.getObject().getVisibility());
        assertEquals("Your final score is 10 out of 10", text(app._donelabel));
    }

    @Test
    public void websiteButtonOpensTheBrowser() {
        main app = launch(false);
        chooseMenu(app, "About");
        // The website button is found through its resource id name, webbut, rather than a wrapper
        // field.
        TextView web = app.findViewById(app.getResources().getIdentifier("webbut", "id", "com.obteTo"));
        assertTrue(web.performClick());
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.quizapps.example/android", intent.getDataString());
    }

    @Test
    public void exitInTheMenuEndsTheApp() {
        main app = launch(false);
        ShadowProcess.clearKilledProcesses();
        chooseMenu(app, "Exit");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
