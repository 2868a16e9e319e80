/*
 * Reusable Observable transformers for compose(). One moves subscription work to the IO scheduler
 * and delivery to the Android main thread. The other hooks actions to subscription start and to
 * termination.
 */
package application.com.tra_observer.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * This class contains some ready to use actions to apply on Observable objects.
 */

public final class RxTransformers {

	/**
	 * Runs the work on the IO scheduler and delivers items, completion or error on the Android
	 * main thread.
	 */
	public static <T> Observable.Transformer<T, T> applyApiRequestSchedulers() {
		return observable -> observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * onBefore runs when the stream is subscribed and onAfter after it completes or errors, so
	 * state set by the first is undone by the second either way.
	 */
	public static <T> Observable.Transformer<T, T> applyOnBeforeAndAfter(Action0 onBefore, Action0 onAfter) {
		return observable -> observable
				.doAfterTerminate(onAfter)
				.doOnSubscribe(onBefore);
	}
}
