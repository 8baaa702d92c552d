package app.audio.playlist;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import d1.ViewBindings;
import ui.binding.FragmentAudioPlaylistBinding;

/**
 * Finds each required child view in turn. If one is missing, the error names it.
 */
public final class AudioPlaylistBindingFactory extends se.Lambda implements re.Function1 {
	
	public static final AudioPlaylistBindingFactory INSTANCE = new AudioPlaylistBindingFactory();
	
	public AudioPlaylistBindingFactory() {
		super(1);
	}
	
	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		Intrinsics.checkNotNullParameter(view, "it");
		// missingId is updated before each lookup, so the message names the first view that was
		// not found.
		int missingId = R.id.add_to_playlist;
		ImageView imageView = (ImageView) ViewBindings.i(R.id.add_to_playlist, view);
		if (imageView != null) {
			missingId = R.id.list;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.i(R.id.list, view);
			if (recyclerView != null) {
				missingId = R.id.playlist_number;
				TextView textView = (TextView) ViewBindings.i(R.id.playlist_number, view);
				if (textView != null) {
					missingId = R.id.top;
					// The top layout is checked to be present but is not kept in the binding.
					if (((RelativeLayout) ViewBindings.i(R.id.top, view)) != null) {
						ConstraintLayout layout = (ConstraintLayout) view;
						return new FragmentAudioPlaylistBinding(imageView, recyclerView, textView);
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
