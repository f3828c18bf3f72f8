// Stand-in for sliding-root-nav's root layout: the menu behind, the content in front, shifted right while open.
package com.yarolegovich.slidingrootnav;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

class SlidingRootNavLayout extends FrameLayout implements SlidingRootNav {
    private static final float OPEN_FRACTION = 0.7f;
    private final View content;
    private final boolean contentClickable;
    private final DrawerArrowDrawable icon;
    private boolean opened;

    SlidingRootNavLayout(Context context, View content, boolean contentClickable, DrawerArrowDrawable icon) {
        super(context);
        this.content = content;
        this.contentClickable = contentClickable;
        this.icon = icon;
        setId(0x0e5e0001);
    }

    @Override public boolean isMenuClosed() { return !opened; }

    @Override public boolean isMenuOpened() { return opened; }

    @Override public void openMenu() { setOpened(true); }

    @Override public void closeMenu() { setOpened(false); }

    /**
     * Jumps straight to the end state with no animation, unlike the library, which slides the
     * content across.
     */
    private void setOpened(boolean opened) {
        this.opened = opened;
        getChildAt(0).setVisibility(opened ? VISIBLE : INVISIBLE);
        content.setTranslationX(opened ? content.getWidth() * OPEN_FRACTION : 0f);
        if (icon != null) icon.setProgress(opened ? 1f : 0f);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        content.setTranslationX(opened ? content.getWidth() * OPEN_FRACTION : 0f);
    }

    private boolean blocksContent(MotionEvent e) {
        return opened && !contentClickable && e.getX() >= content.getX();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return blocksContent(e) || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!blocksContent(e)) return super.onTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_UP) closeMenu();
        return true;
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable("super", super.onSaveInstanceState());
        state.putBoolean("opened", opened);
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        Bundle bundle = (Bundle) state;
        super.onRestoreInstanceState(bundle.getParcelable("super"));
        setOpened(bundle.getBoolean("opened"));
    }
}
