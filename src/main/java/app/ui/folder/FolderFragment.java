/*
 * Shows audio folders in a two-column grid and opens a folder screen when one is tapped. The list
 * comes from the injected AudioViewModel's folder LiveData. onViewCreated observes it through
 * CallbackObserver kind 0, which replaces the adapter's list on each change. A tap runs
 * FolderClickHandler, which launches a coroutine in the view model's scope to load that folder's
 * audios and then starts AudioFolderActivity with the folder name as its title. The viewModel
 * field must be filled by injection before the view is created or a folder is tapped.
 */
package app.ui.folder;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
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

import com.ixtedex.video.feature.audio.folder.AudioFolderActivity;
import com.ixtedex.video.feature.base.FragmentViewBindingDelegate;

import ui.binding.ListBinding;

import app.folder.AudioFolder;
import app.folder.AudioFolderAdapter;
import app.folder.GridSpacingDecoration;

import log.AppLogger;

import analytics.Analytics;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;

import audio.AudioViewModel;
import app.audio.ui.DetailAudiosContinuation;

public final class FolderFragment extends InjectableFragment {
    /**
     * Holds the property reference the binding delegate is read with, and index 0 is its only
     * entry.
     */
    public static final KProperty<Object>[] bindingProperties;
    public final AudioFolderAdapter adapter;
    public final FragmentViewBindingDelegate binding;
    /**
     * Filled by injection in InjectableFragment.onAttach and null until then; each use here throws
     * if it is still null.
     */
    public AudioViewModel viewModel;

    static {
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(FolderFragment.class, "binding", "getBinding()Lcom/ixtedex/video/databinding/FragmentFolderBinding;", 0);
        properties[0] = propertyReference;
        bindingProperties = properties;
    }

    public FolderFragment() {
        // The binding maps the fragment's root view through FolderBindingFactory and is read
        // only after onCreateView.
        this.binding = AppUtils.viewBinding(this, FolderBindingFactory.INSTANCE);
        // Logs the click, loads the folder's audios and opens the folder screen.
        final class FolderClickHandler extends Lambda implements Function1 {
            public FolderClickHandler() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                AudioFolder data = (AudioFolder) it;
                Intrinsics.checkNotNullParameter(data, "it");
                FolderFragment folderFragment = FolderFragment.this;
                // The view model is read twice, once for the log line and once for the launch, and
                // each read has its own null check.
                AudioViewModel loggedViewModel = folderFragment.viewModel;
                if (loggedViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                AppLogger.log("FolderFragment", String.valueOf(loggedViewModel));
                AudioViewModel audioViewModel = folderFragment.viewModel;
                if (audioViewModel != null) {
                    // The coroutine is only launched here, and the activity below starts without
                    // waiting for it to finish.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(audioViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailAudiosContinuation(audioViewModel, data, null));
                    Context context = folderFragment.requireContext();
                    String title = data.name;
                    Intrinsics.checkNotNullParameter(title, "title");
                    Intent intent = new Intent(context, AudioFolderActivity.class);
                    // The folder name is passed under the "title" key for the opened screen.
                    intent.putExtra("title", title);
                    context.startActivity(intent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
        }
        // The adapter is built once per fragment and reused when the view is recreated, so its
        // click handler stays bound to this fragment.
        this.adapter = new AudioFolderAdapter(new FolderClickHandler());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(com.ixtedex.yvplayer.R.layout.fragment_folder, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Reads the ListBinding that FolderBindingFactory builds from this fragment's view.
        ListBinding listBinding = (ListBinding) this.binding.getValue(this, bindingProperties[0]);
        listBinding.list.setAdapter(this.adapter);
        listBinding.list.setLayoutManager(new GridLayoutManager(getContext(), 2));
        RecyclerView list = listBinding.list;
        // Both gaps are 16 dp converted by dpToPx against the activity and passed to
        // GridSpacingDecoration as horizontal and then vertical spacing.
        int horizontalSpacing = Analytics.dpToPx(requireActivity(), 16.0f);
        int verticalSpacing = Analytics.dpToPx(requireActivity(), 16.0f);
        GridSpacingDecoration decoration = new GridSpacingDecoration(horizontalSpacing, verticalSpacing);
        list.addItemDecoration(decoration);
        AudioViewModel audioViewModel = this.viewModel;
        if (audioViewModel != null) {
            // Observing with the view lifecycle owner drops the observer when the view is
            // destroyed, so a recreated view registers a fresh one without stacking duplicates.
            audioViewModel.getFolderList().observe(getViewLifecycleOwner(), new CallbackObserver(0, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    @Override
    public final String getAdTag() {
        return "audio_folders_show";
    }
}
