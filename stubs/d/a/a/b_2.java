package d.a.a;

/** Stand-in for material-dialogs 0.9's dialog actions (see f): the buttons a dialog can have. */
public enum b_2 {
    POSITIVE, NEGATIVE
}
