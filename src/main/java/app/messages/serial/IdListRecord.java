/*
 * Externalizable record of two optional strings and two integer lists. readExternal and
 * writeExternal share one field order: a presence boolean and, if true, the first string; a count
 * and that many ints for ids; the same for otherIds; then a presence boolean and the second
 * string. The two methods must change together, because a reader consumes fields by position only.
 */
package app.messages.serial;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class IdListRecord implements Externalizable {

  public String first = "";

  public final ArrayList<Integer> ids = new ArrayList<Integer>();

  public final ArrayList<Integer> otherIds = new ArrayList<Integer>();

  public String second = "";

  public boolean hasFirst;

  public boolean hasSecond;

  @Override
  public void readExternal(ObjectInput input) throws IOException {
    String text;
    int count;
    int index;
    IdListRecord self;

    self = this;
    if (input.readBoolean()) {
      text = input.readUTF();
      self.hasFirst = true;
      self.first = text;
    }

    count = input.readInt();
    for (index = 0; index < count; ++index) {
      int id = input.readInt();
      Integer boxedId;
      boxedId = id;
      self.ids.add(boxedId);
    }

    count = input.readInt();
    for (index = 0; index < count; ++index) {
      int otherId = input.readInt();
      Integer boxedOtherId;
      boxedOtherId = otherId;
      self.otherIds.add(boxedOtherId);
    }

    if (input.readBoolean()) {
      text = input.readUTF();
      self.hasSecond = true;
      self.second = text;
    }
  }

  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    ArrayList list;
    int index;
    ArrayList otherList;
    int otherCount;
    int count;

    // Example: hasFirst true, first "a", ids [3, 7], otherIds empty and hasSecond false write
    // true, "a", 2, 3, 7, 0, false.
    boolean hasFirst = this.hasFirst;
    output.writeBoolean(hasFirst);
    if (this.hasFirst) {
      String firstText = this.first;
      output.writeUTF(firstText);
    }

    list = this.ids;
    count = list.size();
    output.writeInt(count);

    for (index = 0; index < count; ++index) {
      Object idObject = this.ids.get(index);
      int id = (Integer) idObject;
      output.writeInt(id);
    }

    otherList = this.otherIds;
    otherCount = otherList.size();
    output.writeInt(otherCount);

    for (index = 0; index < otherCount; ++index) {
      Object otherIdObject = otherList.get(index);
      int otherId = (Integer) otherIdObject;
      output.writeInt(otherId);
    }

    boolean hasSecond = this.hasSecond;
    output.writeBoolean(hasSecond);
    if (this.hasSecond) {
      String secondText = this.second;
      output.writeUTF(secondText);
    }
  }
}
