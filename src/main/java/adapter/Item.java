package adapter;

/** An item that a host hands out. */
public class Item {
}
