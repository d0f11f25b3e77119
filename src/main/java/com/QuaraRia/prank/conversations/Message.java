/*
 * Plain holder for one message row, filled by ChatDatabase.queryMessages and written back through
 * messageValues; MessageAdapter reads it to draw a bubble.
 */
package com.QuaraRia.prank.conversations;

/**
 * One message of a chat. The chat screen and the edit screen name the same values differently; each
 * group below is one stored value. "kayityok" marks an absent text, photo, duration or image.
 */
public class Message {
    /**
     * Row id: 0 until saved, then the id of the last insert; the update form of saveMessage and
     * deleteMessage match on it.
     */
    private long id;
    /**
     * side is "right" for my messages and "ilkmesaj" for the placeholder row, and any other value
     * is drawn as the other side; a status of "goruldu" or "gonderildi" picks the ticks;
     * authorColor is hex without '#'.
     */
    private String text, side, time, status, photo, duration, authorId, authorName, authorColor, profileImage;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getMessageText() { return text; }
    public void setMessageText(String text) { this.text = text; }
    /**
     * Write-only alias used when rows are read back; the value is read through getMessageText.
     */
    public void setText(String text) { this.text = text; }
    public String getSide() { return side; }
    public void setSide(String side) { this.side = side; }
    public String getAuthorSide() { return side; }
    public void setAuthorSide(String side) { this.side = side; }
    public String getSendTime() { return time; }
    public void setSendTime(String time) { this.time = time; }
    public void setTime(String time) { this.time = time; }
    public String getDeliveryStatus() { return status; }
    public void setDeliveryStatus(String status) { this.status = status; }
    public void setStatus(String status) { this.status = status; }
    public String getPhotoPath() { return photo; }
    public void setPhotoPath(String photo) { this.photo = photo; }
    public String getPhotoUri() { return photo; }
    public void setPhotoUri(String photo) { this.photo = photo; }
    public String getAudioDuration() { return duration; }
    public void setAudioDuration(String duration) { this.duration = duration; }
    public void setDuration(String duration) { this.duration = duration; }
    public String getAuthorId() { return authorId; }
    public void setAuthorId(String authorId) { this.authorId = authorId; }
    public String getAuthorName() { return authorName; }
    public void setAuthorName(String authorName) { this.authorName = authorName; }
    public String getAuthorColor() { return authorColor; }
    public void setAuthorColor(String authorColor) { this.authorColor = authorColor; }
    /**
     * Stores into authorColor, matching ChatAuthor.getPhoto, which returns the colour.
     */
    public void setAuthorPhoto(String authorColor) { this.authorColor = authorColor; }
    /** The round image of a voice message; a new voice message takes it over from earlier ones. */
    public String getProfileImage() { return profileImage; }
    public void setProfileImage(String profileImage) { this.profileImage = profileImage; }
    /**
     * Same field as profileImage, which MessageAdapter loads as the round image of a voice row.
     */
    public String getVoicePath() { return profileImage; }
    public void setVoicePath(String profileImage) { this.profileImage = profileImage; }
}
