/*
 * Two send kinds with the fixed numeric values 1 and 2, read through getValue().
 */
package com.QuaraRia.prank.conversations;

/** What the chat screen sends once the sender is picked. */
public enum AttachmentType {
    COCO_PHOTO_PIM(1), COCO_MIC_PIM(2);

    private final int value;

    AttachmentType(int value) { this.value = value; }

    public int getValue() { return value; }
}
