/*
 * Names two button slots; the library's enum also has NEUTRAL.
 */
package com.afollestad.materialdialogs;

/** Stand-in for material-dialogs 0.9's dialog actions (see MaterialDialog): the buttons a dialog can have. */
public enum DialogAction {
    POSITIVE, NEGATIVE
}
