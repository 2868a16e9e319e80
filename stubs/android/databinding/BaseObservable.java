// Stand-in for android.databinding.BaseObservable, which the generated bindings extend. Of the
// data-binding runtime (com.android.databinding) only its baseLibrary is among the build's
// dependencies (pom.xml): Observable comes from that baseLibrary, and this file tells the callbacks
// added to it of a changed property.
package android.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();

    @Override
    public synchronized void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        // A callback added twice is stored and called twice here, unlike the library's registry,
        // which keeps only one.
        mCallbacks.add(callback);
    }

    @Override
    public synchronized void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        List<OnPropertyChangedCallback> callbacks;
        synchronized (this) {
            callbacks = new ArrayList<>(mCallbacks);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
