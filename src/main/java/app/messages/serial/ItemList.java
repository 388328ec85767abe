/*
 * Externalizable list of ItemRecord objects held in textBundles. writeExternal emits the list
 * size, then each record's own writeExternal output in list order; readExternal reads the count,
 * then creates, resets and reads that many records and appends each one. The record layout belongs
 * to ItemRecord, so this class fixes only the count prefix and the ordering.
 */
package app.messages.serial;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;

public final class ItemList implements Externalizable {

  public ArrayList textBundles;

  @Override
  public void readExternal(ObjectInput input) throws IOException {
    int count;
    ItemRecord service;
    ItemList itemList;
    int index;

    itemList = this;

    count = input.readInt();
    index = 0;

    while (true) {
      if (!(index < count)) {
        return;
      }
      service = new ItemRecord();
      // every field starts from its default before the record is read
      service.firstEntry = null;
      service.secondEntry = null;
      service.thirdEntry = null;
      service.fourthEntry = null;
      service.fifthEntry = null;
      service.sixthEntry = null;
      service.seventhEntry = null;
      service.eighthEntry = null;
      service.ninthEntry = null;
      service.tenthEntry = null;
      service.eleventhEntry = null;
      service.twelfthEntry = null;
      service.thirteenthEntry = null;
      service.fourteenthEntry = null;
      service.fifteenthEntry = null;
      service.sixteenthEntry = null;
      service.seventeenthEntry = null;
      service.firstText = "";
      service.number = 0;
      service.secondText = "";
      service.thirdText = "";
      service.fourthText = "";
      service.fifthText = "";
      service.sixthText = "";
      service.seventhText = "";
      service.firstFlag = false;
      service.firstList = new ArrayList<>();
      service.secondList = new ArrayList<>();
      service.secondFlag = false;
      service.eighthText = "";
      service.thirdFlag = false;
      service.readExternal(input);
      itemList.textBundles.add(service);
      // Returning at the last index ends the loop one step early, with the same result as the
      // index < count test at the top.
      if (index == count - 1) {
        return;
      }

      index++;
    }
  }

  @Override
  public void writeExternal(ObjectOutput output) throws IOException {
    ArrayList list;
    int itemCount;
    int index;

    list = this.textBundles;
    itemCount = list.size();
    output.writeInt(itemCount);
    index = 0;

    while (true) {
      if (!(index < itemCount)) {
        return;
      }
      Object itemObject = list.get(index);
      // Every element must be an ItemRecord, or this cast throws ClassCastException partway
      // through writing.
      ItemRecord item = (ItemRecord) itemObject;
      item.writeExternal(output);
      if (index == itemCount - 1) {
        return;
      }
      index++;
    }
  }
}
