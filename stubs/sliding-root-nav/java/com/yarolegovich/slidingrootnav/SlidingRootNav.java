// Stand-in for sliding-root-nav's SlidingRootNav: the injected drawer's state.
package com.yarolegovich.slidingrootnav;

public interface SlidingRootNav {
    boolean isMenuClosed();

    boolean isMenuOpened();

    void openMenu();

    void closeMenu();
}
