/*
 * Wraps an ArrayList so that changes made through its overridden add, set, remove, clear, addAll
 * and reset methods are reported as a Change carrying the type, start index and affected elements.
 * Each change goes first to the PublishSubject behind observe() and then to the registered
 * listeners, on the calling thread. With autoRecycle on, which is the default, observe() counts
 * subscriptions. When that count drops back to zero on dispose, the list is cleared and the
 * recycle callback runs. setData chooses between replacing the contents and appending a page.
 */
package com.veldara.shop.arch.data;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private final List<Listener<T>> listeners = new LinkedList<>();

    /**
     * A PublishSubject delivers only changes emitted after a subscriber joins, so the current
     * contents are never replayed.
     */
    private final PublishSubject<Change<T>> subject = PublishSubject.create();
    private Runnable onRecycleCallback;
    /**
     * Only updated when autoRecycle is true, and shared by all observables returned from
     * observe().
     */
    private int subscriberCount = 0;
    private boolean autoRecycle;

    public ObservableArrayList(boolean autoRecycle) {
        this.autoRecycle = autoRecycle;
    }

    private void notifyChange(ChangeType type, int index, Collection<T> elements) {
        Change<T> change = new Change<>(type, index, elements);

        // Subject subscribers receive the change before the listeners, which are called in the
        // order they were added.
        subject.onNext(change);

        for (Listener<T> l : listeners) {
            l.onChange(change);
        }
    }

    public ObservableArrayList() {
        this(true);
    }

    public void setOnRecycleCallback(Runnable onRecycleCallback) {
        this.onRecycleCallback = onRecycleCallback;
    }

    private Observable<Change<T>> provideObservable() {
        if (!autoRecycle) {
            return subject.hide();
        }
        // clear the list once the last subscriber is disposed
        return subject
                .doOnSubscribe(d -> {
                    // Every observe() call wraps the same subject, so the counts add up. Example:
                    // with two subscribers, disposing one leaves 1; disposing the other reaches 0
                    // and the list is cleared.
                    subscriberCount++;
                }).doOnDispose(() -> {
                    subscriberCount--;
                    if (subscriberCount == 0) {
                        // clear() itself emits a REMOVE change, which still reaches the listeners
                        // after the last subscriber is gone.
                        clear();
                        if (onRecycleCallback != null) {
                            onRecycleCallback.run();
                        }
                    }
                });
    }

    public int getSubscriberCount() {
        return subscriberCount;
    }

    @Override
    public boolean add(T t) {
        boolean changed = super.add(t);

        if (changed) {
            // After the append, the new element sits at size() - 1.
            notifyChange(ChangeType.ADD, size() - 1, Collections.singleton(t));
        }

        return changed;
    }

    @Override
    public void add(int index, T element) {
        super.add(index, element);
        notifyChange(ChangeType.ADD, index, Collections.singleton(element));
    }

    @Override
    public T set(int index, T element) {
        T t = super.set(index, element);

        notifyChange(ChangeType.UPDATE, index, Collections.singletonList(element));

        return t;
    }

    @Override
    public T remove(int index) {
        T e = super.remove(index);

        notifyChange(ChangeType.REMOVE, index, Collections.singletonList(e));

        return e;
    }

    @Override
    public boolean remove(Object o) {
        // The index must be read before removal because the first match is gone afterwards. When o
        // is absent, indexOf gives -1 but changed is false, so no change is sent.
        int index = indexOf(o);

        boolean changed = super.remove(o);

        if (changed) {
            notifyChange(ChangeType.REMOVE, index, Collections.singletonList((T) o));
        }

        return changed;
    }

    @Override
    public void clear() {
        // The contents are copied before clearing so the REMOVE change can still list them. An
        // already empty list still emits a change with no elements.
        List<T> removed = Collections.unmodifiableList(new ArrayList<T>(this));
        super.clear();
        notifyChange(ChangeType.REMOVE, 0, removed);
    }

    @Override
    public boolean addAll(Collection<? extends T> c) {
        boolean b = super.addAll(c);

        if (b) {
            // Example: with 3 items, appending 2 gives size 5, so the start index is 5 - 2 = 3.
            notifyChange(ChangeType.ADD, size() - c.size(), Collections.unmodifiableCollection(c));
        }

        return b;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> c) {
        boolean b = super.addAll(index, c);

        if (b) {
            notifyChange(ChangeType.ADD, index, Collections.unmodifiableCollection(c));
        }

        return b;
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new UnsupportedOperationException("Oops... no yet implemented");
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        throw new UnsupportedOperationException("Oops... no yet implemented");
    }

    @Override
    public void addListener(Listener<T> l) {
        listeners.add(l);
    }

    @Override
    public void removeListener(Listener<T> l) {
        listeners.remove(l);
    }

    @Override
    public Observable<Change<T>> observe() {
        return provideObservable();
    }

    @Override
    public void reset(Collection<T> c) {
        if (c == null) {
            c = Collections.emptyList();
        }
        // Calling super methods here means one RESET change is emitted instead of a REMOVE change
        // followed by an ADD change. A null argument was turned into an empty list above.
        super.clear();
        super.addAll(c);
        notifyChange(ChangeType.RESET, 0, Collections.unmodifiableCollection(c));
    }

    public void setData(boolean isNewData, Collection<T> c) {
        // true replaces the whole list, and false appends. A null collection appends nothing, and
        // because addAll then returns false, no change is emitted.
        if (isNewData) {
            reset(c);
        } else {
            addAll(c == null ? Collections.<T>emptyList() : c);
        }
    }
}
