package com.android.iplayer.interfaces;

/**
 * Stand-in for iPlayer's gesture widget interface (not served here): the controller calls it while
 * the user drags up or down (left half brightness, right half volume, both 0..100).
 */
public interface IGestureControl {
    void hideGesture();

    void showBrightness(int brightness);

    void showVolume(int volume);

    void fadeOut();
}
