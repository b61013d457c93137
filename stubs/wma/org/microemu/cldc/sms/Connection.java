/*
 * A plain stand-in for the operator's SMS billing, not a real SMS connection: MicroEmulator's Connector
 * opens "sms://<number>" with this class. Every send fails, as an unpaid premium SMS does, unless a
 * test's own call sets Connection.paid; a send that passes is kept in lastNumber and lastText.
 */
package org.microemu.cldc.sms;

import java.io.IOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.TextMessage;

import org.microemu.microedition.io.ConnectionImplementation;

public class Connection implements MessageConnection, ConnectionImplementation {
  /** Set only by tests: sends pass. */
  public static boolean paid;
  public static String lastNumber;
  public static String lastText;
  private String number;

  public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) {
    this.number = name.substring(name.indexOf("://") + 3);
    return this;
  }

  public Message newMessage(String type) {
    return new Text();
  }

  public void send(Message message) throws IOException {
    if (!paid) {
      throw new IOException("not paid");
    }
    lastNumber = this.number;
    lastText = ((Text)message).text;
  }

  public void close() {
  }

  private static final class Text implements TextMessage {
    String text;

    public void setPayloadText(String text) {
      this.text = text;
    }
  }
}
