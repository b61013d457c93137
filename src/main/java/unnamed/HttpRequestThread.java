/*
 * Works through the owner's request queue of two slots on its own thread, stopping when slot 0's
 * URL is empty or the current screen is no longer screen 9. Each request marks the owner busy,
 * opens an HTTP connection and checks for cancellation after opening, after getting the stream and
 * after reading. Non-OK codes and some exceptions become messages through onResponse. The finally
 * block closes and clears the stream and connection, hands any read data to the GameView, shifts
 * the queue and clears busy and cancellation, so a failed request is dropped, not retried.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

final class HttpRequestThread extends Thread {
 private final HighscoreSubmitter owner;

  HttpRequestThread(HighscoreSubmitter owner) {
    this.owner = owner;
  }

 public final synchronized void run() {
    while(HighscoreSubmitter.getUrls(this.owner)[0].length() > 0) {
      // Screen 9 is the one cast to GameView below; once another screen is shown the loop ends and
      // queued requests stay unsent.
      if (Core.Display.app.screen.id != 9) {
       break;
      }

      GameView view = (GameView)Core.Display.app.screen;
      byte[] data = null;
     this.owner.busy = true;

      try {
       HighscoreSubmitter.setConnection(this.owner, (HttpConnection)Connector.open(HighscoreSubmitter.getUrls(this.owner)[0], Connector.READ));
       HighscoreSubmitter.getConnection(this.owner).setRequestProperty("User-Agent", (new StringBuffer()).append("J2ME;").append(SplashScreen.appName).append("-").append(Core.Display.app.deviceId).toString());
        if (HighscoreSubmitter.getConnection(this.owner) == null || HighscoreSubmitter.isCancelled(this.owner)) {
          this.owner.busy = false;
         HighscoreSubmitter.clearCancelled(this.owner, false);
          continue;
        }

        // 404 and other non-OK codes each get their own message; the continue still passes through
        // finally, which advances the queue.
        if (HighscoreSubmitter.getConnection(this.owner).getResponseCode() != HttpConnection.HTTP_OK) {
          if (HighscoreSubmitter.getConnection(this.owner).getResponseCode() == HttpConnection.HTTP_NOT_FOUND) {
           HighscoreSubmitter.onResponse(this.owner, "Ask not authentic!");
          } else {
           HighscoreSubmitter.onResponse(this.owner, "The server is busy or not available. Please try again later!");
          }
          continue;
        }

       HighscoreSubmitter.setInput(this.owner, HighscoreSubmitter.getConnection(this.owner).openInputStream());
       ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        if (HighscoreSubmitter.getInput(this.owner) == null || HighscoreSubmitter.isCancelled(this.owner)) {
          this.owner.busy = false;
         HighscoreSubmitter.clearCancelled(this.owner, false);
          continue;
        }

        int read;
        while((read = HighscoreSubmitter.getInput(this.owner).read()) != -1) {
          buffer.write(read);
        }

        // A cancellation seen here skips setting data, so the bytes already read are not
        // delivered.
        if (HighscoreSubmitter.getInput(this.owner) == null || HighscoreSubmitter.isCancelled(this.owner)) {
          this.owner.busy = false;
         HighscoreSubmitter.clearCancelled(this.owner, false);
          continue;
        }

       data = buffer.toByteArray();
        buffer.close();
        if (HighscoreSubmitter.getInput(this.owner) != null && !HighscoreSubmitter.isCancelled(this.owner)) {
          continue;
        }

       this.owner.busy = false;
       HighscoreSubmitter.clearCancelled(this.owner, false);
      } catch (SecurityException e) {
       HighscoreSubmitter.onResponse(this.owner, "Can not connect! You need to allow this application is allowed to access the network!");
       continue;
      } catch (IOException e) {
       HighscoreSubmitter.onResponse(this.owner, "Error Access! Please try again later!");
       continue;
      } catch (Exception e) {
       // Other exceptions send no message, only clearing busy and the cancel flag before finally
       // runs.
       this.owner.busy = false;
       HighscoreSubmitter.clearCancelled(this.owner, false);
       continue;
      } finally {
        try {
          if (HighscoreSubmitter.getInput(this.owner) != null) {
           HighscoreSubmitter.getInput(this.owner).close();
          }

          if (HighscoreSubmitter.getConnection(this.owner) != null) {
           HighscoreSubmitter.getConnection(this.owner).close();
          }
        } catch (IOException e) {
        }

       HighscoreSubmitter.setInput(this.owner, null);
       HighscoreSubmitter.setConnection(this.owner, null);
        if (data != null) {
          // Mode 0 decodes the reply as UTF-8 text, mode 1 passes the raw bytes, and any other
          // mode delivers nothing.
          if (HighscoreSubmitter.getMode(this.owner) == 0) {
            try {
              view.handleText(HighscoreSubmitter.getIds(this.owner)[0], new String(data, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
          } else if (HighscoreSubmitter.getMode(this.owner) == 1) {
            view.handleBytes(HighscoreSubmitter.getIds(this.owner)[0], data);
          }
        }

        // move the queued second request into the first slot
        if (HighscoreSubmitter.getUrls(this.owner)[1].length() > 0) {
         HighscoreSubmitter.getIds(this.owner)[0] = HighscoreSubmitter.getIds(this.owner)[1];
          // pages and modes move together with ids and urls so the parallel slot arrays stay
          // aligned.
          this.owner.pages[0] = this.owner.pages[1];
          this.owner.modes[0] = this.owner.modes[1];
         HighscoreSubmitter.getUrls(this.owner)[0] = HighscoreSubmitter.getUrls(this.owner)[1];
         HighscoreSubmitter.getUrls(this.owner)[1] = "";
        } else {
         HighscoreSubmitter.getUrls(this.owner)[0] = "";
        }

       this.owner.busy = false;
       HighscoreSubmitter.clearCancelled(this.owner, false);
      }

      continue;
    }

  }
}
