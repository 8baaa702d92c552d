/*
 * RecyclerView adapter that shows video folders as rows, each with a name, a video count and an
 * icon picked from the folder name. Rows read the replaceable items list. Each bind attaches a
 * SelectableClickListener built from this adapter and the row's folder. onFolderClick holds the
 * function supplied by the owner, such as the fragment that opens the detail screen.
 */
package app.folder;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtedex.yvplayer.R;

import ui.binding.FolderItemBinding;

import kotlin.collections.EmptyList;

import java.util.List;

import app.player.ui.SelectableClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class VideoFolderAdapter extends RecyclerView.Adapter {
    public final Function1<VideoFolder, Unit> onFolderClick;

    public List<VideoFolder> items;

    public VideoFolderAdapter(Function1<VideoFolder, Unit> onFolderClick) {
        this.onFolderClick = onFolderClick;
        // Starts empty, so getItemCount is 0 until items is replaced. Nothing here notifies
        // RecyclerView, so whoever swaps the list must do it.
        this.items = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so the holder is cast back; onCreateViewHolder only creates
        // VideoFolderViewHolder.
        VideoFolderViewHolder folderViewHolder = (VideoFolderViewHolder) holder;
        Intrinsics.checkNotNullParameter(folderViewHolder, "holder");
        VideoFolder item = items.get(position);
        TextView textView = folderViewHolder.name;
        String folderName = item.name;
        textView.setText(folderName);

        // Shows the folder's video count, e.g. 5 for a list of five videos.
        folderViewHolder.count.setText(String.valueOf(item.videos.size()));

        ImageView icon = folderViewHolder.icon;
        String iconFolderName = item.name;

        int iconId;
        // Matching is exact and case-sensitive: Camera and Download get their own icons, while
        // camera or Downloads fall to the generic folder icon.
        if (Intrinsics.areEqual(iconFolderName, "Camera")) {
            iconId = R.mipmap.camera_folders_icon;
        } else {
            iconId = Intrinsics.areEqual(iconFolderName, "Download") ? R.mipmap.download_folders_icon : R.mipmap.other_folders_icon;
        }

        icon.setImageResource(iconId);

        // A new listener is built for each bind, so setOnClickListener replaces whatever listener
        // this recycled row carried for an earlier folder.
        View.OnClickListener clickListener = new SelectableClickListener(this, item, 1);
        folderViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new VideoFolderViewHolder(FolderItemBinding.inflate(layoutInflater, parent));
    }

    public final class VideoFolderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView count;

        public VideoFolderViewHolder(FolderItemBinding binding) {
            super(binding.root);
            ImageView imageView = binding.icon;

            Intrinsics.checkNotNullExpressionValue(imageView, "binding.icon");
            this.icon = imageView;

            TextView textView = binding.name;

            Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
            this.name = textView;

            TextView numberView = binding.number;

            Intrinsics.checkNotNullExpressionValue(numberView, "binding.number");
            this.count = numberView;
        }
    }
}
