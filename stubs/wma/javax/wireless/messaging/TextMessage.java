/*
 * A plain stand-in for the JSR-120 (Wireless Messaging API) interface of the same name, with only the
 * members the game calls; it is not the real API. No registry serves JSR-120 for MicroEmulator.
 */
package javax.wireless.messaging;

/**
 * Unlike JSR-120, declares no getPayloadText.
 */
public interface TextMessage extends Message {
  void setPayloadText(String text);
}
