// Stand-in for SuperBottomSheet's SuperBottomSheetFragment (com.andrefrsousa:SuperBottomSheet, not
// served here): a Material bottom sheet dialog fragment whose look comes from overridable getters,
// with rounded top corners that square off, and a status bar that takes getStatusBarColor(), as
// the sheet opens to full height. The first commit's sheet/ classes are its callbacks.
package com.andrefrsousa.superbottomsheet;

import android.animation.LayoutTransition;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.core.graphics.ColorUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import sheet.SheetPreDrawListener;
import sheet.SheetStateCallback;

public class SuperBottomSheetFragment extends BottomSheetDialogFragment {
    public Dialog dialog;
    public View sheetTouchOutsideContainer;
    public boolean animateCornerRadius = true;
    public boolean trackSlideFraction = true;
    public float cornerRadius;
    private CornerRadiusFrameLayout sheetContainer;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(getDimAmount());
            window.setNavigationBarColor(getNavigationBarColor());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (sheetContainer == null) {
            wrapContent();
        }
    }

    // Puts the fragment's view in a rounded frame inside the dialog's sheet, and hooks the
    // sheet's callbacks up.
    private void wrapContent() {
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        sheetTouchOutsideContainer = dialog.findViewById(com.google.android.material.R.id.touch_outside);
        cornerRadius = getCornerRadius();
        sheetContainer = new CornerRadiusFrameLayout(requireContext());
        sheetContainer.setBackgroundColor(getBackgroundColor());
        sheetContainer.setCornerRadius$bottomsheet_release(cornerRadius);
        if (shouldAnimateHeight()) {
            sheetContainer.setLayoutTransition(new LayoutTransition());
        }
        View content = bottomSheet.getChildAt(0);
        if (content != null) {
            bottomSheet.removeView(content);
            sheetContainer.addView(content);
        }
        bottomSheet.setBackgroundColor(Color.TRANSPARENT);
        bottomSheet.addView(sheetContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getMaxHeight() > 0 ? getMaxHeight() : ViewGroup.LayoutParams.WRAP_CONTENT));
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setPeekHeight(getPeekHeight());
        behavior.setHideable(isHideable());
        behavior.setDraggable(isDraggable());
        behavior.addBottomSheetCallback(new SheetStateCallback(this));
        sheetContainer.getViewTreeObserver().addOnPreDrawListener(new SheetPreDrawListener(this));
    }

    public CornerRadiusFrameLayout getSheetContainer() {
        return sheetContainer;
    }

    /** 1 leaves the status bar as the window has it; 0 paints it fully in getStatusBarColor(). */
    public void applySlideFraction(float fraction) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setStatusBarColor(ColorUtils.blendARGB(getStatusBarColor(), Color.TRANSPARENT, fraction));
        }
    }

    public boolean isDraggable() {
        return true;
    }

    public boolean isHideable() {
        return true;
    }

    public int getBackgroundColor() {
        return Color.WHITE;
    }

    public float getCornerRadius() {
        return 0f;
    }

    public float getDimAmount() {
        return 0.5f;
    }

    public int getPeekHeight() {
        return BottomSheetBehavior.PEEK_HEIGHT_AUTO;
    }

    public int getStatusBarColor() {
        return Color.BLACK;
    }

    public int getNavigationBarColor() {
        return Color.BLACK;
    }

    /** The sheet's greatest height in pixels, or -1 for as tall as its content. */
    public int getMaxHeight() {
        return -1;
    }

    public boolean shouldAnimateHeight() {
        return true;
    }
}
