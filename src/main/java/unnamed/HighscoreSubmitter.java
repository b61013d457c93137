/*
 * Runs HTTP requests one at a time through two slots: slot 0 holds the request in flight and slot
 * 1 holds a queued one. requestPage and request set mode and store the request with enqueue, and
 * they start an HttpRequestThread only when nothing is busy. That thread reaches the private state
 * through the static accessors. onResponse reports to the message box and the game view and clears
 * busy and cancelled, while stop closes the open connection and stream and marks the request
 * cancelled.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.HttpConnection;

public class HighscoreSubmitter {
	/**
	 * Mode of the request being enqueued: 0 for a highscore page, 1 for a plain URL. enqueue reads
	 * it, so callers set it first.
	 */
	private short mode;
	// the mode of the request in each slot
	short[] modes;
	private String[] urls;
	private short[] ids;
	public int[] pages;
	public boolean busy;
	private boolean cancelled;
	private InputStream input;
	private HttpConnection connection;
	private GameView gameView;

	/**
	 * Both slots start empty, with URLs "" and ids and pages at -1.
	 */
	HighscoreSubmitter(GameView gameView) {
		this.gameView = gameView;
		this.urls = new String[2];
		this.urls[0] = "";
		this.urls[1] = "";
		this.ids = new short[2];
		this.ids[0] = -1;
		this.ids[1] = -1;
		this.pages = new int[2];
		this.pages[0] = -1;
		this.pages[1] = -1;
		this.modes = new short[2];
		this.busy = false;
		this.cancelled = false;
		this.input = null;
		this.connection = null;
	}

	/**
	 * The URL joins HighScoreScreen.host, "/highscore" and query; if the same URL is already
	 * running, enqueue drops the new request.
	 */
	public final void requestPage(int page, short id, String query) {
		this.mode = 0;
		if (this.enqueue(page, id, "http://" + HighScoreScreen.host + "/highscore" + query)) {
			this.startRequest();
		}

	}

	public final void request(short id, String url) {
		this.mode = 1;
		if (this.enqueue(-1, id, url)) {
			this.startRequest();
		}

	}

	// Slot 0 is the running request, slot 1 waits while one is busy; returns true when a new request should start.
	private boolean enqueue(int page, short id, String url) {
		byte slot = 0;
		// While busy, a plain request waits in slot 1. A new page request is dropped if it repeats
		// slot 0; otherwise it goes to slot 1 and stop cancels the running one.
		if (this.busy) {
			if (this.mode == 1) {
				slot = 1;
			} else {
				if (url.equals(this.urls[0])) {
					return false;
				}

				slot = 1;
				this.stop();
			}
		}

		this.ids[slot] = id;
		this.modes[slot] = this.mode;
		this.pages[slot] = page;
		this.urls[slot] = url;
		return slot == 0;
	}

	/**
	 * With both URLs emptied, a later page request is never dropped as a duplicate.
	 */
	public final void reset() {
		this.urls[1] = "";
		this.urls[0] = "";
		this.stop();
	}

	/**
	 * Acts only while busy; close errors are swallowed, and busy itself is left as it is.
	 */
	public final void stop() {
		try {
			if (this.busy) {
				this.cancelled = true;
				if (this.connection != null) {
					this.connection.close();
					this.connection = null;
				}

				if (this.input != null) {
					this.input.close();
					this.input = null;
				}
			}
		} catch (IOException e) {
		}

	}

	private void startRequest() {
		new HttpRequestThread(this).start();
	}

	static String[] getUrls(HighscoreSubmitter submitter) {
		return submitter.urls;
	}

	static short[] getIds(HighscoreSubmitter submitter) {
		return submitter.ids;
	}

	static HttpConnection setConnection(HighscoreSubmitter submitter, HttpConnection connection) {
		submitter.connection = connection;
		return connection;
	}

	static HttpConnection getConnection(HighscoreSubmitter submitter) {
		return submitter.connection;
	}

	static boolean isCancelled(HighscoreSubmitter submitter) {
		return submitter.cancelled;
	}

	/**
	 * Clears the flag and returns false whatever value is passed.
	 */
	static boolean clearCancelled(HighscoreSubmitter submitter, boolean value) {
		submitter.cancelled = false;
		return false;
	}

	static InputStream setInput(HighscoreSubmitter submitter, InputStream input) {
		submitter.input = input;
		return input;
	}

	static InputStream getInput(HighscoreSubmitter submitter) {
		return submitter.input;
	}

	/**
	 * Reads slot 0. Any mode but 1 shows the response with visibleTicks -1. Mode 0 also calls
	 * handleResult with the slot's id when the current screen has id 9, which is then cast to
	 * GameView.
	 */
	static void onResponse(HighscoreSubmitter submitter, String response) {
		if (submitter.modes[0] != 1) {
			MessageBox messageBox = submitter.gameView.messageBox;
			messageBox.show(response);
			messageBox.visibleTicks = -1;
		}

		if (Core.Display.app.screen.id == 9) {
			GameView view = (GameView)Core.Display.app.screen;
			if (submitter.modes[0] == 0) {
				view.handleResult(submitter.ids[0], null);
			}
		}

		submitter.busy = false;
		submitter.cancelled = false;
	}

	static short getMode(HighscoreSubmitter submitter) {
		return submitter.modes[0];
	}

	public HighscoreSubmitter() {
	}

	/**
	 * Decrypts a fixed string with a default Core.Cipher; GameUtil.encodeRequest uses the result
	 * as its cipher key. Returns null if UTF-8 is unsupported.
	 */
	public static String decodeRequestKey() {
		try {
			return new String((new Core.Cipher()).decrypt("AAAAEMTmtBsVPjau7KDT2D4vdx0=".getBytes("UTF-8")), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return null;
		}
	}
}
