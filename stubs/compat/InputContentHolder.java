// Stand-in for core's InputContentInfoCompat (kind 2 holds a ContentInfo implementation).
package compat;

public final class InputContentHolder {
    public final input.content.ContentInfo impl;

    public InputContentHolder(int kind, Object impl) {
        this.impl = (input.content.ContentInfo) impl;
    }
}
