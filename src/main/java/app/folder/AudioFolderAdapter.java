/*
 * RecyclerView adapter that shows audio folders as rows, each with a name, an item count and one
 * fixed icon. The folders list is read for every count and bind. A tap on a row goes through an
 * AudioFolderClickListener built for that row's folder, which hands the folder to the
 * onFolderClick function supplied at construction.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


public final class AudioFolderAdapter extends RecyclerView.Adapter {
    public final Function1<AudioFolder, Unit> onFolderClick;

    /**
     * Public and replaceable; it starts as the empty list, so the adapter reports zero rows until
     * it is assigned.
     */
    public List<AudioFolder> folders;

    public AudioFolderAdapter(Function1<AudioFolder, Unit> onFolderClick) {
        this.onFolderClick = onFolderClick;
        this.folders = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return folders.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is raw-typed, so holders arrive as the base type; the cast holds because
        // onCreateViewHolder only makes AudioFolderViewHolder.
        AudioFolderViewHolder folderViewHolder = (AudioFolderViewHolder) holder;
        Intrinsics.checkNotNullParameter(folderViewHolder, "holder");
        AudioFolder item = folders.get(position);
        TextView textView = folderViewHolder.name;
        String folderName = item.name;
        textView.setText(folderName);

        // The count text is the size of the folder's audio list, e.g. a folder holding 12 items
        // shows 12.
        folderViewHolder.count.setText(String.valueOf(item.audios.size()));
        folderViewHolder.icon.setImageResource(R.mipmap.audio_folders_icon);

        // A fresh listener per bind captures this item and replaces the one left on a recycled
        // row, so a tap reports the folder now shown.
        View.OnClickListener clickListener = new AudioFolderClickListener(this, item);
        folderViewHolder.itemView.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        return new AudioFolderViewHolder(FolderItemBinding.inflate(layoutInflater, parent));
    }

    public final class AudioFolderViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;
        public final TextView count;

        public AudioFolderViewHolder(FolderItemBinding binding) {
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
