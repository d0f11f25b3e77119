/*
 * Holds fixed lookup data as public static fields only: int constants that serve as positions, and
 * int arrays of ids that those positions read. A reader picks one of the arrays and indexes it
 * with one of the constants, so array[constant] yields a single id. Nothing here links a constant
 * to an array, so the reading code decides which constant goes with which array. The same id often
 * appears in several arrays at different positions, so a constant means something only with its
 * own array. Each array lists its ids in ascending order, and inserting or removing an id moves
 * every later position, so constants pointing past that slot must move with it.
 */
package app.ui;

// Attribute id arrays and the index constants into them.
public final class ResourceIds {
    /**
     * A constant's value must be below the length of the array it indexes, or the read throws
     * ArrayIndexOutOfBoundsException. With 6, setA (29 entries, last index 28) yields 2130968887,
     * while setLe (6 entries, last index 5) would throw.
     */
    public static final int idA0 = 6;
    /**
     * These int fields are constant variables, so javac copies each value into every class that
     * reads it. After a value changes here, readers compiled earlier keep the old position until
     * they are recompiled. Reading one of these constants also does not cause this class to be
     * initialized.
     */
    public static final int idA3 = 5;
    public static final int idA4 = 4;
    public static final int idA5 = 2;
    public static final int idA6 = 10;
    /**
     * The constants ending in 7 hold distinct values from 0 (idU7) up to 66 (idS7). The 46 here
     * fits only an array with at least 47 entries.
     */
    public static final int idA7 = 46;
    public static final int idB0 = 7;
    public static final int idB3 = 6;
    public static final int idB4 = 5;
    public static final int idB5 = 3;
    public static final int idB6 = 12;
    public static final int idB7 = 47;
    public static final int idC0 = 8;
    public static final int idC3 = 7;
    public static final int idC4 = 6;
    public static final int idC5 = 4;
    public static final int idC6 = 14;
    public static final int idC7 = 48;
    public static final int idD0 = 9;
    public static final int idD3 = 8;
    public static final int idD4 = 7;
    public static final int idD5 = 5;
    public static final int idD7 = 49;
    /**
     * Many constants share 0, among them idE, idE6, idG6, idH3, idK2 and idM3. On the same array
     * all of them read the first slot, and on an empty array such as setD even 0 is out of range.
     */
    public static final int idE = 0;
    public static final int idE0 = 10;
    public static final int idE3 = 9;
    public static final int idE4 = 8;
    public static final int idE5 = 6;
    public static final int idE6 = 0;
    public static final int idE7 = 50;
    public static final int idF = 1;
    public static final int idF0 = 11;
    public static final int idF4 = 9;
    public static final int idF5 = 7;
    public static final int idF7 = 51;
    public static final int idG = 2;
    public static final int idG0 = 12;
    public static final int idG4 = 10;
    /**
     * idG6 holds the same 0 as idE6, so exchanging one for the other in a read yields the same id
     * from any given array.
     */
    public static final int idG6 = 0;
    public static final int idG7 = 52;
    public static final int idH = 3;
    public static final int idH0 = 13;
    public static final int idH3 = 0;
    public static final int idH4 = 11;
    public static final int idH6 = 1;
    public static final int idH7 = 53;
    public static final int idI = 4;
    public static final int idI0 = 14;
    public static final int idI3 = 1;
    public static final int idI4 = 12;
    public static final int idI6 = 2;
    public static final int idI7 = 54;
    public static final int idJ = 5;
    public static final int idJ0 = 15;
    public static final int idJ3 = 2;
    public static final int idJ4 = 13;
    public static final int idJ6 = 3;
    public static final int idJ7 = 55;
    public static final int idK = 6;
    public static final int idK0 = 16;
    public static final int idK2 = 0;
    public static final int idK6 = 4;
    public static final int idK7 = 56;
    public static final int idL = 7;
    public static final int idL0 = 17;
    public static final int idL2 = 1;
    public static final int idL6 = 5;
    /**
     * In the run ending in 7, idK7 is 56 and idL7 jumps to 59. No constant of that run holds 57 or
     * 58, so adding one to a neighbour's value does not give the next constant.
     */
    public static final int idL7 = 59;
    public static final int idM = 8;
    public static final int idM0 = 18;
    public static final int idM2 = 2;
    public static final int idM3 = 0;
    public static final int idM6 = 6;
    public static final int idM7 = 60;
    public static final int idN = 9;
    public static final int idN0 = 19;
    public static final int idN3 = 1;
    public static final int idN6 = 7;
    public static final int idN7 = 61;
    public static final int idO = 10;
    public static final int idO0 = 20;
    public static final int idO1 = 0;
    public static final int idO2 = 0;
    public static final int idO6 = 8;
    public static final int idO7 = 62;
    public static final int idP = 11;
    public static final int idP0 = 21;
    public static final int idP1 = 1;
    public static final int idP2 = 1;
    public static final int idP3 = 0;
    public static final int idP5 = 0;
    public static final int idP6 = 9;
    public static final int idP7 = 63;
    public static final int idQ0 = 22;
    public static final int idQ2 = 2;
    public static final int idQ3 = 1;
    public static final int idQ5 = 1;
    public static final int idQ6 = 10;
    public static final int idQ7 = 64;
    public static final int idR0 = 23;
    public static final int idR1 = 0;
    public static final int idR2 = 3;
    public static final int idR5 = 2;
    public static final int idR6 = 11;
    public static final int idR7 = 65;
    public static final int idS0 = 24;
    public static final int idS1 = 1;
    public static final int idS2 = 4;
    public static final int idS3 = 0;
    public static final int idS4 = 0;
    public static final int idS5 = 3;
    public static final int idS6 = 12;
    public static final int idS7 = 66;
    public static final int idT = 0;
    public static final int idT0 = 25;
    public static final int idT1 = 2;
    public static final int idT2 = 5;
    public static final int idT3 = 1;
    public static final int idT5 = 4;
    public static final int idT6 = 13;
    public static final int idU = 1;
    public static final int idU0 = 26;
    public static final int idU1 = 3;
    public static final int idU2 = 6;
    public static final int idU3 = 2;
    public static final int idU5 = 5;
    public static final int idU6 = 14;
    /**
     * idU7, idV7 and idW7 take 0, 1 and 2, and the same run continues at idLa7 with 20, so the
     * order of declaration does not follow the order of values.
     */
    public static final int idU7 = 0;
    public static final int idV0 = 27;
    public static final int idV1 = 4;
    public static final int idV2 = 7;
    public static final int idV5 = 6;
    public static final int idV6 = 15;
    public static final int idV7 = 1;
    public static final int idW = 0;
    public static final int idW0 = 28;
    public static final int idW1 = 5;
    public static final int idW2 = 8;
    public static final int idW3 = 0;
    public static final int idW5 = 7;
    public static final int idW6 = 16;
    public static final int idW7 = 2;
    public static final int idX = 1;
    public static final int idX0 = 29;
    public static final int idX1 = 6;
    public static final int idX2 = 9;
    public static final int idX3 = 1;
    public static final int idX5 = 8;
    public static final int idX6 = 17;
    public static final int idY = 2;
    public static final int idY0 = 30;
    public static final int idY1 = 7;
    public static final int idY2 = 10;
    public static final int idY3 = 2;
    public static final int idY4 = 0;
    public static final int idY5 = 9;
    public static final int idY6 = 18;
    public static final int idZ = 3;
    public static final int idZ0 = 31;
    public static final int idZ1 = 8;
    public static final int idZ2 = 11;
    public static final int idZ5 = 10;
    public static final int idZ6 = 19;
    /**
     * Names that share letters do not share values: idLa0 is 4, idLa1 is 32 and idLa7 is 20. Each
     * constant has to be taken as written rather than worked out from a related name.
     */
    public static final int idLa0 = 4;
    public static final int idLa1 = 32;
    public static final int idLa2 = 9;
    public static final int idLa3 = 12;
    public static final int idLa6 = 11;
    public static final int idLa7 = 20;
    public static final int idLb0 = 5;
    public static final int idLb1 = 33;
    public static final int idLb2 = 10;
    public static final int idLb3 = 13;
    public static final int idLb4 = 0;
    public static final int idLb5 = 0;
    public static final int idLb6 = 12;
    public static final int idLb7 = 21;
    public static final int idLc0 = 6;
    public static final int idLc1 = 34;
    public static final int idLc2 = 11;
    public static final int idLc3 = 14;
    public static final int idLc4 = 1;
    public static final int idLc5 = 1;
    public static final int idLc6 = 13;
    public static final int idLc7 = 22;
    public static final int idLd0 = 7;
    public static final int idLd1 = 35;
    public static final int idLd2 = 12;
    public static final int idLd3 = 15;
    public static final int idLd4 = 2;
    public static final int idLd5 = 2;
    public static final int idLd6 = 14;
    public static final int idLd7 = 23;
    public static final int idLe0 = 8;
    public static final int idLe1 = 36;
    public static final int idLe2 = 15;
    public static final int idLe3 = 16;
    public static final int idLe4 = 3;
    public static final int idLe5 = 3;
    public static final int idLe6 = 15;
    public static final int idLe7 = 24;
    public static final int idLf0 = 9;
    public static final int idLf1 = 37;
    public static final int idLf2 = 16;
    public static final int idLf3 = 19;
    public static final int idLf4 = 4;
    public static final int idLf5 = 4;
    public static final int idLf6 = 16;
    public static final int idLf7 = 25;
    public static final int idLg0 = 10;
    /**
     * idLf1 is 37 and idLg1 is 39, with no constant ending in 1 at 38. idLk1, idLt1 and idLw1 each
     * go back to 0, so the constants ending in 1 hold repeated values.
     */
    public static final int idLg1 = 39;
    public static final int idLg3 = 20;
    public static final int idLg5 = 5;
    public static final int idLg6 = 17;
    public static final int idLg7 = 26;
    public static final int idLh0 = 11;
    public static final int idLh1 = 40;
    public static final int idLh2 = 0;
    public static final int idLh5 = 6;
    public static final int idLh6 = 18;
    public static final int idLh7 = 27;
    public static final int idLi0 = 12;
    public static final int idLi1 = 41;
    public static final int idLi3 = 0;
    public static final int idLi5 = 7;
    public static final int idLi6 = 19;
    public static final int idLi7 = 28;
    public static final int idLj0 = 13;
    public static final int idLj2 = 0;
    public static final int idLj3 = 1;
    public static final int idLj5 = 8;
    public static final int idLj6 = 20;
    public static final int idLj7 = 29;
    public static final int idLk0 = 14;
    public static final int idLk1 = 0;
    public static final int idLk2 = 1;
    public static final int idLk3 = 2;
    public static final int idLk5 = 9;
    public static final int idLk6 = 21;
    public static final int idLk7 = 30;
    public static final int idLl = 0;
    public static final int idLl0 = 15;
    public static final int idLl1 = 1;
    public static final int idLl6 = 22;
    public static final int idLl7 = 31;
    public static final int idLm = 1;
    public static final int idLm0 = 16;
    public static final int idLm1 = 2;
    public static final int idLm3 = 1;
    public static final int idLm5 = 0;
    public static final int idLm6 = 23;
    public static final int idLm7 = 32;
    public static final int idLn = 2;
    public static final int idLn0 = 17;
    public static final int idLn1 = 3;
    public static final int idLn3 = 2;
    public static final int idLn5 = 1;
    public static final int idLn6 = 24;
    public static final int idLn7 = 33;
    public static final int idLo = 3;
    public static final int idLo0 = 18;
    public static final int idLo1 = 4;
    public static final int idLo2 = 0;
    public static final int idLo3 = 3;
    public static final int idLo5 = 2;
    public static final int idLo6 = 25;
    public static final int idLo7 = 34;
    public static final int idLp = 4;
    public static final int idLp0 = 19;
    public static final int idLp1 = 5;
    public static final int idLp2 = 1;
    public static final int idLp3 = 4;
    public static final int idLp5 = 3;
    public static final int idLp7 = 35;
    public static final int idLq = 5;
    public static final int idLq0 = 20;
    public static final int idLq1 = 6;
    public static final int idLq2 = 2;
    public static final int idLq3 = 6;
    public static final int idLq4 = 0;
    public static final int idLq5 = 4;
    public static final int idLq6 = 0;
    public static final int idLq7 = 36;
    public static final int idLr = 6;
    public static final int idLr3 = 7;
    public static final int idLr4 = 1;
    public static final int idLr5 = 5;
    public static final int idLr6 = 1;
    public static final int idLr7 = 37;
    public static final int idLs = 7;
    public static final int idLs3 = 8;
    public static final int idLs4 = 2;
    public static final int idLs5 = 6;
    public static final int idLs6 = 2;
    public static final int idLs7 = 38;
    public static final int idLt1 = 0;
    public static final int idLt3 = 9;
    public static final int idLt4 = 3;
    public static final int idLt5 = 9;
    public static final int idLt6 = 3;
    public static final int idLt7 = 39;
    /**
     * idLu0 through idLz0 hold 0 to 5, and idA0 through idZ0 continue from 6 to 31, a run that by
     * itself covers 0 to 31 once. idLa0 to idLq0 repeat values 4 to 20 from it, so idLa0 and idLy0
     * read the same slot.
     */
    public static final int idLu0 = 0;
    public static final int idLu1 = 1;
    public static final int idLu4 = 4;
    public static final int idLu5 = 10;
    public static final int idLu6 = 4;
    public static final int idLu7 = 40;
    public static final int idLv = 0;
    public static final int idLv0 = 1;
    public static final int idLv3 = 0;
    public static final int idLv6 = 5;
    public static final int idLv7 = 41;
    public static final int idLw = 1;
    public static final int idLw0 = 2;
    public static final int idLw1 = 0;
    public static final int idLw3 = 1;
    public static final int idLw4 = 0;
    public static final int idLw6 = 6;
    public static final int idLw7 = 42;
    public static final int idLx = 2;
    public static final int idLx0 = 3;
    public static final int idLx1 = 1;
    public static final int idLx3 = 2;
    public static final int idLx4 = 1;
    public static final int idLx6 = 7;
    public static final int idLx7 = 43;
    public static final int idLy0 = 4;
    public static final int idLy1 = 2;
    public static final int idLy3 = 3;
    public static final int idLy4 = 2;
    public static final int idLy5 = 0;
    public static final int idLy6 = 8;
    public static final int idLy7 = 44;
    public static final int idLz0 = 5;
    public static final int idLz3 = 4;
    public static final int idLz4 = 3;
    public static final int idLz5 = 1;
    public static final int idLz6 = 9;
    public static final int idLz7 = 45;
    /**
     * Array fields are assigned during this class's static initialization, in declaration order,
     * the first time one of them is used. setA holds 29 ids, indices 0 to 28. Its id 2130969005 is
     * at index 12, while setLL1 holds it at index 0 and setLM1 at index 1, so a position belongs
     * to one array only.
     */
    public static final int[] setA = new int[]{2130968654, 2130968661, 2130968662, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130968929, 2130968968, 2130968969, 2130969005, 2130969117, 2130969124, 2130969137, 2130969138, 2130969142, 2130969164, 2130969193, 2130969324, 2130969461, 2130969518, 2130969541, 2130969542, 2130969715, 2130969719, 2130969862, 2130969875};
    /**
     * A single id, so 0 is the only index that reads it; any other value throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final int[] setB = new int[]{16842931};
    /**
     * Its one id, 16843071, also sits at index 0 of setLs0 and at index 11 of setLD1.
     */
    public static final int[] setC = new int[]{16843071};
    /**
     * Empty: length 0, so every index is out of range and a loop over it runs zero times. The
     * field still refers to an array, not null, so reading its length and iterating over it both
     * work.
     */
    public static final int[] setD = new int[0];
    /**
     * Shares its first two ids with setA at the same indices 0 and 1, then diverges: index 2 is
     * 2130968820 here but 2130968662 in setA.
     */
    public static final int[] setLe = new int[]{2130968654, 2130968661, 2130968820, 2130969117, 2130969719, 2130969875};
    public static final int[] setLf = new int[]{2130969030, 2130969176};
    public static final int[] setLg = new int[]{16842994, 2130968727, 2130968728, 2130969310, 2130969313, 2130969457, 2130969642, 2130969657};
    /**
     * setLI5 holds the same six ids in the same order, but each initializer builds its own array.
     * So setLh == setLI5 is false while Arrays.equals(setLh, setLI5) is true, and a write to an
     * element of one leaves the other unchanged.
     */
    public static final int[] setLh = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    /**
     * 16843161 is at index 1 here but at index 0 in setLj and setLJ5, so the same id needs a
     * different position in each array.
     */
    public static final int[] setLi = new int[]{16842960, 16843161};
    public static final int[] setLj = new int[]{16843161, 16843849, 16843850, 16843851};
    /**
     * Three lower-range ids come before five upper-range ones because of the ascending order. An
     * extra lower-range id would land at index 3 and push 2130969005 from index 3 to 4, so a
     * constant of 3 used with this array would then read a different id.
     */
    public static final int[] setLk = new int[]{16842964, 16843919, 16844096, 2130969005, 2130969031, 2130969298, 2130969299, 2130969703};
    public static final int[] setLt = new int[]{2130969697, 2130969698, 2130969700, 2130969701};
    public static final int[] setLu = new int[]{2130969294, 2130969295, 2130969296};
    public static final int[] setLy = new int[]{16843033, 2130969687, 2130969858, 2130969861};
    public static final int[] setLz = new int[]{16843074, 2130969853, 2130969854, 2130969855};
    /**
     * Index 0 holds 16842804 here and in setLB, setLt0, setLV3, setLT7 and setLY7, so position 0
     * reads that id from any of them even though their later slots differ.
     */
    public static final int[] setLA = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 ids, sharing only index 0 with setLA. After that, setLA continues with lower-range ids
     * and this array with upper-range ones.
     */
    public static final int[] setLB = new int[]{16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968982, 2130968983, 2130968984, 2130968985, 2130968987, 2130968988, 2130968989, 2130968990, 2130969009, 2130969062, 2130969093, 2130969102, 2130969223, 2130969302, 2130969771, 2130969828};
    /**
     * 127 ids, indices 0 to 126. Only the first two are below 2130968579, so every position from 2
     * on holds an id of 2130968579 or more. Its length exceeds every index constant declared
     * above, the largest being 66.
     */
    public static final int[] setLC = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968615, 2130968623, 2130968624, 2130968625, 2130968626, 2130968646, 2130968694, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968730, 2130968731, 2130968766, 2130968776, 2130968833, 2130968834, 2130968835, 2130968837, 2130968838, 2130968839, 2130968840, 2130968857, 2130968859, 2130968870, 2130968899, 2130968953, 2130968959, 2130968962, 2130968971, 2130968976, 2130968994, 2130968995, 2130968999, 2130969000, 2130969003, 2130969137, 2130969157, 2130969306, 2130969307, 2130969308, 2130969309, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969491, 2130969492, 2130969493, 2130969517, 2130969519, 2130969549, 2130969551, 2130969552, 2130969553, 2130969587, 2130969591, 2130969593, 2130969594, 2130969679, 2130969680, 2130969732, 2130969794, 2130969796, 2130969797, 2130969798, 2130969800, 2130969801, 2130969802, 2130969803, 2130969815, 2130969816, 2130969877, 2130969878, 2130969880, 2130969881, 2130969936, 2130969965, 2130969966, 2130969967, 2130969968, 2130969969, 2130969970, 2130969971, 2130969972, 2130969973, 2130969974};
    public static final int[] setLD = new int[]{2130968655, 2130968665, 2130968666, 2130968668, 2130968669, 2130968670, 2130969139, 2130969140, 2130969383, 2130969470, 2130969933, 2130969934};
    public static final int[] setQ = new int[]{16843065, 2130969122, 2130969167, 2130969418, 2130969634, 2130969636, 2130969890, 2130969893, 2130969895};
    /**
     * Its last three ids, 2130969484, 2130969486 and 2130969487, sit at indices 9 to 11 here, at
     * 16 to 18 in setV and at 3 to 5 in setLw2.
     */
    public static final int[] setR = new int[]{2130968663, 2130969005, 2130969048, 2130969049, 2130969051, 2130969052, 2130969053, 2130969125, 2130969460, 2130969484, 2130969486, 2130969487};
    public static final int[] setS = new int[]{16843072, 2130969187};
    /**
     * 22 ids, ending with 2130969603 and 2130969606 at indices 20 and 21. That adjacent pair is
     * the whole of setLO3 and also appears in setLt0, setLQ1, setLN2, setLF3, setLL4, setLl5 and
     * setLF6.
     */
    public static final int[] setV = new int[]{16843039, 16843040, 16843840, 2130968663, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968687, 2130968688, 2130968689, 2130969110, 2130969334, 2130969335, 2130969336, 2130969484, 2130969486, 2130969487, 2130969490, 2130969603, 2130969606};
    public static final int[] setLr0 = new int[]{2130968630};
    /**
     * 13 ids. The first two, 16843071 and 16843072, match setLD1 at indices 11 and 12. 2130968893
     * at index 10 here is at index 3 of setLl5, which also holds 2130968892 and 2130968895 that
     * this array does not.
     */
    public static final int[] setLs0 = new int[]{16843071, 16843072, 2130968738, 2130968739, 2130968740, 2130968742, 2130968743, 2130968744, 2130968890, 2130968891, 2130968893, 2130968894, 2130968896};
    /**
     * 42 ids, indices 0 to 41, with seven lower-range ids at 0 to 6; 2130969603 and 2130969606 sit
     * at 37 and 38.
     */
    public static final int[] setLt0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968769, 2130968770, 2130968774, 2130968775, 2130968777, 2130968778, 2130968779, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968787, 2130968792, 2130968793, 2130968794, 2130968796, 2130968813, 2130968814, 2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130969020, 2130969123, 2130969144, 2130969149, 2130969568, 2130969603, 2130969606, 2130969638, 2130969818, 2130969833};
    public static final int[] setLj1 = new int[]{2130968768, 2130968788, 2130968789, 2130968790, 2130969596, 2130969658, 2130969660};
    public static final int[] setLr1 = new int[]{2130969168, 2130969171, 2130969174};
    public static final int[] setLs1 = new int[]{2130968809, 2130968812};
    public static final int[] setLv1 = new int[]{2130968810, 2130969370, 2130969597};
    /**
     * 23 ids, all 2130968824 or above, so indices 0 to 22 are valid.
     */
    public static final int[] setLz1 = new int[]{2130968824, 2130968825, 2130968826, 2130968897, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040, 2130969047, 2130969104, 2130969386, 2130969577, 2130969579, 2130969704, 2130969862, 2130969864, 2130969865, 2130969872, 2130969876};
    public static final int[] setLA1 = new int[]{2130969232, 2130969233};
    public static final int[] setLB1 = new int[]{16843173, 16843551, 16844359, 2130968631, 2130969219};
    public static final int[] setLC1 = new int[]{16843015, 2130968725, 2130968732, 2130968733};
    /**
     * Shares its first 13 ids with setLG1. setLG1 then inserts 16843189 and 16843190, so 16843551,
     * at index 13 here, is at index 15 there. Past index 12, a position taken from one of these
     * arrays is wrong for the other.
     */
    public static final int[] setLD1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635, 2130968675, 2130968676, 2130968677, 2130968757, 2130968878, 2130968879, 2130968981, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969113, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969292, 2130969297, 2130969451, 2130969452, 2130969499, 2130969507, 2130969515, 2130969543, 2130969544, 2130969545, 2130969898, 2130969900, 2130969902, 2130969941};
    /**
     * Starts with 16842948 like setLD1, but then holds 16842965 to 16842969 at indices 1 to 5,
     * where setLD1 has 16842960, 16842972, 16842996, 16842997 and 16842999. Among their first six
     * positions the two agree only at index 0.
     */
    public static final int[] setLE1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968675, 2130968676, 2130968677, 2130968757, 2130968802, 2130968803, 2130968804, 2130968805, 2130968806, 2130968875, 2130968878, 2130968879, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969113, 2130969226, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969292, 2130969293, 2130969297};
    public static final int[] setLF1 = new int[]{2130968882, 2130969511};
    public static final int[] setLG1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968634, 2130968635, 2130968675, 2130968676, 2130968677, 2130968757, 2130968874, 2130968878, 2130968879, 2130968949, 2130968981, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969113, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969292, 2130969297, 2130969451, 2130969452, 2130969499, 2130969507, 2130969515, 2130969545, 2130969900, 2130969902};
    public static final int[] setLH1 = new int[]{2130969218, 2130969702};
    /**
     * Opens with 16842931, the single id of setB, which also starts setLE2 and setLL4.
     */
    public static final int[] setLI1 = new int[]{16842931, 2130969229, 2130969230, 2130969231, 2130969280, 2130969290, 2130969291};
    public static final int[] setLJ1 = new int[]{2130968644, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927, 2130968928, 2130968930, 2130968931, 2130968932, 2130969413};
    public static final int[] setLK1 = new int[]{2130968641, 2130968642, 2130968672, 2130968832, 2130968986, 2130969109, 2130969678, 2130969840};
    public static final int[] setLL1 = new int[]{2130969005};
    public static final int[] setLM1 = new int[]{2130968823, 2130969005, 2130969041, 2130969123, 2130969638, 2130969653};
    public static final int[] setLN1 = new int[]{2130968679, 2130968680};
    /**
     * 17 ids starting with 16842766, which is also index 0 of setLg4, setLv5 and setLF6 but index
     * 1 of setLh4.
     */
    public static final int[] setLQ1 = new int[]{16842766, 2130968663, 2130968664, 2130968693, 2130969005, 2130969020, 2130969054, 2130969056, 2130969123, 2130969141, 2130969385, 2130969540, 2130969568, 2130969603, 2130969606, 2130969638, 2130969928};
    /**
     * Its single id equals index 0 of setLN1, so index 0 reads the same id from both, while index
     * 1 exists only in setLN1.
     */
    public static final int[] setLg2 = new int[]{2130968679};
    public static final int[] setLi2 = new int[]{2130969205, 2130969303};
    /**
     * Seven consecutive ids, 2130969094 through 2130969100, so here index k reads 2130969094 plus
     * k. That shortcut does not carry over to arrays with gaps such as setLa5 or setLO5.
     */
    public static final int[] setLl2 = new int[]{2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100};
    public static final int[] setLm2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969092, 2130969101, 2130969102, 2130969103, 2130969907};
    public static final int[] setLn2 = new int[]{16843017, 16843264, 2130969105};
    public static final int[] setLr2 = new int[]{16842755, 16842960, 16842961};
    /**
     * Same first id as setLr2 but without 16842960, so 16842961 is at index 1 here and at index 2
     * in setLr2.
     */
    public static final int[] setLs2 = new int[]{16842755, 16842961};
    /**
     * 12 ids, all below 16844052, so none of the upper-range ids appear here.
     */
    public static final int[] setLt2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] setLu2 = new int[]{16843173, 16844052};
    public static final int[] setLv2 = new int[]{2130968633, 2130968690, 2130968713, 2130968898, 2130968920, 2130969158, 2130969159, 2130969161, 2130969162, 2130969482, 2130969570, 2130969571, 2130969573, 2130969943};
    /**
     * Its seven ids are setV's entries 13 to 19 in the same order, so index k here reads the same
     * id as index k plus 13 there. For example, 2130969484 is at index 3 here and 16 in setV.
     */
    public static final int[] setLw2 = new int[]{2130969334, 2130969335, 2130969336, 2130969484, 2130969486, 2130969487, 2130969490};
    /**
     * 19 ids. Index 1 holds 16843552, which setLZ7 keeps at index 0 because it has no 16843551 in
     * front of it.
     */
    public static final int[] setLx2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969108, 2130969451, 2130969453, 2130969898, 2130969900, 2130969902};
    public static final int[] setLy2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969108, 2130969451, 2130969453, 2130969900, 2130969902, 2130969945, 2130969946, 2130969947, 2130969948, 2130969949};
    public static final int[] setLz2 = new int[]{2130968922, 2130968981, 2130969108, 2130969216, 2130969453, 2130969499, 2130969501, 2130969502, 2130969503, 2130969504, 2130969661, 2130969900};
    /**
     * Same length, 21, and the same first 16 ids as setLy2. At index 16 it holds 2130969944 where
     * setLy2 holds 2130969945, and that setLy2 id sits at index 17 here.
     */
    public static final int[] setLA2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968922, 2130969108, 2130969451, 2130969453, 2130969900, 2130969902, 2130969944, 2130969945, 2130969946, 2130969947, 2130969948};
    public static final int[] setLB2 = new int[]{2130969108, 2130969453, 2130969454, 2130969455, 2130969472, 2130969474, 2130969475, 2130969904, 2130969905, 2130969906, 2130969938, 2130969939, 2130969940};
    public static final int[] setLC2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968675, 2130968676, 2130968677, 2130968757, 2130968878, 2130968879, 2130969113, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969271, 2130969272, 2130969273, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289, 2130969292, 2130969297, 2130969384, 2130969388, 2130969417, 2130969421};
    /**
     * 16842948 is at index 1 here, behind 16842927, while setLD1, setLE1, setLG1, setLC2, setLV4
     * and setLe8 all hold it at index 0.
     */
    public static final int[] setLD2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968969, 2130968974, 2130969390, 2130969637};
    public static final int[] setLE2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] setLF2 = new int[]{2130969163, 2130969169};
    public static final int[] setLG2 = new int[]{16843436, 16843437};
    public static final int[] setLH2 = new int[]{2130968656, 2130968657, 2130968658, 2130968659};
    public static final int[] setLI2 = new int[]{2130969342, 2130969343, 2130969344, 2130969345, 2130969346, 2130969347};
    public static final int[] setLJ2 = new int[]{16843296, 2130969655, 2130969656};
    /**
     * 21 ids. 2130968663 and 2130968664 sit at indices 6 and 7 here but at 1 and 2 in setLQ1 and
     * setLd8.
     */
    public static final int[] setLN2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968907, 2130969005, 2130969142, 2130969145, 2130969146, 2130969147, 2130969150, 2130969151, 2130969568, 2130969603, 2130969606, 2130969705, 2130969706};
    /**
     * 2130969596 and 2130969660 are at indices 1 and 2 here and at 4 and 6 in setLj1, whose index
     * 5 holds 2130969658 between them.
     */
    public static final int[] setLh3 = new int[]{2130968767, 2130969596, 2130969660};
    public static final int[] setLl3 = new int[]{16843277, 2130968934, 2130968935, 2130968936, 2130968937, 2130969469, 2130969550, 2130969975, 2130969976, 2130969977};
    public static final int[] setLu3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969185, 2130969198, 2130969199, 2130969206, 2130969207, 2130969211};
    public static final int[] setLF3 = new int[]{16843237, 2130968741, 2130968769, 2130968771, 2130968772, 2130968773, 2130968774, 2130969568, 2130969603, 2130969606, 2130969699, 2130969705, 2130969706};
    public static final int[] setLG3 = new int[]{2130968732, 2130968756, 2130969929};
    public static final int[] setLK3 = new int[]{2130968970, 2130968972, 2130968973, 2130968975, 2130969224};
    /**
     * Leaves out the middle id of setLG3, so 2130969929 is at index 1 here, index 2 in setLG3 and
     * index 0 in setLM5.
     */
    public static final int[] setLL3 = new int[]{2130968732, 2130969929};
    public static final int[] setLO3 = new int[]{2130969603, 2130969606};
    public static final int[] setLR3 = new int[]{16843958, 16844159, 2130969302};
    /**
     * Differs from setLR3 only at index 0 (16842804 here, 16843958 there), so indices 1 and 2 read
     * the same ids from both.
     */
    public static final int[] setLV3 = new int[]{16842804, 16844159, 2130969302};
    public static final int[] setLZ3 = new int[]{2130968811, 2130969217};
    public static final int[] setLa4 = new int[]{2130969325, 2130969327, 2130969460, 2130969716, 2130969863};
    public static final int[] setLg4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    /**
     * 23 ids. It holds setLg4's first three ids at indices 1, 2 and 4 rather than 0 to 2, and
     * 16843230 at index 5 against index 3 in setLg4.
     */
    public static final int[] setLh4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968632, 2130968883, 2130969150, 2130969151, 2130969471, 2130969635, 2130969883};
    public static final int[] setLi4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969538, 2130969707};
    public static final int[] setLj4 = new int[]{2130969422, 2130969423, 2130969424, 2130969425, 2130969426, 2130969427};
    public static final int[] setLk4 = new int[]{2130968634, 2130968635, 2130968981, 2130969450, 2130969452, 2130969499, 2130969543, 2130969544, 2130969545, 2130969900};
    public static final int[] setLl4 = new int[]{2130969473, 2130969476};
    public static final int[] setLm4 = new int[]{2130968639, 2130968921, 2130969226, 2130969428, 2130969451, 2130969639};
    public static final int[] setLn4 = new int[]{2130968938, 2130969227};
    public static final int[] setLo4 = new int[]{2130969768, 2130969769, 2130969770};
    public static final int[] setLp4 = new int[]{16843093, 16843097, 16843173, 2130969333, 2130969603};
    public static final int[] setLv4 = new int[]{2130968663, 2130969005, 2130969183, 2130969184, 2130969189, 2130969190, 2130969194, 2130969195, 2130969196, 2130969209, 2130969210, 2130969211, 2130969222, 2130969391};
    public static final int[] setLK4 = new int[]{2130969116, 2130969192, 2130969392, 2130969484, 2130969490};
    /**
     * 35 ids; 2130969116 is at index 9 here and at index 0 of setLK4.
     */
    public static final int[] setLL4 = new int[]{16842931, 16842964, 16842973, 16843039, 2130968696, 2130968972, 2130968973, 2130968992, 2130969005, 2130969116, 2130969184, 2130969186, 2130969188, 2130969189, 2130969190, 2130969191, 2130969196, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969203, 2130969204, 2130969208, 2130969211, 2130969213, 2130969391, 2130969603, 2130969606, 2130969710, 2130969711, 2130969712, 2130969713, 2130969884};
    public static final int[] setLM4 = new int[]{2130968808, 2130969767};
    /**
     * 19 ids, all 2130968645 or above, indices 0 to 18.
     */
    public static final int[] setLN4 = new int[]{2130968645, 2130968978, 2130968979, 2130968980, 2130969301, 2130969379, 2130969387, 2130969456, 2130969467, 2130969478, 2130969569, 2130969682, 2130969683, 2130969684, 2130969685, 2130969686, 2130969885, 2130969886, 2130969887};
    public static final int[] setLO4 = new int[]{16843126, 16843465, 2130969481};
    public static final int[] setLP4 = new int[]{2130969696};
    public static final int[] setLQ4 = new int[]{16842972, 16843551, 2130969268, 2130969451, 2130969941};
    public static final int[] setLR4 = new int[]{2130969370};
    public static final int[] setLT4 = new int[]{2130969419, 2130969932};
    public static final int[] setLU4 = new int[]{2130969483, 2130969489};
    public static final int[] setLV4 = new int[]{16842948, 16842987, 16842993, 2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969228, 2130969566, 2130969672, 2130969688};
    public static final int[] setLW4 = new int[]{2130969178};
    public static final int[] setLX4 = new int[]{2130968686};
    /**
     * 17 ids: four lower-range ids first at indices 0 to 3, then 13 upper-range ones at 4 to 16.
     */
    public static final int[] setLZ4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968813, 2130968873, 2130968939, 2130969111, 2130969152, 2130969225, 2130969546, 2130969547, 2130969585, 2130969586, 2130969714, 2130969723, 2130969942};
    /**
     * Ten ids with one gap: 2130968902 to 2130968906 at indices 0 to 4, then 2130968908 at index
     * 5. From index 5 on, the id is 2130968903 plus the index rather than 2130968902 plus it.
     */
    public static final int[] setLa5 = new int[]{2130968902, 2130968903, 2130968904, 2130968905, 2130968906, 2130968908, 2130968909, 2130968910, 2130968911, 2130968912};
    public static final int[] setLl5 = new int[]{2130968890, 2130968891, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130969603, 2130969606, 2130969705, 2130969706};
    /**
     * 22 ids: five lower-range ones at indices 0 to 4, then seventeen upper-range ones at 5 to 21.
     */
    public static final int[] setLv5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969114, 2130969115, 2130969220, 2130969221, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969850, 2130969851, 2130969852, 2130969856, 2130969890, 2130969891, 2130969892, 2130969894};
    public static final int[] setLw5 = new int[]{2130969669, 2130969670, 2130969671};
    public static final int[] setLx5 = new int[]{16843039, 2130968613, 2130968636, 2130968660, 2130968663, 2130968664, 2130969005, 2130969380};
    public static final int[] setLG5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969518};
    public static final int[] setLH5 = new int[]{16842960, 2130968880};
    public static final int[] setLI5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] setLJ5 = new int[]{16843161};
    public static final int[] setLK5 = new int[]{2130968940};
    /**
     * 14 ids. Its lower-range ids 16843044, 16843045 and 16843074 fill indices 0 to 2, and
     * 16843074 is also index 0 of setLz.
     */
    public static final int[] setLL5 = new int[]{16843044, 16843045, 16843074, 2130969641, 2130969681, 2130969728, 2130969729, 2130969733, 2130969847, 2130969848, 2130969849, 2130969889, 2130969896, 2130969897};
    public static final int[] setLM5 = new int[]{2130969929};
    public static final int[] setLN5 = new int[]{16842754, 16842994, 16843087};
    /**
     * 26 ids with gaps, so a position cannot be computed from an id. 2130969740 is at index 3, not
     * 4, because 2130969739 is not in the array, and 2130969766 is the last, at index 25.
     */
    public static final int[] setLO5 = new int[]{2130969736, 2130969737, 2130969738, 2130969740, 2130969741, 2130969742, 2130969743, 2130969744, 2130969747, 2130969748, 2130969749, 2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969762, 2130969764, 2130969765, 2130969766};
    /**
     * 16 ids: 12 lower-range ones, then 2130969093, 2130969102, 2130969771 and 2130969828 at 12 to
     * 15. In setLB those four sit at indices 16, 17, 20 and 21.
     */
    public static final int[] setLp6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969093, 2130969102, 2130969771, 2130969828};
    public static final int[] setLD6 = new int[]{2130969823};
    /**
     * 67 ids, indices 0 to 66. Its last index equals the largest index constant above (idS7 at
     * 66), which reads 2130969722 here and is out of range for every shorter array in this class.
     */
    public static final int[] setLF6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968913, 2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969012, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969023, 2130969024, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969032, 2130969118, 2130969119, 2130969120, 2130969121, 2130969128, 2130969129, 2130969130, 2130969131, 2130969494, 2130969495, 2130969496, 2130969497, 2130969498, 2130969508, 2130969509, 2130969510, 2130969535, 2130969536, 2130969537, 2130969603, 2130969606, 2130969691, 2130969692, 2130969693, 2130969694, 2130969695, 2130969720, 2130969721, 2130969722};
    public static final int[] setLT7 = new int[]{16842804, 2130969018, 2130969019};
    /**
     * 30 ids. 2130968884 to 2130968889 sit at indices 5 to 10 here and at 3 to 8 in setA, two
     * positions apart.
     */
    public static final int[] setLX7 = new int[]{16842927, 16843072, 2130968726, 2130968821, 2130968822, 2130968884, 2130968885, 2130968886, 2130968887, 2130968888, 2130968889, 2130969324, 2130969326, 2130969382, 2130969391, 2130969458, 2130969459, 2130969518, 2130969715, 2130969717, 2130969718, 2130969862, 2130969866, 2130969867, 2130969868, 2130969869, 2130969870, 2130969871, 2130969873, 2130969874};
    public static final int[] setLY7 = new int[]{16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663};
    public static final int[] setLZ7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969898};
    /**
     * 11 ids. 16842960 at index 0 is also index 0 of setLi, setLH5 and setLf8, but index 1 of
     * setLr2.
     */
    public static final int[] setLa8 = new int[]{16842960, 2130968652, 2130968876, 2130968877, 2130968997, 2130969227, 2130969448, 2130969499, 2130969689, 2130969899, 2130969901};
    /**
     * 2130968880 at index 0 here is index 1 of setLH5.
     */
    public static final int[] setLb8 = new int[]{2130968880, 2130969560, 2130969561, 2130969562, 2130969563};
    public static final int[] setLc8 = new int[]{16842752, 16842970, 2130969485, 2130969488, 2130969838};
    public static final int[] setLd8 = new int[]{16842964, 2130968663, 2130968664};
    /**
     * Its single id, 16842948, is index 0 of setLD1, setLE1, setLG1, setLC2 and setLV4 as well, so
     * index 0 reads it from any of them.
     */
    public static final int[] setLe8 = new int[]{16842948};
    /**
     * 16842994 is at index 1 here, index 0 of setLg and index 1 of setLN5.
     */
    public static final int[] setLf8 = new int[]{16842960, 16842994, 16842995};
}
