// Stand-in for lifecycle's ViewModelStoreOwner under its short name.
package androidx.lifecycle;

public interface o0_2 extends ViewModelStoreOwner {
}
