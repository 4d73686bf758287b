// Stand-in for Compose runtime's Recomposer.State.
package z;

public enum d0_2 {
    ShutDown, ShuttingDown, Idle
}
