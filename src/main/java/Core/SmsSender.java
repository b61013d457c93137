package Core;

import javax.microedition.io.Connector;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

/** Sends a text by SMS on a thread of its own (sending blocks), then runs ok or fail between two frames. */
public final class SmsSender implements Runnable {
  private String text;
  private String number;
  private Ticker ok;
  private Ticker fail;

  private SmsSender(String text, String number, Ticker ok, Ticker fail) {
    this.text = text;
    this.number = number;
    this.ok = ok;
    this.fail = fail;
  }

  public static void send(String text, String number, Ticker ok, Ticker fail) {
    new Thread(new SmsSender(text, number, ok, fail)).start();
  }

  public void run() {
    boolean sent = false;
    try {
      MessageConnection connection = (MessageConnection)Connector.open("sms://" + this.number);
      try {
        TextMessage message = (TextMessage)connection.newMessage(MessageConnection.TEXT_MESSAGE);
        message.setPayloadText(this.text);
        connection.send(message);
        sent = true;
      } finally {
        connection.close();
      }
    } catch (Exception e) {
      // no connection, not allowed, or not paid: the send failed
    }
    synchronized (Display.app) {
      (sent ? this.ok : this.fail).run();
    }
  }
}
