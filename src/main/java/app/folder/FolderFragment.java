/*
 * Fragment that lists video folders in a two-column grid and opens a detail screen for a tapped
 * folder. Injection happens through the base class. viewModel must be set before onViewCreated
 * runs or a folder is tapped, because every read throws if it is still null. onViewCreated
 * attaches the adapter, grid layout and spacing, then observes the view model's folders with the
 * view lifecycle. A tap logs the view model, starts a coroutine that hands the folder to the view
 * model, and launches FolderDetailActivity with the folder name as its title extra.
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AppUtils;
import app.ui.folder.LiveValueObserver;
import app.video.SetDetailVideosAction;
import app.video.VideoViewModel;

import analytics.Analytics;

import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;
import com.ixtedex.video.feature.folder.FolderDetailActivity;
import com.ixtedex.yvplayer.R;

import ui.binding.ListBinding;

import com.blankj.utilcode.util.LogUtils;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FolderFragment extends InjectableFragment {
    /**
     * Holds the property reference used as the key when reading the binding delegate; it is filled
     * once in the static block.
     */
    public static final KProperty<Object>[] bindingProperties;

    /**
     * Delegate that turns the fragment's root view into a ListBinding through the supplied
     * function.
     */
    public final FragmentViewBindingDelegate binding = AppUtils.viewBinding(
            this,
            new Function1<View, ListBinding>() {
                @Override
                public final ListBinding invoke(View view) {
                    return ListBinding.bind(view);
                }
            }
    );

    public final VideoFolderAdapter adapter;

    public VideoViewModel viewModel;

    public FolderFragment() {
        // The adapter is built in the constructor, before any view exists; the lambda reads
        // viewModel only when a folder is tapped.
        this.adapter = new VideoFolderAdapter(folder -> {
            Intrinsics.checkNotNullParameter(folder, "it");
            Object[] logArgs = new Object[2];

            logArgs[0] = "FolderFragment";
            VideoViewModel viewModel = FolderFragment.this.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            logArgs[1] = String.valueOf(viewModel);
            LogUtils.d(logArgs);
            VideoViewModel viewModel2 = FolderFragment.this.viewModel;
            if (viewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // launch returns at once, so the detail activity below may start before
            // SetDetailVideosAction has run; the work is tied to the view model's scope, not to
            // this fragment.
            BuildersKt.launch(
                    ViewModelKt.getViewModelScope(viewModel2),
                    EmptyCoroutineContext.INSTANCE,
                    CoroutineStart.DEFAULT,
                    new SetDetailVideosAction(viewModel2, folder, null)
            );

            Context context = FolderFragment.this.requireContext();
            String title = folder.name;
            Intrinsics.checkNotNullParameter(title, "title");
            Intent intent = new Intent(context, FolderDetailActivity.class);
            // The folder name travels under the extra key title.
            intent.putExtra("title", title);
            context.startActivity(intent);
            return Unit.INSTANCE;
        });


    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_folder, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        ListBinding listBinding = (ListBinding) this.binding.getValue(this, bindingProperties[0]);
        listBinding.list.setAdapter(this.adapter);
        RecyclerView recyclerView = listBinding.list;

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView2 = listBinding.list;

        Context horizontalContext = requireActivity();
        // One 16dp value feeds both the horizontal and the vertical gap, each converted to pixels
        // against the activity.
        float spacingDp = 16.0f;

        int horizontalSpacing = Analytics.dpToPx(horizontalContext, spacingDp);
        Context verticalContext = requireActivity();
        int verticalSpacing = Analytics.dpToPx(verticalContext, spacingDp);

        GridSpacingDecoration spacingDecoration = new GridSpacingDecoration(horizontalSpacing, verticalSpacing);
        recyclerView2.addItemDecoration(spacingDecoration);

        VideoViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so a
        // recreated view registers a fresh observer.
        viewModel.getFolders().observe(getViewLifecycleOwner(), new LiveValueObserver(2, this));
    }

    @Override
    public final String getAdTag() {
        return "video_folders_show";
    }

    static {
        // Runs once at class load, before any instance reads the binding.
        KProperty[] kPropertyArr = new KProperty[1];

        PropertyReference1Impl propertyReference1Impl = new PropertyReference1Impl(
                FolderFragment.class,
                "binding",
                "getBinding()Lcom/ixtedex/video/databinding/FragmentFolderBinding;",
                0
        );

        kPropertyArr[0] = Reflection.property1(propertyReference1Impl);

        bindingProperties = kPropertyArr;
    }
}
