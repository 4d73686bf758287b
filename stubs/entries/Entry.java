// Stand-in for the argument type of the app's no-op content listener (only a cast target).
package entries;

public class Entry {
}
