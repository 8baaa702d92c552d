/*
 * Shows video history in a list. onCreateView inflates the layout. onViewCreated builds a
 * VideoHistoryAdapter, attaches it with a linear layout manager, observes the view model's
 * histories for the view's lifetime, and then asks the view model to load them. The injected
 * viewModel must already be set, which BaseHiltFragment arranges at attach. The view binding is
 * reached through a Kotlin property delegate whose property metadata is built once in the static
 * block.
 */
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import ui.binding.ListWithEmptyViewBinding;

public final class VideoHistoryFragment extends BaseHiltFragment {
    /**
     * Single-entry array built in the static block. Index 0 describes the binding property and is
     * passed to binding.getValue.
     */
    public static final KProperty<Object>[] delegatedProperties;
    public VideoViewModel viewModel;
    public VideoHistoryAdapter adapter;
    /**
     * The delegate builds the view binding via FragmentBindingFactory, which calls
     * ListWithEmptyViewBinding.bind on the fragment's view.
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
        FragmentActivity activity = requireActivity();
        VideoViewModel viewModel = this.viewModel;
        // viewModel must be set before the view is created. Otherwise the uninitialized-property
        // exception is thrown.
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // A new adapter is built each time the view is created, so a recreated view never shares
        // an adapter with the old one.
        adapter = new VideoHistoryAdapter(activity, viewModel);
        // getValue binds lazily through FragmentBindingFactory, so the fragment's view must
        // already exist, which holds inside onViewCreated.
        ListWithEmptyViewBinding viewBinding = (ListWithEmptyViewBinding) binding.getValue(this, delegatedProperties[0]);
        RecyclerView list;
        VideoHistoryAdapter adapter2;
        list = viewBinding.list;
        adapter2 = adapter;
        if (adapter2 != null) {
            list.setAdapter(adapter2);
            // LinearLayoutManager with default arguments gives a vertical, top-to-bottom list.
            viewBinding.list.setLayoutManager(new LinearLayoutManager(requireContext()));
            VideoViewModel viewModel2 = this.viewModel;
            if (viewModel2 != null) {
                // Observing with the view lifecycle owner stops updates when the view is
                // destroyed, even if the fragment itself lives on.
                viewModel2.getHistories().observe(getViewLifecycleOwner(), new KindObserver(1, this));
                VideoViewModel viewModel3 = this.viewModel;
                if (viewModel3 != null) {
                    // The load is requested after the observer is registered; the early return
                    // skips the throws below.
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
            // Receives the fragment's root view and binds it as a ListWithEmptyViewBinding.
            return ListWithEmptyViewBinding.bind(view);
        }
    }

    // ── Item selection handler ────────────────────────────────────────────────
    public static final class ItemSelectionHandler extends Lambda implements Function1 {
        public static final ItemSelectionHandler INSTANCE = new ItemSelectionHandler();

        public ItemSelectionHandler() { super(1); }

        @Override
        public final Object invoke(Object arg) {
            // Rejects a null History and otherwise does nothing, so row taps rely only on
            // VideoItemClickListener's own steps.
            Intrinsics.checkNotNullParameter((History) arg, "it");
            return Unit.INSTANCE;
        }
    }

    static {
        KProperty[] properties = new KProperty[1];
        // Reflection metadata for the delegated binding property, used only as the second argument
        // to getValue.
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(VideoHistoryFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentVideoBinding;", 0);
        properties[0] = Reflection.property1(bindingProperty);
        delegatedProperties = properties;
    }

}
