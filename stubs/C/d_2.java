/*
 * Stand-in for an obfuscated type of the unserved wheel picker library (com.contrarywind), kept
 * under the name the app uses: a small working replacement, a wheel adapter over a list.
 */
package C;

import java.util.List;

public class d_2 {
    private final List items;

    public d_2(List items, int role) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.size();
    }

    public Object getItem(int index) {
        return items.get(index);
    }

    public int indexOf(Object o) {
        return items.indexOf(o);
    }
}
