/*
 * Notifies observers of ad layer events and sets the changed flag first, because Observable skips
 * notification otherwise.
 */
package unnamed;

import java.util.Observable;

/**
 * 广告层事件的被观察者
 */
public class AdObservable extends Observable {
    public void notifyObservers(AdEvent2 event) {
        setChanged();
        super.notifyObservers(event);
    }
}
