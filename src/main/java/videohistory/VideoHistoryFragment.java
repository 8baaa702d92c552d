package videohistory;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.media.History;
import app.player.ui.KindObserver;
import app.video.VideoViewModel;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;

import re.Function1;

import se.Lambda;
import se.p;
import se.u_2;

import ui.binding.FragmentVideoBinding;

public final class VideoHistoryFragment extends BaseHiltFragment {
    public static final xe.e_2<Object>[] delegatedProperties;
    public VideoViewModel viewModel;
    public VideoHistoryAdapter adapter;
    /**
     * The delegate builds the view binding via FragmentBindingFactory, which calls
     * FragmentVideoBinding.bind on the fragment's view.
     */
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(this, FragmentBindingFactory.INSTANCE);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
            Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutInflater.inflate(com.ixtedex.yvplayer.R.layout.fragment_video, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = T();
        VideoViewModel viewModel = this.viewModel;
        // viewModel must be set before the view is created. Otherwise Intrinsics.l runs, and the
        // throw null keeps the method from going on.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A new adapter is built on every view creation, so a recreated view never reuses the
        // previous adapter.
        adapter = new VideoHistoryAdapter(activity, viewModel);
        // Index 0 is the binding property described in the static block.
        FragmentVideoBinding viewBinding = (FragmentVideoBinding) binding.getValue(this, delegatedProperties[0]);
        RecyclerView list;
        VideoHistoryAdapter adapter2;
        list = viewBinding.list;
        adapter2 = adapter;
        if (adapter2 != null) {
            list.setAdapter(adapter2);
            viewBinding.list.setLayoutManager(new LinearLayoutManager(U()));
            VideoViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                viewModel2.histories.e(s(), new KindObserver(1, this));
                VideoViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    // Histories are loaded each time the view is created.
                    viewModel3.loadHistories();
                    return;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    @Override
    public final String getAdTag() {
        // The leading space is part of the tag value.
        return " video_history_show";
    }

    // ── Fragment binding ──────────────────────────────────────────────────────
    public static final class FragmentBindingFactory extends Lambda implements Function1 {
        public static final FragmentBindingFactory INSTANCE = new FragmentBindingFactory();

        public FragmentBindingFactory() { super(1); }

        @Override
        public final Object invoke(Object arg) {
            View view = (View) arg;
            Intrinsics.checkNotNullParameter(view, "it");
            return FragmentVideoBinding.bind(view);
        }
    }

    // ── Item selection handler ────────────────────────────────────────────────
    public static final class ItemSelectionHandler extends Lambda implements Function1 {
        public static final ItemSelectionHandler INSTANCE = new ItemSelectionHandler();

        public ItemSelectionHandler() { super(1); }

        @Override
        public final Object invoke(Object arg) {
            // Checks the item only; choosing an item has no further effect here.
            Intrinsics.checkNotNullParameter((History) arg, "it");
            return ge.Unit.INSTANCE;
        }
    }

    static {
        xe.e_2[] properties = new xe.e_2[1];
        // Describes the binding property by owner class and getter signature; the delegate
        // receives it in onViewCreated.
        p bindingProperty = new p(VideoHistoryFragment.class, "getBinding()Lcom/ixtedex/video/databinding/FragmentVideoBinding;");
        u_2.a.getClass();
        properties[0] = bindingProperty;
        delegatedProperties = properties;
    }

}
