// Stand-in for a producer shaped like Function0 (produce).
package source;

public interface ValueSource {
    Object produce();
}
