/*
 * Runs a server-backed list screen: it fetches pages of games, or of the server's answers to a
 * typed message, through the HighscoreSubmitter and shows them with a trailing "More" row while
 * the server reports more entries. sendStep decides what keys and the bottom strip do: 2 while a
 * page is awaited, 0 browsing, 1 or 3 typing into one of the two TextLabels. Choosing a game, or
 * sending to a friend, starts an SMS through SmsSender and pauses input until setPaused clears it.
 * The answer callbacks lock Display.app, the object SmsSender locks before running its tickers, so
 * list and step changes never interleave with those.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * "Other Games" (screen 9): the games the server lists, downloaded by SMS, this game sent to a
 * friend by SMS, and the messages the server answers to a message sent to it.
 */
public final class GameView extends Core.BaseScreen {
	MessageBox messageBox;
	EntryHolder selectedEntry;
	Core.TextLabel recipientField;
	Core.TextLabel inputField;
	Camera camera;
	ArtBuffer inputBuffer;
	String statusText = "";
	// 0 the list, 1 typing a message, 2 waiting for the server, 3 typing a friend's number
	int sendStep;
	int cursorX;
	// the list shows the messages the server answered (after SendMessageAction), not the games
	boolean messageMode;
	Updater[] updaters;
	// 0 SendMessageAction, 1 CapacityCheckAction, 2 ResumeAction, 3-4 the download SMS ok/fail, 5-6 the friend SMS ok/fail
	Core.Ticker[] tickers;
	Image panelImage;
	private Image background;
	private Image backImage;
	private HighscoreSubmitter submitter;
	private Vector games = new Vector();
	private Vector messages = new Vector();
	// the number of entries each list has on the server, from its answers
	private int maxGames;
	private int maxMessages;
	// the pages of each list asked for so far: 0 the games, 1 the messages
	private int[] pages = new int[2];
	private int selection;
	// an SMS is on its way or its notice is shown
	private boolean paused;
	private int listTop;
	private int listHeight;
	private int rowHeight;

	/**
	 * An image that fails to load leaves its field null; drawPanel falls back to a plain rectangle
	 * when its image is null.
	 */
	public final void load() {
		try {
			this.background = Image.createImage("/main_splash1/background.png");
			this.backImage = Image.createImage("/IGP/back.png");
			this.panelImage = Image.createImage("/Border.png");
		} catch (IOException e) {
		}

		// The message box and both fields must exist before layout() below, which paints the
		// fields and lays out the box.
		this.messageBox = new MessageBox(this);
		this.submitter = new HighscoreSubmitter(this);
		this.camera = new Camera();
		this.inputBuffer = new ArtBuffer(this);
		this.recipientField = new Core.TextLabel("", 15, 3);
		this.inputField = new Core.TextLabel("", 25, 0);
		this.tickers = new Core.Ticker[]{new SendMessageAction(this), new CapacityCheckAction(this), new ResumeAction(this), new MessageSentNotice(this), new DownloadFailedNotice(this), new SendAppsSuccessNotice(this), new SendFailedNotice(this)};
		this.layout();
		// The screen opens in the waiting step and asks for games page 1: pages[0] goes from 0 to
		// 1 in requestPages.
		this.statusText = "... please wait ...";
		this.sendStep = 2;
		this.cursorX = (this.areaWidth >> 1) - 5;
		requestPages(this, (short)0, 1);
	}

	/**
	 * Only the submitter and images are released; the fetched lists and page counters stay on this
	 * object.
	 */
	public final void unload() {
		this.submitter.reset();
		this.background = null;
		this.backImage = null;
		this.panelImage = null;
	}

	public final void layout() {
		this.rowHeight = Core.Display.app.font.spacing;
		this.listTop = this.areaY + 40;
		// Rounded down to whole rows so scrolling offsets stay multiples of rowHeight: areaHeight
		// 320 and rowHeight 16 give (320 - 140) / 16 = 11 rows, 176 pixels.
		this.listHeight = (this.areaHeight - 140) / this.rowHeight * this.rowHeight;
		// Both fields share one place; paint draws only the one that sendStep selects.
		this.recipientField.setBounds(this.areaX + 10, this.listTop + this.listHeight + 5, this.areaWidth - 20, this.rowHeight, 0);
		this.recipientField.paint();
		this.inputField.setBounds(this.areaX + 10, this.listTop + this.listHeight + 5, this.areaWidth - 20, this.rowHeight, 0);
		this.inputField.paint();
		this.messageBox.layout();
	}

