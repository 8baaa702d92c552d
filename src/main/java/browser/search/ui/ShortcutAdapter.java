/*
 * RecyclerView adapter for website shortcuts. Each row shows a shortcut's description and icon,
 * and a click passes that Shortcut, through a ShortcutClickListener, to the callback given to the
 * constructor. DEFAULT_SHORTCUTS holds a built-in list of eight entries, each made of a display
 * name, a site url and a bundled mipmap icon.
 */
package browser.search.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.viewbinding.ViewBindings;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import browser.shortcut.Shortcut;
import com.ixtedex.yvplayer.R;

import ui.binding.TrackItemBinding;

import java.util.ArrayList;
import java.util.List;

public final class ShortcutAdapter extends RecyclerView.Adapter {

    /**
     * Built once when the class is initialised and shared by every user of the class; it is a
     * mutable ArrayList, so an addition made anywhere is seen everywhere.
     */
    public static final ArrayList DEFAULT_SHORTCUTS;

    public final List<Shortcut> shortcuts;
    /**
     * The constructor null-checks only context and shortcuts; the callback is stored as passed.
     */
    public final Function1<Shortcut, Unit> onShortcutClick;
    public final LayoutInflater inflater;

    static {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new Shortcut("Facebook", "https://www.facebook.com/", R.mipmap.facebook_icon_browser));
        arrayList.add(new Shortcut("Youtube", "https://www.youtube.com/", R.mipmap.youtube_icon_browser));
        arrayList.add(new Shortcut("X（Twitter)", "https://twitter.com/", R.mipmap.x_icon_browser));
        arrayList.add(new Shortcut("Instagram", "https://www.instagram.com/", R.mipmap.ins_icon_browser));
        arrayList.add(new Shortcut("TikTok", "https://www.tiktok.com/", R.mipmap.tiktok_icon_browser));
        arrayList.add(new Shortcut("IMDB", "https://www.imdb.com/", R.mipmap.imdb_icon_browser));
        arrayList.add(new Shortcut("Netflix", "https://www.netflix.com/", R.mipmap.netflix_icon_browser));
        arrayList.add(new Shortcut("Rotten Tomatoes", "https://www.rottentomatoes.com/", R.mipmap.tom_icon_browser));
        DEFAULT_SHORTCUTS = arrayList;
    }

    public ShortcutAdapter(Context context, List<Shortcut> list, Function1<? super Shortcut, Unit> callback) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(list, "shortcuts");
        this.shortcuts = list;
        // Unchecked cast from the wildcard type, so the field can be invoked with a Shortcut, as
        // ShortcutClickListener does.
        this.onShortcutClick = (Function1<Shortcut, Unit>) callback;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getItemCount() {
        return this.shortcuts.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(shortcutViewHolder, "holder");
        Shortcut shortcut = this.shortcuts.get(position);
        Intrinsics.checkNotNullParameter(shortcut, "shortcut");
        shortcutViewHolder.binding.title.setText(shortcut.description);
        // A shortcut with no iconRes falls back to the launcher icon, so every row shows an image.
        shortcutViewHolder.binding.cover.setImageResource(shortcut.iconRes != null ? shortcut.iconRes.intValue() : R.mipmap.ic_launcher);
        shortcutViewHolder.itemView.setOnClickListener(new ShortcutClickListener(this, shortcut));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View inflate = this.inflater.inflate(R.layout.item_shortcut, viewGroup, false);
        // missingId is set to each id just before that id is looked up, so the exception names the
        // first absent view; for example, if delete_icon and shortcut_icon are found but
        // shortcut_name is absent, the message names shortcut_name.
        int missingId = R.id.delete_icon;
        // delete_icon must be present, but it is only checked and is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.delete_icon)) != null) {
            missingId = R.id.shortcut_icon;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.shortcut_icon);
            if (imageView != null) {
                missingId = R.id.shortcut_name;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.shortcut_name);
                if (textView != null) {
                    // The root is cast to RelativeLayout, so the layout's top element must be a
                    // RelativeLayout.
                    return new ShortcutViewHolder(new TrackItemBinding((RelativeLayout) inflate, imageView, textView));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    public final class ShortcutViewHolder extends RecyclerView.ViewHolder {

        public final TrackItemBinding binding;

        public ShortcutViewHolder(TrackItemBinding trackItemBinding) {
            super(trackItemBinding.root);
            this.binding = trackItemBinding;
        }
    }
}
