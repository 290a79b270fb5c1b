import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/**
 * The midlet of the application, extends the abstract MIDlet class. This is the
 * entry point of the midlet, the methods MIDlet.startApp(), MIDlet.pauseApp()
 * and MIDlet.destroyApp(boolean) must be implemented, the constructor () must
 * be present.
 */
public final class MainMidlet extends MIDlet {

	private static GameScreen canvas;
	public static Display display;

	/**
	 * This is called first, here the midlet gets a handle to the display and
	 * tries to create the game screen and start its thread. Any error during
	 * this process is caught and printed.
	 */
	public MainMidlet() {
		display = Display.getDisplay(this);

		try {
			canvas = new GameScreen(this);
			// The game thread starts here, before startApp makes the canvas current.
			GameScreen.gameThread.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * This only need to set the current display from the midlet handle to the
	 * current displayable (canvas).
	 */
	public final void startApp() {
		display.setCurrent(canvas);
		// startApp also runs on resume from pause, so this flag is cleared on every return.
		GameScreen.midletPaused = false;
	}

	/**
	 * This takes action when the application is requested to enter the Paused
	 * state. It calls hideNotify on the canvas and after it calls notifyPaused
	 * to report that it is paused.
	 */
	public final void pauseApp() {
		canvas.hideNotify();
		notifyPaused();
		GameScreen.midletPaused = true;
	}

	/**
	 * This method is called once the MIDlet enters the Destroyed state. It
	 * stops the game, releases the canvas and the display, and then notifies
	 * that the midlet is destroyed.
	 * 
	 * @param unconditional
	 *            if this destruction is unconditional of any exception.
	 */
	public final void destroyApp(boolean unconditional) {
		// Canvas stays null when the constructor caught an error, so stopping the game is skipped
		// then.
		if (canvas != null)
			GameScreen.stop();
		canvas = null;

		// Display is nulled below, so a repeated destroy call skips this.
		if (display != null)
			display.setCurrent(null);
		display = null;

		notifyDestroyed();
	}
}