	public final void setupTouchAreas() {
		// Areas 0 to 2 are the left, middle and back-corner buttons, which handlePointer maps to
		// keys.
		Core.ButtonBar.setButton(0, 0, Core.Display.height - 40, 70, 40);
		Core.ButtonBar.setButton(1, (Core.Display.width >> 1) - 35, Core.Display.height - 40, 70, 40);
		Core.ButtonBar.setButton(2, Core.Display.width - 50, Core.Display.height - 50, 50, 50);

		// one area a visible row
		for(int i = 0; i < this.listHeight / this.rowHeight && i < 12; ++i) {
			Core.ButtonBar.setButton(3 + i, this.areaX, this.listTop + i * this.rowHeight, this.areaWidth, this.rowHeight);
		}
	}

	public final void update() {
		// The decrement happens only while ticks remain, so tickers[2] runs once, on the frame the
		// count reaches zero.
		if (this.messageBox.visibleTicks > 0 && --this.messageBox.visibleTicks == 0) {
			this.tickers[2].run();
		}

		if (this.sendStep == 2) {
			// While waiting, a 10-pixel bar moves 3 pixels a frame and wraps back to the area's
			// left edge.
			this.cursorX += 3;
			if (this.cursorX > this.areaX + this.areaWidth - 10) {
				this.cursorX = this.areaX;
			}
		}
	}

	public final void paint(Graphics g) {
		g.setColor(9035508);
		g.fillRect(0, 0, Core.Display.width, Core.Display.height);
		g.drawImage(this.background, Core.Display.width / 2, Core.Display.height / 2, 3);
		g.setClip(this.areaX, this.areaY, this.areaWidth, this.areaHeight);
		this.drawAligned(g, this.messageMode ? "Messages" : "Other Games", this.areaX + (this.areaWidth >> 1), this.areaY + 5, 2);
		Vector list = this.messageMode ? this.messages : this.games;
		g.setClip(this.areaX, this.listTop, this.areaWidth, this.listHeight);

		// Each row is shifted up by the scroll offset and drawn only when it overlaps the list
		// window; the row at list.size() is the "More" row that rowCount adds.
		for(int i = 0; i < this.rowCount(); ++i) {
			int y = this.listTop + i * this.rowHeight - this.camera.offsetY;
			if (y + this.rowHeight > this.listTop && y < this.listTop + this.listHeight) {
				if (i == this.selection) {
					g.setColor(16777215);
					g.fillRect(this.areaX + 5, y, this.areaWidth - 10, this.rowHeight);
				}

				this.drawText(g, i < list.size() ? ((EntryHolder)list.elementAt(i)).name : "More", this.areaX + 10 + this.camera.offsetX, y + 2, 0);
			}
		}

		g.setClip(this.areaX, this.areaY, this.areaWidth, this.areaHeight);
		int y = this.listTop + this.listHeight + 5;
		// The strip below the list shows the wait text and moving bar, the field being typed with
		// its prompt, or the selected entry's text.
		if (this.sendStep == 2) {
			this.drawText(g, this.statusText, this.areaX + (this.areaWidth >> 1), y, 2);
			g.setColor(13056);
			g.fillRect(this.cursorX, y + this.rowHeight, 10, 4);
		} else if (this.sendStep == 1 || this.sendStep == 3) {
			Core.TextLabel field = this.sendStep == 1 ? this.inputField : this.recipientField;
			g.drawImage(field.image, field.x, field.y, 20);
			this.drawText(g, this.sendStep == 1 ? "Your message:" : "Friend's phone number:", this.areaX + 10, y + this.rowHeight + 2, 0);
		} else if (this.selection < list.size()) {
			this.drawText(g, ((EntryHolder)list.elementAt(this.selection)).text, this.areaX + 10, y, 0);
		}

		this.messageBox.paint(g);
		g.setClip(0, 0, Core.Display.width, Core.Display.height);
		if (this.sendStep == 1 || this.sendStep == 3) {
			this.drawText(g, "Send", 5, Core.Display.height - 5 - Core.Display.app.font.height, 0);
		} else if (this.sendStep == 0) {
			this.drawText(g, "Friend", 5, Core.Display.height - 5 - Core.Display.app.font.height, 0);
			this.drawText(g, "Message", Core.Display.width >> 1, Core.Display.height - 5 - Core.Display.app.font.height, 2);
		}

		g.drawImage(this.backImage, Core.Display.width - 10, Core.Display.height - 5, 40);
	}

