/*
 * Stand-in for an obfuscated helper type (greenDAO's IdentityScope shape), kept under the name the
 * app uses: a small working replacement, declared with Object keys and values as the app implements
 * it raw.
 */
package k1;

import java.util.ArrayList;

public interface a_2 {
    Object get(Object key);

    Object b(Object key);

    void put(Object key, Object value);

    void a(Object key, Object value);

    boolean f(Object key, Object value);

    void remove(Object key);

    void g(ArrayList keys);

    void clear();

    void lock();

    void unlock();

    void e(int count);
}
