// Stand-in for kotlin.coroutines.CoroutineContext (only a parameter type).
package c3;

public interface i_2 {
}