	/**
	 * Keys are handled in priority order: a shown notice, a pause, typing, waiting, then the list.
	 */
	public final void handleKey(int key) {
		// a shown notice closes on any key
		if (this.messageBox.visibleTicks != 0) {
			this.tickers[2].run();
			return;
		}

		if (this.paused) {
			return;
		}

		if (this.sendStep == 1 || this.sendStep == 3) {
			Core.TextLabel field = this.sendStep == 1 ? this.inputField : this.recipientField;
			// In either typing step both confirm keys send; 20, or 17 on an empty field, cancels
			// back to the list.
			if (key == 18 || key == 19) {
				if (this.sendStep == 1) {
					this.sendStep = 0;
					this.tickers[0].run();
				} else {
					this.sendStep = 0;
					this.sendToFriend();
				}
			} else if (key == 20 || key == 17 && field.getText().length() == 0) {
				this.sendStep = 0;
			} else {
				field.handleKey(key);
			}

			return;
		}

		if (this.sendStep == 2) {
			if (key == 17 || key == 20) {
				this.changeScreen((short)2);
			}

			return;
		}

		Vector list = this.messageMode ? this.messages : this.games;
		switch(key) {
			case 10:
				this.sendStep = 1;
				break;
			case 12:
				this.select(this.selection - 1);
				break;
			case 13:
				this.select(this.selection + 1);
				break;
			case 14:
				// Moves a whole window of rows, listHeight / rowHeight; select clamps the result,
				// so with 11 rows visible, selection 3 and key 15 asks for row 14.
				this.select(this.selection - this.listHeight / this.rowHeight);
				break;
			case 15:
				this.select(this.selection + this.listHeight / this.rowHeight);
				break;
			case 18:
				// The "More" row asks for the next page; in message mode a chosen entry does
				// nothing.
				if (this.selection == list.size()) {
					this.tickers[1].run();
				} else if (this.selection < list.size() && !this.messageMode) {
					this.download((EntryHolder)list.elementAt(this.selection));
				}
				break;
			case 19:
				this.sendStep = 3;
				break;
			case 17:
			case 20:
				// Back first leaves message mode, resetting selection and scroll, and only leaves
				// the screen from the games list.
				if (this.messageMode) {
					setMessageMode(this, false);
					this.camera.scrollTo(0, 0);
				} else {
					this.changeScreen((short)2);
				}
		}

	}

	public final void handlePointer(int area, int x, int y) {
		if (area == 0) {
			this.handleKey(19);
		} else if (area == 1) {
			// The middle button starts a message while browsing; otherwise it acts as 17, which
			// deletes a character, cancels an empty field or leaves while waiting.
			this.handleKey(this.sendStep == 0 ? 10 : 17);
		} else if (area == 2) {
			this.handleKey(17);
		} else if (area >= 3) {
			// a touch on the chosen row uses it, on another row chooses it
			int row = this.camera.offsetY / this.rowHeight + area - 3;
			// While typing or with a notice shown, any row touch acts as the confirm key.
			if (row == this.selection || this.sendStep != 0 || this.messageBox.visibleTicks != 0) {
				this.handleKey(18);
			} else if (row < this.rowCount()) {
				this.select(row);
			}
		} else if (this.messageBox.visibleTicks != 0) {
			this.handleKey(18);
		}

	}

	// the entries, and a "More" row while the server has more of them
	private int rowCount() {
		Vector list = this.messageMode ? this.messages : this.games;
		// With 10 games loaded and a total of 25 this gives 11 rows, the last being "More"; once
		// all are loaded the extra row goes.
		return list.size() < (this.messageMode ? this.maxMessages : this.maxGames) ? list.size() + 1 : list.size();
	}

