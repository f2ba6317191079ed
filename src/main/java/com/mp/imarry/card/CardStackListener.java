/*
 * Callbacks that a card stack reports to. They cover drag and automatic-swipe progress with a
 * direction and ratio, a finished swipe with its position and state status, a rewind, a cancel,
 * and cards appearing or disappearing. DEFAULT implements all seven methods with empty bodies.
 */
package com.mp.imarry.card;

import android.view.View;

import com.mp.imarry.card.internal.CardStackState;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);

    void onCardAutomaticSwiping(Direction direction, float ratio);

    void onCardSwiped(Direction direction, int position, CardStackState.Status status);

    void onCardRewound();

    void onCardCanceled();

    void onCardAppeared(View view, int position);

    void onCardDisappeared(View view, int position);

    /**
     * Shared no-op instance; code can hold it instead of null and call any method without a check.
     */
    CardStackListener DEFAULT = new CardStackListener() {
        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        @Override
        public void onCardAutomaticSwiping(Direction direction, float ratio) {
        }

        @Override
        public void onCardSwiped(Direction direction, int position, CardStackState.Status status) {
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardCanceled() {
        }

        @Override
        public void onCardAppeared(View view, int position) {
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }
    };
}
