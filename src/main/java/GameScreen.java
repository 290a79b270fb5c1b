import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/**
 * The game screen: a canvas whose thread runs the game loop, which counts
 * and draws frames until stopped, and waits while the game is paused.
 */
public class GameScreen extends Canvas implements Runnable {

	public static Thread gameThread;
	public static boolean midletPaused;
	static volatile int frame;
	/**
	 * Volatile, as these are set from other threads and read by the game loop each pass.
	 */
	private static volatile boolean running, paused;

	public GameScreen(MIDlet midlet) {
		running = true;
		paused = false;
		// Created but not started here.
		gameThread = new Thread(this);
	}

	/** Ends the game loop, so that the game thread finishes. */
	public static void stop() {
		running = false;
	}

	public void run() {
		while (running) {
			if (!paused) {
				frame++;
				repaint();
			}
			try {
				// Sleeps on every pass, paused or not, so the loop never spins; at most about 20
				// frames a second.
				Thread.sleep(50);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0);
		g.drawString("Frame " + frame, 0, 0, Graphics.TOP | Graphics.LEFT);
	}

	/** Pauses the game when the screen is hidden. */
	public void hideNotify() {
		paused = true;
	}

	/** Resumes a paused game: after pauseApp, a key is the one way back. */
	protected void keyPressed(int keyCode) {
		paused = false;
	}
}
