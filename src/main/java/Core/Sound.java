package Core;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

import unnamed.ResourceNames;

/** The game's sounds (ResourceNames.files: 0 the music, 1 the confirm sound), on or off. */
public final class Sound {
  private boolean enabled;
  private Player[] players = new Player[ResourceNames.fileCount];
  private SaveStore choice = new SaveStore("sound");

  Sound() {
    this.enabled = this.choice.open(false) && this.choice.readBoolean();
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public void setEnabled(boolean on) {
    this.enabled = on;
    if (!on) {
      this.stopAll();
    }
  }

  /** Flips the sound on or off; with remember, the choice is saved. */
  public void toggle(boolean remember) {
    this.setEnabled(!this.enabled);
    if (remember) {
      this.save();
    }
  }

  /** Remembers the on/off choice. */
  public void save() {
    if (this.choice.open(true)) {
      this.choice.writeBoolean(this.enabled);
      this.choice.close();
    }
  }

  public void play(int id) {
    this.play(id, 1);
  }

  // loops -1: until stopped
  public void play(int id, int loops) {
    if (!this.enabled || this.players[id] != null && this.players[id].getState() == Player.STARTED) {
      return;
    }
    try {
      if (this.players[id] != null) {
        this.players[id].close();
      }
      String name = ResourceNames.files[id];
      Player player = Manager.createPlayer(this.getClass().getResourceAsStream("/" + name), name.endsWith(".mid") ? "audio/midi" : "audio/x-wav");
      player.setLoopCount(loops);
      player.start();
      this.players[id] = player;
    } catch (Exception e) {
      this.players[id] = null;
    }
  }

  /** Plays the music again after a pause. */
  public void resume() {
    this.play(0, -1);
  }

  public void stopAll() {
    for (int i = 0; i < this.players.length; ++i) {
      if (this.players[i] != null) {
        this.players[i].close();
        this.players[i] = null;
      }
    }
  }
}
