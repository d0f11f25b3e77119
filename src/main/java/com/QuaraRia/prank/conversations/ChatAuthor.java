/*
 * Plain holder for a sender's id, name and hex colour, built from an authors row or as one of the
 * fixed senders.
 */
package com.QuaraRia.prank.conversations;

/**
 * A member of a group chat, or one of the fixed senders: me (id -1) and the friend of a single chat
 * (id -2). The colour is hex without '#'. Members have no photo of their own: the photo a message
 * stores for its author is the author's colour.
 */
public class ChatAuthor {
    private long id;
    private String name, color;

    public ChatAuthor() {
    }

    public ChatAuthor(long id, String name, String color) {
        this.id = id;
        this.name = name;
        this.color = color;
    }

    /**
     * Leaves id at 0, for a member not yet stored; addAuthor writes only the name and colour, so
     * the table assigns the row id.
     */
    public ChatAuthor(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public long getId() { return id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getColor() { return color; }
    public void setColor(String color) { this.color = color; }
    /**
     * Returns the colour, which is what a message records as its author photo.
     */
    public String getPhoto() { return color; }
}
