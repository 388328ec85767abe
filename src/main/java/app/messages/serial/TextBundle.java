/*
 * Externalizable record of a title, subtitle, tag list, optional preview, optional note and a
 * flag. Both methods use one order: title, subtitle, tag count and tags, preview presence boolean
 * and text, note presence boolean and text, then flagged.
 */
package app.messages.serial;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class TextBundle implements Externalizable {

  public String title = "";

  public String subtitle = "";

  public final ArrayList<String> tags = new ArrayList<String>();

  public String preview = "";

  public boolean flagged = false;

  public boolean hasPreview;

  public boolean hasNote;

  public String note = "";

  @Override
  public void readExternal(ObjectInput input) throws IOException {
    boolean hasPreview;
    boolean flagged;
    TextBundle self;
    String title;
    String subtitle;
    String tag;
    int tagCount;
    boolean hasTag;
    String preview;
    int i;
    String note;
    boolean hasNote;

    self = this;
    title = input.readUTF();
    self.title = title;

    subtitle = input.readUTF();
    self.subtitle = subtitle;

    tagCount = input.readInt();
    int index = 0;
    // Tags are appended, not replaced; a count of zero or less skips the loop, and the break at
    // index tagCount - 1 stops it after exactly tagCount reads.
    if (tagCount > 0) {
      do {
        tag = input.readUTF();
        self.tags.add(tag);
        i = index + 1;
        if (index == tagCount - 1) {
          break;
        } else {
          index = i;
        }
      } while (true);
    }
    hasTag = input.readBoolean();
    if (hasTag) {
      preview = input.readUTF();
      self.hasPreview = true;
      self.preview = preview;
    }
    hasPreview = input.readBoolean();
    if (hasPreview) {
      note = input.readUTF();
      hasNote = true;
      self.hasNote = hasNote;
      self.note = note;
    }
    flagged = input.readBoolean();
    self.flagged = flagged;
  }

  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    output.writeUTF(this.title);
    output.writeUTF(this.subtitle);
    ArrayList tags = this.tags;
    int tagCount = tags.size();
    // Example: tags ["a", "b"] write 2, then "a", "b". Each string goes through writeUTF, whose
    // modified UTF-8 form must fit in 65535 bytes.
    output.writeInt(tagCount);

    for (int i = 0; i < tagCount; i++) {
      Object tag = tags.get(i);
      String tagString = (String) tag;
      output.writeUTF(tagString);
    }
    boolean hasPreview = this.hasPreview;
    output.writeBoolean(hasPreview);
    if (hasPreview) {
      output.writeUTF(this.preview);
    }
    boolean hasNote = this.hasNote;
    output.writeBoolean(hasNote);
    if (hasNote) {
      output.writeUTF(this.note);
    }
    boolean flagged = this.flagged;
    output.writeBoolean(flagged);
  }
}
