/*
 * A plain stand-in for the JSR-120 (Wireless Messaging API) interface of the same name, with only the
 * members the game calls; it is not the real API. No registry serves JSR-120 for MicroEmulator.
 */
package javax.wireless.messaging;

import java.io.IOException;

import javax.microedition.io.Connection;

public interface MessageConnection extends Connection {
  String TEXT_MESSAGE = "text";

  Message newMessage(String type);

  void send(Message message) throws IOException;
}
