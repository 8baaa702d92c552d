package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Rightward swipes keep their dX; for example dX -40 is drawn at 0 and dX 40 at 40. dY always
 * passes through unchanged.
 */
public abstract class ClampedSwipeCallback extends androidx.recyclerview.widget.ItemTouchHelper.SimpleCallback {
	// No drag or swipe directions: the helper that holds it is never attached to a list.
	public ClampedSwipeCallback() {
		super(0, 0);
	}

	@Override
	public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
		return false;
	}

	@Override
	public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
	}


	// Leftward swipes are drawn with no horizontal offset.
	@Override
	public final void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
		Intrinsics.checkNotNullParameter(canvas, "c");
		Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
		Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
		if (dX < 0.0f) {
			super.onChildDraw(canvas, recyclerView, viewHolder, 0.0f, dY, actionState, isCurrentlyActive);
		} else {
			super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
		}
	}
}
