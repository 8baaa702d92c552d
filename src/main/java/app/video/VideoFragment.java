/*
 * Shows the video list in a RecyclerView with an empty-state view. onViewCreated needs viewModel
 * to be set beforehand. It builds a VideoListAdapter from the activity, the view model and a
 * callback, and installs it with a vertical linear layout. It then gives the empty view a click
 * handler and observes the view model's videos with a LiveListObserver for as long as the view
 * exists.
 */
package app.video;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.login.ViewClickListener;
import app.player3.EmptyAction;
import app.player3.PlayerActivity;
import app.media.VideoItem;
import app.ui.folder.LiveListObserver;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.yvplayer.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import ui.binding.ListWithEmptyViewBinding;

public final class VideoFragment extends BaseVideoFragment {
    public static final KProperty<Object>[] delegatedProperties;
    static {
        PropertyReference1Impl reference = new PropertyReference1Impl(VideoFragment.class, "binding", "getBinding()Lcom/sampledev/video/databinding/FragmentVideoBinding;", 0);
        delegatedProperties = new KProperty[]{Reflection.property1(reference)};
    }
    /**
     * Must be assigned before the view is created; onViewCreated throws an uninitialized-property
     * exception if it is still null.
     */
    public VideoViewModel viewModel;
    /**
     * Replaced with a new adapter each time onViewCreated runs.
     */
    public VideoListAdapter adapter;
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, VideoBindingFactory.INSTANCE);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup vg, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.fragment_video, vg, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.fragment.app.FragmentActivity activity = requireActivity();
        VideoViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Callback given to the adapter. It only null-checks the video and, when the host activity
        // is a PlayerActivity, passes 67 and an empty action to showAdThen; in any other activity
        // it does nothing.
        final class VideoSelectCallback extends Lambda implements Function1 {
            public VideoSelectCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter((VideoItem) obj, "video");
                // The activity is fetched at call time rather than captured, so calling this while
                // the fragment is detached makes requireActivity throw.
                androidx.fragment.app.FragmentActivity activity = VideoFragment.this.requireActivity();
                PlayerActivity playerActivity = activity instanceof PlayerActivity ? (PlayerActivity) activity : null;
                if (playerActivity != null) {
                    playerActivity.showAdThen(67, EmptyAction.instance);
                }
                return Unit.INSTANCE;
            }
        }
        VideoSelectCallback onVideoSelected = new VideoSelectCallback();
        VideoListAdapter videoListAdapter = new VideoListAdapter(activity, viewModel, onVideoSelected);
        this.adapter = videoListAdapter;
        ListWithEmptyViewBinding viewBinding = (ListWithEmptyViewBinding) this.binding.getValue(this, delegatedProperties[0]);
        RecyclerView recyclerView = viewBinding.list;
        if (videoListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        recyclerView.setAdapter(videoListAdapter);
        // A LinearLayoutManager built from only a context lays rows out vertically.
        viewBinding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
        ((ListWithEmptyViewBinding)this.binding.getValue(this, delegatedProperties[0])).emptyView.setOnClickListener(new ViewClickListener(9, this));
        VideoViewModel viewModel2 = this.viewModel;
        if (viewModel2 != null) {
            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed. Updates therefore never reach a binding from a destroyed view, and a
            // recreated view registers a fresh observer.
            viewModel2.getVideos().observe(getViewLifecycleOwner(), new LiveListObserver(2, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
