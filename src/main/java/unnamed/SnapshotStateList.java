/*
 * A List whose contents live in a chain of versioned records, each holding an immutable FrozenList
 * and modification counters, so each snapshot reads the record visible to it. Reads take the
 * visible record and use its list without locking. Most writes run one optimistic loop: copy the
 * visible list and its count under StateListSupport.sync, build a new list outside any lock, then,
 * under SnapshotRuntime.lock, fetch the record writable in the current snapshot and let
 * attemptUpdate install the list only if the count is unchanged, retrying otherwise.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class SnapshotStateList implements Parcelable, StateRecordHolder, List, RandomAccess, ClosableIterator {

    /**
     * writeToParcel fixes the layout this creator must read back: a count, then that many values.
     */
    public static final Parcelable.Creator<SnapshotStateList> CREATOR =
            new ParcelCreatorDispatcher((byte) 0);
    /**
     * This is the newest record of the version chain. prependRecord pushes onto it and
     * getFirstRecord returns it.
     */
    public ListStateEntry head;


    public SnapshotStateList(FrozenList list) {
        // The first record is tagged with the id of the snapshot that is current at construction.
        StateSnapshot snapshot = SnapshotRuntime.currentSnapshot();
        ListStateEntry initialHead = new ListStateEntry(snapshot.getId(), list);

        // Inside any snapshot other than the global one, a second record with id 1 and the same
        // list is chained after the first, so the chain is not tied only to the nested snapshot's
        // id.
        if (!(snapshot instanceof GlobalStateSnapshot)) {
            initialHead.next = new ListStateEntry(1L, list);
        }

        head = initialHead;
    }

    public SnapshotStateList() {
        // Starts from the shared empty FrozenList.
        this(EmptyFrozenList.INSTANCE);
    }



    /**
     * Loops until attemptUpdate accepts the new list, or returns false once the element would
     * change nothing.
     */
    @Override
    public final boolean add(Object element) {
        while (true) {
            int oldModCount;
            FrozenList oldList;

            // Only the record's count and list are copied under sync. The new list is built after
            // the lock is released, so other writers can interleave here.
            synchronized (StateListSupport.sync) {
                ListStateEntry h = head;
                // getClass() is only a null check: a null head throws NullPointerException here.
                h.getClass();

                ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
                // attemptUpdate later compares against this count. If another write bumped the
                // count in between, the update is refused and the loop reads again.
                oldModCount = current.modification;
                oldList = current.list;
            }

            oldList.getClass();
            // adding returns a new list and leaves oldList intact for the comparison below.
            FrozenList newList = oldList.adding(element);

            // An equal list means nothing changed, so the method returns without touching any
            // record or calling notifyWrite.
            if (newList.equals(oldList)) {
                return false;
            }

            ListStateEntry h2 = head;
            h2.getClass();

            boolean applied;
            StateSnapshot snap;
            // lock is taken only after sync has been released. clear takes sync while it holds
            // lock, so holding sync while waiting for lock here could deadlock against it.
            synchronized (SnapshotRuntime.lock) {
                snap = SnapshotRuntime.currentSnapshot();
                // The writable record is looked up afresh from the current head and snapshot, not
                // reused from the read step.
                ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);
                applied = StateListSupport.attemptUpdate(mutableV2, oldModCount, newList, true);
            }
            // notifyWrite runs after the lock is released and also when the update was refused, so
            // each retry notifies again.
            SnapshotRuntime.notifyWrite(snap, this);

            if (applied) {
                return true;
            }
        }
    }

    /**
     * Uses the same optimistic loop as add(Object), with addingAll. A collection that leaves the
     * list equal returns false.
     */
    @Override
    public final boolean addAll(Collection elements) {
        while (true) {
            int oldModCount;
            FrozenList oldList;

            synchronized (StateListSupport.sync) {
                ListStateEntry h = head;
                h.getClass();
                ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
                oldModCount = current.modification;
                oldList = current.list;
            }

            oldList.getClass();
            FrozenList newList = oldList.addingAll(elements);

            if (ValueChecks.areEqual(newList, oldList)) {
                return false;
            }

            ListStateEntry h2 = head;
            h2.getClass();

            boolean applied;
            StateSnapshot snap;
            synchronized (SnapshotRuntime.lock) {
                snap = SnapshotRuntime.currentSnapshot();
                ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);
                applied = StateListSupport.attemptUpdate(mutableV2, oldModCount, newList, true);
            }
            SnapshotRuntime.notifyWrite(snap, this);

            if (applied) {
                return true;
            }
        }
    }


    /**
     * Returns the newest record, the start of the chain that prependRecord builds.
     */
    @Override
    public final StateEntry getFirstRecord() {
        return head;
    }

    /**
     * Inserts at index with the same retry loop and returns at once when the new list equals the
     * old one.
     */
    @Override
    public final void add(int index, Object element) {
        while (true) {
            int oldModCount;
            FrozenList oldList;
            synchronized (StateListSupport.sync) {
                ListStateEntry h = head;
                h.getClass();
                ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
                oldModCount = current.modification;
                oldList = current.list;
            }
            oldList.getClass();
            FrozenList newList = oldList.addingAt(index, element);
            if (newList.equals(oldList)) {
                return;
            }

            ListStateEntry h2 = head;
            h2.getClass();

            boolean applied;
            StateSnapshot snap;
            synchronized (SnapshotRuntime.lock) {
                snap = SnapshotRuntime.currentSnapshot();
                ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);
                applied = StateListSupport.attemptUpdate(mutableV2, oldModCount, newList, true);
            }
            SnapshotRuntime.notifyWrite(snap, this);

            if (applied) {
                return;
            }
        }
    }

    /**
     * clear does not retry: it writes the empty list straight into the writable record. Any
     * optimistic writer still holding the old count is then refused and retries against the empty
     * list.
     */
    @Override
    public final void clear() {
        ListStateEntry h2 = head;
        h2.getClass();

        StateSnapshot snap;
        synchronized (SnapshotRuntime.lock) {
            snap = SnapshotRuntime.currentSnapshot();
            ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);

            synchronized (StateListSupport.sync) {
                // Both counters advance, which marks the change in the same way the paths that
                // pass true to attemptUpdate do.
                FrozenList empty = EmptyFrozenList.INSTANCE;
                mutableV2.list = empty;
                mutableV2.modification++;
                mutableV2.structuralChange++;
            }
        }
        SnapshotRuntime.notifyWrite(snap, this);
    }

    /**
     * Read-only members use the record visible in the current snapshot and never lock or retry.
     */
    @Override
    public final boolean contains(Object element) {
        ListStateEntry current = StateListSupport.readRecord(this);
        FrozenList list = current.list;
        return list.contains(element);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        ListStateEntry current = StateListSupport.readRecord(this);
        FrozenList list = current.list;
        return list.containsAll(elements);
    }

    @Override
    public final Object get(int index) {
        return StateListSupport.readRecord(this).list.get(index);
    }

    @Override
    public final int indexOf(Object element) {
        return StateListSupport.readRecord(this).list.indexOf(element);
    }

    /**
     * Links the given record in front of the current head. A record that is not a ListStateEntry
     * fails the cast, but only after its next field has already been set.
     */
    @Override
    public final void prependRecord(StateEntry record) {
        record.next = head;
        head = (ListStateEntry) record;
    }


    @Override
    public final boolean remove(Object element) {
        while (true) {
            int oldModCount;
            FrozenList oldList;

            synchronized (StateListSupport.sync) {
                ListStateEntry h = head;
                h.getClass();

                ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
                oldModCount = current.modification;
                oldList = current.list;
            }

            oldList.getClass();
            // Only the first occurrence is removed. When the element is absent, the list is
            // unchanged and false is returned.
            int index = oldList.indexOf(element);

            FrozenList newList = index != -1 ? oldList.removingAt(index) : oldList;

            if (newList.equals(oldList)) {
                return false;
            }

            ListStateEntry h2 = head;
            h2.getClass();

            boolean applied;
            StateSnapshot snap;
            synchronized (SnapshotRuntime.lock) {
                snap = SnapshotRuntime.currentSnapshot();
                ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);
                applied = StateListSupport.attemptUpdate(mutableV2, oldModCount, newList, true);
            }
            SnapshotRuntime.notifyWrite(snap, this);

            if (applied) {
                return true;
            }
        }
    }

    @Override
    public final boolean removeAll(Collection elements) {
        while (true) {
            int oldModCount;
            FrozenList oldList;

            synchronized (StateListSupport.sync) {
                ListStateEntry h = head;
                h.getClass();

                ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
                oldModCount = current.modification;
                oldList = current.list;
            }

            oldList.getClass();

            // The new list comes from removingIf with a CollectionPredicate over elements in mode
            // 0.
            FrozenList newList = oldList.removingIf(new CollectionPredicate(elements, (byte) 0));

            if (ValueChecks.areEqual(newList, oldList)) {
                return false;
            }

            ListStateEntry h2 = head;
            h2.getClass();

            boolean applied;
            StateSnapshot snap;
            synchronized (SnapshotRuntime.lock) {
                snap = SnapshotRuntime.currentSnapshot();
                ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);
                applied = StateListSupport.attemptUpdate(mutableV2, oldModCount, newList, true);
            }
            SnapshotRuntime.notifyWrite(snap, this);

            if (applied) {
                return true;
            }
        }
    }

    /**
     * Builds the same kind of predicate with byte 2 and hands it to mutateBoolean instead of
     * running an inline loop.
     */
    @Override
    public final boolean retainAll(Collection elements) {
        return StateListSupport.mutateBoolean(this, new CollectionPredicate(elements, (byte) 2));
    }

    @Override
    public final Object set(int index, Object element) {
        // The returned value is read once, before the loop, from the record visible at that
        // moment. A write that lands between this read and the update is not reflected in it.
        Object previous = get(index);

        while (true) {
            int oldModCount;
            FrozenList oldList;

            synchronized (StateListSupport.sync) {
                ListStateEntry h = head;
                h.getClass();

                ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
                oldModCount = current.modification;
                oldList = current.list;
            }

            oldList.getClass();
            FrozenList newList = oldList.replacingAt(index, element);

            // Replacing with an equal element gives an equal list, so nothing is written and the
            // old value is still returned.
            if (newList.equals(oldList)) {
                return previous;
            }

            ListStateEntry h2 = head;
            h2.getClass();

            boolean applied;
            StateSnapshot snap;
            synchronized (SnapshotRuntime.lock) {
                snap = SnapshotRuntime.currentSnapshot();
                ListStateEntry mutableV2 = (ListStateEntry) SnapshotRuntime.writableRecord(h2, this, snap);
                // This is the only write that passes false, and the only one whose new list keeps
                // the same length.
                applied = StateListSupport.attemptUpdate(mutableV2, oldModCount, newList, false);
            }
            SnapshotRuntime.notifyWrite(snap, this);

            if (applied) {
                return previous;
            }
        }
    }

    @Override
    public final int size() {
        ListStateEntry current = StateListSupport.readRecord(this);
        return current.list.getSize();
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // The bounds follow List.subList: 0 <= fromIndex <= toIndex <= size(). For size 3, (1, 3)
        // passes and (2, 1) fails.
        boolean valid = (fromIndex >= 0)
                && (fromIndex <= toIndex)
                && (toIndex <= size());

        if (!valid) {
            String errMsg = "fromIndex or toIndex are out of bounds";
            ArgumentChecks.fail(errMsg);
        }

        return new StateSubList(this, fromIndex, toIndex);
    }

    @Override
    public final boolean isEmpty() {
        ListStateEntry current = StateListSupport.readRecord(this);
        FrozenList list = current.list;
        return list.isEmpty();
    }

    /**
     * iterator delegates to listIterator(), which starts a StateListIterator at index 0.
     */
    @Override
    public final Iterator iterator() {
        return listIterator();
    }

    @Override
    public final ListIterator listIterator() {
        return new StateListIterator(this, 0);
    }

    @Override
    public final int lastIndexOf(Object element) {
        ListStateEntry current = StateListSupport.readRecord(this);
        FrozenList list = current.list;
        return list.lastIndexOf(element);
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Array conversion is delegated to the SystemProps helpers, as is the typed variant below.
     */
    @Override
    public final Object[] toArray() {
        return SystemProps.toArray(this);
    }

    @Override
    public final String toString() {
        // Reads the visible record directly through SnapshotRuntime.readable instead of through
        // readRecord.
        ListStateEntry h = head;
        h.getClass();

        ListStateEntry current = (ListStateEntry) SnapshotRuntime.readable(h);
        FrozenList list = current.list;
        // hashCode is not overridden in this class, so this is Object's identity hash, which tells
        // apart two lists with equal contents.
        int identityHash = hashCode();
        return "SnapshotStateList(value=" + list + ")@" + identityHash;
    }

    /**
     * Removes fromIndex inclusive to toIndex exclusive, using the same retry loop as the other
     * writes.
     */
    public final void removeRange(int fromIndex, int toIndex) {
        while (true) {
            int oldModCount;
            FrozenList oldList;
            synchronized (StateListSupport.sync) {
                ListStateEntry head1 = head;
                head1.getClass();
                ListStateEntry cur = (ListStateEntry) SnapshotRuntime.readable(head1);
                oldModCount = cur.modification;
                oldList = cur.list;
            }

            oldList.getClass();
            // Edits a mutable builder copy by clearing its subList view. For example, (1, 3) on
            // [a, b, c, d] leaves [a, d].
            FrozenListBuilder extMutList = oldList.toBuilder();
            extMutList.subList(fromIndex, toIndex).clear();

            FrozenList newList = extMutList.build();
            if (ValueChecks.areEqual(newList, oldList)) {
                return;
            }

            ListStateEntry head2 = head;
            head2.getClass();

            boolean success;
            StateSnapshot snapshot;

            synchronized (SnapshotRuntime.lock) {
                snapshot = SnapshotRuntime.currentSnapshot();

                ListStateEntry updatableHead =
                        (ListStateEntry) SnapshotRuntime.writableRecord(head2, this, snapshot);

                success = StateListSupport.attemptUpdate(updatableHead, oldModCount, newList, true);
            }

            SnapshotRuntime.notifyWrite(snapshot, this);

            if (success) {
                return;
            }
        }
    }
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes the count and then each element through writeValue, in list order, from the
        // record visible in the current snapshot.
        ListStateEntry head = StateListSupport.readRecord(this);
        FrozenList list = head.list;
        int size = list.getSize();
        dest.writeInt(size);

        for (int i = 0; i < size; i++) {
            Object item = list.get(i);
            dest.writeValue(item);
        }
    }
    @Override
    public final Object[] toArray(Object[] array) {
        return SystemProps.toTypedArray(this, array);
    }

    /**
     * Starts the iterator at idx instead of 0.
     */
    @Override
    public final ListIterator listIterator(int idx) {
        return new StateListIterator(this, idx);
    }

    @Override
    public final Object remove(int index) {
        // The element returned is the one read here, before the loop, from the visible record.
        Object removed = get(index);
        while (true) {
            int oldModCount;
            FrozenList oldList;
            synchronized (StateListSupport.sync) {
                ListStateEntry head1 = head;
                head1.getClass();
                ListStateEntry cur = (ListStateEntry) SnapshotRuntime.readable(head1);
                oldModCount = cur.modification;
                oldList = cur.list;
            }
            oldList.getClass();
            FrozenList newList = oldList.removingAt(index);
            if (newList.equals(oldList)) {
                // break rather than return, so that every exit reaches the return of the element
                // read earlier.
                break;
            }
            ListStateEntry head2;
            StateSnapshot snapshot;
            head2 = head;
            head2.getClass();
            boolean success;
            synchronized (SnapshotRuntime.lock) {
                snapshot = SnapshotRuntime.currentSnapshot();
                ListStateEntry updatableHead =
                        (ListStateEntry) SnapshotRuntime.writableRecord(head2, this, snapshot);
                success = StateListSupport.attemptUpdate(updatableHead, oldModCount, newList, true);
            }
            SnapshotRuntime.notifyWrite(snapshot, this);
            if (success) {
                break;
            }
        }
        return removed;
    }

    /**
     * Inserting a collection at an index goes through mutateBoolean with an InsertAllAction rather
     * than an inline loop.
     */
    @Override
    public final boolean addAll(int index, Collection elements) {
        return StateListSupport.mutateBoolean(this, new InsertAllAction(index, elements));
    }



}
