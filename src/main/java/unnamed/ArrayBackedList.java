package unnamed;

/** A collection whose elements live in an array; rangeToString prints it as "(this Collection)". */
public class ArrayBackedList {
}
