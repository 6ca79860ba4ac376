/*
 * Keeps a linked history of ModifierHolder snapshots, with the newest at tail and older entries
 * reached through next. append ignores exact repeats and overwrites the newest entry when its text
 * is unchanged. Otherwise it pushes a new entry, clears head, and trims the oldest entry once the
 * counted text passes 100000 characters.
 */
package unnamed;

public final class TextAccumulator {
    public UndoEntry head;
    public UndoEntry tail;
    public int totalLength;
    public Long lastUpdateTime;
    public boolean dirty;

    public final void append(ModifierHolder modifierHolder) {
        dirty = false;
        UndoEntry tail = this.tail;
        // A holder equal to the newest one is ignored.
        if (ObjectUtils.areEqual(modifierHolder, tail != null ? (ModifierHolder) tail.value : null)) {
            return;
        }
        String currentText = modifierHolder.content.text;
        UndoEntry tail2 = this.tail;
        ModifierHolder previousHolder;
        // Same text as the newest entry means that entry's value is replaced in place, with no new
        // history added.
        if (ObjectUtils.areEqual(currentText, (tail2 == null || (previousHolder = (ModifierHolder) tail2.value) == null) ? null : previousHolder.content.text)) {
            UndoEntry tail3 = this.tail;
            if (tail3 != null) {
                tail3.value = modifierHolder;
                return;
            }
            return;
        }
        this.tail = new UndoEntry(this.tail, modifierHolder, (byte) 3);
        // Any newly pushed entry discards head.
        this.head = null;
        // totalLength is only ever added to, so once it passes 100000, each later push also trims.
        totalLength += modifierHolder.content.text.length();
        // Too much text stored: drop the oldest entry.
        if (totalLength > 100000) {
            UndoEntry newest = this.tail;
            UndoEntry older = newest != null ? (UndoEntry) newest.next : null;
            // With only one entry, nothing is trimmed.
            if (older != null) {
                UndoEntry cursor = newest;
                // Walks from the newest entry until the cursor's next entry is the last one; for C
                // -> B -> A it stops at B and cuts off A.
                while (true) {
                    Object following = cursor != null ? (UndoEntry) cursor.next : null;
                    UndoEntry afterFollowing = following != null ? (UndoEntry) ((UndoEntry) following).next : null;
                    if (afterFollowing == null) {
                        break;
                    }
                    cursor = (UndoEntry) cursor.next;
                }
                if (cursor != null) {
                    cursor.next = null;
                }
            }
        }
    }
}
