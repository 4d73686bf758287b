// Stand-in for the argument type of the app's no-op pair listener (only a cast target).
package params;

public class Param {
}
