// Stand-in for core's InputConnectionCompat.OnCommitContentListener.
package listeners;

public interface ContentCommitHandler {
    boolean onCommitContent(compat.InputContentHolder info, int flags, android.os.Bundle opts);
}
