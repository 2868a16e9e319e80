/*
 * Reusable transformers to pass to Completable.compose. One runs the work on the io scheduler and
 * delivers results on the Android main thread; the other hooks callbacks around a subscription.
 */
package application.com.tra_observer.util;

import rx.Completable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * This class contains some ready to use actions to apply on Completable objects.
 */

public final class CompletableRxTransformers {

	public static Completable.Transformer applyApiRequestSchedulers() {
		return observable -> observable
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	/**
	 * onBefore runs when a subscriber subscribes; onAfter runs after either completion or error.
	 */
	public static Completable.Transformer applyOnBeforeAndAfter(Action0 onBefore, Action0 onAfter) {
		return observable -> observable
				.doAfterTerminate(onAfter)
				.doOnSubscribe(subscription -> onBefore.call());
	}
}
