// Stand-in for sliding-root-nav's SlidingRootNavBuilder: puts the menu layout behind the activity's content view.
package com.yarolegovich.slidingrootnav;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;

public class SlidingRootNavBuilder {
    private final Activity activity;
    private Toolbar toolbar;
    private int menuLayout;
    private boolean menuOpened, contentClickable = true;
    private Bundle savedState;

    public SlidingRootNavBuilder(Activity activity) {
        this.activity = activity;
    }

    public SlidingRootNavBuilder withToolbarMenuToggle(Toolbar toolbar) {
        this.toolbar = toolbar;
        return this;
    }

    public SlidingRootNavBuilder withMenuOpened(boolean opened) {
        this.menuOpened = opened;
        return this;
    }

    public SlidingRootNavBuilder withContentClickableWhenMenuOpened(boolean clickable) {
        this.contentClickable = clickable;
        return this;
    }

    /** With a saved state, the open/closed state is restored from the view hierarchy state instead of withMenuOpened. */
    public SlidingRootNavBuilder withSavedState(Bundle state) {
        this.savedState = state;
        return this;
    }

    public SlidingRootNavBuilder withMenuLayout(int layoutRes) {
        this.menuLayout = layoutRes;
        return this;
    }

    /**
     * Nothing here lets the user drag or swipe the content aside or scales it; the menu toggles
     * only through the toolbar icon or openMenu and closeMenu, while the library also supports
     * dragging.
     */
    public SlidingRootNav inject() {
        ViewGroup contentParent = activity.findViewById(android.R.id.content);
        View content = contentParent.getChildAt(0);
        contentParent.removeView(content);
        DrawerArrowDrawable icon = null;
        if (toolbar != null) {
            icon = new DrawerArrowDrawable(toolbar.getContext());
            toolbar.setNavigationIcon(icon);
        }
        SlidingRootNavLayout root = new SlidingRootNavLayout(activity, content, contentClickable, icon);
        root.addView(LayoutInflater.from(activity).inflate(menuLayout, root, false));
        root.addView(content);
        contentParent.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(v -> {
                if (root.isMenuOpened()) root.closeMenu(); else root.openMenu();
            });
        }
        if (savedState == null && menuOpened) root.openMenu(); else root.closeMenu();
        return root;
    }
}
