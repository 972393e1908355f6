/*
 * Drives the Swing window through its own buttons and checks how its five labels move, reading the
 * private label fields by reflection and comparing their locations before and after a sleep. The
 * window's static flags (running, tell, telepa) are shared by every test, so endThreads stops the
 * moving threads and puts the flags back after each one. The helpers do the plumbing: open builds
 * and shows the window on the event thread, click finds a button by its text and presses it there,
 * and positions reads the label locations in LABELS order.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Point;
import java.lang.reflect.Field;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * One test for each job of the window, through its own buttons. It needs a display: where there
 * is none, run it under xvfb-run -a.
 */
class SquareTranceATTest {

    /**
     * The order matters: positions() returns points in this order, so index 0 is always Air1 and
     * index 4 is always life1. Each name must also be a declared field of SquareTranceAT, because
     * label() looks it up by that name.
     */
    static final String[] LABELS = {"Air1", "tree1", "sea1", "mount1", "life1"};

    /** Ends every moving thread through the flags that it reads, then restores the start state. */
    @AfterEach
    void endThreads() throws Exception {
        SquareTranceAT.running = false;
        SquareTranceAT.tell = true;
        // The flags are set before the join so that the threads can see them and leave their
        // loops; awaitEnd fails the test if one still runs after five seconds.
        awaitEnd(t -> t instanceof SquareTranceAT.AlphoneThread2);
        SquareTranceAT.running = true;
        // Direction 2 clears telepa, so it is set true again here; tell is already true from the
        // step above.
        SquareTranceAT.telepa = true;
        // Disposed frames no longer show, so the next test's search for a showing window cannot
        // pick up a window from an earlier test.
        for (Frame frame : Frame.getFrames()) {
            frame.dispose();
        }
    }

    @Test
    void startShowsTheFiveLabelsInOneRowAlongTheTop() throws Exception {
        SquareTranceAT.main(new String[0]);
        // An empty task run with invokeAndWait returns only after the tasks queued before it, so
        // any window work main queued on the event thread is done first.
        SwingUtilities.invokeAndWait(() -> { });
        SquareTranceAT frame = null;
        for (Frame shown : Frame.getFrames()) {
            if (shown instanceof SquareTranceAT && shown.isShowing()) {
                frame = (SquareTranceAT) shown;
            }
        }
        assertNotNull(frame, "the window is shown");
        assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
        assertEquals("Start&Direction Fight", frame.getTitle());
        JLabel previous = null;
        for (String name : LABELS) {
            JLabel label = label(frame, name);
            assertTrue(label.getIcon().getIconWidth() > 0, name + " has its icon");
            // The label may sit up to 2 pixels below the top edge, which leaves room for a small
            // inset.
            assertTrue(label.getY() <= 2, name + " stands at the top edge");
            if (previous != null) {
                // Each label must start at or past the right edge of the one before, so the labels
                // cannot overlap.
                assertTrue(label.getX() >= previous.getX() + previous.getWidth(), name + " stands right of the one before");
            }
            previous = label;
        }
    }

    @Test
    void direction1MovesEveryLabelDownAir1Farthest() throws Exception {
        SquareTranceAT frame = open();
        Point[] before = positions(frame);
        int ticks = SquareTranceAT.tickCount;
        click(frame, "Start&Direction 1");
        // The sleep gives the moving thread time to work, and the positions are then read from the
        // test thread.
        Thread.sleep(600);
        Point[] after = positions(frame);
        assertTrue(SquareTranceAT.tickCount > ticks, "the ticks are counted");
        // The count is exact only because endThreads joined every AlphoneThread2 left by earlier
        // tests.
        assertEquals(1, Thread.getAllStackTraces().keySet().stream()
                .filter(t -> t instanceof SquareTranceAT.AlphoneThread2).count(), "one thread a click");
        for (int i = 0; i < LABELS.length; i++) {
            assertEquals(before[i].x, after[i].x, LABELS[i] + " stays in its column");
            assertTrue(after[i].y > before[i].y, LABELS[i] + " moves down");
        }
        // The test compares distances, not end points: for example, Air1 moving from y 0 to 30 and
        // life1 from 0 to 10 passes.
        assertTrue(after[0].y - before[0].y > after[4].y - before[4].y, "Air1 moves farther than life1");
    }

