// Stand-in for Compose's LruCache (a get, f put, g remove): hands on to android.util.LruCache.
package Z;

public final class k_2 {
    public final android.util.LruCache<Object, Object> cache;

    public k_2(int maxSize) {
        this.cache = new android.util.LruCache<>(maxSize);
    }

    public Object a(Object key) {
        return cache.get(key);
    }

    public Object f(Object key, Object value) {
        return cache.put(key, value);
    }

    public Object g(Object key) {
        return cache.remove(key);
    }
}
