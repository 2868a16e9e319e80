/*
 * Subclasses hand each subscription in through subscribe and reach the screen through getView.
 * getView returns null before attachView and after detachView.
 */
package application.com.tra_observer.core.presenter;

import application.com.tra_observer.core.view.CoreFragment;
import application.com.tra_observer.core.view.CoreView;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

/**
 * Base presenter: holds the attached view and the subscriptions, which end when the view detaches.
 */
public class CorePresenter<V extends CoreView> {

    private V view;

    private final CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * The view is read when the action runs, so a progress call that arrives after detachView does
     * nothing.
     */
    protected final Action0 showProgress = () -> {
        if (view != null) {
            view.showProgress();
        }
    };

    protected final Action0 hideProgress = () -> {
        if (view != null) {
            view.hideProgress();
        }
    };

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        // clear unsubscribes everything held but keeps the composite usable, so the presenter can
        // be attached again and subscribe again.
        subscriptions.clear();
        view = null;
    }

    public void onAttachFragment(CoreFragment fragment) {
    }

    protected void subscribe(Subscription subscription) {
        subscriptions.add(subscription);
    }

    protected V getView() {
        return view;
    }
}