    @Test
    void direction2ClearsTheFlagsAndMovesUpAndLeftLife1Farthest() throws Exception {
        SquareTranceAT frame = open();
        Point[] before = positions(frame);
        click(frame, "Start&Direction 2");
        Thread.sleep(600);
        Point[] after = positions(frame);
        assertFalse(SquareTranceAT.tell);
        assertFalse(SquareTranceAT.telepa);
        for (int i = 0; i < LABELS.length; i++) {
            assertTrue(after[i].x < before[i].x, LABELS[i] + " moves left");
            assertTrue(after[i].y < before[i].y, LABELS[i] + " moves up");
        }
        assertTrue(before[4].x - after[4].x > before[0].x - after[0].x, "life1 moves farther than Air1");
    }

    @Test
    void direction2WhileDirection1RunsEndsWithTheLabelsMovingRight() throws Exception {
        SquareTranceAT frame = open();
        click(frame, "Start&Direction 1");
        // The 300 ms wait makes sure the direction 1 thread is already moving when direction 2 is
        // clicked.
        Thread.sleep(300);
        click(frame, "Start&Direction 2");
        awaitEnd(t -> t.getClass().getSimpleName().equals("AlphoneThread3"));
        assertTrue(SquareTranceAT.tell, "the direction-1 thread sets tell back");
        assertFalse(SquareTranceAT.telepa);

        // These positions are read after AlphoneThread3 has ended, so only the movement that is
        // still going on is measured.
        Point[] before = positions(frame);
        Thread.sleep(600);
        Point[] after = positions(frame);
        for (int i = 0; i < LABELS.length; i++) {
            assertTrue(after[i].x > before[i].x, LABELS[i] + " moves right");
            assertEquals(before[i].y, after[i].y, LABELS[i] + " stays in its row");
        }
    }

    /** Builds and shows the window as main does. */
    static SquareTranceAT open() throws Exception {
        // A one-element array lets the lambda pass the frame out, because a lambda can capture
        // only effectively final locals.
        SquareTranceAT[] frame = new SquareTranceAT[1];
        SwingUtilities.invokeAndWait(() -> {
            frame[0] = new SquareTranceAT();
            frame[0].setVisible(true);
        });
        return frame[0];
    }

    static void click(Container root, String text) throws Exception {
        AbstractButton button = button(root, text);
        assertNotNull(button, text);
        // invokeAndWait returns only after doClick and its action listeners have run on the event
        // thread.
        SwingUtilities.invokeAndWait(button::doClick);
    }

    static AbstractButton button(Container root, String text) {
        for (Component c : root.getComponents()) {
            if (c instanceof AbstractButton && text.equals(((AbstractButton) c).getText())) {
                return (AbstractButton) c;
            }
            // The search is depth first and returns the first match in component order, or null
            // when no button has that text.
            AbstractButton found = c instanceof Container ? button((Container) c, text) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static JLabel label(SquareTranceAT frame, String name) throws ReflectiveOperationException {
        // getDeclaredField also finds private fields, and setAccessible lifts the access check on
        // them; a name that is not declared throws NoSuchFieldException.
        Field field = SquareTranceAT.class.getDeclaredField(name);
        field.setAccessible(true);
        return (JLabel) field.get(frame);
    }

    static Point[] positions(SquareTranceAT frame) throws ReflectiveOperationException {
        Point[] points = new Point[LABELS.length];
        for (int i = 0; i < LABELS.length; i++) {
            points[i] = label(frame, LABELS[i]).getLocation();
        }
        return points;
    }

    /** Waits for each thread that matches to end, and fails if one still runs. */
    static void awaitEnd(Predicate<Thread> which) throws InterruptedException {
        // getAllStackTraces is a snapshot of the threads alive right now, so a thread started
        // after this call is not waited for.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (which.test(thread)) {
                thread.join(5000);
                assertFalse(thread.isAlive(), thread + " still runs");
            }
        }
    }
}