	private void select(int row) {
		// With no rows, min gives -1 and max lifts it back to 0.
		this.selection = Math.max(0, Math.min(row, this.rowCount() - 1));
		// Scrolls just enough to show the row: above the window it becomes the top row; below it,
		// its bottom meets the list bottom, e.g. selection 11, rowHeight 16, listHeight 176 gives
		// offset 12 * 16 - 176 = 16.
		if (this.selection * this.rowHeight < this.camera.offsetY) {
			this.camera.scrollTo(this.camera.offsetX, this.selection * this.rowHeight);
		} else if ((this.selection + 1) * this.rowHeight > this.camera.offsetY + this.listHeight) {
			this.camera.scrollTo(this.camera.offsetX, (this.selection + 1) * this.rowHeight - this.listHeight);
		}

	}

	private void download(EntryHolder entry) {
		this.selectedEntry = entry;
		setPaused(this, true);
		// The SMS body is the entry's id and the number it goes to is the entry's text.
		Core.SmsSender.send(String.valueOf(entry.id), entry.text, this.tickers[3], this.tickers[4]);
	}

	private void sendToFriend() {
		String number = this.recipientField.getText().trim();
		// A blank number sends nothing and leaves the screen unpaused; the caller has already
		// returned to the list step.
		if (number.length() != 0) {
			setPaused(this, true);
			Core.SmsSender.send(SplashScreen.gameTitle + " " + SplashScreen.gameUrl, number, this.tickers[5], this.tickers[6]);
		}

	}

	// a list answer: its first line is the number of entries the list has in all, then one "id#name#text" a line
	final void handleText(short id, String body) {
		synchronized(Core.Display.app) {
			try {
				// For example "25\n7#Name#12345" sets the total to 25 and appends one entry with
				// id 7.
				String[] lines = GameUtil.split(body.trim(), "\n");
				int total = Integer.parseInt(lines[0].trim());
				Vector list = this.messageMode ? this.messages : this.games;

				for(int i = 1; i < lines.length; ++i) {
					String[] parts = GameUtil.split(lines[i].trim(), "#");
					EntryHolder entry = new EntryHolder(this);
					entry.id = Integer.parseInt(parts[0]);
					entry.name = parts[1];
					entry.text = parts[2];
					// Entries go into whichever list is shown now; a line that fails later leaves
					// the entries already appended in the list.
					list.addElement(entry);
				}

				if (this.messageMode) {
					this.maxMessages = total;
				} else {
					this.maxGames = total;
				}

				this.sendStep = 0;
				this.statusText = "";
			} catch (Exception e) {
				// not a list: the server's own words
				this.handleResult(id, null);
				this.messageBox.show(body);
			}
		}
	}

	// this screen asks only for text (HighscoreSubmitter mode 0)
	final void handleBytes(short id, byte[] data) {
	}

	// the request ended without an answer (its message is in the message box)
	final void handleResult(short id, String result) {
		synchronized(Core.Display.app) {
			// Undoes the page counted in requestPages, so the next request asks for the same page
			// again.
			--this.pages[this.messageMode ? 1 : 0];
			this.sendStep = 0;
			this.statusText = "";
		}
	}

	static void setMessageMode(GameView view, boolean on) {
		view.messageMode = on;
		// The scroll offset is not reset here; callers do it where needed.
		view.selection = 0;
	}

	static Vector getGames(GameView view) {
		return view.games;
	}

	static int getMaxGames(GameView view) {
		return view.maxGames;
	}

	static Vector getMessages(GameView view) {
		return view.messages;
	}

	static int getMaxMessages(GameView view) {
		return view.maxMessages;
	}

	// asks the server for the next pages of the list shown: the games, or the answers to the message typed
	static void requestPages(GameView view, short id, int pages) {
		// An empty message list restarts its page count, so a newly typed message is fetched from
		// page 1.
		if (view.messageMode && view.messages.size() == 0) {
			view.pages[1] = 0;
		}

		// The counter is advanced before the request and its new value is the page asked for:
		// pages[0] 0 plus 1 asks for page 1.
		int page = view.pages[view.messageMode ? 1 : 0] += pages;
		view.statusText = "... please wait ...";
		view.sendStep = 2;
		if (view.messageMode) {
			view.submitter.requestPage(page, id, "/?ctrl=messages" + page + "&text=" + encode(view.inputField.getText().trim()));
		} else {
			view.submitter.requestPage(page, id, "/?ctrl=games" + page);
		}

	}

