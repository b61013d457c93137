package Core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;

/**
 * One record of the phone's record store, read and written in order like a data stream.
 * A write replaces the record from its start: what lies past the written part is kept,
 * so a screen may rewrite the header alone.
 */
public final class SaveStore {
  private String name;
  private byte[] data = new byte[0];
  private DataInputStream input;
  private ByteArrayOutputStream output;

  public SaveStore(String name) {
    this.name = name;
  }

  // false: read from the start (true if something is stored); true: begin a write
  public boolean open(boolean forWrite) {
    try {
      RecordStore store = RecordStore.openRecordStore(this.name, true);
      this.data = store.getNumRecords() > 0 ? store.getRecord(1) : new byte[0];
      store.closeRecordStore();
    } catch (Exception e) {
      return false;
    }
    if (this.data == null) {
      this.data = new byte[0];
    }
    this.output = forWrite ? new ByteArrayOutputStream() : null;
    this.rewind();
    return forWrite || this.data.length > 0;
  }

  public void rewind() {
    this.input = new DataInputStream(new ByteArrayInputStream(this.data));
  }

  public int readInt() {
    try {
      return this.input.readInt();
    } catch (IOException e) {
      return -1;
    }
  }

  public boolean readBoolean() {
    try {
      return this.input.readBoolean();
    } catch (IOException e) {
      return false;
    }
  }

  public byte readByte() {
    try {
      return this.input.readByte();
    } catch (IOException e) {
      return -1;
    }
  }

  public void writeInt(int value) {
    this.output.write(value >>> 24);
    this.output.write(value >>> 16);
    this.output.write(value >>> 8);
    this.output.write(value);
  }

  public void writeBoolean(boolean value) {
    this.output.write(value ? 1 : 0);
  }

  // commits a write
  public void close() {
    if (this.output == null) {
      return;
    }
    byte[] written = this.output.toByteArray();
    byte[] record = new byte[Math.max(written.length, this.data.length)];
    System.arraycopy(this.data, 0, record, 0, this.data.length);
    System.arraycopy(written, 0, record, 0, written.length);
    this.output = null;
    try {
      RecordStore store = RecordStore.openRecordStore(this.name, true);
      if (store.getNumRecords() > 0) {
        store.setRecord(1, record, 0, record.length);
      } else {
        store.addRecord(record, 0, record.length);
      }
      store.closeRecordStore();
      this.data = record;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
}
