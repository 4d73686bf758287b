// Stand-in for Compose UI's TextInputServiceAndroid: the view it serves.
package textinput;

public final class InputConnectionHost {
    public final android.view.View view;

    public InputConnectionHost(android.view.View view) {
        this.view = view;
    }
}
