// Stand-in for Compose UI's FocusInvalidationManager (its three pending sets).
package invalidation;

import java.util.LinkedHashSet;

public final class FocusInvalidator {
    public final LinkedHashSet<focus.FocusTarget> targetNodes = new LinkedHashSet<>();
    public final LinkedHashSet<Object> propertiesNodes = new LinkedHashSet<>();
    public final LinkedHashSet<Object> eventNodes = new LinkedHashSet<>();
}
