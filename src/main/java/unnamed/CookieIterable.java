/*
 * Iterable with three modes, chosen by the constructor and stored in kind. Kind 0 parses the
 * "cookie" entry of a header map and iterates the cookie names. Kind 1 iterates through a
 * KeyIterator over a HolderSource and prints as a bracketed list. Kind 2 walks two lists side by
 * side through a PairedIterator. The fields are untyped, so each mode casts them back to the types
 * its constructor stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class CookieIterable implements Iterable {
    public final byte kind;
    public final Object sources;
    public final Object values;

    public CookieIterable(HashMap headers) {
        this.kind = (byte) 0;
        this.values = new HashMap();
        this.sources = new ArrayList();
        String cookieHeader = (String) headers.get("cookie");
        if (cookieHeader != null) {
            // Each piece is split at its first "=", so "a=1; b=x=y" yields a→"1" and b→"x=y".
            // Pieces without "=" are dropped, and a repeated name keeps its last value.
            for (String cookie : cookieHeader.split(";")) {
                String[] parts = cookie.trim().split("=", 2);
                if (parts.length == 2) {
                    ((HashMap) this.values).put(parts[0], parts[1]);
                }
            }
        }
    }

    /**
     * Throws with the first remaining element if sources is not empty; kind 0 never adds to its
     * list.
     */
    public final void assertExhausted() {
        Iterator iterator = ((ArrayList) this.sources).iterator();
        if (iterator.hasNext()) {
            throw IteratorUtils.unexpected(iterator);
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        byte b = this.kind;
        Object list = this.sources;
        Object obj = this.values;
        switch (b) {
            case 0:
                return ((HashMap) obj).keySet().iterator();
            case 1:
                HolderSource holderSource = (HolderSource) list;
                String str = (String) obj;
                StateHolder stateHolder = (StateHolder) holderSource.holder;
                // Throws NullPointerException before the iterator is built when the holder is
                // null.
                stateHolder.getClass();
                return new KeyIterator(stateHolder, holderSource, str);
            default:
                // values drives the first iterator and sources the second.
                return new PairedIterator(((List) obj).iterator(), ((List) list).iterator());
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 1:
                // AdSource appends the elements with ", " between them, inside square brackets.
                AdSource adSource = new AdSource(", ", (byte) 2);
                StringBuilder sb = new StringBuilder();
                sb.append('[');
                adSource.appendTo(sb, iterator());
                sb.append(']');
                return sb.toString();
            default:
                return super.toString();
        }
    }

    public CookieIterable(DataSource source, List list, List list2) {
        this.kind = (byte) 2;
        this.values = list;
        this.sources = list2;
    }

    public CookieIterable(HolderSource holderSource, String str) {
        this.kind = (byte) 1;
        this.sources = holderSource;
        this.values = str;
    }
}
