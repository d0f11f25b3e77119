/*
 * Static fields shared by the screens; they live only as long as the process, so after a restart
 * they are null or back at their defaults.
 */
package com.QuaraRia.prank.conversations;

/**
 * State the older screens hand each other. The open chat is read under four names, so every screen
 * that sets it sets them all.
 */
public class AppState {
    /**
     * Assign all four together, as ChatsFragment does, because readers such as AuthorPickerDialog
     * read current.
     */
    public static ChatEntry currentChat, current, instance, user;
    /** The message opened for editing. */
    public static Message currentMessage;
    /** 1 while the user came from the chat screen, 0 once the main screen is set up. */
    public static int fromChatScreen;
    /** The config's notice shows once while this is true. */
    public static boolean messageEnabled = true;
}