	static void setPaused(GameView view, boolean on) {
		view.paused = on;
		// Clearing the pause also zeroes the notice countdown, so update will not run tickers[2]
		// later and keys stop being taken as closing a notice.
		if (!on) {
			view.messageBox.visibleTicks = 0;
		}

	}

	// URL-encodes text as UTF-8
	private static String encode(String text) {
		StringBuffer encoded = new StringBuffer();

		try {
			byte[] bytes = text.getBytes("UTF-8");

			for(int i = 0; i < bytes.length; ++i) {
				int b = bytes[i] & 255;
				// Only ASCII digits and letters pass unchanged; every other UTF-8 byte becomes %XX
				// in upper-case hex, so a space gives %20 and "é" gives %C3%A9.
				if (b >= 48 && b <= 57 || b >= 65 && b <= 90 || b >= 97 && b <= 122) {
					encoded.append((char)b);
				} else {
					encoded.append('%').append("0123456789ABCDEF".charAt(b >> 4)).append("0123456789ABCDEF".charAt(b & 15));
				}
			}
		} catch (UnsupportedEncodingException e) {
		}

		return encoded.toString();
	}

	/**
	 * Draws a panel from the image's border: corners left x top and right x bottom, the edges
	 * stretched between them, and with fill the inside from the image's tile at tileX, tileY.
	 */
	final void drawPanel(Graphics g, int x, int y, int width, int height, Image image, int left, int top, int right, int bottom, int tileX, int tileY, int tileWidth, int tileHeight, boolean fill) {
		// A null image, or one too small for its borders or the tile, gets a plain filled and
		// outlined rectangle instead.
		if (image == null || image.getWidth() <= left + right || image.getWidth() < tileX + tileWidth || image.getHeight() <= top + bottom || image.getHeight() < tileY + tileHeight) {
			// the image has no border to cut: a plain panel
			if (fill) {
				g.setColor(16777164);
				g.fillRect(x, y, width, height);
			}

			g.setColor(13056);
			g.drawRect(x, y, width - 1, height - 1);
			return;
		}

		int w = image.getWidth();
		int h = image.getHeight();
		if (fill) {
			for(int ty = y + top; ty < y + height - bottom; ty += tileHeight) {
				for(int tx = x + left; tx < x + width - right; tx += tileWidth) {
					// The clip keeps the last tile of each row and column from spilling over the
					// borders.
					g.setClip(x + left, y + top, width - left - right, height - top - bottom);
					g.drawRegion(image, tileX, tileY, tileWidth, tileHeight, 0, tx, ty, 20);
				}
			}
		}

		g.setClip(x, y, width, height);

		// Edges repeat the image's middle strip: w 30 with left and right 10 gives 10-pixel steps,
		// so a 100-wide panel gets 8 copies from x + 10 to x + 80, the clip cutting any overshoot.
		for(int tx = x + left; tx < x + width - right; tx += w - left - right) {
			g.drawRegion(image, left, 0, w - left - right, top, 0, tx, y, 20);
			g.drawRegion(image, left, h - bottom, w - left - right, bottom, 0, tx, y + height - bottom, 20);
		}

		for(int ty = y + top; ty < y + height - bottom; ty += h - top - bottom) {
			g.drawRegion(image, 0, top, left, h - top - bottom, 0, x, ty, 20);
			g.drawRegion(image, w - right, top, right, h - top - bottom, 0, x + width - right, ty, 20);
		}

		// Corners are drawn last so they cover edge copies that overshoot into them.
		g.drawRegion(image, 0, 0, left, top, 0, x, y, 20);
		g.drawRegion(image, w - right, 0, right, top, 0, x + width - right, y, 20);
		g.drawRegion(image, 0, h - bottom, left, bottom, 0, x, y + height - bottom, 20);
		g.drawRegion(image, w - right, h - bottom, right, bottom, 0, x + width - right, y + height - bottom, 20);
		g.setClip(0, 0, Core.Display.width, Core.Display.height);
	}
}
