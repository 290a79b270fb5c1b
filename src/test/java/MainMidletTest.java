/*
 * Starts the midlet in a headless emulator and counts frames over timed windows to check that the
 * game loop advances while running, stops after pauseApp, resumes on a key press, and ends after
 * destroyApp.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Drives the midlet through its life cycle as the host does. */
public class MainMidletTest {

	/**
	 * Diffs the shared frame counter across a sleep; at one tick per 50 ms, 300 ms gives about six
	 * frames.
	 */
	static int framesIn(long ms) throws Exception {
		int start = GameScreen.frame;
		Thread.sleep(ms);
		return GameScreen.frame - start;
	}

	@Test
	public void lifeCycle() throws Exception {
		Headless.main(new String[] { "--usesystemclassloader", "MainMidlet" });
		MIDletAccess host = MIDletBridge.getMIDletAccess();
		assertTrue(framesIn(500) > 0);
		assertTrue(MainMidlet.display.getCurrent() instanceof GameScreen);
		host.pauseApp();
		assertTrue(GameScreen.midletPaused);
		// Lets any tick begun before the pause finish, so the next window can expect exactly zero.
		Thread.sleep(200);
		assertEquals(0, framesIn(300));
		host.getDisplayAccess().keyPressed(Canvas.KEY_NUM5);
		assertTrue(framesIn(300) > 0);
		host.destroyApp(true);
		GameScreen.gameThread.join(1000);
		assertFalse(GameScreen.gameThread.isAlive());
		assertNull(MainMidlet.display);
	}
}
