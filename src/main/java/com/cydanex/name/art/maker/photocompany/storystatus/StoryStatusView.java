package com.cydanex.name.art.maker.photocompany.storystatus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import e.i.a.a.a.i.a.StoryItem;

import java.util.ArrayList;

/**
 * A row of progress segments, one per story; current is the index of the story on screen.
 */
public class StoryStatusView extends LinearLayout {
    /**
     * Static, so all viewers share one index. setStoriesCount resets it to 0, and a second view
     * would overwrite it.
     */
    public static int current = 0;
    public UserInteractionListener userInteractionListener;

    public StoryStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays out one empty segment per story and starts a new viewer at the first story.
     */
    public void setStoriesCount(int count) {
        removeAllViews();
        current = 0;
        for (int i = 0; i < count; i++) {
            ProgressBar segment = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // Width 0 with weight 1 splits the row equally; e.g. three stories each get a third.
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(2, 0, 2, 0);
            addView(segment, params);
        }
    }

    /**
     * Gives each story its timer: it fills the story's segment over duration ms and, at the end,
     * moves the listener on to the next story.
     */
    public void setStories(long duration, ArrayList<StoryItem> stories) {
        for (int i = 0; i < stories.size(); i++) {
            // Needs at least stories.size() children from setStoriesCount; past the last child,
            // getChildAt gives null.
            ObjectAnimator timer = ObjectAnimator.ofInt(getChildAt(i), "progress", 0, 100);
            timer.setDuration(duration);
            timer.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Runs also when the timer is cancelled or ended early. The listener must be
                    // set before any timer ends.
                    userInteractionListener.nextStatus();
                }
            });
            stories.get(i).timer = timer;
        }
    }

    public ProgressBar getProgressBar() {
        // Null when current is past the last child, e.g. before setStoriesCount.
        return (ProgressBar) getChildAt(current);
    }

    public void setUserInteractionListener(UserInteractionListener listener) {
        userInteractionListener = listener;
    }

    public interface UserInteractionListener {
        void nextStatus();
    }
}
