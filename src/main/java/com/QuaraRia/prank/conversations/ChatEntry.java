/*
 * Plain holder for one chat row, filled by ChatDatabase.getChats and written back through
 * chatValues; several getter and setter names read and write the same field.
 */
package com.QuaraRia.prank.conversations;

/**
 * One chat of the older screens, a row of ChatDatabase's chats table. The screens name some values
 * differently; each pair below is one stored value: photo (photoUri, avatar), statusText (lastSeen),
 * date (dateText, info) and readStatus (extra).
 */
public class ChatEntry {
    /**
     * 0 until insertChat sets it from the new row; updateChat and deleteChat match on it.
     */
    private long id;
    /**
     * type holds the text of an AuthorType value, "1" or "2", which other classes compare as a
     * string; the other fields are stored and returned as given, and are null while unset.
     */
    private String type, name, photo, onlineStatus, typingStatus, statusText, readStatus, date;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPhoto() { return photo; }
    public void setPhoto(String photo) { this.photo = photo; }
    public String getPhotoUri() { return photo; }
    public void setPhotoUri(String photo) { this.photo = photo; }
    /**
     * Read-only alias of photo; it is set through setPhoto or setPhotoUri.
     */
    public String getAvatar() { return photo; }
    public String getOnlineStatus() { return onlineStatus; }
    public void setOnlineStatus(String onlineStatus) { this.onlineStatus = onlineStatus; }
    public String getTypingStatus() { return typingStatus; }
    public void setTypingStatus(String typingStatus) { this.typingStatus = typingStatus; }
    public String getStatusText() { return statusText; }
    public void setStatusText(String statusText) { this.statusText = statusText; }
    /**
     * Read-only alias of statusText; it is set through setStatusText.
     */
    public String getLastSeen() { return statusText; }
    public String getReadStatus() { return readStatus; }
    public void setReadStatus(String readStatus) { this.readStatus = readStatus; }
    public String getExtra() { return readStatus; }
    public void setExtra(String readStatus) { this.readStatus = readStatus; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getDateText() { return date; }
    public void setDateText(String date) { this.date = date; }
    public String getInfo() { return date; }
    public void setInfo(String date) { this.date = date; }
}
