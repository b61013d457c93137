package Core;

/** An action handed to the engine: a soft key, or the result of an SMS or a request. */
public interface Ticker {
  void run();
}
