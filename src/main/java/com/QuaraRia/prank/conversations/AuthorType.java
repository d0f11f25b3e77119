/*
 * Two chat kinds with values 1 and 2; ChatsFragment passes the value to the create screen, and
 * AuthorPickerDialog compares its text.
 */
package com.QuaraRia.prank.conversations;

/** Kind of chat, stored in ChatEntry as the text of its value. */
public enum AuthorType {
    COCO_SINGLE_PIM(1), COCO_GROUP_PIM(2);

    private final int value;

    AuthorType(int value) { this.value = value; }

    public int getValue() { return value; }
}
