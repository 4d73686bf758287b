// Stand-in for DataStore's State.Final(finalException).
package Z0;

public final class h {
    public final Throwable finalException;

    public h(Throwable finalException) {
        this.finalException = finalException;
    }
}
