/*
 * Reads a text sprite description from a resource and turns it into AnimationSequence objects.
 * readLine supplies comment-free lines. Image entries build ImageLoaders, module entries cut
 * FrameInfo regions from those images, frame blocks combine modules into TileGroups, and animation
 * blocks chain frames into sequences. Each stage looks up objects from an earlier stage in
 * hashtables, so the blocks must come in that order. animations is filled in the finally block, in
 * ANIM block order.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

public final class MapFileLoader {
	public AnimationSequence[] animations;

	// Parses a sprite description file: IMAGE lines, then MODULES, FRAME and ANIM blocks.
	public final void load(String path) {
		String folder = "";
		String[] pathParts;
		// A folder in the path becomes the image prefix: "/a/b.txt" splits into "", "a", "b.txt",
		// so folder is "a", while "/b.txt" gives two parts and no folder. 47 is '/'.
		if ((pathParts = split(path, "/")).length > 2) {
			folder = path.substring(1, path.lastIndexOf(47));
		}

		// The stream is opened outside the try, so a failure there is not caught here.
		InputStreamReader reader = new InputStreamReader(this.getClass().getResourceAsStream(path));
		Hashtable images = new Hashtable();
		Hashtable modules = new Hashtable();
		Hashtable frames = new Hashtable();
		Vector sequences = new Vector();

		try {
			String line;
			sections:
			while ((line = readLine(reader)) != null) {
				if (line.indexOf("IMAGE 0x") != -1) {
					String[] fields;
					// The id loses its first three characters before hex parsing: "0x1002" parses
					// "002" as 2, the number that module lines give in decimal.
					int imageId = Integer.parseInt((fields = split(line, " "))[1].substring(3), 16);
					String file;
					int pngIndex;
					int start;
					// Scans back from ".png" to the last backslash, stopping at 0 if there is
					// none. For a field such as "C:\art\hero.png" the name is hero.png, cut at the
					// end of the extension.
					for (start = pngIndex = (file = fields[2]).indexOf(".png"); start > 0; --start) {
						if (file.charAt(start) == '\\') {
							++start;
							break;
						}
					}

					String name = file.substring(start, pngIndex + 4);
					if (folder.length() > 0) {
						name = folder + "/" + name;
					}

					// The fifth field, after its first two characters, is parsed as hex for the
					// transparency value.
					int transparency = Integer.parseInt(fields[4].substring(2), 16);
					images.put(new Integer(imageId), new ImageLoader(imageId, name, transparency));
					continue;
				}

				if (line.indexOf("MODULES") != -1) {
					while (true) {
						String moduleLine;
						// A missing closing brace makes readLine return null, so indexOf throws
						// and the catch ends parsing with the sequences gathered so far.
						if ((moduleLine = readLine(reader)).indexOf("MD 0x1") != -1) {
							String[] fields = split(moduleLine, " ");
							String moduleId = fields[1];
							int imageId = Integer.parseInt(fields[3]);
							int x = Integer.parseInt(fields[4]);
							int y = Integer.parseInt(fields[5]);
							int width = Integer.parseInt(fields[6]);
							int height = Integer.parseInt(fields[7]);
							// Modules are keyed by their id text; an unknown image number stores a
							// null image.
							modules.put(moduleId, new FrameInfo(null, (ImageLoader)images.get(new Integer(imageId)), x, y, width, height));
							continue;
						}

						if (moduleLine.indexOf("}") != -1) {
							// Images are only needed to build modules, so this table is emptied
							// when the block closes.
							images.clear();
							continue sections;
						}
					}
				}

				if (line.indexOf("FRAME") != -1) {
					String frameId = null;
					Vector frameParts = new Vector();

					while (true) {
						String frameLine;
						// The whole id line is the key, and AF lines look it up by their second
						// field, so the id must stand alone on its line. This test comes before
						// the FM test.
						if ((frameLine = readLine(reader)).indexOf("0x2") != -1) {
							frameId = frameLine;
							continue;
						}

						if (frameLine.indexOf("FM 0x1") != -1) {
							String[] fields = split(frameLine, " ");
							String moduleId = fields[1];
							int offsetX = Integer.parseInt(fields[2]);
							int offsetY = Integer.parseInt(fields[3]);
							int flags = 0;

							// Trailing fields set bits FLIP_X 1, FLIP_Y 2 and ROT_90 4; after
							// mirroring, SpriteFrame2.draw draws only results 0 and 1.
							for (int i = 4; i < fields.length; ++i) {
								if (fields[i].indexOf("FLIP_X") != -1) {
									flags |= 1;
								} else if (fields[i].indexOf("FLIP_Y") != -1) {
									flags |= 2;
								} else if (fields[i].indexOf("ROT_90") != -1) {
									flags |= 4;
								}
							}

							// An unknown module id passes null to SpriteFrame2, whose constructor
							// reads it and throws; the catch then ends parsing.
							frameParts.addElement(new SpriteFrame2((FrameInfo)modules.get(moduleId), offsetX, offsetY, flags));
							continue;
						}

						if (frameLine.indexOf("}") != -1) {
							SpriteFrame2[] spriteFrames;
							int length = (spriteFrames = new SpriteFrame2[frameParts.size()]).length;

							while (--length >= 0) {
								spriteFrames[length] = (SpriteFrame2)frameParts.elementAt(length);
							}

							frames.put(frameId, new TileGroup(null, spriteFrames));
							continue sections;
						}
					}
				}

				if (line.indexOf("ANIM") != -1) {
					Vector animFrames = new Vector();

					while (true) {
						String animLine;
						// Lines containing 0x3 are skipped, so animations are told apart only by
						// their order.
						if ((animLine = readLine(reader)).indexOf("0x3") == -1) {
							if (animLine.indexOf("AF 0x2") != -1) {
								String[] fields = split(animLine, " ");
								String frameId = fields[1];
								// Each AF line gives frame id, time and x, y offset, and its flags
								// start at the sixth field.
								int time = Integer.parseInt(fields[2]);
								int offsetX = Integer.parseInt(fields[3]);
								int offsetY = Integer.parseInt(fields[4]);
								int flags = 0;

								for (int i = 5; i < fields.length; ++i) {
									if (fields[i].indexOf("FLIP_X") != -1) {
										flags |= 1;
									} else if (fields[i].indexOf("FLIP_Y") != -1) {
										flags |= 2;
									} else if (fields[i].indexOf("ROT_90") != -1) {
										flags |= 4;
									}
								}

								animFrames.addElement(new FrameSequence((TileGroup)frames.get(frameId), time, offsetX, offsetY, flags));
								continue;
							}

							if (animLine.indexOf("}") != -1) {
								FrameSequence[] sequence;
								int length = (sequence = new FrameSequence[animFrames.size()]).length;

								while (--length >= 0) {
									sequence[length] = (FrameSequence)animFrames.elementAt(length);
								}

								// break leaves only this inner loop and returns to reading
								// top-level lines.
								sequences.addElement(new AnimationSequence(null, sequence));
								break;
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				reader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			// Runs even after an exception, so animations is always assigned, possibly empty, with
			// each ANIM block that finished.
			modules.clear();
			frames.clear();
			int count = sequences.size();
			this.animations = new AnimationSequence[count];

			int i;
			for(i = 0; i < count; ++i) {
				this.animations[i] = (AnimationSequence)sequences.elementAt(i);
			}

			sequences.removeAllElements();
		}

	}

	// Reads one trimmed line, skipping // and /* */ comments; null at end of stream.
	private static String readLine(InputStreamReader reader) throws IOException {
		// Characters are read one at a time: 10 ends the line, 13 is dropped, 9 becomes a space,
		// and '/' (47) starts comment handling.
		int current;
		if ((current = reader.read()) == -1) {
			return null;
		} else {
			StringBuffer buffer = new StringBuffer();

			while(current != -1 && current != 10) {
				// A '/' followed by end of line or stream is kept and ends the line; a '/'
				// followed by any other non-comment character is kept together with that
				// character.
				if (current == 47) {
					int next;
					if ((next = reader.read()) != -1 && next != 10 && next != 13) {
						// A // comment drops the rest of the line and returns what came before it.
						if (next == 47) {
							for(next = reader.read(); next != -1 && next != 10 && next != 13; next = reader.read()) {
							}
							break;
						}

						if (next == 42) {
							next = reader.read();

							while(next != -1 && next != 10 && next != 13) {
								if ((next = reader.read()) == 42) {
									next = reader.read();
									if (next == -1 || next == 10 || next == 13 || next == 47) {
										break;
									}
								}
							}
						} else {
							buffer.append((char)current);
							buffer.append((char)next);
						}
					} else {
						buffer.append((char)current);
						break;
					}
				} else if (current != 13) {
					if (current == 9) {
						current = 32;
					}

					buffer.append((char)current);
				}

				current = reader.read();
			}

			// Trimming removes spaces at either end, including those made from tabs, so indented
			// lines compare by content.
			return buffer.toString().trim();
		}
	}

	/**
	 * Splits on every separator: "MD 0x1 a" gives three fields, and a double space gives an empty
	 * field that shifts every later index.
	 */
	private static String[] split(String text, String separator) {
		Vector pieces = new Vector();

		for(int index = text.indexOf(separator); index >= 0; index = (text = text.substring(index + separator.length())).indexOf(separator)) {
			pieces.addElement(text.substring(0, index));
		}

		pieces.addElement(text);
		String[] result = new String[pieces.size()];
		if (pieces.size() > 0) {
			for(int i = 0; i < pieces.size(); ++i) {
				result[i] = (String)pieces.elementAt(i);
			}
		}

		return result;
	}
}
