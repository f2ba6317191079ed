/*
 * Lays out RecyclerView items as a stack of overlapping cards. Only the cards from the top
 * position up to the visible count are attached, and each one is placed in the same padded area.
 * Scroll calls add offsets to the shared CardStackState and then re-run update, which detects a
 * finished swipe, advances the top position and reapplies translation, scale, rotation and overlay
 * through an IStackTransform. Smooth scrolls move one card at a time through
 * CardStackSmoothScroller, and onScrollStateChanged starts the next step on each idle until the
 * top position reaches the target. Progress is reported to a CardStackListener.
 */
package com.mp.imarry.card;

import android.content.Context;
import android.graphics.PointF;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.utils.LogUtils;
import com.mp.imarry.card.internal.CardStackSetting;
import com.mp.imarry.card.internal.CardStackSmoothScroller;
import com.mp.imarry.card.internal.CardStackState;
import com.mp.imarry.card.tranform.DefaultStackTransform;
import com.mp.imarry.card.tranform.IStackTransform;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private final Context context;
    /**
     * Read on every layout pass, so changes made through the setters below take effect on the next
     * update.
     */
    private final CardStackSetting setting = new CardStackSetting();
    /**
     * Runtime stack state, covering offsets, size, status, top position and target position. It is
     * shared with the transform, which receives it on each update.
     */
    private final CardStackState state = new CardStackState();
    private final CardStackListener listener;
    /**
     * Null until first needed. checkTransform then installs a DefaultStackTransform, so setting
     * this back to null restores the default.
     */
    private IStackTransform transform;
    private boolean hasAnimOtherCard = false; //是否子卡需要相应变化

    /**
     * Set only by detectIsDragging. onScrollStateChanged enters the Dragging status only while
     * this is true.
     */
    private boolean isDragging = false;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public CardStackLayoutManager(Context context) {
        // Falls back to CardStackListener.DEFAULT, so callbacks still have a target.
        this(context, CardStackListener.DEFAULT);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Every card fills the parent, which is why all the cards overlap in the same area.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Rebuilds the stack. onCardAppeared fires only when the structure changed, such as after
        // a data set change, and not on every layout pass.
        update(recycler);

        if (state.didStructureChange() && getTopView() != null) {
            listener.onCardAppeared(getTopView(), this.state.topPosition);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return setting.swipeableMethod.canSwipe() && setting.canScrollHorizontal;
    }

    @Override
    public boolean canScrollVertically() {
        return setting.swipeableMethod.canSwipe() && setting.canScrollVertical;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Once topPosition equals the item count, every card has been swiped, so no scroll is
        // consumed.
        if (this.state.topPosition == getItemCount()) {
            return 0;
        }

        // Caps one scroll step at 300 pixels in either direction; for example, dx 450 becomes 300
        // and dx -1000 becomes -300.
        if (Math.abs(dx) > 300) {
            if (dx > 0) {
                dx = 300;
            } else {
                dx = -300;
            }
        }
        if (this.state.status == CardStackState.Status.AutomaticSwipeAnimating ||
                this.state.status == CardStackState.Status.ManualSwipeAnimating) {
            // While a swipe animates, the step is shrunk so the stored offset stops at 1.5 card
            // widths. With width 1000, state.dx 1400 and dx -300, the result 1700 exceeds 1500, so
            // dx becomes -100 and state.dx ends at exactly 1500.
            if (Math.abs(this.state.dx - dx) >= this.state.width * 1.5) {
                dx = (int) ((this.state.dx - dx) >= 0 ? -(this.state.width * 1.5 - this.state.dx) : (this.state.width * 1.5) + this.state.dx);
            }
        }

        switch (this.state.status) {
            case Idle:
            case Dragging:
            case ManualSwipeAnimating:
                if (setting.swipeableMethod.canSwipeManually()) {
                    // The stored offset moves opposite to the scroll delta. Returning dx tells
                    // RecyclerView the whole step was used, while returning 0 below refuses it.
                    this.state.dx -= dx;
                    update(recycler);
                    return dx;
                }
                break;
            // Rewinds are always applied, whatever the swipeable method allows.
            case RewindAnimating:
                this.state.dx -= dx;
                update(recycler);
                return dx;
            case AutomaticSwipeAnimating:
                if (setting.swipeableMethod.canSwipeAutomatically()) {
                    this.state.dx -= dx;
                    update(recycler);
                    return dx;
                }
                break;
        }
        return 0;
    }


    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (this.state.topPosition == getItemCount()) {
            return 0;
        }

        switch (this.state.status) {
            case Idle:
            case Dragging:
            case ManualSwipeAnimating:
                if (setting.swipeableMethod.canSwipeManually()) {
                    this.state.dy -= dy;
                    update(recycler);
                    return dy;
                }
                break;
            case RewindAnimating:
                this.state.dy -= dy;
                update(recycler);
                return dy;
            case AutomaticSwipeAnimating:
                if (setting.swipeableMethod.canSwipeAutomatically()) {
                    this.state.dy -= dy;
                    update(recycler);
                    return dy;
                }
                break;
        }
        return 0;
    }

    @Override
    public void onScrollStateChanged(int state) {
        switch (state) {
            case RecyclerView.SCROLL_STATE_IDLE:
                // On idle, a missing or already reached target ends the sequence. Otherwise
                // another single-card step starts toward the target.
                if (this.state.targetPosition == RecyclerView.NO_POSITION) {
                    this.state.next(CardStackState.Status.Idle);
                    this.state.targetPosition = RecyclerView.NO_POSITION;
                } else if (this.state.topPosition == this.state.targetPosition) {
                    this.state.next(CardStackState.Status.Idle);
                    this.state.targetPosition = RecyclerView.NO_POSITION;
                } else if (this.state.topPosition < this.state.targetPosition) {
                    // The next step stays automatic only if the step that just finished was
                    // automatic; otherwise it continues as a manual swipe.
                    smoothScrollToNext(this.state.targetPosition, this.state.status == CardStackState.Status.AutomaticSwipeAnimating);
                } else {
                    // When the target is below the top position, one more card is rewound.
                    smoothScrollToPrevious(this.state.targetPosition);
                }
                break;

            case RecyclerView.SCROLL_STATE_DRAGGING:
                // Requires both permission to swipe manually and the flag set through
                // detectIsDragging.
                if (setting.swipeableMethod.canSwipeManually() && isDragging) {
                    this.state.next(CardStackState.Status.Dragging);
                }
                break;
        }
    }

    @Override
    public void scrollToPosition(int position) {
        // Jumps without animation, and only when automatic swiping is allowed and the state
        // accepts the position. requestLayout then lets onLayoutChildren redraw from the new top.
        if (setting.swipeableMethod.canSwipeAutomatically()) {
            if (state.canScrollToPosition(position, getItemCount())) {
                state.topPosition = position;
                this.requestLayout();
            }
        }
    }

    public void detectIsDragging(boolean isDragging) {
        this.isDragging = isDragging;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // Makes the same checks as scrollToPosition, but animates card by card through the private
        // overload.
        if (setting.swipeableMethod.canSwipeAutomatically()) {
            if (this.state.canScrollToPosition(position, getItemCount())) {
                smoothScrollToPosition(position);
            }
        }
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        return null;
    }

    /**
     * Returns the setting object itself, not a copy, so changes to it affect the next layout.
     */
    public CardStackSetting getCardStackSetting() {
        return setting;
    }

    /**
     * Returns the state object itself; writing to it changes what the next update lays out.
     */
    public CardStackState getCardStackState() {
        return state;
    }

    public CardStackListener getCardStackListener() {
        return listener;
    }

    /**
     * Maps the touch height to a proportion relative to the top card. With height 1000 and the
     * card top at 0, dragY 250 gives 0.5, dragY 500 gives 0 and dragY 750 gives -0.5. Nothing
     * changes when the stack is used up or the top view is not attached.
     */
    void updateProportion(float dragX, float dragY) {
        if (getTopPosition() < getItemCount()) {
            View view = findViewByPosition(getTopPosition());
            if (view != null) {
                final float halfOfHeight = getHeight() / 2f;
                state.proportion = -(dragY - halfOfHeight - view.getTop()) / halfOfHeight;
            }
        }
    }

    private void update(RecyclerView.Recycler recycler) {
        // The size is copied in on every pass, so the state and the transform see the current
        // dimensions.
        this.state.width = getWidth();
        this.state.height = getHeight();

        if (this.state.isSwipeCompleted()) {
            LogUtils.i("cardstack=============removeAndRecycleView");
            try {
                // Removes the swiped card before the stack advances and the offsets are cleared.
                removeAndRecycleView(getTopView(), recycler);
            }catch (Exception e){
            }

            // Captured before the status changes and before dx and dy are zeroed below.
            final Direction direction = this.state.getDirection();
            this.state.next(this.state.status.toAnimatedStatus());
            // Advancing here makes the swiped card's index topPosition - 1, which is the index the
            // posted callback reports.
            this.state.topPosition++;
            this.state.dx = 0;
            this.state.dy = 0;
            // Clearing the target once it is reached lets the next idle in onScrollStateChanged
            // settle to Idle.
            if (this.state.topPosition == this.state.targetPosition) {
                this.state.targetPosition = RecyclerView.NO_POSITION;
            }

            //因为在post中取status值
            final CardStackState.Status tempStatus = state.status;
            // The callbacks run on a later turn of this thread's message queue, after the current
            // layout pass, and topPosition is read when the runnable runs.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    listener.onCardSwiped(direction, state.topPosition - 1, tempStatus);
                    if (getTopView() != null)
                        listener.onCardAppeared(getTopView(), state.topPosition);
                }
            });
        }

        // Each pass detaches all children and re-adds only the visible ones, so no card outside
        // the window stays attached.
        detachAndScrapAttachedViews(recycler);

        final int top = getPaddingTop();
        final int left = getPaddingLeft();
        final int right = getWidth() - getPaddingRight();
        final int bottom = getHeight() - getPaddingBottom();
        // Attaches at most visibleCount cards, starting at the top and stopping early at the item
        // count.
        for (int position = this.state.topPosition; position < this.state.topPosition + setting.visibleCount; position++) {
            if (position >= getItemCount()) break;

            View child = recycler.getViewForPosition(position);
            // Inserting at index 0 places each deeper card below the earlier ones. With top 5 and
            // three cards visible, the order becomes 7, 6, 5, so card 5 draws last and appears on
            // top.
            addView(child, 0);
            measureChildWithMargins(child, 0, 0);
            layoutDecoratedWithMargins(child, left, top, right, bottom);

            if (position == this.state.topPosition) {
                // Only the top card gets a hardware layer, rotation and overlay; its translation
                // uses offset 0.
                child.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                updateTranslation(child);
                resetScale(child);
                updateRotation(child);
                updateOverlay(child);
            } else {
                if (hasAnimOtherCard) { //是否子卡需要相应变化
                    // The offset is the depth below the top; for example, position 7 with top 5
                    // gives 2, which is passed to the transform's translate and scale.
                    final int offset = position - (this.state.topPosition);
                    updateTranslation(child, offset);
                    updateScale(child, offset);
                } else {
                    resetTranslation(child);
                    resetScale(child);
                }
                // Cards below the top never keep a rotation or overlay.
                resetRotation(child);
                resetOverlay(child);
            }
        }

        // Drag progress is reported only when the ratio is nonzero. Otherwise, a swipe animation
        // reports its progress through onCardAutomaticSwiping.
        if (state.status.isDragging() && this.state.getRatio() != 0) {
            listener.onCardDragging(this.state.getDirection(), this.state.getRatio());
        } else if (state.status.isSwipeAnimating()) {
            listener.onCardAutomaticSwiping(this.state.getDirection(), this.state.getRatio());
        }
    }

    public boolean isCardDragging() {
        // Uses the same condition as the callback choice in update. Because && binds before ||,
        // any swipe animation counts, even at ratio 0.
        if (state.status.isDragging() && this.state.getRatio() != 0 || state.status.isSwipeAnimating())
            return true;
        return false;
    }

    /**
     * Chooses whether cards under the top are translated and scaled by depth or reset; takes
     * effect on the next update.
     */
    public void animOtherCard(boolean isAnim) {
        hasAnimOtherCard = isAnim;
    }

    public void setTransform(IStackTransform transFormer) {
        transform = transFormer;
    }

    private void checkTransform() {
        if (transform == null) {
            transform = new DefaultStackTransform();
        }
    }
    private void updateTranslation(View translationView) {
        checkTransform();
        transform.transform(translationView, 0, setting, state);
    }
    private void updateTranslation(View view, int index) {
        checkTransform();
        transform.transform(view, index, setting, state);
    }

    private void resetTranslation(View view) {
        checkTransform();
        transform.resetTransform(view);
    }

    private void updateScale(View view, int index) {
        checkTransform();
        transform.scale(view, index, setting, state);
    }

    private void resetScale(View view) {
        checkTransform();
        transform.resetScale(view);
    }

    /**
     * Rotation also receives the layout width, unlike the other transform calls.
     */
    private void updateRotation(View view) {
        checkTransform();
        transform.rotate(view, 0, getWidth(), setting, state);
    }

    private void resetRotation(View view) {
        checkTransform();
        transform.resetRotate(view);
    }

    private void updateOverlay(View view) {
        checkTransform();
        transform.overlay(view, 0, setting, state);
    }

    private void resetOverlay(View view) {
        checkTransform();
        transform.resetOverlay(view);
    }

    /**
     * Forward moves are always automatic swipes; an equal or lower position rewinds.
     */
    private void smoothScrollToPosition(int position) {
        if (this.state.topPosition < position) {
            smoothScrollToNext(position, true);
        } else {
            smoothScrollToPrevious(position);
        }
    }

    /**
     * Sets the status and target first, then scrolls only the current top card.
     * onScrollStateChanged starts further steps when the target lies several cards ahead.
     */
    private void smoothScrollToNext(int position, boolean isAutomatic) {
        this.state.proportion = 0f;
        this.state.targetPosition = position;
        this.state.status = isAutomatic ? CardStackState.Status.AutomaticSwipeAnimating : CardStackState.Status.ManualSwipeAnimating;

        CardStackSmoothScroller scroller;
        if (isAutomatic) {
            scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticSwipe, this);
        } else {
            scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.ManualSwipe, this);
        }
        // Targets the current top, which is the card being swiped away, not the final position.
        scroller.setTargetPosition(this.state.topPosition);
        startSmoothScroll(scroller);
    }

    private void smoothScrollToPrevious(int position) {
        // Reports the current top as disappearing before the top position steps back.
        if (getTopView() != null)
            listener.onCardDisappeared(getTopView(), this.state.topPosition);

        this.state.proportion = 0f;
        this.state.targetPosition = position;
        // Stepped back before the scroller is built, so the scroller targets the card being
        // restored.
        this.state.topPosition = this.state.topPosition - 1;

        CardStackSmoothScroller scroller = new CardStackSmoothScroller(CardStackSmoothScroller.ScrollType.AutomaticRewind, this);
        scroller.setTargetPosition(this.state.topPosition);
        startSmoothScroll(scroller);
    }

    public View getTopView() {
        // Null when the top position has no attached view, for example after the last card is
        // swiped.
        return findViewByPosition(this.state.topPosition);
    }

    public int getTopPosition() {
        return state.topPosition;
    }

    /**
     * Writes the position directly, with no range check and no relayout request.
     */
    public void setTopPosition(int position) {
        this.state.topPosition = position;
    }

    public void setStackFrom(StackFrom stackFrom) {
        setting.stackFrom = stackFrom;
    }

    public void setVisibleCount(int visibleCount) {
        // Values below 1 are rejected, since update would then attach no card at all.
        if (visibleCount < 1) {
            throw new IllegalArgumentException("VisibleCount must be greater than 0.");
        }
        setting.visibleCount = visibleCount;
    }

    public int getVisibleCount() {
        return setting.visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        if (translationInterval < 0.0f) {
            throw new IllegalArgumentException("TranslationInterval must be greater than or equal 0.0f");
        }
        setting.translationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        if (scaleInterval < 0.0f) {
            throw new IllegalArgumentException("ScaleInterval must be greater than or equal 0.0f.");
        }
        setting.scaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        if (swipeThreshold < 0.0f || 1.0f < swipeThreshold) {
            throw new IllegalArgumentException("SwipeThreshold must be 0.0f to 1.0f.");
        }
        setting.swipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        if (maxDegree < -360.0f || 360.0f < maxDegree) {
            throw new IllegalArgumentException("MaxDegree must be -360.0f to 360.0f");
        }
        setting.maxDegree = maxDegree;
    }

    /**
     * Stores the caller's list itself, so later edits to that list show through the setting.
     */
    public void setDirections(List<Direction> directions) {
        setting.directions = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        setting.canScrollHorizontal = canScrollHorizontal;
    }

    public void setCanScrollVertical(boolean canScrollVertical) {
        setting.canScrollVertical = canScrollVertical;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        setting.swipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) {
        this.setting.swipeAnimationSetting = setting;
    }

    public void setRewindAnimationSetting(RewindAnimationSetting setting) {
        this.setting.rewindAnimationSetting = setting;
    }

    public void setOverlayInterpolator(Interpolator interpolator) {
        setting.overlayInterpolator = interpolator;
    }

    public void isUseSwipeLocationProportion(Boolean useSwipeLocationProportion) {
        setting.isUseSwipeLocationProportion = useSwipeLocationProportion;
    }



    /**
     * Unlike the other numeric setters, this one accepts any value.
     */
    public void setRotationRadio(float radio){
        setting.rotationRadio = radio;
    }
}
