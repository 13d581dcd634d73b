/*
 * Declares a List that publishes its changes both to callback listeners and as an RxJava
 * Observable of Change records. Each record gives the change type, the start index and the
 * affected elements.
 */
package com.veldara.shop.arch.data;

import io.reactivex.Observable;

import java.util.Collection;
import java.util.List;

public interface ObservableList<T> extends List<T> {
    void addListener(Listener<T> l);

    void removeListener(Listener<T> l);

    void reset(Collection<T> c);

    Observable<Change<T>> observe();

    enum ChangeType {
        ADD, REMOVE, UPDATE, RESET, CLEAR
    }

    interface Listener<T> {
        void onChange(ObservableList.Change<T> c);
    }

    class Change<T> {
        public final ChangeType type;
        /**
         * Position of the first affected element; reset changes use 0.
         */
        public final int index;
        public final Collection<T> elements;

        public Change(ChangeType type, int index, Collection<T> elements) {
            this.type = type;
            this.index = index;
            this.elements = elements;
        }
    }
}
