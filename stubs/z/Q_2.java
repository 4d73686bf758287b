// Stand-in for Compose runtime's MutableState.
package z;

public final class Q_2 {
    public Object value;

    public void setValue(Object value) {
        this.value = value;
    }
}
