// Stand-in for lifecycle's ktx facade: j is viewModelScope (a main-thread scope kept per view model).
package androidx.lifecycle;

import java.util.Map;
import java.util.WeakHashMap;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class c0 {
    private static final Map<ViewModel, CoroutineScope> scopes = new WeakHashMap<>();

    public static synchronized CoroutineScope j(ViewModel viewModel) {
        CoroutineScope scope = scopes.get(viewModel);
        if (scope == null) {
            scope = CoroutineScopeKt.MainScope();
            scopes.put(viewModel, scope);
        }
        return scope;
    }
}
