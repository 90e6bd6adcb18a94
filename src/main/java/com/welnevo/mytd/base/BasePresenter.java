package com.welnevo.mytd.base;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Keeps the presenter's requests so that the screen can cancel them when it goes away.
 */
public class BasePresenter {
    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    public void addSubscription(Subscription subscription) {
        mCompositeSubscription.add(subscription);
    }

    public void onUnsubscribe() {
        mCompositeSubscription.unsubscribe();
    }
}
