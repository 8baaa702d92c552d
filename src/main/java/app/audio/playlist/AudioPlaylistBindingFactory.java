/*
 * Builds an ImageListBinding from an inflated root view by looking up four required children by id
 * in a fixed order. Each child that is found moves missingId on to the next id, so a failure names
 * the first absent child by its resource name. The singleton INSTANCE is handed to the fragment's
 * view-binding delegate.
 */
package app.audio.playlist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import androidx.viewbinding.ViewBindings;
import ui.binding.ImageListBinding;

public final class AudioPlaylistBindingFactory extends Lambda implements Function1 {
	
	public static final AudioPlaylistBindingFactory INSTANCE = new AudioPlaylistBindingFactory();
	
	public AudioPlaylistBindingFactory() {
		super(1);
	}
	
	@Override
	public final Object invoke(Object obj) {
		View view = (View) obj;
		Intrinsics.checkNotNullParameter(view, "it");
		// missingId always holds the id being looked up. For example, if the list is found but
		// playlist_number is absent, the exception names playlist_number.
		int missingId = R.id.add_to_playlist;
		ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.add_to_playlist);
		if (imageView != null) {
			missingId = R.id.list;
			RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.list);
			if (recyclerView != null) {
				missingId = R.id.playlist_number;
				TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.playlist_number);
				if (textView != null) {
					missingId = R.id.top;
					// The top layout is only checked for presence and is not kept in the binding.
					// The root is cast to ConstraintLayout, so a root of any other type throws
					// ClassCastException.
					if (((RelativeLayout) ViewBindings.findChildViewById(view, R.id.top)) != null) {
						ConstraintLayout layout = (ConstraintLayout) view;
						return new ImageListBinding(imageView, recyclerView, textView);
					}
				}
			}
		}
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}
}
